/*
 * Goods detail reply: the goods item itself plus the list of its models.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import java.util.List;

public class GoodsModelEntity {
    private GoodsEntity goods;
    private List<ModelEntity> goodsModel;

    public GoodsEntity getGoods() {
        return goods;
    }

    public List<ModelEntity> getGoodsModel() {
        return goodsModel;
    }
}
