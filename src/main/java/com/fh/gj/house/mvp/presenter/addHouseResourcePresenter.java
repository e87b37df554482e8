/*
 * Loads the city list, and the store list for one city, for the add-house-resource screen and
 * hands each result to the view. Each method builds a request map from the logged-in user's data
 * held by UserManager and calls the model. The request runs on an io thread, while a loading
 * indicator is shown and hidden on the main thread. The subscription is tied to the view's
 * lifecycle, and errors go to the injected RxErrorHandler. The three injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CityEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.manager.UserManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: 添加房源
 * <p>
 * ================================================
 */
@ActivityScope
public class addHouseResourcePresenter extends BasePresenter<addHouseResourceContract.Model, addHouseResourceContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is not available inside the
     * constructor. Each request passes it to its subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public addHouseResourcePresenter(addHouseResourceContract.Model model, addHouseResourceContract.View rootView) {
        super(model, rootView);
    }

    public void getCityList() {
        // The capacity of 1 matches the single key. The user's data city ids are sent unchanged
        // under "ids".
        Map<String,Object> map=new HashMap<>(1);
        map.put("ids", UserManager.getInstance().getUserEntity().getDataCityIds());
        // The first subscribeOn moves the request onto an io thread. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading happens on the
        // main thread. observeOn brings results back to the main thread before onSuccess and
        // doFinally run. hideLoading therefore runs after success, after failure, or when the
        // lifecycle disposes the subscription.
        mModel.cityList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("加载中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<CityEntity>>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<List<CityEntity>> entity) {
                        // getData() is handed over unchanged, so whatever list the response
                        // carries, empty or not, reaches the view as is.
                        mRootView.showGetCitySuccess(entity.getData());
                    }

                });
    }

    public void getStoreListByCity(int cityId) {
        Map<String,Object> map=new HashMap<>(1);
        // Same pipeline as getCityList. Here the map carries the chosen cityId and the current
        // user's tenant id.
        map.put("cityId", cityId);
        map.put("tenantId",UserManager.getInstance().getUserEntity().getTenantId());
        mModel.getStoreListByCity(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("加载中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> entity) {
                        mRootView.showGetStoreSuccess(entity.getData());
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter drops these references once the view is
        // gone. A request method called after this point would build its subscriber with a null
        // error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
