/*
 * Fetches report data for a view. Each public method passes a parameter map to the model's
 * matching request, runs that request off the main thread, and hands the unwrapped payload to one
 * matching success callback on the view. Every method except getStoreList shows the view's loading
 * indicator when the request starts and hides it when the stream ends. All subscriptions are bound
 * to the view's lifecycle and share the injected error handler, so requests must be made after
 * injection and before onDestroy. No state is kept between calls, so overlapping requests finish
 * in whatever order the model answers.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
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
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor; every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped; a request method called
     * after this would build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * The ids string goes into a new map under the "ids" key; unlike the other methods this one
     * shows no loading indicator.
     */
    public void getStoreList(String ids) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);

        // observeOn comes before subscribeOn here, but the result is the same: subscribeOn moves
        // the subscription to the io thread wherever it sits, and results are still delivered on
        // the main thread.
        mModel.getStoreList(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
            @Override
            public void onSuccess(BaseEntity<List<StoreEntity>> baseEntity) {
                mRootView.getStoreListSuccess(baseEntity.getData());
            }
        });
    }


    public void getReportEmpty(Map<String, Object> param) {
        // Chain order matters: the outer subscribeOn(mainThread) makes the doOnSubscribe callback,
        // which touches the view, run on the main thread, while the inner subscribeOn(io) still
        // moves the model's source to io. doFinally hides the indicator after success, error or
        // disposal. Each method below repeats this chain.
        mModel.getReportEmpty(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportEmptyEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportEmptyEntity> res) {
                        // Only onSuccess is overridden, so failures and other outcomes are handled
                        // by AbstractHandleSubscriber with the error handler it was given.
                        mRootView.getReportEmptySuccess(res.getData());
                    }
                });
    }

    public void emptyRoomNum(Map<String, Object> param) {
        mModel.emptyRoomNum(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<EmptyRoomEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<EmptyRoomEntity> res) {
                        mRootView.emptyRoomNumSuccess(res.getData());
                    }
                });

    }


    /**
     * isSecondAll and type are never sent to the model. The callback captures them and passes them
     * back unchanged with the data. For example, two calls with type 1 and type 2 in flight each
     * report their own type, whichever finishes first.
     */
    public void reportOut(Map<String, Object> param, boolean isSecondAll, int type) {
        mModel.reportOut(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportOutEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportOutEntity> res) {
                        mRootView.reportOutSuccess(res.getData(), isSecondAll, type);
                    }
                });

    }


    /**
     * Same flow as reportOut, but for the in-report; the isSecondAll and type flags again reach
     * only reportInSuccess.
     */
    public void reportIn(Map<String, Object> param, boolean isSecondAll, int type) {
        mModel.reportIn(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportInEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportInEntity> res) {
                        mRootView.reportInSuccess(res.getData(), isSecondAll, type);
                    }
                });
    }


    /**
     * Same flow as reportOut, but for finance data; the isSecondAll and type flags are echoed to
     * reportFinanceSuccess.
     */
    public void reportFinance(Map<String, Object> param, boolean isSecondAll, int type) {
        mModel.reportFinance(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportFinanceEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportFinanceEntity> res) {
                        mRootView.reportFinanceSuccess(res.getData(), isSecondAll, type);
                    }
                });

    }

    /**
     * Picture report request with no extra flags; the view receives only the payload.
     */
    public void reportPicture(Map<String, Object> param) {
        mModel.reportPicture(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportPictureEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportPictureEntity> res) {
                        mRootView.reportPictureSuccess(res.getData());
                    }
                });
    }


    /**
     * Customer report request; same chain, with the payload going to reportCustomerSuccess.
     */
    public void reportCustomer(Map<String, Object> param) {
        mModel.reportCustomer(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportCustomerEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportCustomerEntity> res) {
                        mRootView.reportCustomerSuccess(res.getData());
                    }
                });
    }


    /**
     * Repair report request; same chain, with the payload going to reportRepairSuccess.
     */
    public void reportRepair(Map<String, Object> param) {
        mModel.reportRepair(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<ReportRepairEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<ReportRepairEntity> res) {
                        mRootView.reportRepairSuccess(res.getData());
                    }
                });
    }
}
