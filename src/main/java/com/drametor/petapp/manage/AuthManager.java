/*
 * Reads the saved sign-in record back from the preferences.
 */
package com.drametor.petapp.manage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.drametor.petapp.mvp.http.entity.user.AuthEntity;
import com.google.gson.Gson;

/** The signed-in account, stored by the login as JSON under "auth" in the "auth" preferences. */
public class AuthManager {
    /**
     * Reads the preference and parses it again on every call, and returns null when nothing is
     * stored under the key.
     */
    public static AuthEntity getAuth() {
        String json = Utils.getApp().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("auth", null);
        return json == null ? null : new Gson().fromJson(json, AuthEntity.class);
    }
}
