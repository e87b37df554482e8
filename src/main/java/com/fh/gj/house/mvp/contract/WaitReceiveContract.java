/*
 * Declares a summary of today's receivables and a paged list of today's receivable items.
 * receiveToday takes no arguments and wraps a whole TodayReceiveEntity, yet receiveTodaySuccess
 * receives only the nested TodayReceiveBean.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.house.entity.TodayReceiveListEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WaitReceiveContract {

    //调用View的方法
    interface View extends IView {
        void receiveTodaySuccess(TodayReceiveEntity.TodayReceiveBean data);
        /**
         * The list arrives split into its items and a page count, not as the PageEntity that
         * receiveTodayList wraps.
         */
        void receiveTodayListSuccess(List<TodayReceiveListEntity> data, int pages);
    }
    // Model层定义接口
    interface Model extends IModel {
        Observable<BaseEntity<TodayReceiveEntity>> receiveToday();
        Observable<BaseEntity<PageEntity<TodayReceiveListEntity>>> receiveTodayList(Map<String, Object> map);

    }
}
