/*
 * Drives a screen listing people. It fetches stores, the users of an organisation, and a paged
 * list of people from the model, and passes each result to a view callback. Each request observes
 * on the Android main thread, is bound to the view's lifecycle through RxLifecycleUtils, and
 * reports failures through AbstractHandleSubscriber with the injected RxErrorHandler. The injected
 * fields are set only after the constructor returns and are cleared in onDestroy, so requests
 * belong between those two points.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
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

@ActivityScope
public class LivePeoplePresenter extends BasePresenter<LivePeopleContract.Model,LivePeopleContract.View> {

    /**
     * Field injection fills this after construction, so it is still null inside the constructor.
     * Each subscriber below captures it at the moment the request is made.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public LivePeoplePresenter(LivePeopleContract.Model model, LivePeopleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops holding the error handler, app
        // manager and application once it is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getStoreList() {
        // The map is passed to the model empty, so the store request carries no parameters from
        // this side.
        HashMap<String, Object> map  = new HashMap<>();
        mModel.getStoreList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> entity) {
                        // The data is passed through unchanged, so a null list from the response
                        // reaches the view as null.
                        mRootView.getStoreListSuccess(entity.getData());
                    }
                });
    }

    public void getPageUser(String orgId) {
        mModel.getPageUser(orgId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<UserEntity>> entity) {
                        mRootView.showPageUserSuccess(entity.getData());
                    }
                });
    }

    // 列表
    public void livePeopleList(Map<String,Object> map, boolean loading) {
        // The first subscribeOn sends the model call to an io thread. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so that is the one that runs
        // showLoading on the main thread.
        mModel.livePeopleList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {if(loading) mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<LivePeopleEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<LivePeopleEntity>> entity) {
                        // Records and page count are both read from the same page object. A
                        // response whose data is null would throw here before the view is called.
                        mRootView.livePeopleListSuccess(entity.getData().getRecords(),entity.getData().getPages());
                    }
                });

    }
}
