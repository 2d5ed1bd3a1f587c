/*
 * The stored sign-in record; only shop_id is read from it.
 */
package com.drametor.petapp.mvp.http.entity.user;

public class AuthEntity {
    private int shop_id;

    public int getShop_id() {
        return shop_id;
    }
}
