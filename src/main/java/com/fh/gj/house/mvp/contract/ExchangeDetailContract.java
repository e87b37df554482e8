/*
 * MVP contract for an exchange detail list: the Model fetches stores, a paged exchange list and
 * exchange types, and the View receives each result once loaded.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.ExchangeListEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.fh.gj.res.entity.ExchangeTypeEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * description: ExchangeDetailContract
 */
public interface ExchangeDetailContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		void getStoreListSuccess(List<StoreEntity> data);
		void exchangeListSuccess(List<ExchangeListEntity> data,int total);
		void exchangeTypeSuccess(List<ExchangeTypeEntity> data);

	}

	//必须要继承IModel接口
	interface  Model extends IModel {
		/**
		 * isJured is a Boolean object, so by the language it can also be null, as in
		 * AssetCheckContract.
		 */
		Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params, Boolean isJured);
		Observable<BaseEntity<PageEntity<ExchangeListEntity>>> exchangeList(Map<String,Object> params);
		/**
		 * Takes no parameters and emits a BaseListEntity rather than a BaseEntity, matching the
		 * list passed to exchangeTypeSuccess.
		 */
		Observable<BaseListEntity<ExchangeTypeEntity>> exchangeType();

	}
}
