package com.drametor.petapp.di.component;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopApplyActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ShopApplyComponent {
    void inject(ShopApplyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopApplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopApplyComponent build();
    }
}
