/*
 * Declares an overdue-receivables summary and a paged overdue list. Both are queried with
 * string-keyed maps and returned as RxJava Observables of BaseEntity. The list callback takes the
 * items and a page count instead of the PageEntity wrapper.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.OverdueReceiveEntity;
import com.fh.gj.house.entity.OverdueReceiveListEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WaitReceiveListContract {

    //调用View的方法
    interface View extends IView {
        void receiveOverdueSuccess(OverdueReceiveEntity data);

        void receiveOverdueListSuccess(List<OverdueReceiveListEntity> data, int pages);

    }
    // Model层定义接口
    interface Model extends IModel {
        /**
         * Unlike receiveToday, this summary takes a parameter map, and its callback receives the
         * whole OverdueReceiveEntity rather than a nested bean.
         */
        Observable<BaseEntity<OverdueReceiveEntity>> receiveOverdue(Map<String, Object> map);

        Observable<BaseEntity<PageEntity<OverdueReceiveListEntity>>> receiveOverdueList(Map<String, Object> map);

    }
}
