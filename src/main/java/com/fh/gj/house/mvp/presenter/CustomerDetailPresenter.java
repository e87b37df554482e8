/*
 * Drives the customer detail screen. Each public method sends one request through the model, runs
 * it through the shared request helper and, on success, calls one view callback. Fetching the
 * customer and the staff list for a role follows that path, as do the actions that turn a customer
 * public or private, abandon it, add a follow-up schedule or assign it. The injected error handler
 * goes to every subscriber, and onDestroy clears the injected fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.res.entity.UserEntity;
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
 * 客源详情 presenter: the customer detail, its follow-ups and the turn public/private, abandon and assign actions.
 */
@ActivityScope
public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.Model, CustomerDetailContract.View> {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public CustomerDetailPresenter(CustomerDetailContract.Model model, CustomerDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; the three fields are cleared afterwards so the
        // presenter keeps no reference to the application, app manager or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Runs the request on io and delivers on the main thread, bound to the view's lifecycle; with
     * loading the view shows its loading state until the request ends.
     */
    private <T> Observable<T> request(Observable<T> observable, boolean loading) {
        // subscribeOn(io) decides where the request runs; the later subscribeOn(mainThread) moves
        // only the subscribe step, so doOnSubscribe and showLoading run on the main thread.
        // observeOn hands results back to the main thread. doFinally hides loading after success,
        // error or disposal, including disposal from the lifecycle binding placed after it.
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loading) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getCustomerDetail(String customerId) {
        // Shows loading; the view gets the entity's data unchanged.
        request(mModel.getCustomerDetail(customerId), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<CustomerDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<CustomerDetailEntity> entity) {
                        mRootView.customerDetailSuccess(entity.getData());
                    }
                });
    }

    public void getPageUser(String roleId) {
        // Runs without the loading indicator, since it passes false.
        request(mModel.getUserList(roleId), false)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<UserEntity>> entity) {
                        mRootView.userListSuccess(entity.getData());
                    }
                });
    }

    public void turnPublic(Map<String, Object> params) {
        request(mModel.turnPublic(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // The response body is ignored; the callback only signals that the call
                        // succeeded.
                        mRootView.turnPublicSuccess();
                    }
                });
    }

    public void turnPrivate(Map<String, Object> params) {
        request(mModel.turnPrivate(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.turnPrivateSuccess();
                    }
                });
    }

    public void abandon(Map<String, Object> params) {
        request(mModel.abandon(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.abandonSuccess();
                    }
                });
    }

    public void addSchedule(Map<String, Object> params, int custFollowType) {
        // custFollowType is not sent with the request; the subscriber captures it and hands the
        // same value back to the view on success.
        request(mModel.addSchedule(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.addScheduleSuccess(custFollowType);
                    }
                });
    }

    public void assignCustomer(Map<String, Object> params) {
        request(mModel.assignCustomer(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // The view receives the server's message text rather than any data.
                        mRootView.assignCustomerSuccess(entity.getMsg());
                    }
                });
    }
}
