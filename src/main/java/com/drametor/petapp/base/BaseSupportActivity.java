/*
 * Base for MVP screens: onCreate injects, sets the layout, binds views, optionally registers with
 * EventBus and then runs the subclass's data setup, in that order, and onDestroy undoes these
 * steps. The loading methods share one ProgressDialog that is created lazily.
 */
package com.drametor.petapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSupportActivity<P extends IPresenter> extends Activity {
    /**
     * Set by the Dagger component in setupActivityComponent, so it is ready from initData on.
     */
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initData so that mPresenter is set when the subclass first uses
        // it.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setContentView(initView(savedInstanceState));
        // Binding needs the inflated layout, so it must follow setContentView.
        mUnbinder = ButterKnife.bind(this);
        // Registered before initData so that events posted during setup reach this screen;
        // onDestroy checks the same flag to unregister, so useEventBus must return the same value
        // both times.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before the window goes away.
        hide();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean useEventBus() {
        return false;
    }

    public void showLoading() {
        show();
    }

    public void hideLoading() {
        hide();
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(Preconditions.checkNotNull(message));
    }

    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
    }

    public void killMyself() {
        finish();
    }

    public void show() {
        // Created on first use and reused afterwards; hide does nothing if the dialog was never
        // created.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        mDialog.show();
    }

    public void hide() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
