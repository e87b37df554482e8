/*
 * Provides the add-house screen's lookups for cities and for stores within a city. Each lookup
 * delegates to HouseService, obtained from the repository manager, and returns the Observable as
 * it is. The Application is injected into a field after construction and cleared on destroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CityEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class addHouseResourceModel extends BaseModel implements addHouseResourceContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public addHouseResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CityEntity>>> cityList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).cityList(param);
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreListByCity(Map<String, Object> param) {
        // Which city the stores belong to comes only from param; this method does not check the
        // map.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getStoreListByCity(param);
    }
}
