/*
 * MVP contract for asset listing: the Model fetches a store list and two paged lists, assets and
 * asset houses, and the View receives each page with its long total.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.AssetEntity;
import com.fh.gj.house.entity.AssetHouseEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * description: AssetContract
 */
public interface AssetContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		void getStoreListSuccess(List<StoreEntity> data);
		void assetListSuccess(List<AssetEntity> list, long total);
		void assetHouseListSuccess(List<AssetHouseEntity> list, long assetTotal);

	}

	//必须要继承IModel接口
	interface  Model extends IModel {
		/**
		 * Unlike the getStoreList of other contracts here, takes only a params map with no Boolean
		 * flag.
		 */
		Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params);
		Observable<BaseEntity<PageEntity<AssetEntity>>> assetList(Map<String,Object> param);
		Observable<BaseEntity<PageEntity<AssetHouseEntity>>> assetHouseList(Map<String,Object> param);

	}
}
