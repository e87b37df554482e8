/*
 * Provides the asset list screen with three remote queries: a paged asset list, a paged house
 * asset list and a store list. Each one obtains the HouseService from the repository manager and
 * returns the service's Observable, passing the caller's map through untouched. The Application
 * field is set by field injection and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.AssetEntity;
import com.fh.gj.house.entity.AssetHouseEntity;
import com.fh.gj.house.mvp.contract.AssetContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AssetModel extends BaseModel implements AssetContract.Model {
    @Inject
    Application mApplication;
    @Inject
    public AssetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PageEntity<AssetEntity>>> assetList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetList(param);
    }

    @Override
    public Observable<BaseEntity<PageEntity<AssetHouseEntity>>> assetHouseList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetHouseList(param);
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> param) {
        // Calls the service's storeList, which is a different service method from the getStoreList
        // used by AssetCheckModel.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).storeList(param);
    }

}
