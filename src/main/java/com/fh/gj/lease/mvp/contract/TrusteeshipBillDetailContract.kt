/*
 * Declares the screen and data contracts for resetting trusteeship bills: the model turns a
 * parameter map into an observable bill list, and the view accepts bills with a finish flag.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TrusteeshipBillDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        /**
         * Takes a read-only List, so the MutableList returned by billReset can be passed in
         * without copying.
         */
        fun billResetSuccess(list: List<TrusteeshipBillEntity.BillDtoListBean>, finish: Boolean)
        //可以在此更新 UI ,实现 UI 逻辑
    }

    interface Model : IModel {

        fun billReset(map: Map<String, Any>): Observable<BaseEntity<MutableList<TrusteeshipBillEntity.BillDtoListBean>>>
    }
}
