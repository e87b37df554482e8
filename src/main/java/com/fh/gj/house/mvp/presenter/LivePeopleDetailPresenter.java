/*
 * Presenter that loads a detail record, loads workflow info for one instance, and sends approve or
 * reject requests. Each is an RxJava chain whose source runs on IO, whose result arrives on the
 * main thread and whose subscription is bound to the view's lifecycle. Loading is shown from
 * doOnSubscribe and hidden by doFinally or by the failure callbacks, and each request reports to
 * one view callback.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fh.gj.house.entity.LivePeopleDetailEntity;
import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LivePeopleDetailPresenter extends BasePresenter<LivePeopleDetailContract.Model, LivePeopleDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public LivePeopleDetailPresenter(LivePeopleDetailContract.Model model, LivePeopleDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Parent teardown runs first, then the injected fields are nulled; request methods build their
     * subscriber from mErrorHandler, so they must be called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void livePeopleDetail(Map<String, Object> params) {
        // The first subscribeOn puts the network source on IO, while the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread.
        mModel.livePeopleDetail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("正在加载"))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<LivePeopleDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<LivePeopleDetailEntity> entity) {
                        mRootView.livePeopleDetailSuccess(entity.getData());
                    }

                    // Loading is hidden in onFailure, onEmpty and onError instead of a doFinally,
                    // so this presenter does not hide it when onSuccess runs.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * bizId is added only when enterId is neither null, empty nor "0", while instanceId is always
     * added; flowInfo(12, "0") sends {instanceId=12} and flowInfo(12, "345") sends {bizId="345",
     * instanceId=12}.
     */
    public void flowInfo(int userId, String enterId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(enterId) && !enterId.equals("0")) {
            params.put("bizId", enterId);
        }
        params.put("instanceId", userId);
        // There is no doOnSubscribe here, so this call never shows loading, but doFinally hides it
        // on every ending.
        mModel.flowInfo(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<FlowInfoEntity> entity) {
                        mRootView.getFlowInfoSuccess(entity.getData());
                    }
                });
    }

    /**
     * Shows the loading text on subscribe, hides it on any ending, and reports checkResult(true,
     * server message) on success.
     */
    public void agree(Map<String, Object> params) {
        mModel.agreeCheck(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("审核中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.checkResult(true, entity.getMsg());
                    }
                });
    }

    /**
     * Same chain as agree but against rejectCheck; the false flag lets checkResult tell the two
     * outcomes apart.
     */
    public void reject(Map<String, Object> params) {
        mModel.rejectCheck(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("审核中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.checkResult(false, entity.getMsg());
                    }
                });
    }
}
