package com.drametor.petapp.mvp.model;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.http.api.ApiService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;
import javax.inject.Inject;

public class ShopApplyModel extends BaseModel implements ShopApplyContract.Model {
    @Inject
    public ShopApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> apply(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyShop(params);
    }
}
