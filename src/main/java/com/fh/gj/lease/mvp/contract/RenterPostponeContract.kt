/*
 * Declares the MVP pair for extending a renter's lease. The Model sends a parameter map and
 * returns EmptyEntity, and the View is only told that it succeeded.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RenterPostponeContract {

    interface Model : IModel {
        fun delayLease(map:Map<String,Any>): Observable<BaseEntity<EmptyEntity>>
    }

    interface View : IView {

        fun delaySuccess()
    }
}
