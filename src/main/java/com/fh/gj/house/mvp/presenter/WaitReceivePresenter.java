/*
 * Drives today's receivables screen. receiveToday loads a summary and receiveTodayList loads one
 * page of records. Each runs the model call on the IO scheduler, returns to the main thread, ties
 * the stream to the view's lifecycle and lets AbstractHandleSubscriber report failures via the
 * injected RxErrorHandler. Success data is unwrapped from BaseEntity before it reaches the view.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.house.entity.TodayReceiveListEntity;
import com.fh.gj.house.mvp.contract.WaitReceiveContract;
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
public class WaitReceivePresenter extends BasePresenter<WaitReceiveContract.Model, WaitReceiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaitReceivePresenter(WaitReceiveContract.Model model, WaitReceiveContract.View rootView) {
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
     * Takes no parameters: the model decides what counts as today.
     */
    public void receiveToday(){
        mModel.receiveToday()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<TodayReceiveEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<TodayReceiveEntity> t) {
                        // Only the todayReceive value reaches the view, not the whole entity. A
                        // null data body throws here.
                        mRootView.receiveTodaySuccess(t.getData().getTodayReceive());
                    }
                });
    }

    /**
     * The upper subscribeOn(io) places the request on the IO scheduler. The lower
     * subscribeOn(mainThread) keeps the subscribe call, and so showLoading, on the main thread.
     */
    public void receiveTodayList(Map<String, Object> params, boolean showLoading){
        mModel.receiveTodayList(params)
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
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<TodayReceiveListEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<TodayReceiveListEntity>> t) {
                        // Records and page count both come from the same page entity, so the view
                        // gets one consistent page.
                        mRootView.receiveTodayListSuccess(t.getData().getRecords(),t.getData().getPages());
                    }
                });
    }

}
