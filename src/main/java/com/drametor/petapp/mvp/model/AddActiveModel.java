/*
 * Model for publishing an activity: it forwards the prepared field map to publishActive on the
 * ApiService that the repository manager supplies.
 */
package com.drametor.petapp.mvp.model;

import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.http.api.ApiService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;
import javax.inject.Inject;

public class AddActiveModel extends BaseModel implements AddActiveContract.Model {
    @Inject
    public AddActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> publish(Map<String, String> params) {
        // The service is requested again on every call instead of being kept in a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishActive(params);
    }
}
