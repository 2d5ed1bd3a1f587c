/*
 * One shop's group of cart lines, filled through setters and parcelled as JSON; Gson uses the
 * field names as keys, so renaming a field changes the serialized form.
 */
package com.drametor.petapp.mvp.http.entity.goods;

import com.drametor.petapp.mvp.http.entity.JsonParcelable;
import java.util.List;

public class CartEntity extends JsonParcelable {
    /**
     * Android looks up a field with exactly this name when it unparcels the object.
     */
    public static final Creator<CartEntity> CREATOR = creator(CartEntity.class);

    private String cover_img;
    private int shop_id;
    private String shop_name;
    private String preferential;
    private List<GoodsListBean> goodsList;

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
