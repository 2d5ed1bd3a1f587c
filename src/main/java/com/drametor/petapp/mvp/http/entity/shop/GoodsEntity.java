/*
 * The goods part of the goods detail reply, read-only once Gson has filled it. Field names are the
 * JSON keys, and the image fields are kept as plain strings.
 */
package com.drametor.petapp.mvp.http.entity.shop;

public class GoodsEntity {
    private int id;
    private int shop_id;
    private String shop_name;
    private String goods_name;
    private String describe;
    private String img;
    private String details_img;
    private String describe_img;
    private String preferential;

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImg() {
        return img;
    }

    public String getDetails_img() {
        return details_img;
    }

    public String getDescribe_img() {
        return describe_img;
    }

    public String getPreferential() {
        return preferential;
    }
}
