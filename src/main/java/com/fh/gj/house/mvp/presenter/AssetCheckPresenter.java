/*
 * Drives an asset-check list screen. It loads the store list, looks up users by person name, and
 * fetches pages of asset-check records, forwarding each unwrapped BaseEntity payload to a View
 * callback on the main thread. All three chains are bound to the View lifecycle and share the
 * injected error handler, and onDestroy clears the injected fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.AssetCheckEntity;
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
public class AssetCheckPresenter extends BasePresenter<AssetCheckContract.Model, AssetCheckContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AssetCheckPresenter(AssetCheckContract.Model model, AssetCheckContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are dropped, so the presenter stops
        // holding the Application and handler once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getStoreList() {
        // Sent with an empty parameter map and false as the Model's second argument; no loader is
        // shown for this request.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getStoreList(params, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> entity) {
                        mRootView.getStoreListSuccess(entity.getData());
                    }
                });
    }

    public void getPageUser(String personName) {

        // The later subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main
        // thread while the request itself is subscribed on io; doFinally hides the loader on any
        // termination or disposal.
        mModel.getPageUser(personName).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<UserEntity>> listBaseEntity) {
                        mRootView.showPageUserSuccess(listBaseEntity.getData());
                    }
                });

    }

    /**
     * hasMore only controls the loader. When it is true, showLoading runs on subscribe; when it is
     * false, nothing is shown, yet doFinally still calls hideLoading either way.
     */
    public void assetCheckList(Map<String, Object> param, boolean hasMore) {
        mModel.assetCheckList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (hasMore) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<AssetCheckEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<AssetCheckEntity>> entity) {
                        // The page's records and total are passed separately; for example, a page
                        // of 10 records out of 37 gives assetCheckSuccess(those 10 records, 37).
                        mRootView.assetCheckSuccess(entity.getData().getRecords(), entity.getData().getTotal());
                    }
                });
    }

}
