/*
 * One cart line inside a shop group. It is not Parcelable itself but travels inside CartEntity's
 * JSON, so its field names are the keys and renaming one changes what is written.
 */
package com.drametor.petapp.mvp.http.entity.goods;

public class GoodsListBean {
    private int id;
    private int goods_id;
    private String goods_name;
    private String mode_name;
    private int number;
    private double price;
    private String img;

    public void setId(int id) {
        this.id = id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
