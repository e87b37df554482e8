/*
 * Network layer for the vacant-house list. emptyHouseList gets the HouseService Retrofit interface
 * from the inherited repository manager and returns its paged Observable, passing the caller's map
 * through unchanged. mApplication is set by field injection after construction and cleared in
 * onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.EmptyHouseListEntity;
import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * @Description 空置房列表
 */
@ActivityScope
public class EmptyHouseListModel extends BaseModel implements EmptyHouseListContract.Model {

    /**
     * Only the repository manager reaches BaseModel; mApplication is written afterwards by field
     * injection.
     */
    @Inject
    public EmptyHouseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup so the destroyed model keeps no Application reference.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PageEntity<EmptyHouseListEntity>>> emptyHouseList(Map<String, Object> map) {
        // The service is looked up on each call. Filters and paging values come only from the
        // caller's map, with no defaults added here.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).emptyHouseList(map);
    }
}
