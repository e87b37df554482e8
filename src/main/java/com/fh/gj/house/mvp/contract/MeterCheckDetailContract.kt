/*
 * Declares the MVP contract for a meter reading detail screen: it loads the reading items and the
 * review flow info, and it sends an agree or reject decision.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 描述：抄表详情
 */
interface MeterCheckDetailContract {
    interface Model : IModel {
        /**
         * 清单抄表清单
         */
        fun getMeterList(menuMap:Map<String,Any?>): Observable<BaseEntity<List<MeterCheckDetailEntity>>>
        /**
         * 同意
         */
        fun agreeCheck(params:Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 拒绝
         */
        fun rejectCheck(menuMap:Map<String,Any?>): Observable<BaseEntity<Any>>

        /**
         * 审核信息
         */
        fun flowInfo(params:Map<String, Any?>): Observable<BaseEntity<FlowInfoEntity>>
    }

    /**
     * Agree and reject both report through checkResult, told apart by the agree flag, and that
     * callback also takes a message string.
     */
    interface View : IView {
        /**
         * 抄表列表数据
         */
        fun getMeterListSuccess(list: List<MeterCheckDetailEntity>)
        /**
         * 同意|拒绝审核回传结果
         */
        fun checkResult(agree: Boolean, msg: String)
        /**
         * 审核信息回掉
         */
        fun getFlowInfoSuccess(entity:FlowInfoEntity)
    }
}
