/*
 * Supplies the house-resource detail screen's network data. Each contract method asks the injected
 * repository manager for the HouseService Retrofit proxy and returns that service's Observable
 * unchanged. The repository manager comes in through the constructor. The Application field is
 * filled afterwards by field injection. onDestroy runs the base cleanup first and then clears that
 * field.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so every consumer in one activity graph receives the same
 * model instance.
 */
@ActivityScope
public class HouseResourceDetailModel extends BaseModel implements HouseResourceDetailContract.Model {

    /**
     * Filled by field injection only after the constructor returns, so it is still null inside the
     * constructor, and it is null again once onDestroy has run.
     */
    @Inject
    Application mApplication;

    @Inject
    public HouseResourceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after super.onDestroy() leaves a torn-down model holding no
        // Application reference.
        mApplication = null;
    }

    /**
     * The param map is passed through untouched; this class adds no keys and checks none.
     */
    @Override
    public Observable<BaseEntity<HouseDetailEntity>> getHouseDetailInfo(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseDetailInfo(param);
    }

    @Override
    public Observable<BaseEntity<EstateHouseDetailEntity>> getEstateHouseDetailInfo(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getEstateHouseDetailInfo(param);
    }

    @Override
    public Observable<BaseEntity<Object>> updateHouseKeeperInfo(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).updateHouseKeeperInfo(param);
    }

    @Override
    public Observable<BaseEntity<CheckIsDefaultAddRenterEntity>> checkIsDefaultAddRenter(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).checkIsDefaultAddRenter(param);
    }

    @Override
    public Observable<BaseEntity<Object>> changeRoomRentStatus(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).changeRoomRentStatus(param);
    }

    /**
     * Unlike the other calls in this class, getUserInfo and getBasicData take no parameters;
     * getUserInfo maps to the service's getUser method.
     */
    @Override
    public Observable<BaseEntity<UserEntity>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getUser();
    }

    @Override
    public Observable<BaseEntity<List<BasicDataEntity>>> getBasicData() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getBasicData();
    }

}
