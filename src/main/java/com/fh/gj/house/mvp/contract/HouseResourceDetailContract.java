/*
 * MVP contract for a house resource detail screen: the Model loads house or estate house detail,
 * basic data and user info, updates the housekeeper and room rent status, and checks whether a
 * renter is added by default; the View gets one callback per result.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Description：房源详情contract<br>
 */
public interface HouseResourceDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getHouseInfo(HouseDetailEntity data);
        void estateHouseDetailInfo(EstateHouseDetailEntity data);
        void updateHouseKeeperSuccess();
        void changeRoomRentStatusSuccess();
        /**
         * Takes no argument, so the List<BasicDataEntity> emitted by getBasicData does not reach
         * the View through this callback.
         */
        void getBasicSuccess();
        void getUserSuccess(UserEntity entity);
        /**
         * Unlike the overloads in HouseListContract, takes no list item, only the check result and
         * the callPhone flag.
         */
        void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean callPhone);

    }

    //必须要继承IModel接口
    interface  Model extends IModel {
        Observable<BaseEntity<HouseDetailEntity>> getHouseDetailInfo(Map<String, Object> params);
        Observable<BaseEntity<EstateHouseDetailEntity>> getEstateHouseDetailInfo(Map<String, Object> params);
        Observable<BaseEntity<Object>> updateHouseKeeperInfo(Map<String, Object> params);
        Observable<BaseEntity<Object>> changeRoomRentStatus(Map<String, Object> params);
        Observable<BaseEntity<List<BasicDataEntity>>> getBasicData();
        Observable<BaseEntity<UserEntity>> getUserInfo();
        Observable<BaseEntity<CheckIsDefaultAddRenterEntity>> checkIsDefaultAddRenter(Map<String, Object> params);
    }

}
