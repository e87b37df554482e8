/*
 * Submits the second step of adding a house. addHouse sends the caller's map to the model and
 * reports the created HouseItemEntity to the view. The request runs on an io thread, while the
 * loading indicator is shown and hidden on the main thread. The subscription is bound to the
 * view's lifecycle, and errors are routed through the injected RxErrorHandler. Injected fields are
 * set after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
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
 * ================================================
 * Description: 添加房源第二步
 * <p>
 * ================================================
 */
@ActivityScope
public class addHouseResourceTwoStepPresenter extends BasePresenter<addHouseResourceTwoStepContract.Model, addHouseResourceTwoStepContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public addHouseResourceTwoStepPresenter(addHouseResourceTwoStepContract.Model model, addHouseResourceTwoStepContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded to the model unchanged, so choosing its keys and values is entirely the
     * caller's job.
     */
    public void addHouse(Map<String, Object> map) {
        // Because hideLoading sits in doFinally, the indicator is removed whether the request
        // succeeds, fails or is disposed along with the view.
        mModel.addHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("加载中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseItemEntity>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<HouseItemEntity> entity) {
                        mRootView.showAddHouseSuccess(entity.getData());
                    }

                    // Runs the base failure handling first, then also shows the returned message
                    // on the view. msg is passed exactly as received.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.showMessage(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops these references along with the view. addHouse
        // called afterwards would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
