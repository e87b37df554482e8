/*
 * Declares the contract for a tenant's lease, in which the Model loads a LeaseEntity, updates
 * picture lists and fetches delivery details as strings, and the View gets each result.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TenantContractContract {
    interface View : IView {
        fun showTenantContractSuccess(entity: LeaseEntity);
        fun showUpdatePicSuccess(pics: List<String>);
        fun showDeliveryDetailSuccess(list: List<String>);
    }

    interface Model : IModel {
        fun getContractInfo(orderNo: String): Observable<BaseEntity<LeaseEntity>>;
        /**
         * Keyed by contractNo, while the other two requests take an orderNo.
         */
        fun updatePics(contractNo: String, pics: List<String>): Observable<BaseEntity<EmptyEntity>>;
        fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<MutableList<String>>>;
    }
}
