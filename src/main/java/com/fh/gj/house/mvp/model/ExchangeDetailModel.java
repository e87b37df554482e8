/*
 * Supplies exchange-detail data: each query method asks the injected repository manager for the
 * HouseService Retrofit interface and returns that service's Observable as is, adding no mapping,
 * caching or threading. The repository manager arrives through the constructor and the Application
 * through field injection, and onDestroy drops the Application reference after the base class has
 * done its own cleanup.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.ExchangeListEntity;
import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.fh.gj.res.entity.ExchangeTypeEntity;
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
public class ExchangeDetailModel extends BaseModel implements ExchangeDetailContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public ExchangeDetailModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so base cleanup still sees a set field; from here on
        // mApplication reads as null, so no later call on this model may use it.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PageEntity<ExchangeListEntity>>> exchangeList(Map<String, Object> map){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).exchangeList(map);
    }

    @Override
    public Observable<BaseListEntity<ExchangeTypeEntity>> exchangeType(){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).exchangeType();
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> map, Boolean isTransaction){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).storeList(map);
    }
}
