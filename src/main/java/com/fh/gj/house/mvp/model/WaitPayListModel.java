/*
 * Serves the wait-pay list screen with three HouseService requests: a paged list, its statistics
 * and a store list. Each forwards the caller's map unchanged, and the repository manager supplies
 * the service on every call. The Application field is injected after construction and cleared in
 * onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.WaitPayEntity;
import com.fh.gj.house.entity.WaitPayListEntity;
import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WaitPayListModel extends BaseModel implements WaitPayListContract.Model {
    @Inject
    Application mApplication;
    @Inject
    public WaitPayListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
    /**
     * Returns one page of entries wrapped in a PageEntity; any paging or filter keys come from the
     * caller's map.
     */
    @Override
    public Observable<BaseEntity<PageEntity<WaitPayListEntity>>> waitPayList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).waitPayList(map);
    }
    /**
     * Takes the same kind of map as waitPayList but returns a single WaitPayEntity rather than a
     * page.
     */
    @Override
    public Observable<BaseEntity<WaitPayEntity>> waitPayStatistics(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).waitPayStatistics(map);
    }

    /**
     * Only the map is handed to the service's storeList method.
     */
    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> map, Boolean isGetGroupAssistant) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).storeList(map);
    }
}
