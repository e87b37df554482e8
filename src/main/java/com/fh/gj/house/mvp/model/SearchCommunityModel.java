/*
 * Looks up communities and adds new ones through HouseService. getCommunityList builds its query
 * map from three arguments, while addCommunity forwards a map the caller has built without
 * changing it; both return the service's Observable. The injected Application is cleared in
 * onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CommunityEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchCommunityModel extends BaseModel implements SearchCommunityContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public SearchCommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference after the base cleanup, so the model no longer holds
        // it.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CommunityEntity>>> getCommunityList(int cityId, int areaId, String communityName) {
        HouseService service = mRepositoryManager.obtainRetrofitService(HouseService.class);

        // For cityId 3, areaId 12 and name "Park", the map holds cityId→3, areaId→12 and
        // communityName→"Park", with the ints boxed to Integer; a null name is stored as a null
        // value, which HashMap accepts.
        Map<String, Object> map = new HashMap<>(2);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("communityName", communityName);

        return service.getCommunityList(map);
    }

    @Override
    public Observable<BaseEntity<Long>> addCommunity(HashMap<String, Object> map) {
        // Passes the caller's map straight to the service without adding, checking or copying
        // entries.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addCommunity(map);
    }
}
