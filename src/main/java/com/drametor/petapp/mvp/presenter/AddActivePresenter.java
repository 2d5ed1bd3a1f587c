/*
 * Turns the publish form's values into one string map and sends it, calling the view's onSucess
 * from the callback passed to RxUtils.request.
 */
package com.drametor.petapp.mvp.presenter;

import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.model.AddActiveModel;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddActivePresenter extends BasePresenter<AddActiveContract.Model, AddActiveContract.View> {
    @Inject
    public AddActivePresenter(AddActiveModel model, AddActiveContract.View rootView) {
        super(model, rootView);
    }

    public void publish(int id, String name, String time, String address, int number, String details, int shopId, String coverImg,
                        String banner, String latitude, String longitude, String endTime, String detailsImg) {
        // names and values are parallel, so entry i of one pairs with entry i of the other and
        // both must change together; for example, id 5 and number 20 become "id"="5" and
        // "number"="20".
        String[] names = {"id", "activity_name", "activity_time", "address", "number", "details", "shop_id", "cover_img", "banner",
                "latitude", "longitude", "end_time", "details_img"};
        Object[] values = {id, name, time, address, number, details, shopId, coverImg, banner, latitude, longitude, endTime, detailsImg};
        // A HashMap, so the field order in the request body is not fixed.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns a null argument into the text "null".
            params.put(names[i], String.valueOf(values[i]));
        }
        RxUtils.request(mModel.publish(params), mRootView, response -> mRootView.onSucess());
    }
}
