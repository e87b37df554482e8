/*
 * Sends edits of house information to the server. updateHouseInfo passes the parameter map
 * unchanged to the HouseService that the repository manager supplies, and returns that call's
 * response stream.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Description：编辑房源信息
 */
@ActivityScope
public class CompileHouseInfoModel extends BaseModel implements CompileHouseInfoContract.Model {

    /**
     * Set by field injection after the constructor has run, and cleared again in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompileHouseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so that the destroyed model no longer holds the
        // Application.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Object>> updateHouseInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).updateHouseInfo(params);
    }
}
