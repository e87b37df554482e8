/*
 * Defines the model and view for a paged list of houses under a rule.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.entity.RuleHouseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RuleHouseContract {
    interface Model : IModel {
        fun getRuleHouseList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<RuleHouseEntity>>>
    }

    interface View : IView {
        /**
         * Receives the page items together with the total as a Long.
         */
        fun getRuleHouseListSuccess(list: List<RuleHouseEntity>, total: Long)
    }
}
