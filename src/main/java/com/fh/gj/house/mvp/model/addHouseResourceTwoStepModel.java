/*
 * Sends the add-house request through HouseService, obtained from the repository manager on each
 * call, and returns the resulting Observable of a HouseItemEntity unchanged. The Application field
 * is set after construction and cleared on destroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class addHouseResourceTwoStepModel extends BaseModel implements addHouseResourceTwoStepContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public addHouseResourceTwoStepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<HouseItemEntity>> addHouse(Map<String, Object> param) {
        // All house fields travel in param; this method adds or checks nothing.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addHouse(param);
    }
}
