/*
 * Declares the data calls and screen callbacks for a set of reports: customers, move-ins,
 * move-outs, repairs, finance, pictures, empty rooms, and a store list. Every Model call takes a
 * string-keyed parameter map and returns an RxJava Observable of a BaseEntity wrapper. The View
 * has one success callback per result type. Move-in, move-out and finance results arrive with a
 * load-more flag and a page count, so those three can be paged, while the other reports arrive
 * whole.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 报表
 */
public interface ReportContract {
    //调用View的方法
    interface View extends IView {
        void reportCustomerSuccess(ReportCustomerEntity data);

        /**
         * Only this callback, reportOutSuccess and reportFinanceSuccess carry isLoadMore and
         * pages. reportIn returns no PageEntity, so these values travel beside the entity rather
         * than inside a page wrapper.
         */
        void reportInSuccess(ReportInEntity data, boolean isLoadMore, int pages);

        void reportOutSuccess(ReportOutEntity data, boolean isLoadMore, int pages);

        void reportRepairSuccess(ReportRepairEntity data);

        void reportFinanceSuccess(ReportFinanceEntity data, boolean isLoadMore, int pages);

        void reportPictureSuccess(ReportPictureEntity data);

        void emptyRoomNumSuccess(EmptyRoomEntity data);

        void getStoreListSuccess(List<StoreEntity> data);

        /**
         * Takes a plain store name and has no matching Model call.
         */
        void selectedStore(String name);

        void getReportEmptySuccess(ReportEmptyEntity data);
    }

    // Model层定义接口
    interface Model extends IModel {
        Observable<BaseEntity<ReportCustomerEntity>> reportCustomer(Map<String, Object> map);

        Observable<BaseEntity<ReportInEntity>> reportIn(Map<String, Object> map);

        Observable<BaseEntity<ReportOutEntity>> reportOut(Map<String, Object> map);

        Observable<BaseEntity<ReportRepairEntity>> reportRepair(Map<String, Object> map);

        Observable<BaseEntity<ReportFinanceEntity>> reportFinance(Map<String, Object> map);

        Observable<BaseEntity<ReportPictureEntity>> reportPicture(Map<String, Object> map);

        Observable<BaseEntity<EmptyRoomEntity>> emptyRoomNum(Map<String, Object> map);

        Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> map);

        /**
         * This call is separate from emptyRoomNum. It yields a ReportEmptyEntity rather than an
         * EmptyRoomEntity and has its own View callback, getReportEmptySuccess.
         */
        Observable<BaseEntity<ReportEmptyEntity>> getReportEmpty(Map<String, Object> map);
    }
}
