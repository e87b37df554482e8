/*
 * Drives the pending-payment list screen. Each public method runs a model request on the IO
 * scheduler, delivers the result on the Android main thread, binds the stream to the view's
 * lifecycle and hands the unwrapped data to a matching view callback. Errors are routed to the
 * injected RxErrorHandler through AbstractHandleSubscriber, so the view callbacks here fire only
 * on success. Each subscriber is built with the current mErrorHandler, so injection has to finish
 * before any request is made.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.WaitPayEntity;
import com.fh.gj.house.entity.WaitPayListEntity;
import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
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
public class WaitPayListPresenter extends BasePresenter<WaitPayListContract.Model, WaitPayListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaitPayListPresenter(WaitPayListContract.Model model, WaitPayListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends the company id under the key "ids". The false flag is passed to the model unchanged
     * and is interpreted there.
     */
    public void getStoreList(String companyId) {
        Map<String, Object> params = new HashMap();
        params.put("ids",companyId);
        // observeOn sitting before subscribeOn still works: subscribeOn sets where the upstream
        // request runs wherever it appears, while observeOn moves only the later steps to the main
        // thread.
        mModel.getStoreList(params,false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> response) {
                        mRootView.getStoreListSuccess(response.getData());
                    }
                });
    }

    /**
     * Forwards the caller's filter map to the model unchanged and passes the summary entity's data
     * straight to the view.
     */
    public void waitPayStatistics(Map<String, Object> params){
        mModel.waitPayStatistics(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<WaitPayEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<WaitPayEntity> t) {
                        mRootView.waitPayStatisticsSuccess(t.getData());
                    }
                });
    }

    /**
     * Loads one page of the list. The first subscribeOn(io) decides where the request runs. The
     * later subscribeOn(mainThread) makes the subscribe call, and so the doOnSubscribe callback,
     * happen on the main thread, which lets showLoading touch the view safely.
     */
    public void waitPayList(Map<String, Object> params, boolean showLoading){
        mModel.waitPayList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<WaitPayListEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<WaitPayListEntity>> t) {
                        // Hands over the page's records and its total page count. getData() is
                        // dereferenced without a check, so a response without a data body throws
                        // here.
                        mRootView.waitPayListSuccess(t.getData().getRecords(),t.getData().getPages());
                    }
                });
    }

}
