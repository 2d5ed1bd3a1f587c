// Stand-in for MVPArms, which no registry serves.
package com.jess.arms.integration;

/**
 * Only Retrofit services here, while MVPArms's manager also hands out cache services.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
