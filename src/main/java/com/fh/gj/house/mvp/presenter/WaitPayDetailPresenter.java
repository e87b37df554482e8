/*
 * Fetches bill detail for one contract and payment type and hands it to the view, with a loading
 * indicator shown while the request runs. showLoading is called on the main thread at
 * subscription, the model call runs on io, and results come back on the main thread. hideLoading
 * runs in doFinally, and the whole chain is bound to the view's lifecycle. Injected fields are
 * filled after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WaitPayDetailPresenter extends BasePresenter<WaitPayDetailContract.Model, WaitPayDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    AppManager mAppManager;


    @Inject
    public WaitPayDetailPresenter(WaitPayDetailContract.Model model, WaitPayDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after BasePresenter's own teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Both arguments go to the model untouched. The outer subscribeOn(mainThread) keeps
     * showLoading on the main thread while the inner subscribeOn(io) runs the call. On failure
     * only the base subscriber handling runs, and listDetailSuccess is not called.
     */
    public void listDetail(String contractId, String payType) {
        mModel.listDetail(contractId, payType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<LeaseBillEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<LeaseBillEntity> response) {
                        mRootView.listDetailSuccess(response.getData());
                    }

                });
    }
}
