/*
 * Passes customer requests through to HouseService: add, update, phone check and area lookup. Each
 * contract method gets the service from the inherited repository manager and returns that
 * service's Observable unchanged. The Application field is set after construction and cleared in
 * onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.ProvinceCitiyAreaEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 新增客户信息
 */
@ActivityScope
public class AddCustomerModel extends BaseModel implements AddCustomerContract.Model {

    /**
     * Filled by field injection only after the constructor returns, so it is null during
     * construction and again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public AddCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 已自动注入
           }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so any later read of the field sees null rather than the
        // injected Application.
        mApplication=null;
    }

    @Override
    public Observable<BaseEntity<Object>> addCustomer(Map<String, Object> map) {
        // The map goes to the service as given, with no keys added or checked here. Nothing here
        // subscribes, so the caller decides when and on which thread the request runs.
        Observable<BaseEntity<Object>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).addCustomer(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<Object>> updateCustomer(Map<String, Object> map) {
        Observable<BaseEntity<Object>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).updateCustomer(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<Object>> checkPhone(Map<String, Object> map) {
        // The same pass-through as add and update; the result type is untyped Object, like theirs.
        Observable<BaseEntity<Object>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).checkPhone(map);
        return observable;
    }

    @Override
    public Observable<BaseEntity<ProvinceCitiyAreaEntity>> getArea() {
        // The only call here that takes no parameters.
        Observable<BaseEntity<ProvinceCitiyAreaEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).getArea();
        return observable;
    }


}
