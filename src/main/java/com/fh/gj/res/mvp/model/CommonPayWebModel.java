/*
 * Queries pay status. getPayResult gets the Retrofit implementation of the private
 * CommonPayService from the injected IRepositoryManager and posts the given map as the request
 * body, serialized by that Retrofit instance's converter.
 */
package com.fh.gj.res.mvp.model;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PayResultEntity;
import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;

@ActivityScope
public class CommonPayWebModel extends BaseModel implements CommonPayWebContract.Model {
    @Inject
    public CommonPayWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<PayResultEntity>> getPayResult(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonPayService.class).getPayResult(params);
    }

    private interface CommonPayService{
        /**
         * The leading slash makes Retrofit resolve this path from the host root and drop any path
         * in the base URL, unlike the relative paths in PictureModel and UploadModel.
         */
        @POST("/pms-pay/payresult/queryPayStatus")
        Observable<BaseEntity<PayResultEntity>> getPayResult(@Body Map<String, Object> params);
    }
}
