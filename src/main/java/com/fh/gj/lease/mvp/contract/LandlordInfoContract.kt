/*
 * Declares the MVP pair for fetching landlord information for one contract. The Model returns a
 * list of LandlordEntity, which the View shows.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LandlordInfoContract {

    interface Model : IModel {

        /**
         * The contract is identified by an Int id here, not by the String contract number used by
         * the lease detail calls.
         */
        fun getLandlordInfo(contractId:Int): Observable<BaseEntity<List<LandlordEntity>>>
    }

    interface View : IView {

        fun showLandlordInfoSuccess(entities: List<LandlordEntity>)
    }
}
