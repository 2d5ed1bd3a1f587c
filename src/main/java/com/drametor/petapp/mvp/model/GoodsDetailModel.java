/*
 * Model for the goods detail screen; both methods get ApiService from the repository manager and
 * return its Observable, so no request is sent until it is subscribed.
 */
package com.drametor.petapp.mvp.model;

import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.api.ApiService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    @Inject
    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsModelEntity>> getGoods(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGoods(id);
    }

    @Override
    public Observable<BaseResponse<Object>> addGoods(int shopId, int modelId, int number) {
        // Forwards the arguments in order as the shop_id, model_id and number fields of cart/add.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCart(shopId, modelId, number);
    }
}
