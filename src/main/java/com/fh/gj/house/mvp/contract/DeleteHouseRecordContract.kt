/*
 * Declares the View and Model pair for deleted-house records. Two map queries, a record list and a
 * detail list, share the same paged entity type.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface DeleteHouseRecordContract {

    interface View : IView {

        fun deleteHouseRecordSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int)
        /**
         * This callback has the same shape as the one above, so the method name alone tells the
         * two results apart.
         */
        fun deleteHouseDetailSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int)

    }

    interface Model : IModel {

        fun deleteHouseRecord(map: Map<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>
        fun deleteHouseDetail(map: Map<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>

    }

}
