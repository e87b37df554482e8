/*
 * Declares the View and Model pair for the paged appeal record list. It also covers the
 * appeal-type filter and user lookup. Records arrive wrapped in a PageEntity, while the view
 * receives a plain list plus a Long total.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AppealRecordContract {

    interface View : IView {

        fun appealTypeSuccess(list: List<AppealChannelEntity>)

        /**
         * total is a Long, not a page count, so the view must derive any paging limit itself.
         */
        fun appealRecordSuccess(list: List<AppealRecordEntity>, total: Long)

        fun showPageUserSuccess(entities: List<UserEntity>)
    }

    interface Model : IModel {

        fun appealType(map: Map<String, Any>): Observable<BaseListEntity<AppealChannelEntity>>

        fun appealRecord(map: Map<String, Any>): Observable<BaseEntity<PageEntity<AppealRecordEntity>>>

        /**
         * dutyIds is one String, so several ids would have to be packed into it by the caller.
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

    }

}
