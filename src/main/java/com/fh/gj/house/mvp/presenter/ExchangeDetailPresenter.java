/*
 * Runs three independent requests through the model: a store list, a page of exchanges and the
 * exchange types. Each result goes straight to its own view callback. Every request subscribes on
 * the IO thread, reports on the main thread, is bound to the view's lifecycle and hands
 * mErrorHandler to its subscriber. Only exchangeList can show a loading indicator. Dagger sets the
 * three @Inject fields after construction, and onDestroy clears them.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.ExchangeListEntity;
import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.fh.gj.res.entity.ExchangeTypeEntity;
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

/**
 * Loads the stores, the trade types and the paged capital flow of the finance screen.
 */
@ActivityScope
public class ExchangeDetailPresenter extends BasePresenter<ExchangeDetailContract.Model, ExchangeDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExchangeDetailPresenter(ExchangeDetailContract.Model model, ExchangeDetailContract.View rootView) {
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
     * The ids string is sent as is under the single key "ids"; the model's second argument is
     * always false from here.
     */
    public void getStoreList(String dataStoreIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", dataStoreIds);
        // There is no showLoading or doFinally here, so this request runs without a loading
        // indicator.
        mModel.getStoreList(params, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> response) {
                        mRootView.getStoreListSuccess(response.getData());
                    }
                });
    }

    /**
     * showLoading only decides whether the indicator appears; doFinally hides it whenever the
     * request succeeds, fails or is disposed.
     */
    public void exchangeList(Map<String, Object> params, boolean showLoading) {
        mModel.exchangeList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<ExchangeListEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<ExchangeListEntity>> t) {
                        // The records and the page count come from the same PageEntity, read twice
                        // through getData().
                        mRootView.exchangeListSuccess(t.getData().getRecords(), t.getData().getPages());
                    }
                });
    }

    public void exchangeType() {
        // Takes no parameters and shows no indicator; the list inside the BaseListEntity goes to
        // the view unchanged.
        mModel.exchangeType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseListEntity<ExchangeTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseListEntity<ExchangeTypeEntity> t) {
                        mRootView.exchangeTypeSuccess(t.getData());
                    }
                });
    }
}
