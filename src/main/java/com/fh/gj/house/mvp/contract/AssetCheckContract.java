/*
 * MVP contract for an asset check list screen: the Model fetches users by keyword, a paged asset
 * check list and a store list, and the View receives the unwrapped results.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.AssetCheckEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * description: AssetCheckContract
 */
public interface AssetCheckContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		void showPageUserSuccess(List<UserEntity> data);
		/**
		 * Takes one page of items plus the long total count, matching the PageEntity that
		 * assetCheckList emits.
		 */
		void assetCheckSuccess(List<AssetCheckEntity> list,long total);
		void getStoreListSuccess(List<StoreEntity> data);

	}

	//必须要继承IModel接口
	interface  Model extends IModel {
		Observable<BaseEntity<List<UserEntity>>> getPageUser(String keyWord);
		Observable<BaseEntity<PageEntity<AssetCheckEntity>>> assetCheckList(Map<String,Object> map);
		Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params, Boolean isJured);

	}
}
