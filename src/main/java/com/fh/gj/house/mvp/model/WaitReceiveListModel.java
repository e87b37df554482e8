/*
 * Supplies the overdue-receipt list screen with its two network calls. Each call fetches
 * HouseService from the repository manager when it is made and returns that service's Observable
 * unchanged. The Application is set into a field after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.OverdueReceiveEntity;
import com.fh.gj.house.entity.OverdueReceiveListEntity;
import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WaitReceiveListModel extends BaseModel implements WaitReceiveListContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public WaitReceiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference so a destroyed model does not keep it reachable.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PageEntity<OverdueReceiveListEntity>>> receiveOverdueList(Map<String, Object> param) {
        // The param map is passed through as it is; building and validating it is left to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).receiveOverdueList(param);
    }

    @Override
    public Observable<BaseEntity<OverdueReceiveEntity>> receiveOverdue(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).receiveOverdue(param);
    }

}
