/*
 * Declares the MVP pair for the renter reservation list. The Model returns a page of
 * ReservationListEntity, and the View gets its items.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.ReservationListEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RenterReservationListContract {

    interface Model : IModel {

        fun getReservationList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ReservationListEntity>>>

    }

    interface View : IView {

        /**
         * Shares its name with the Model method but receives a List, not the paged wrapper.
         */
        fun getReservationList(list: List<ReservationListEntity>)

    }
}
