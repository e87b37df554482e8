/*
 * Supplies data for house-list screens: every query method gets the HouseService Retrofit
 * interface from the injected repository manager and returns the resulting Observable, so the
 * request runs when a caller subscribes and any failure arrives through that stream. Most methods
 * pass the caller's parameter map through untouched; getFinanceApplyUrl builds its own map from
 * two arguments, and getUserInfo takes none. The Application comes in by field injection and is
 * cleared in onDestroy after base cleanup.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateEntity;
import com.fh.gj.house.entity.EstateHouseDataEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.FinanceApplyEntity;
import com.fh.gj.house.entity.HouseDataEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.res.entity.BaseEntity;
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
public class HouseListModel extends BaseModel implements HouseListContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public HouseListModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mApplication is null, so no method may read it once the screen has been
        // torn down.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<HouseDetailEntity>> getHouseDetailInfo(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseDetailInfo(paramsMap);
    }

    @Override
    public Observable<BaseEntity<EstateHouseDetailEntity>> getEstateHouseDetailInfo(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getEstateHouseDetailInfo(paramsMap);
    }

    @Override
    public Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> map,boolean isUserInfo) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).storeList(map);
    }

    @Override
    public Observable<BaseEntity<HouseDataEntity>> getHouseDataList(Map<String, Object> paramsMap) {
        // Forwards to HouseService.houseList, whose name differs from this method's, so search for
        // that name when tracing the endpoint.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).houseList(paramsMap);
    }

    @Override
    public Observable<BaseEntity<List<EstateEntity>>> getEstateList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getEstateList(map);
    }

    @Override
    public Observable<BaseEntity<EstateHouseDataEntity>> getConcentrateHouseList(Map<String, Object> paramsMap) {
        // Takes the same kind of map and returns the same result type as getConcentrateHouseListPC
        // below, but goes through a separate service method.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getConcentrateHouseList(paramsMap);
    }

    @Override
    public Observable<BaseEntity<EstateHouseDataEntity>> getConcentrateHouseListPC(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getConcentrateHouseListPC(map);
    }

    @Override
    public Observable<BaseEntity<FinanceApplyEntity>> getFinanceApplyUrl(int houseType, String houseOrderCode) {
        // Capacity 16 is well above the two entries added, so the map never has to resize.
        Map<String,Object> map = new HashMap<>(16);
        // houseType is boxed to an Integer; for example, houseType 2 with code "H100" produces the
        // map {houseType=2, houseCode=H100}.
        map.put("houseType",houseType);
        // The houseOrderCode argument is sent under the key houseCode, so the server receives
        // houseCode rather than houseOrderCode.
        map.put("houseCode",houseOrderCode);
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getfinanceApplyUrl(map);
    }

    @Override
    public Observable<BaseEntity<CheckIsDefaultAddRenterEntity>> checkIsDefaultAddRenter(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).checkIsDefaultAddRenter(map);
    }

    @Override
    public Observable<BaseEntity<UserEntity>> getUserInfo(){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getUser();
    }

    @Override
    public Observable<BaseEntity<PriceChangeEntity>> priceChangeAudit(Map<String, Object> map){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).priceChangeAudit(map);
    }

    @Override
    public Observable<BaseEntity<Object>> checkOrderPriceRegulation(Map<String, Object> map){
        // The payload is typed Object, so callers can rely only on the BaseEntity wrapper, not on
        // any particular body shape.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).checkOrderPriceRegulation(map);
    }

    @Override
    public Observable<BaseEntity<Object>> batchDeleteHouse(Map<String, Object> map){
        return mRepositoryManager.obtainRetrofitService(HouseService.class).batchDeleteHouse(map);
    }

    @Override
    public Observable<BaseEntity<Object>> estateBatchDeleteHouse(Map<String, Object> map){
        // Same Object payload as batchDeleteHouse above; the two differ only in which service
        // method receives the map.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).estateBatchDeleteHouse(map);
    }
}
