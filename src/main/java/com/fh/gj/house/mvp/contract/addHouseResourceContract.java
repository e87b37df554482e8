/*
 * Declares loading a city list and loading stores by city for adding a house resource. Each call
 * takes a string-keyed map and returns an RxJava Observable of BaseEntity, with one View callback
 * per result.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CityEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface addHouseResourceContract {
    //调用View的方法
    interface View extends IView {
        void showGetCitySuccess(List<CityEntity> citys);

        void showGetStoreSuccess(List<StoreEntity> storeEntity);
    }

    // Model层定义接口
    interface Model extends IModel {
        Observable<BaseEntity<List<CityEntity>>> cityList(Map<String, Object> map);

        /**
         * The city filter travels inside the map, and this interface fixes no key name for it.
         */
        Observable<BaseEntity<List<StoreEntity>>> getStoreListByCity(Map<String, Object> map);
    }
}
