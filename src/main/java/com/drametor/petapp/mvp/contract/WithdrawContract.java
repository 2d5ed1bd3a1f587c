/*
 * Contract for the withdraw screen: the wallet read feeds onWallet, and a withdraw request ends in
 * onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.WalletEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WithdrawContract {
    interface View extends IView {
        void onWallet(WalletEntity wallet);

        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<WalletEntity>> getWallet();

        /**
         * The amount is a string and is passed through exactly as the user typed it.
         */
        Observable<BaseResponse<Object>> withdraw(String money, int accountId);
    }
}
