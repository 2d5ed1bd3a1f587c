/*
 * Dagger component for the withdraw screen; WithdrawActivity builds it in setupActivityComponent,
 * binding itself as the view, and inject sets its presenter.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set together with appComponent before build.
         */
        @BindsInstance
        Builder view(WithdrawContract.View view);

        Builder appComponent(AppComponent appComponent);

        WithdrawComponent build();
    }
}
