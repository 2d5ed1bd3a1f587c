// Stand-in for MVPArms, which no registry serves.
package com.jess.arms.di.component;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Only repositoryManager here, while MVPArms's AppComponent exposes more, such as application().
 */
public interface AppComponent {
    IRepositoryManager repositoryManager();
}
