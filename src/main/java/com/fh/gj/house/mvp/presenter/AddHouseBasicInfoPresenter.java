/*
 * Binds the basic-info model and view in the base presenter and holds three field-injected
 * dependencies that no code here reads.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 新增房源 基本信息: the screen makes no request yet, so the presenter adds nothing to the base.
 */
@ActivityScope
public class AddHouseBasicInfoPresenter extends BasePresenter<AddHouseBasicInfoContract.Model, AddHouseBasicInfoContract.View> {
    /**
     * Filled after the constructor returns, so all three are null while super(model, rootView)
     * runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddHouseBasicInfoPresenter(AddHouseBasicInfoContract.Model model, AddHouseBasicInfoContract.View rootView) {
        super(model, rootView);
    }
}
