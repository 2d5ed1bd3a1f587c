// Stand-in for MVPArms, which no registry serves.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * No onDestroy here, unlike MVPArms's BaseModel.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
