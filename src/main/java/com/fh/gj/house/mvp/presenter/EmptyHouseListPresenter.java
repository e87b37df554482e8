/*
 * Requests one page of empty houses from the model and hands that page's records and page count to
 * the view. The request subscribes on the IO thread, reports on the main thread and is bound to
 * the view's lifecycle. The loading indicator appears only when pullToRefresh is true, but it is
 * hidden after every request ends. Dagger sets the three @Inject fields after construction, and
 * onDestroy clears them.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.EmptyHouseListEntity;
import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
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

/**
 * @Description 空置房列表
 */
@ActivityScope
public class EmptyHouseListPresenter extends BasePresenter<EmptyHouseListContract.Model, EmptyHouseListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public EmptyHouseListPresenter(EmptyHouseListContract.Model model, EmptyHouseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The refresh spinner shows only for a pull-to-refresh; a load-more page loads silently.
     */
    public void emptyHouseList(Map<String, Object> map, boolean pullToRefresh) {
        mModel.emptyHouseList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<EmptyHouseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<EmptyHouseListEntity>> entity) {
                        PageEntity<EmptyHouseListEntity> page = entity.getData();
                        mRootView.emptyHouseListSuccess(page.getRecords(), page.getPages());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
