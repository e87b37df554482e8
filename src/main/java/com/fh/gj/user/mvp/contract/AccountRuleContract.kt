/*
 * Defines the model and view for an account rule list where rules can be fetched, deleted, enabled
 * or disabled.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.entity.RuleListEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AccountRuleContract {
    interface Model : IModel {
        /**
         * Returns a paged result, but getRuleListSuccess takes only a plain list, so no page
         * totals reach the view.
         */
        fun getRuleList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<RuleListEntity>>>
        /**
         * Delete, enable and disable return an untyped body; the view hears of each outcome only
         * as a Boolean.
         */
        fun deleteRule(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun enableRule(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun disableRule(map: Map<String, Any>): Observable<BaseEntity<Any>>
    }

    interface View : IView {
        fun deleteRuleSuccess(success: Boolean)
        fun enableRuleSuccess(success: Boolean)
        fun disableRuleSuccess(success: Boolean)
        fun getRuleListSuccess(list: List<RuleListEntity>)
    }
}
