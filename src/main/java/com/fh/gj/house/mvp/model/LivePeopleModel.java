/*
 * Supplies network data for the live-people list screen: stores, users and a paged list of people.
 * Each method obtains the HouseService proxy from the repository manager. getPageUser is the only
 * method here that builds its own request map; the other two forward the caller's map. The
 * Application field is injected after construction and cleared in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LivePeopleModel extends BaseModel implements LivePeopleContract.Model {

    /**
     * Set by field injection after the constructor; cleared in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public LivePeopleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getStoreList(param);
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> getPageUser(String accIds) {
        // The proxy comes from the repository manager on each call rather than being kept in a
        // field.
        HouseService houseService = mRepositoryManager.obtainRetrofitService(HouseService.class);
        Map<String, Object> param = new HashMap<>();
        // The accIds string is stored as-is under the key dutyIds; for example, accIds "12"
        // produces the map {dutyIds=12}. A null accIds is put into the map unchanged.
        param.put("dutyIds", accIds);
        return houseService.pageUser(param);
    }

    @Override
    public Observable<BaseEntity<PageEntity<LivePeopleEntity>>> livePeopleList(Map<String, Object> param) {
        // Returns a PageEntity-wrapped list; the page fields come from the caller's param map.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).livePeopleList(param);
    }
}
