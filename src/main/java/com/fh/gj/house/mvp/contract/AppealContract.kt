/*
 * Declares the View and Model pair for filing an appeal. Appeal types come back as a
 * BaseListEntity and are handed to appealTypeSuccess as a List. Files are uploaded one at a time,
 * and the commit result carries no data the view needs.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface AppealContract {

    interface View : IView {

        fun appealTypeSuccess(list: List<AppealChannelEntity>)

        fun appealCommitSuccess()

        /**
         * uploadFile receives only the File, so the caller must keep track of which slot index
         * each upload belongs to. That is how the returned url can be placed back by index.
         */
        fun showUploadFileSuccess(index: Int, url: String)

    }

    interface Model : IModel {

        fun appealType(map: Map<String, Any>): Observable<BaseListEntity<AppealChannelEntity>>

        fun appealCommit(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<Any>>

        fun uploadFile(file: File): Observable<BaseEntity<String>>

    }

}
