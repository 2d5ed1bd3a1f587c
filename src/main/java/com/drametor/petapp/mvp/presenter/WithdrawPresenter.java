/*
 * Drives the withdraw screen: the wallet reply's data goes to onWallet, and a withdraw reply only
 * triggers onSucess, without showing the reply's message.
 */
package com.drametor.petapp.mvp.presenter;

import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.model.WithdrawModel;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    public WithdrawPresenter(WithdrawModel model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    public void getWallet() {
        RxUtils.request(mModel.getWallet(), mRootView, response -> mRootView.onWallet(response.getData()));
    }

    public void withdraw(String money, int accountId) {
        RxUtils.request(mModel.withdraw(money, accountId), mRootView, response -> mRootView.onSucess());
    }
}
