/*
 * MVP contract for an asset check detail screen: the Model loads several detail variants and flow
 * info and submits agree or reject decisions, each as an Observable of BaseEntity; the View has
 * one callback per detail type.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.AssetDetailChangeEntity;
import com.fh.gj.house.entity.AssetDetailMoreEntity;
import com.fh.gj.house.entity.AssetDetailNewEntity;
import com.fh.gj.house.entity.AssetHouseNewEntity;
import com.fh.gj.house.entity.HouseDetailChangeEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: AssetCheckDetailContract
 */
public interface AssetCheckDetailContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		/**
		 * Unlike the other callbacks, carries a Boolean outcome and a message rather than a loaded
		 * entity, since agreeCheck and rejectCheck emit only BaseEntity<Object>.
		 */
		void checkResult(Boolean isSuccess, String msg);

		void assetDetailChange(AssetDetailChangeEntity data);
	   void assetDetailMore(AssetDetailMoreEntity data);
		void assetDetailNew(AssetDetailNewEntity data);
		void houseDetailNew(AssetHouseNewEntity data);
		void getFlowInfoSuccess(FlowInfoEntity data);
		void houseDetailChange(HouseDetailChangeEntity entity);
	}

	//必须要继承IModel接口
	interface  Model extends IModel {
		/**
		 * Each method takes a request map and emits one BaseEntity wrapper; the new house detail
		 * is named assetHouseDetailNew in the Model but houseDetailNew in the View.
		 */
		Observable<BaseEntity<AssetDetailChangeEntity>> assetDetailChange(Map<String,Object> map);
		Observable<BaseEntity<Object>> agreeCheck(Map<String,Object> map);
		Observable<BaseEntity<Object>> rejectCheck(Map<String,Object>map);
		Observable<BaseEntity<AssetDetailNewEntity>> assetDetailNew(Map<String,Object> map);
		Observable<BaseEntity<AssetDetailMoreEntity>> assetDetailMore(Map<String,Object> map);
		Observable<BaseEntity<AssetHouseNewEntity>> assetHouseDetailNew(Map<String,Object> map);
		Observable<BaseEntity<FlowInfoEntity>> flowInfo(Map<String,Object> map);
		Observable<BaseEntity<HouseDetailChangeEntity>> houseDetailChange(Map<String,Object> map);

	}
}
