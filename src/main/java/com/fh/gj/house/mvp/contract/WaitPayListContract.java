/*
 * Declares the data calls and screen callbacks for the waiting-payment screen: a paged
 * WaitPayListEntity list, a WaitPayEntity statistics summary, and the store list. Results come as
 * RxJava Observables of BaseEntity. The list callback takes the items and a page count as separate
 * arguments rather than the PageEntity wrapper.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.WaitPayEntity;
import com.fh.gj.house.entity.WaitPayListEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 等待支付
 */
public interface WaitPayListContract {

    //调用View的方法
    interface View extends IView {
        /**
         * 获取等待支付列表
         */
        void waitPayListSuccess(List<WaitPayListEntity> data, int pages);

        void waitPayStatisticsSuccess(WaitPayEntity data);

        /**
         * 获取门店
         */
        void getStoreListSuccess(List<StoreEntity> data);

    }

    // Model层定义接口
    interface Model extends IModel {
        /**
         * Unlike the map-only getStoreList in the live-people and report contracts, this one takes
         * an extra boxed Boolean, which may be null.
         */
        Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params, Boolean isIndex);

        Observable<BaseEntity<WaitPayEntity>> waitPayStatistics(Map<String, Object> empty);

        /**
         * 等待支付列表
         */
        Observable<BaseEntity<PageEntity<WaitPayListEntity>>> waitPayList(Map<String, Object> params);
    }
}
