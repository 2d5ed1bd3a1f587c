/*
 * Model for the withdraw screen; each method gets ApiService from the repository manager and
 * returns the call's Observable without subscribing to it.
 */
package com.drametor.petapp.mvp.model;

import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.http.api.ApiService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.WalletEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WalletEntity>> getWallet() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWallet();
    }

    @Override
    public Observable<BaseResponse<Object>> withdraw(String money, int accountId) {
        // The amount string goes out unchanged as the money field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).withdraw(money, accountId);
    }
}
