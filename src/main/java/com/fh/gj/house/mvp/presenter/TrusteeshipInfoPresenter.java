/*
 * Turns each view request into one asynchronous model call and hands the unwrapped response data,
 * from getData(), to a matching view callback. Every method builds the same chain. The model call
 * runs on the io scheduler and results arrive on the Android main thread. The subscription is tied
 * to the view's lifecycle, and failures go to an AbstractHandleSubscriber built with the injected
 * RxErrorHandler. Some requests also show a loading indicator when subscribed and hide it in
 * doFinally, while the lookups run without one. The presenter keeps no state between calls beyond
 * the injected model, view and helpers, so its methods can be called in any order.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.FeeDepositEntity;
import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.EnteringInitEntity;
import com.fh.gj.res.entity.LeaserInfoEntity;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import com.fh.gj.res.entity.TrusteeshipInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TrusteeshipInfoPresenter extends BasePresenter<TrusteeshipInfoContract.Model, TrusteeshipInfoContract.View> {
    /**
     * Every subscriber below is built with this handler, so all failures pass through it. It is
     * set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    /**
     * Model and view are handed to BasePresenter, whose mModel and mRootView every request method
     * reads.
     */
    @Inject
    public TrusteeshipInfoPresenter(TrusteeshipInfoContract.Model model, TrusteeshipInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the basic dictionary list without a loader and passes the data unchanged to
     * showInitDictSuccess.
     */
    public void getDict() {
        // subscribeOn affects the source wherever it sits in the chain. Even though it comes after
        // observeOn here, the model call runs on io and onSuccess runs on the main thread. Every
        // chain written in this order behaves the same way.
        mModel.initDict()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<BasicDataEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<BasicDataEntity>> response) {
                        mRootView.showInitDictSuccess(response.getData());
                    }

                });
    }

    /**
     * Always sends a new, empty parameter map, so the request does not depend on anything the
     * screen has entered.
     */
    public void depositDict() {
        mModel.depositDict(new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<FeeDepositEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<FeeDepositEntity> response) {
                        mRootView.depositDictSuccess(response.getData());
                    }

                });
    }

    /**
     * The caller's map goes to the model as is, and the Integer from the response is forwarded
     * unchanged to calcPeriodsSuccess.
     */
    public void calcPeriods(Map<String, Object> map) {
        mModel.calcPeriods(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Integer>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Integer> response) {
                        mRootView.calcPeriodsSuccess(response.getData());
                    }

                });
    }

    /**
     * The second subscribeOn(mainThread) sits below doOnSubscribe, so subscription, and with it
     * showLoading, happens on the main thread. The earlier subscribeOn(io) moves only the model
     * call onto io. If the two were swapped, showLoading would run on an io thread. doFinally
     * hides the loader after success, error or lifecycle disposal alike.
     */
    public void billPreview(Map<String, Object> map) {
        mModel.billPreview(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<TrusteeshipBillEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<TrusteeshipBillEntity> response) {
                        mRootView.billPreviewSuccess(response.getData());
                    }

                });
    }

    /**
     * Fetches initial data for the entering flow from the caller's parameters, with no loader, and
     * forwards it to getEnteringInitSuccess.
     */
    public void getEnteringInit(Map<String, Object> map) {
        mModel.getEnteringInit(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<EnteringInitEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<EnteringInitEntity> response) {
                        mRootView.getEnteringInitSuccess(response.getData());
                    }

                });
    }

    /**
     * Same pattern as getEnteringInit, but through getLightInit on the model and
     * getLightInitSuccess on the view.
     */
    public void getLightInit(Map<String, Object> map) {
        mModel.getLightInit(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<LightInitEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<LightInitEntity> response) {
                        mRootView.getLightInitSuccess(response.getData());
                    }

                });
    }

    /**
     * needErrorToast decides whether a failure reaches the base subscriber's handling. With false,
     * onFailure does nothing, so a failed lookup leaves the view untouched and
     * getLeaserInfoSuccess is not called.
     */
    public void getLeaserInfo(Map<String, Object> map, boolean needErrorToast) {
        mModel.getLeaserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<LeaserInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<LeaserInfoEntity> response) {
                        mRootView.getLeaserInfoSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (needErrorToast) {
                            super.onFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * Loads detail for one id behind a loading message and delivers it to
     * showContractDetailSuccess. getLightDetail uses the same entity type but its own model call
     * and callback, so the view can tell the two results apart.
     */
    public void getByHouse(String id) {
        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("加载中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<TrusteeshipInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<TrusteeshipInfoEntity> response) {
                        mRootView.showContractDetailSuccess(response.getData());
                    }

                });
    }

    /**
     * Mirrors getByHouse step for step, differing only in the model method and the view callback
     * it reaches.
     */
    public void getLightDetail(String id) {
        mModel.getLightDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("加载中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<TrusteeshipInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<TrusteeshipInfoEntity> response) {
                        mRootView.getLightDetailSuccess(response.getData());
                    }

                });
    }

    /**
     * Looks up a bank name string for the given id without a loader and passes it to
     * matchBankNameSuccess.
     */
    public void matchBankName(String id) {
        mModel.matchBankName(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        mRootView.matchBankNameSuccess(response.getData());
                    }

                });
    }

    /**
     * type is never sent to the model. It is only carried through to showUploadFileSuccess, so the
     * view can match the returned string to the upload that asked for it.
     */
    public void uploadFile(File file, int type) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("正在上传图片"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        mRootView.showUploadFileSuccess(type, response.getData());
                    }

                    // The base error handling runs first, and then an upload-failure message is
                    // shown as well. The loader is still hidden by doFinally.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("上传失败");
                    }
                });
    }

    /**
     * The response body is ignored; the view only learns that the request succeeded.
     */
    public void createHouse(Map<String, Object> map) {
        mModel.createHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        mRootView.showCreateHouseSuccess();
                    }

                });
    }

    /**
     * Like createHouse: loader while running, and only a success signal to the view, with no data.
     */
    public void updateContract(Map<String, Object> map) {
        mModel.updateContract(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        mRootView.updateContractSuccess();
                    }

                });
    }

    /**
     * Like updateContract, but it calls addContract on the model and addContractSuccess on the
     * view.
     */
    public void addContract(Map<String, Object> map) {
        mModel.addContract(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        mRootView.addContractSuccess();
                    }

                });
    }

    /**
     * Fetches a list of strings from the caller's parameters without a loader and forwards the
     * list to getReadSignUrlSuccess.
     */
    public void getReadSignUrl(Map<String, Object> map){
        mModel.getReadSignUrl(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<String>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<String>> response) {
                        mRootView.getReadSignUrlSuccess(response.getData());
                    }

                });
    }

    /**
     * BasePresenter's teardown runs first. Then the injected references are dropped, so the
     * destroyed presenter no longer holds the application, the app manager or the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
