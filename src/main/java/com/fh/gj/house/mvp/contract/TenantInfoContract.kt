/*
 * Declares the tenant info contract, in which the Model loads a LeaseRenterDetailEntity by order
 * number and submits edits as a parameter map, and the View gets the detail or an edit success
 * callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.LeaseRenterDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TenantInfoContract {
    interface View : IView {
        fun showTenantInfoSuccess(entity: LeaseRenterDetailEntity);
        fun showEditRenterSuccess();
    }

    interface Model : IModel {
        fun leaseRenterDetail(orderNo: String): Observable<BaseEntity<LeaseRenterDetailEntity>>;
        fun editRenterInfo(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>;
    }
}
