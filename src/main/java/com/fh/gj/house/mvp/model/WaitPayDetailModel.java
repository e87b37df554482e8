/*
 * Fetches the lease bill detail for the wait-pay detail screen by passing an owner id and a house
 * id to HouseService.listDetail; the injected Application is cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WaitPayDetailModel extends BaseModel implements WaitPayDetailContract.Model {
    @Inject
    Application mApplication;
    @Inject
    public WaitPayDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
    @Override
    public Observable<BaseEntity<LeaseBillEntity>> listDetail(String ownerId,String houseId) {
        // Both ids go to the service as separate arguments in this order, with no parameter map
        // built.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).listDetail(ownerId, houseId);
    }
}
