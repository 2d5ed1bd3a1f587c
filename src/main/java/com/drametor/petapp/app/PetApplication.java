/*
 * Sets up app-wide helpers when the process starts and acts as the Retrofit-backed repository for
 * the MVP models, which call obtainRetrofitService to get ApiService.
 */
package com.drametor.petapp.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.drametor.petapp.R;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PetApplication extends Application implements App, IRepositoryManager {
    private Retrofit retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that Utils.getApp works afterwards, which AuthManager relies on.
        Utils.init(this);
        // Built once here, so a call to obtainRetrofitService before onCreate would find it null;
        // replies are parsed with Gson and returned as RxJava2 Observables.
        retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public AppComponent getAppComponent() {
        // A lambda whose single method returns this application.
        return () -> this;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        return retrofit.create(service);
    }
}
