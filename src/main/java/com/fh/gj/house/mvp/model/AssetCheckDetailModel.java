/*
 * Serves the asset review detail with eight pass-through calls to HouseService: approve, reject,
 * flow info, and several detail and change lookups for assets and houses. Each method obtains the
 * service from the inherited repository manager and returns its Observable for the caller's
 * parameter map. The map and the response pass through unaltered. The injected Application is
 * assigned after construction and nulled in onDestroy, so it holds a value only between those two
 * points.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.AssetDetailChangeEntity;
import com.fh.gj.house.entity.AssetDetailMoreEntity;
import com.fh.gj.house.entity.AssetDetailNewEntity;
import com.fh.gj.house.entity.AssetHouseNewEntity;
import com.fh.gj.house.entity.HouseDetailChangeEntity;
import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 资产审核详情
 */
@ActivityScope
public class AssetCheckDetailModel extends BaseModel implements AssetCheckDetailContract.Model {

    /**
     * Assigned by field injection after the constructor, so it is null before injection and after
     * onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public AssetCheckDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 已自动注入
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Placed after the base class teardown; later reads of the field get null.
        mApplication=null;
    }


    @Override
    public Observable<BaseEntity<Object>> agreeCheck(Map<String, Object> map) {
        // The payload type is Object, so no typed result is parsed for this action here.
        Observable<BaseEntity<Object>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).agreeCheck(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<Object>> rejectCheck(Map<String, Object> map) {
        // Like approve, this goes to its own service method with an untyped Object payload; the
        // map is forwarded without checks.
        Observable<BaseEntity<Object>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).rejectCheck(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<FlowInfoEntity>> flowInfo(Map<String, Object> map) {
        // Unlike the two actions above, the payload here is typed, as FlowInfoEntity.
        Observable<BaseEntity<FlowInfoEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).flowInfo(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<AssetDetailNewEntity>> assetDetailNew(Map<String, Object> map) {
        // The new, change and more lookups each map to their own service method and entity type;
        // choosing among them is up to the caller.
        Observable<BaseEntity<AssetDetailNewEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).assetDetailNew(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<AssetDetailChangeEntity>> assetDetailChange(Map<String, Object> map) {
        // Returns AssetDetailChangeEntity; the same parameter map passes straight through to the
        // service.
        Observable<BaseEntity<AssetDetailChangeEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).assetDetailChange(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<AssetDetailMoreEntity>> assetDetailMore(Map<String, Object> map) {
        // The third asset lookup, with its own entity type, AssetDetailMoreEntity.
        Observable<BaseEntity<AssetDetailMoreEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).assetDetailMore(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<AssetHouseNewEntity>> assetHouseDetailNew(Map<String, Object> map) {
        // Applies the same pattern to house records, with the new-detail form here and the change
        // form below.
        Observable<BaseEntity<AssetHouseNewEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).assetHouseDetailNew(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<HouseDetailChangeEntity>> houseDetailChange(Map<String, Object> map) {
        // Like the rest, it returns the service Observable directly and subscribes to nothing, so
        // threading and error handling stay with whoever subscribes.
        Observable<BaseEntity<HouseDetailChangeEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).houseDetailChange(map);
        return observable;
    }


}
