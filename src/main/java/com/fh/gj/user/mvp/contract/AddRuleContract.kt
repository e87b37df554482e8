/*
 * Defines the model and view for adding a rule: initial account data is fetched first, then the
 * rule is submitted.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.AccountInitEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AddRuleContract {
    interface Model : IModel {

        /**
         * The returned init data feeds accountInitSuccess before a rule is added.
         */
        fun accountInit(map: Map<String, Any>): Observable<BaseEntity<AccountInitEntity>>

        fun addRule(map: Map<String, Any>): Observable<BaseEntity<Any>>
    }

    interface View : IView {
        fun accountInitSuccess(entity: AccountInitEntity)
        fun addRuleSuccess(success: Boolean)
    }
}
