/*
 * Serves the customer list screens. Each public method sends one request through the model, passes
 * it through the shared request helper, and on success hands the unpacked result to one view
 * callback. Paged lists of customers and follow-up records are split into records plus total, and
 * a missing page becomes null and 0; the area lookup is reduced to its city areas. The area and
 * staff lookups never show loading, the write actions always do, and the two list loads show it
 * only when pullToRefresh is true.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.res.entity.PageEntity;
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
 * 客源列表 presenter: private/public customer lists, follow-up records, regions and staff of the customer screens.
 */
@ActivityScope
public class CustomerResourcePresenter extends BasePresenter<CustomerResourceContract.Model, CustomerResourceContract.View> {

    /**
     * Injected after construction and cleared in onDestroy, so it holds a value only between the
     * two.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public CustomerResourcePresenter(CustomerResourceContract.Model model, CustomerResourceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; nulling the fields afterwards drops the presenter's hold on
        // the application, app manager and error handler.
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
        // subscribeOn(io) sets where the request itself runs; the later subscribeOn(mainThread)
        // moves only the subscribe step, so doOnSubscribe and showLoading run on the main thread.
        // observeOn returns results to the main thread. doFinally hides loading after success,
        // error or disposal, including disposal from the lifecycle binding below it.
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

    public void getAllArea() {
        request(mModel.getAllArea(), false)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<CityAndDistrictEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<CityAndDistrictEntity> entity) {
                        // Null data yields null instead of a dereference; otherwise only
                        // getCityAreas() reaches the view, and the rest of the entity is dropped.
                        mRootView.allAreaSuccess(entity.getData() == null ? null : entity.getData().getCityAreas());
                    }
                });
    }

    public void getPageUser(String roleId) {
        request(mModel.getUserList(roleId), false)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<UserEntity>> entity) {
                        mRootView.userListSuccess(entity.getData());
                    }
                });
    }

    public void getCustomerList(Map<String, Object> params, boolean pullToRefresh) {
        // pullToRefresh doubles as the loading flag: true shows the loading state, false loads
        // without it.
        request(mModel.getCustomerList(params), pullToRefresh)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<CustomerEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<CustomerEntity>> entity) {
                        PageEntity<CustomerEntity> page = entity.getData();
                        // A null page gives the view null and 0; a page whose records are [a, b]
                        // with total 12 gives the view [a, b] and 12.
                        mRootView.customerListSuccess(page == null ? null : page.getRecords(), page == null ? 0 : page.getTotal());
                    }
                });
    }

    public void getFollowList(Map<String, Object> params, boolean pullToRefresh) {
        request(mModel.getFollowList(params), pullToRefresh)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<FollowRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<FollowRecordEntity>> entity) {
                        PageEntity<FollowRecordEntity> page = entity.getData();
                        // Same null handling as the customer list: no page means null records and
                        // a total of 0.
                        mRootView.followListSuccess(page == null ? null : page.getRecords(), page == null ? 0 : page.getTotal());
                    }
                });
    }

    public void addSchedule(Map<String, Object> params) {
        request(mModel.addSchedule(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // No follow type is passed back, unlike the detail presenter's version;
                        // the view only learns that the schedule was added.
                        mRootView.addScheduleSuccess();
                    }
                });
    }

    public void assignCustomer(Map<String, Object> params) {
        request(mModel.assignCustomer(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // The view gets the server's message text rather than any data.
                        mRootView.assignCustomerSuccess(entity.getMsg());
                    }
                });
    }

    public void abandon(Map<String, Object> params) {
        request(mModel.abandon(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // The response body is ignored; success alone triggers the callback.
                        mRootView.abandonSuccess();
                    }
                });
    }

    public void turnPublic(Map<String, Object> params) {
        request(mModel.turnPublic(params), true)
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        // Same as abandon: the callback carries no payload.
                        mRootView.turnPublicSuccess();
                    }
                });
    }
}
