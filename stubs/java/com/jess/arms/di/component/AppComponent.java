// Stand-in for MVPArms, which no registry serves: only what the app calls.
package com.jess.arms.di.component;

import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {
    IRepositoryManager repositoryManager();
}
