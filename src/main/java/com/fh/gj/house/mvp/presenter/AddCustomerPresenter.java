/*
 * Drives the add-customer screen. Each public method hands a parameter map, or nothing, to the
 * model, wraps the returned Observable in request, and reports success to the view through one
 * callback each. Failures go to AbstractHandleSubscriber with the injected mErrorHandler; this
 * class adds no failure callback to the view. The injected fields are set after construction and
 * cleared in onDestroy, so the request methods belong between the two.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.fh.gj.res.entity.ProvinceCitiyAreaEntity;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加客源 presenter: add or update a customer, the phone check and the region tree.
 */
@ActivityScope
public class AddCustomerPresenter extends BasePresenter<AddCustomerContract.Model, AddCustomerContract.View> {

    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor. Each subscriber below captures its value at the moment the subscriber is
     * created.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddCustomerPresenter(AddCustomerContract.Model model, AddCustomerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. From here on the request methods would hand a null
        // handler to their subscribers, so they belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Runs the request on io and delivers on the main thread, bound to the view's lifecycle; with
     * loading the view shows its loading state until the request ends.
     */
    private <T> Observable<T> request(Observable<T> observable, boolean loading) {
        // Order matters here. The later subscribeOn(mainThread) makes doOnSubscribe, and so
        // showLoading, run on the main thread. The earlier subscribeOn(io) still moves the model's
        // work onto io.
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the loading state
                    // also ends when the lifecycle binding disposes the stream.
                    if (loading) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void addCustomer(Map<String, Object> params) {
        // The entity body is ignored; a successful save alone triggers addCustomerSuccess.
        request(mModel.addCustomer(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.addCustomerSuccess();
                    }
                });
    }

    public void updateCustomer(Map<String, Object> params) {
        // Same flow as addCustomer, but success goes to updateCustomerSuccess.
        request(mModel.updateCustomer(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.updateCustomerSuccess();
                    }
                });
    }

    /**
     * The server answers a conflict text for a phone number already on file (empty or null when
     * the number is free); the view shows it as is.
     */
    public void checkPhone(Map<String, Object> params) {
        request(mModel.checkPhone(params), false)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // Null data becomes "", and anything else is turned to text by
                        // String.valueOf. For example, a data value of 12 reaches the view as
                        // "12".
                        mRootView.checkPhoneResult(entity.getData() == null ? "" : String.valueOf(entity.getData()));
                    }
                });
    }

    public void getArea() {
        request(mModel.getArea(), false)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ProvinceCitiyAreaEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ProvinceCitiyAreaEntity> entity) {
                        // A null data object yields null rather than an empty list, so the view
                        // receives null in that case.
                        mRootView.areaSuccess(entity.getData() == null ? null : entity.getData().getProvinceCityAreas());
                    }
                });
    }
}
