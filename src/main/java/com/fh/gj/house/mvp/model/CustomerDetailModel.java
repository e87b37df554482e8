/*
 * Network layer for the customer detail screen. Each method gets the HouseService Retrofit
 * interface from the inherited repository manager and returns its Observable with no mapping,
 * error handling or scheduler applied here. getCustomerDetail and getUserList each build their map
 * from one string; the other methods forward the caller's map unchanged, so the caller owns its
 * keys. mApplication is filled after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.res.entity.BaseEntity;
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
 * @Description 客户详情
 */
@ActivityScope
public class CustomerDetailModel extends BaseModel implements CustomerDetailContract.Model {

    /**
     * Only the repository manager reaches BaseModel here; mApplication stays unset until field
     * injection runs after the constructor returns.
     */
    @Inject
    public CustomerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed model no longer holds the Application
        // reference.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CustomerDetailEntity>> getCustomerDetail(String customerCode) {
        // The service is looked up again on every request rather than kept in a field.
        HouseService houseService=mRepositoryManager.obtainRetrofitService(HouseService.class);
        // A fresh map is built per call with the single key "customerCode". A null code is put in
        // as it is, with no check.
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("customerCode",customerCode);
        return houseService.getCustomerDetail(params);
    }

    @Override
    public Observable<BaseEntity<Object>> turnPublic(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).turnPublic(map);
    }

    @Override
    public Observable<BaseEntity<Object>> turnPrivate(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).turnPrivate(map);
    }

    @Override
    public Observable<BaseEntity<Object>> abandon(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).abandon(map);
    }

    @Override
    public Observable<BaseEntity<Object>> getDetailString(Map<String, Object> map) {
        // Forwards to getCustomerDetailString on the service, whose name differs from this
        // method's. The payload is untyped Object, so the caller decides how to read it.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getCustomerDetailString(map);
    }

    @Override
    public Observable<BaseEntity<Object>> addSchedule(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addSchedule(map);
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> getUserList(String dutyIds) {
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        Map<String, Object> map = new HashMap<>();
        // The dutyIds string is sent unchanged under one key to getPageUser, with no parsing or
        // splitting done here.
        map.put("dutyIds", dutyIds);
        return houseService.getPageUser(map);
    }

    @Override
    public Observable<BaseEntity<Object>> assignCustomer(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).assignCustomer(map);
    }
}
