/*
 * Exposes eight detail queries, each a single pass-through: it takes the caller's parameter map,
 * asks the repository manager for the HouseService, calls the service method of the same name with
 * the map unchanged and returns its Observable. Queries whose names end in Record or Info, except
 * houseOldRecord, return a BaseListEntity; the others return a single item in a BaseEntity.
 * mApplication is set by field injection after the constructor runs and set back to null in
 * onDestroy after the base class cleanup.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.AssetDetailEntity;
import com.fh.gj.house.entity.AssetGuEntity;
import com.fh.gj.house.entity.AssetOldEntity;
import com.fh.gj.house.entity.AssetRentEntity;
import com.fh.gj.house.entity.FairValueEntity;
import com.fh.gj.house.entity.HouseOldEntity;
import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AssetDetailModel extends BaseModel implements AssetDetailContract.Model {
    @Inject
    Application mApplication;
    @Inject
    public AssetDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<AssetDetailEntity>> assetHouseDetail(Map<String, Object> param) {
        // param is sent as given, with no keys added or checked here, so the caller must supply
        // whatever the service expects.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetHouseDetail(param);
    }

    @Override
    public Observable<BaseEntity<AssetGuEntity>> assetDetail(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetDetail(param);
    }

    @Override
    public Observable<BaseListEntity<AssetDetailEntity>> assetHouseChangeRecord(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetHouseChangeRecord(param);
    }

    @Override
    public Observable<BaseListEntity<AssetGuEntity>> assetChangeRecord(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetChangeRecord(param);
    }

    @Override
    public Observable<BaseListEntity<AssetOldEntity>> assetOldRecord(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetOldRecord(param);
    }

    @Override
    public Observable<BaseEntity<HouseOldEntity>> houseOldRecord(Map<String, Object> param) {
        // Unlike the other Record queries, this one yields a single HouseOldEntity rather than a
        // list.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).houseOldRecord(param);
    }

    @Override
    public Observable<BaseEntity<FairValueEntity>> fairValue(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).fairValue(param);
    }

    @Override
    public Observable<BaseListEntity<AssetRentEntity>> assetRentInfo(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetRentInfo(param);
    }
}
