/*
 * MVP contract for an asset detail screen covering refurbishment changes, house changes, rent
 * info, change records and fair value; the Model returns single results as BaseEntity and record
 * lists as BaseListEntity, and each View callback receives the unwrapped entity or list.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.AssetDetailEntity;
import com.fh.gj.house.entity.AssetGuEntity;
import com.fh.gj.house.entity.AssetOldEntity;
import com.fh.gj.house.entity.AssetRentEntity;
import com.fh.gj.house.entity.FairValueEntity;
import com.fh.gj.house.entity.HouseOldEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * description: AssetDetailContract
 */
public interface AssetDetailContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {

		/**
		 * 房源翻新变更
		 * @param decorateAssetGuEntity
		 */
		void assetDetailSuccess(AssetGuEntity decorateAssetGuEntity);
		/**
		 *房源翻新更新记录
		 * @param entities
		 */
		void assetChangeRecordSuccess (List<AssetGuEntity> entities);

		/**
		 *房屋变更
		 * @param assetDetailEntity
		 */
		void assetHouseDetailSuccess(AssetDetailEntity assetDetailEntity);
		/**
		 *租金变更//租金信息
		 * @param entities
		 */
		void assetRentInfoSuccess(List<AssetRentEntity> entities);
		/**
		 *房屋变更记录
		 * @param entities
		 */
		void assetHouseChangeRecordSuccess(List<AssetDetailEntity> entities);

		/**
		 *房源信息修改记录
		 * @param entity
		 */
		void houseOldRecordSuccess(HouseOldEntity entity);
		/**
		 *分享公允价值详情
		 */
		void fairValueSuccess(FairValueEntity entity);
		/**
		 *修改租约信息记录
		 */
		void assetOldRecordSuccess(List<AssetOldEntity> entities);


	}

	//必须要继承IModel接口
	interface  Model extends IModel {

		/**
		 * Methods emitting BaseEntity pair with callbacks taking one entity, and those emitting
		 * BaseListEntity with callbacks taking a List; for example BaseListEntity<AssetGuEntity>
		 * from assetChangeRecord matches assetChangeRecordSuccess(List<AssetGuEntity>).
		 */
		Observable<BaseEntity<AssetGuEntity>>assetDetail(Map<String,Object> param);
		Observable<BaseListEntity<AssetGuEntity>> assetChangeRecord(Map<String,Object> param);
		Observable<BaseEntity<AssetDetailEntity>>assetHouseDetail(Map<String,Object> param);
		Observable<BaseListEntity<AssetRentEntity>>assetRentInfo(Map<String,Object> param);
		Observable<BaseListEntity<AssetDetailEntity>>assetHouseChangeRecord(Map<String,Object> param);
		Observable<BaseListEntity<AssetOldEntity>>assetOldRecord(Map<String,Object> param);
		/**
		 * Returns one HouseOldEntity while assetOldRecord returns a list, so their callbacks
		 * differ in shape although both cover modification records.
		 */
		Observable<BaseEntity<HouseOldEntity>>houseOldRecord(Map<String,Object> param);
		Observable<BaseEntity<FairValueEntity>>fairValue(Map<String,Object> param);


	}
}
