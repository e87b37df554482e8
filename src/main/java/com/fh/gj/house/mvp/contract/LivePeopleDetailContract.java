/*
 * Declares fetching one LivePeopleDetailEntity and its FlowInfoEntity, and approving or rejecting
 * a check. Each Model call takes a string-keyed map and returns an RxJava Observable of
 * BaseEntity.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.LivePeopleDetailEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 入住人详情契约类
 */
public interface LivePeopleDetailContract {
    interface View extends IView {
        void livePeopleDetailSuccess(LivePeopleDetailEntity data);

        void getFlowInfoSuccess(FlowInfoEntity data);

        /**
         * No other View callback lines up with agreeCheck or rejectCheck, whose payload is an
         * untyped Object. flag is a boxed Boolean, so it may be null.
         */
        void checkResult(Boolean flag, String msg);

    }

    interface Model extends IModel {
        Observable<BaseEntity<LivePeopleDetailEntity>> livePeopleDetail(Map<String, Object> map);

        Observable<BaseEntity<FlowInfoEntity>> flowInfo(Map<String, Object> map);

        Observable<BaseEntity<Object>> agreeCheck(Map<String, Object> map);

        Observable<BaseEntity<Object>> rejectCheck(Map<String, Object> map);
    }
}
