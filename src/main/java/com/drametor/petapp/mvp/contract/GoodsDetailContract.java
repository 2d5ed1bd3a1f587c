/*
 * Contract for the goods detail screen: the model loads a goods item with its models and adds one
 * model to the cart, and the view has three onSucess overloads that differ by argument.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsDetailContract {
    interface View extends IView {
        void onSucess(List<EvaluteEntity> list);

        void onSucess(GoodsModelEntity entity);

        /**
         * The no-argument overload is the one GoodsDetailPresenter calls after a cart add.
         */
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<GoodsModelEntity>> getGoods(int id);

        Observable<BaseResponse<Object>> addGoods(int shopId, int modelId, int number);
    }
}
