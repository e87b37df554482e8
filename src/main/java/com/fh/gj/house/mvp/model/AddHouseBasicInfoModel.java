/*
 * Holds the repository manager from the base class and an injected Application that onDestroy
 * clears. Beyond the constructor and onDestroy, it declares no calls of its own.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 添加房源基础信息
 */
@ActivityScope
public class AddHouseBasicInfoModel extends BaseModel implements AddHouseBasicInfoContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public AddHouseBasicInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 已自动注入

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any read after onDestroy returns null.
        mApplication=null;
    }


}
