/*
 * Declares the MVP pair that loads one landlord lease detail by contract number and passes it to
 * the View.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LandlordLeaseDetailContract {

    interface Model : IModel {

        /**
         * Same signature as LandlordLeaseContract.getLeaseInfo, without the picture and delivery
         * calls.
         */
        fun getLeaseInfo(contractNo: String): Observable<BaseEntity<LandlordLeaseDetailEntity>>
    }

    interface View : IView {

        fun showLandlordLeaseSuccess(entity: LandlordLeaseDetailEntity)
    }
}
