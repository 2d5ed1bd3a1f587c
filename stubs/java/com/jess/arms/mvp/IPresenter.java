// Stand-in for MVPArms, which no registry serves: only what the app calls.
package com.jess.arms.mvp;

public interface IPresenter {
}
