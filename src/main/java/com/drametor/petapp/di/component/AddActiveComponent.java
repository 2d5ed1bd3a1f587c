/*
 * Dagger component for the publish-activity screen: the screen is bound as AddActiveContract.View,
 * AppComponent supplies everything else, and inject fills the screen's @Inject members.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.ui.activity.shop.AddActiveActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface AddActiveComponent {
    void inject(AddActiveActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both builder setters must be called before build, or Dagger rejects the build.
         */
        @BindsInstance
        Builder view(AddActiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddActiveComponent build();
    }
}
