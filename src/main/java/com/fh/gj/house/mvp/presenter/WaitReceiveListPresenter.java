/*
 * Drives the overdue-receivables screen. receiveOverdue fetches a summary and receiveOverdueList
 * fetches one page of records. Both run the model call on the IO scheduler, deliver results on the
 * main thread, bind to the view's lifecycle and report failures through the injected
 * RxErrorHandler. The view therefore sees only successful data.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.OverdueReceiveEntity;
import com.fh.gj.house.entity.OverdueReceiveListEntity;
import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WaitReceiveListPresenter extends BasePresenter<WaitReceiveListContract.Model, WaitReceiveListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaitReceiveListPresenter(WaitReceiveListContract.Model model, WaitReceiveListContract.View rootView) {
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
     * The caller's params map goes to the model untouched. There is no loading indicator here,
     * unlike the list request below.
     */
    public void receiveOverdue(Map<String, Object> params){
        mModel.receiveOverdue(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<OverdueReceiveEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<OverdueReceiveEntity> t) {
                        mRootView.receiveOverdueSuccess(t.getData());
                    }
                });
    }

    /**
     * The upper subscribeOn(io) sets where the request runs. The lower subscribeOn(mainThread)
     * makes subscription, and so showLoading, happen on the main thread.
     */
    public void receiveOverdueList(Map<String, Object> params, boolean showLoading){
        mModel.receiveOverdueList(params)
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
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<OverdueReceiveListEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<OverdueReceiveListEntity>> t) {
                        // Passes the records and the page count from the same page entity. A
                        // missing data body throws at getData() instead of reaching the view.
                        mRootView.receiveOverdueListSuccess(t.getData().getRecords(),t.getData().getPages());
                    }
                });
    }

}
