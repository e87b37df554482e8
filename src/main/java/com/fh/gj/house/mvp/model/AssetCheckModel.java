/*
 * Gives the asset check screen three remote queries: a store list, a paged asset check list and
 * users looked up by duty id. Each method asks the repository manager for the HouseService and
 * returns that service's Observable unchanged, so error handling and threading are left to the
 * caller. The Application field is filled after construction by field injection and set back to
 * null in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.res.entity.AssetCheckEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 资产排查
 */
@ActivityScope
public class AssetCheckModel extends BaseModel implements AssetCheckContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public AssetCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> param, Boolean noLimit) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getStoreList(param);
    }

    @Override
    public Observable<BaseEntity<PageEntity<AssetCheckEntity>>> assetCheckList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assetCheckList(param);
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> getPageUser(String dutyId) {
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);

        Map<String,Object> param = new HashMap<>();
        // Wraps the single id under the key dutyIds, so dutyId "7" gives the map {dutyIds=7}. A
        // null dutyId is stored as a null value, since HashMap allows null values.
        param.put("dutyIds", dutyId);

        return houseService.pageUser(param);
    }
}
