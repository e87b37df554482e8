/*
 * Sends edited house details to the model and tells the view when the update has gone through,
 * showing a loading indicator for the length of the request. The error handler, application and
 * app manager are set by field injection after construction, and onDestroy clears them.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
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
 * Description：编辑房源信息
 */
@ActivityScope
public class CompileHouseInfoPresenter extends BasePresenter<CompileHouseInfoContract.Model, CompileHouseInfoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public CompileHouseInfoPresenter(CompileHouseInfoContract.Model model, CompileHouseInfoContract.View rootView) {
        super(model, rootView);
    }

    public void updateHouseInfo(Map<String, Object> params) {
        // The first subscribeOn runs the request on an IO thread; the second only moves
        // doOnSubscribe to the main thread so showLoading touches the view there. doFinally hides
        // the loader after success, error or disposal, and the lifecycle binding ties the stream
        // to the view's lifecycle.
        mModel.updateHouseInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        mRootView.updateSuccess();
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
