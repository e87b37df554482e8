/*
 * Fetches report data for the report contract. Each method takes a caller-built parameter map and
 * returns the Observable from the matching HouseService call, which it reaches through the
 * repository manager held by BaseModel. The model keeps no state of its own besides the injected
 * Application, which onDestroy drops. Dagger builds it through ReportModel_Factory, which runs the
 * constructor and then sets mApplication.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReportModel extends BaseModel implements ReportContract.Model {
    /**
     * Set only after construction, so it is still null inside the constructor and becomes null
     * again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first and then clears the Application reference, so the model no
        // longer holds it.
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params) {
        // Asks the repository manager for HouseService on each call instead of keeping it in a
        // field; params are passed through unchanged, with no validation here.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).storeList(params);
    }

    @Override
    public Observable<BaseEntity<ReportEmptyEntity>> getReportEmpty(Map<String, Object> params) {
        // Some names differ from the service's: getReportEmpty calls reportEmpty and getStoreList
        // calls storeList, while the other methods use the same name as the service call they
        // forward to.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportEmpty(params);
    }

    @Override
    public Observable<BaseEntity<EmptyRoomEntity>> emptyRoomNum(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).emptyRoomNum(params);
    }

    @Override
    public Observable<BaseEntity<ReportOutEntity>> reportOut(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportOut(params);
    }

    @Override
    public Observable<BaseEntity<ReportInEntity>> reportIn(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportIn(params);
    }

    @Override
    public Observable<BaseEntity<ReportFinanceEntity>> reportFinance(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportFinance(params);
    }

    @Override
    public Observable<BaseEntity<ReportPictureEntity>> reportPicture(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportPicture(params);
    }

    @Override
    public Observable<BaseEntity<ReportCustomerEntity>> reportCustomer(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportCustomer(params);
    }

    @Override
    public Observable<BaseEntity<ReportRepairEntity>> reportRepair(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).reportRepair(params);
    }
}
