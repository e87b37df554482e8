/*
 * Declares the View and Model pair for finishing a repair. It uploads photos one by one, then
 * submits the work by map.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface FinishedRepairsContract {

    interface View : IView {

        /**
         * url is nullable here, so the view must handle an upload that returns no address.
         */
        fun showUploadFileSuccess(index: Int, url: String?)
        /**
         * The submit result reaches the view only as a Boolean flag, whether the request succeeds
         * or fails.
         */
        fun finishWorkResult(success: Boolean)

    }

    interface Model : IModel {

        fun uploadFile(file: File): Observable<BaseEntity<String>>
        fun finishWork(map: Map<String, Any>): Observable<BaseEntity<Any>>

    }

}
