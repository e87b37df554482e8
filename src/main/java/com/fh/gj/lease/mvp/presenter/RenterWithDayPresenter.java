/*
 * Loads renter counts and a paged renter list for one view. Each request method passes a parameter
 * map to the model, runs the returned Rx stream on an io thread, delivers results on the main
 * thread and binds the subscription to the view's lifecycle. A success unwraps the BaseEntity
 * payload and hands it to the view's callback. Errors go to the injected RxErrorHandler through
 * AbstractHandleSubscriber. The injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.entity.RenterWithDayCountEntity;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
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
public class RenterWithDayPresenter extends BasePresenter<RenterWithDayContract.Model, RenterWithDayContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RenterWithDayPresenter(RenterWithDayContract.Model model, RenterWithDayContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class cleanup; from here on the request
        // methods have no error handler to hand to their subscribers.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }

    public void renterWithDayCount(Map<String,Object> map) {
        // Unlike the list request, this call neither shows nor hides a loading indicator; only the
        // count payload reaches the view.
        mModel.renterWithDayCount(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<RenterWithDayCountEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<RenterWithDayCountEntity> rentRoomList) {
                        mRootView.renterWithDayCountSuccess(rentRoomList.getData());
                    }
                });
    }

    /**
     * pullToRefresh only controls whether loading is shown. hideLoading in doFinally runs either
     * way: with pullToRefresh false, showLoading is skipped, but hideLoading is still called when
     * the stream ends.
     */
    public void renterWithDayList(Map<String, Object> map, boolean pullToRefresh) {
        mModel.renterWithDayList(map)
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
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PageEntity<RenterWithDayEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PageEntity<RenterWithDayEntity>> rentRoomList) {
                        // Sends the page's records together with its page count, both read from
                        // the same data object.
                        mRootView.renterWithDayListSuccess(rentRoomList.getData().getRecords(), rentRoomList.getData().getPages());
                    }
                });
    }
}
