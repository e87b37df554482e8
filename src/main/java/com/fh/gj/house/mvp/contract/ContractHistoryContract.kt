/*
 * Declares the View and Model pair for a room's paged lease history, keyed by houseCode and
 * roomCode.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ContractHistoryContract {

    interface View : IView {

        /**
         * The view supplies the current page number itself. The request's page number therefore
         * comes from the view, not from the Model.
         */
        fun getPageNo(): Int

        fun showContractSuccess(entities: List<LeaseEntity>)

    }

    interface Model : IModel {

        fun getHistory(houseCode: String, roomCode: String, pageNo: Int, pageSize: Int): Observable<BaseEntity<PageEntity<LeaseEntity>>>

    }

}
