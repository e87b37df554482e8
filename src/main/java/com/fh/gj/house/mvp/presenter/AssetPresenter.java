/*
 * Loads the store list and the paged asset and asset-house lists for the asset screen and passes
 * each result to the view. Every request runs on an IO thread and returns on the main thread. It
 * hides the loading indicator when the stream ends and is disposed together with the view's
 * lifecycle. The paged methods unwrap PageEntity into its records and its total before calling the
 * view, so the view gets both the current page and the overall count.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.AssetEntity;
import com.fh.gj.house.entity.AssetHouseEntity;
import com.fh.gj.house.mvp.contract.AssetContract;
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
public class AssetPresenter extends BasePresenter<AssetContract.Model, AssetContract.View> {
    /**
     * Handed to each subscriber and cleared in onDestroy, so it is null for any request started
     * after the presenter is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AssetPresenter(AssetContract.Model model, AssetContract.View rootView) {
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
     * Puts the single storeIds string into the map unchanged under the key "ids", so any joining
     * of several ids must happen before this call. The loading indicator is shown for the whole
     * request.
     */
    public void getStoreList(String storeIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", storeIds);
        mModel.getStoreList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> baseEntity) {
                        mRootView.getStoreListSuccess(baseEntity.getData());
                    }
                });
    }

    // The loading indicator is shown only when isLoadMore is true.
    public void assetList(Map<String, Object> params, boolean isLoadMore) {
        // The second subscribeOn, placed after doOnSubscribe, runs that callback on the main
        // thread so showLoading can touch the view, while the request itself stays on the IO pool.
        mModel.assetList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoadMore) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<AssetEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<AssetEntity>> baseEntity) {
                        // getData() is called twice to split the page into records and total, so a
                        // null page in a successful response throws a NullPointerException here.
                        mRootView.assetListSuccess(baseEntity.getData().getRecords(), baseEntity.getData().getTotal());
                    }
                });
    }

    // The loading indicator is shown only when isLoadMore is true.
    public void assetHouseList(Map<String, Object> params, boolean isLoadMore) {
        // Same pipeline as assetList, but records are typed as AssetHouseEntity and sent to
        // assetHouseListSuccess.
        mModel.assetHouseList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoadMore) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<AssetHouseEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<AssetHouseEntity>> baseEntity) {
                        // Records and total are passed separately. For example, a page of 10
                        // records out of 53 reaches the view as that 10-item list plus the number
                        // 53.
                        mRootView.assetHouseListSuccess(baseEntity.getData().getRecords(), baseEntity.getData().getTotal());
                    }
                });
    }
}
