/*
 * Drives the goods detail screen: getGoods passes the reply's data to the view, and addGoods shows
 * the server's message before signalling the view.
 */
package com.drametor.petapp.mvp.presenter;

import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.model.GoodsDetailModel;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    public GoodsDetailPresenter(GoodsDetailModel model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getGoods(int id) {
        RxUtils.request(mModel.getGoods(id), mRootView, response -> mRootView.onSucess(response.getData()));
    }

    public void addGoods(int shopId, int modelId, int number) {
        RxUtils.request(mModel.addGoods(shopId, modelId, number), mRootView, response -> {
            // The text comes from the reply, so the server decides its wording.
            mRootView.showMessage(response.getMsg());
            mRootView.onSucess();
        });
    }
}
