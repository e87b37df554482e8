/*
 * Declares the MVP pair for the list of the user's submitted applications. The Model returns a
 * page of ApplyEntity, and the View receives its items as a List.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface MySubmitContract {

    interface Model : IModel {
        fun applyList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ApplyEntity>>>
    }

    interface View : IView {
        /**
         * Gets the page items only; the PageEntity wrapper is removed before this call.
         */
        fun getApplyList(applyList: List<ApplyEntity>)
    }
}
