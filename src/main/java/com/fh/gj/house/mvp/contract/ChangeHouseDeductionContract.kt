/*
 * Declares the View and Model pair for house-change deductions. It first fetches a
 * DeductionDetailEntity, then submits the change, whose AddRenterEntity result goes to
 * changeRenterSuccess.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.DeductionDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ChangeHouseDeductionContract {

    interface View : IView {

        /**
         * This callback receives the non-null payload of changeDeductionInfo.
         */
        fun deductionInf(entity: DeductionDetailEntity)
        fun changeRenterSuccess(entity: AddRenterEntity)

    }

    interface Model : IModel {

        fun changeDeductionInfo(map: Map<String, Any>): Observable<BaseEntity<DeductionDetailEntity>>
        fun changeRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    }

}
