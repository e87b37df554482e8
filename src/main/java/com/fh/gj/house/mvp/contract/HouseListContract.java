/*
 * MVP contract for a house list screen that handles both house items and estate items: the Model
 * fetches lists, details, stores, estates and user info, and sends batch deletes, price change
 * audits and renter checks, each as an Observable of BaseEntity. Several View callbacks come in
 * overloaded pairs, one taking an EstateMultiItemEntity and one a HouseItemEntity, so the item a
 * request was made for travels back with its result.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateEntity;
import com.fh.gj.house.entity.EstateHouseDataEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.EstateMultiItemEntity;
import com.fh.gj.house.entity.FinanceApplyEntity;
import com.fh.gj.house.entity.HouseDataEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HouseListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getHouseList(HouseDataEntity data);
        void concentrateHouseList(EstateHouseDataEntity data);
        void estateList(List<EstateEntity> data);
        void getStoreList(List<StoreEntity> data);
        /**
         * Besides the detail, receives an int type and the owning list item, neither of which
         * comes from the result of getHouseDetailInfo, so the caller supplies them.
         */
        void getHouseInfo(HouseDetailEntity data, int type, HouseItemEntity owner);
        /**
         * The estate counterpart takes an int type and two phone strings instead of an item; these
         * are not part of the getEstateHouseDetailInfo payload either.
         */
        void estateHouseDetailInfo(EstateHouseDetailEntity data, int type, String phone, String guPhone);
        void priceChangeAuditSuccess(PriceChangeEntity data,EstateMultiItemEntity estateMultiItem);
        void priceChangeAuditSuccess(PriceChangeEntity data,HouseItemEntity houseItem);
        void checkOrderPriceRegulationSuccess(EstateMultiItemEntity item);
        void checkOrderPriceRegulationSuccess(HouseItemEntity entity);
        void batchDeleteHouseSuccess();
        void showSearch();
        void getUserSuccess(UserEntity userEntity);
        /**
         * callPhone is not in the checkIsDefaultAddRenter result, so it is carried over from the
         * request side together with the item.
         */
        void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean callPhone, EstateMultiItemEntity estateMultiItemEntity);
        void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean callPhone, HouseItemEntity item);

    }

    //必须要继承IModel接口
    interface  Model extends IModel {
        Observable<BaseEntity<CheckIsDefaultAddRenterEntity>> checkIsDefaultAddRenter(Map<String, Object> params);
        Observable<BaseEntity<HouseDataEntity>> getHouseDataList(Map<String, Object> params);
        Observable<BaseEntity<EstateHouseDataEntity>> getConcentrateHouseList(Map<String, Object> params);
        /**
         * Emits the same EstateHouseDataEntity type as getConcentrateHouseList, so either can feed
         * concentrateHouseList.
         */
        Observable<BaseEntity<EstateHouseDataEntity>> getConcentrateHouseListPC(Map<String, Object> params);
        Observable<BaseEntity<List<EstateEntity>>> getEstateList(Map<String, Object> params);
        /**
         * isSpecial is a primitive boolean here, unlike the Boolean isJured of other contracts.
         */
        Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params,boolean isSpecial);
        Observable<BaseEntity<Object>> batchDeleteHouse(Map<String, Object> params);
        Observable<BaseEntity<HouseDetailEntity>> getHouseDetailInfo(Map<String, Object> params);
        Observable<BaseEntity<EstateHouseDetailEntity>> getEstateHouseDetailInfo(Map<String, Object> params);
        Observable<BaseEntity<PriceChangeEntity>> priceChangeAudit(Map<String, Object> params);
        Observable<BaseEntity<Object>> estateBatchDeleteHouse(Map<String, Object> params);
        Observable<BaseEntity<Object>> checkOrderPriceRegulation(Map<String, Object> params);
        Observable<BaseEntity<FinanceApplyEntity>> getFinanceApplyUrl(int roomType, String orderId);
        Observable<BaseEntity<UserEntity>> getUserInfo();
    }
}
