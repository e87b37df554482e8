/*
 * Supplies the today-receipt screen with a summary call and a paged list call. Each call obtains
 * HouseService from the repository manager when it is made and returns its Observable unchanged.
 * The Application field is filled after construction and cleared on destroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.house.entity.TodayReceiveListEntity;
import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WaitReceiveModel extends BaseModel implements WaitReceiveContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public WaitReceiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TodayReceiveEntity>> receiveToday() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).receiveToday();
    }

    @Override
    public Observable<BaseEntity<PageEntity<TodayReceiveListEntity>>> receiveTodayList(Map<String, Object> param) {
        // Paging keys travel inside param; this method adds none.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).receiveTodayList(param);
    }

}
