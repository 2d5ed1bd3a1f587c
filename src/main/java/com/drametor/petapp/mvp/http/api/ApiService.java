/*
 * Retrofit description of the server calls; paths are relative to the base URL set in
 * PetApplication, and each call returns an Observable that sends its request when subscribed.
 */
package com.drametor.petapp.mvp.http.api;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.WalletEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("goods/detail")
    Observable<BaseResponse<GoodsModelEntity>> getGoods(@Query("id") int id);

    @FormUrlEncoded
    @POST("cart/add")
    Observable<BaseResponse<Object>> addCart(@Field("shop_id") int shopId, @Field("model_id") int modelId, @Field("number") int number);

    /**
     * Every map entry becomes a form field, so the caller's keys decide the field names.
     */
    @FormUrlEncoded
    @POST("active/publish")
    Observable<BaseResponse<Object>> publishActive(@FieldMap Map<String, String> params);

    @GET("wallet")
    Observable<BaseResponse<WalletEntity>> getWallet();

    @FormUrlEncoded
    @POST("wallet/withdraw")
    Observable<BaseResponse<Object>> withdraw(@Field("money") String money, @Field("account_id") int accountId);
}
