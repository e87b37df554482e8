/*
 * Declares the View and Model pair for the contract-created screen. It creates a QR code for an
 * order and reports either the code or a failure message.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.QrCodeEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ContractCreatedSucceedContract {

    interface View : IView {

        /**
         * The entity is nullable, so getQrCode can be called without a code even on the success
         * path.
         */
        fun getQrCode(entity: QrCodeEntity?)
        fun getQrCodeFailure(msg: String)

    }

    interface Model : IModel {

        fun createQrCode(orderNo: String): Observable<BaseEntity<QrCodeEntity>>

    }

}
