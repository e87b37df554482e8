/*
 * Network layer for the customer resource screen. Every method gets the HouseService Retrofit
 * interface from the inherited repository manager and returns the service Observable with no
 * mapping, error handling or scheduling added. getAllArea takes no input and getUserList wraps its
 * one string in a new map. The other methods forward the caller's map unchanged, so the caller
 * owns the keys and any paging values. mApplication is set after construction and released in
 * onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.PageEntity;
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
 * @Description 客户资源
 */
@ActivityScope
public class CustomerResourceModel extends BaseModel implements CustomerResourceContract.Model {

    /**
     * Only the repository manager goes to BaseModel; mApplication stays unset until field
     * injection follows the constructor.
     */
    @Inject
    public CustomerResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the model holds no Application reference once
        // destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CityAndDistrictEntity>> getAllArea() {
        // The service is fetched from the repository manager on each call instead of being stored
        // in a field.
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        return houseService.getAllArea();
    }

    @Override
    public Observable<BaseEntity<PageEntity<CustomerEntity>>> getCustomerList(Map<String, Object> map) {
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        return houseService.getCustomerList(map);
    }

    @Override
    public Observable<BaseEntity<PageEntity<FollowRecordEntity>>> getFollowList(Map<String, Object> map) {
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        return houseService.getFollowList(map);
    }

    @Override
    public Observable<BaseEntity<Object>> getCustomerString(Map<String, Object> map) {
        // The result is an untyped Object payload, so interpreting it is left to the caller.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getCustomerString(map);
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> getUserList(String dutyIds) {
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        Map<String, Object> map = new HashMap<>();
        // Builds a new map per call that holds only "dutyIds". The string is sent unsplit, and a
        // null value is put in as it is.
        map.put("dutyIds", dutyIds);
        return houseService.getPageUser(map);
    }

    @Override
    public Observable<BaseEntity<Object>> addSchedule(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addSchedule(map);
    }

    @Override
    public Observable<BaseEntity<Object>> assignCustomer(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assignCustomer(map);
    }

    @Override
    public Observable<BaseEntity<Object>> abandon(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).abandon(map);
    }

    @Override
    public Observable<BaseEntity<Object>> turnPublic(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).turnPublic(map);
    }
}
