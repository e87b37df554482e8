/*
 * Declares submitting a house through addHouse with a string-keyed parameter map. The
 * HouseItemEntity that comes back inside a BaseEntity is handed to showAddHouseSuccess.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface addHouseResourceTwoStepContract {
    //调用View的方法
    interface View extends IView {
        void showAddHouseSuccess(HouseItemEntity data);

    }

    // Model层定义接口
    interface Model extends IModel {
        Observable<BaseEntity<HouseItemEntity>> addHouse(Map<String, Object> map);

    }
}
