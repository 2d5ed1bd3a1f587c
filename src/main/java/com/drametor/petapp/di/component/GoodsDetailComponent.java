/*
 * Dagger component for the goods detail screen: the activity is bound as GoodsDetailContract.View,
 * the other dependencies come from AppComponent, and inject sets its presenter.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopGoodsDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    void inject(ShopGoodsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the instance that the presenter's constructor receives.
         */
        @BindsInstance
        Builder view(GoodsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }
}
