// Stand-in for MVPArms, which no registry serves.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    /** MVPArms shows a Snackbar; this shows a Toast. */
    public static void snackbarText(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    /**
     * Casts directly, so an application that is not an App fails with ClassCastException; MVPArms
     * checks first and throws IllegalStateException.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
