/*
 * Serves the two renter-with-day queries of RenterWithDayContract.Model. Each query method asks
 * the repository manager, received in the constructor, for the LeaseService Retrofit interface and
 * returns that service's Observable without changing it. Subscribing, threading and error handling
 * are left to whoever calls the method.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.fh.gj.lease.LeaseService;
import com.fh.gj.lease.entity.RenterWithDayCountEntity;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RenterWithDayModel extends BaseModel implements RenterWithDayContract.Model {

    /**
     * Assigned by field injection after the constructor has run, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    Application mApplication;

    @Inject
    public RenterWithDayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<RenterWithDayCountEntity>> renterWithDayCount(Map<String, Object> param) {
        // The parameter map is passed through untouched, and the service is requested from the
        // repository manager again on every call.
        return mRepositoryManager.obtainRetrofitService(LeaseService.class).renterWithDayCount(param);
    }

    @Override
    public Observable<BaseEntity<PageEntity<RenterWithDayEntity>>> renterWithDayList(Map<String, Object> map) {
        // Returns a paged result wrapped in BaseEntity; the page size and page number come only
        // from whatever the caller put in the map.
        return mRepositoryManager.obtainRetrofitService(LeaseService.class).renterWithDayList(map);
    }
}
