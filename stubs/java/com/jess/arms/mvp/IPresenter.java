// Stand-in for MVPArms, which no registry serves.
package com.jess.arms.mvp;

/**
 * Empty here, while MVPArms's IPresenter declares onStart and onDestroy.
 */
public interface IPresenter {
}
