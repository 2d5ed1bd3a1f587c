package com.drametor.petapp.mvp.presenter;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.model.ShopApplyModel;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

public class ShopApplyPresenter extends BasePresenter<ShopApplyContract.Model, ShopApplyContract.View> {
    @Inject
    public ShopApplyPresenter(ShopApplyModel model, ShopApplyContract.View rootView) {
        super(model, rootView);
    }

    public void apply(Map<String, String> params) {
        RxUtils.request(mModel.apply(params), mRootView, response -> mRootView.onSucess());
    }
}
