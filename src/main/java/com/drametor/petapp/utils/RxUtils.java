/*
 * Runs a request on the io scheduler and handles its results on the main thread. The view's
 * loading indicator is shown from subscription until the stream ends. Only responses whose
 * isSuccess is true reach onSuccess. Server messages and transport errors both go to
 * view.showMessage.
 */
package com.drametor.petapp.utils;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static <T> void request(Observable<BaseResponse<T>> observable, IView view, Consumer<BaseResponse<T>> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .doFinally(view::hideLoading)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onSuccess.accept(response);
                    } else {
                        view.showMessage(response.getMsg());
                    }
                }, throwable -> view.showMessage("网络异常：" + throwable.getMessage()));
    }
}
