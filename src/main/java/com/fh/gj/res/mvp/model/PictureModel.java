/*
 * Fetches signed read URLs. getReadSignUrl posts the parameter map through a Retrofit service
 * taken from the injected IRepositoryManager, and the response is a BaseEntity wrapping the list
 * of URLs.
 */
package com.fh.gj.res.mvp.model;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.mvp.contract.PictureContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;

@ActivityScope
public class PictureModel extends BaseModel implements PictureContract.Model {
    @Inject
    public PictureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(PictureService.class).getReadSignUrl(params);
    }
    private interface PictureService{
        /**
         * No leading slash, so Retrofit resolves this path relative to the base URL's own path.
         */
        @POST("pms-mdc/oss/batchGetReadSignUrl")
        Observable<BaseEntity<List<String>>> getReadSignUrl(@Body Map<String, Object> params);
    }
}
