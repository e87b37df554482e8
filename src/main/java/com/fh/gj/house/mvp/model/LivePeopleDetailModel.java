/*
 * Supplies network data for the live-people detail screen. That covers fetching one record, its
 * flow information, and the approve or reject actions. Each method asks the repository manager for
 * the HouseService proxy and returns the service's Observable as is. The Application field is
 * injected after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.LivePeopleDetailEntity;
import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity scope gives one model instance per activity component.
 */
@ActivityScope
public class LivePeopleDetailModel extends BaseModel implements LivePeopleDetailContract.Model {

    /**
     * Null until field injection runs after the constructor, and null again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public LivePeopleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class cleanup so the destroyed model keeps no Application
        // reference.
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<LivePeopleDetailEntity>> livePeopleDetail(Map<String, Object> param) {
        // The caller-built param map reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).livePeopleDetail(param);
    }

    @Override
    public Observable<BaseEntity<FlowInfoEntity>> flowInfo(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).flowInfo(param);
    }

    /**
     * agreeCheck and rejectCheck both return an untyped BaseEntity payload; callers can only
     * inspect the wrapper, not a typed body.
     */
    @Override
    public Observable<BaseEntity<Object>> agreeCheck(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).agreeCheck(param);
    }

    @Override
    public Observable<BaseEntity<Object>> rejectCheck(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).rejectCheck(param);
    }

}
