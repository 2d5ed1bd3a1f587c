/*
 * One model of a goods item with its own price, old price and stock, filled by Gson by field name.
 */
package com.drametor.petapp.mvp.http.entity.shop;

public class ModelEntity {
    private int id;
    private int goods_id;
    private String goods_name;
    private String mode_name;
    private double price;
    private double old_price;
    private int stock;

    public int getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getMode_name() {
        return mode_name;
    }

    public double getPrice() {
        return price;
    }

    public double getOld_price() {
        return old_price;
    }

    public int getStock() {
        return stock;
    }
}
