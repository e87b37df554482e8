/*
 * Declares the MVP pair for a landlord lease screen. It loads the lease detail by contract number
 * and delivery pictures by order number, and uploads pictures to a contract under review. Model
 * calls return Observables of BaseEntity, and View callbacks take the payloads.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.PictureEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LandlordLeaseContract {

    interface Model : IModel {

        fun getLeaseInfo(contractNo: String): Observable<BaseEntity<LandlordLeaseDetailEntity>>

        fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<List<String>>>

        // 审核中合同上传图片
        fun updatePics(contractId: Int, pics: List<PictureEntity>): Observable<BaseEntity<EmptyEntity>>
    }

    interface View : IView {

        fun showLandlordLeaseSuccess(entity: LandlordLeaseDetailEntity)

        fun showDeliveryDetailSuccess(entity: List<String>)

        /**
         * Because updatePics returns nothing usable, the picture list given here has to be the one
         * the caller sent.
         */
        fun showUpdatePicSuccess(pics: List<PictureEntity>)
    }
}
