/*
 * Loads asset detail data for one screen and hands each result to the view. Every public method
 * takes a parameter map built by the caller and asks the model for an Observable. It runs the
 * request on an IO thread, delivers the result on the main thread and calls one matching success
 * method on the view with the unwrapped data. Only the first two methods show a loading indicator
 * when the request starts, while all of them hide it when the stream ends. The three injected
 * fields are filled after construction and cleared in onDestroy, so they are null once the
 * presenter is destroyed.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.AssetDetailEntity;
import com.fh.gj.house.entity.AssetGuEntity;
import com.fh.gj.house.entity.AssetOldEntity;
import com.fh.gj.house.entity.AssetRentEntity;
import com.fh.gj.house.entity.FairValueEntity;
import com.fh.gj.house.entity.HouseOldEntity;
import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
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
public class AssetDetailPresenter extends BasePresenter<AssetDetailContract.Model, AssetDetailContract.View> {
    /**
     * Set by field injection after the constructor runs and handed to every subscriber below, so
     * it is null if a request starts before injection or after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Model and view arrive through the constructor and reach BasePresenter, which every request
     * method uses as mModel and mRootView.
     */
    @Inject
    public AssetDetailPresenter(AssetDetailContract.Model model, AssetDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the references to the injected objects after the base class has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Fetches the detail of a single house asset and passes the data object to
     * assetHouseDetailSuccess, with the loading indicator shown for the whole request.
     */
    public void assetHouseDetail(Map<String, Object> params) {
        // The first subscribeOn puts the request itself on the IO pool. The second subscribeOn,
        // placed after doOnSubscribe, makes showLoading run on the main thread. observeOn brings
        // results back to the main thread, and doFinally hides the indicator on success, error or
        // disposal. bindToLifecycle disposes the subscription together with the view.
        mModel.assetHouseDetail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetDetailEntity> baseEntity) {
                        // getData() is passed to the view unchecked, so whatever the response
                        // carried, including null, reaches assetHouseDetailSuccess.
                        mRootView.assetHouseDetailSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Same pipeline as assetHouseDetail, but the response is read as AssetGuEntity and goes to
     * assetDetailSuccess.
     */
    public void assetDetail(Map<String, Object> params) {
        mModel.assetDetail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetGuEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetGuEntity> baseEntity) {
                        mRootView.assetDetailSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Fetches change records as a list. The empty doOnSubscribe means no loading indicator
     * appears, yet doFinally still calls hideLoading when the stream ends.
     */
    public void assetHouseChangeRecord(Map<String, Object> params) {
        mModel.assetHouseChangeRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseListEntity<AssetDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseListEntity<AssetDetailEntity> baseEntity) {
                        // Passes the list payload of BaseListEntity straight to the view, so empty
                        // or null lists are left to the view to handle.
                        mRootView.assetHouseChangeRecordSuccess(baseEntity.getData());
                    }
                });
    }


    /**
     * Same quiet pipeline as assetHouseChangeRecord, reading AssetGuEntity records for
     * assetChangeRecordSuccess.
     */
    public void assetChangeRecord(Map<String, Object> params) {
        mModel.assetChangeRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseListEntity<AssetGuEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseListEntity<AssetGuEntity> baseEntity) {
                        mRootView.assetChangeRecordSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Quiet pipeline with no loading indicator at start, returning a list of AssetOldEntity to
     * assetOldRecordSuccess.
     */
    public void assetOldRecord(Map<String, Object> params) {
        mModel.assetOldRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseListEntity<AssetOldEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseListEntity<AssetOldEntity> baseEntity) {
                        mRootView.assetOldRecordSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Quiet pipeline, but the response is a single HouseOldEntity wrapped in BaseEntity rather
     * than a list.
     */
    public void houseOldRecord(Map<String, Object> params) {
        mModel.houseOldRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseOldEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<HouseOldEntity> baseEntity) {
                        mRootView.houseOldRecordSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Quiet pipeline returning one FairValueEntity to fairValueSuccess.
     */
    public void fairValue(Map<String, Object> params) {
        mModel.fairValue(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<FairValueEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<FairValueEntity> baseEntity) {
                        mRootView.fairValueSuccess(baseEntity.getData());
                    }
                });
    }

    /**
     * Quiet pipeline returning a list of AssetRentEntity to assetRentInfoSuccess.
     */
    public void assetRentInfo(Map<String, Object> params) {
        mModel.assetRentInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseListEntity<AssetRentEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseListEntity<AssetRentEntity> baseEntity) {
                        mRootView.assetRentInfoSuccess(baseEntity.getData());
                    }
                });
    }

}
