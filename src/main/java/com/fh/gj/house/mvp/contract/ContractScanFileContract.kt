/*
 * Declares the View and Model pair for scanned contract files. It reads a list of sign URLs and
 * uploads single files.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface ContractScanFileContract {

    interface View : IView {

        fun getReadSignUrlSuccess(list: List<String>)

        /**
         * As with other uploads, uploadFile gets no index, so the caller pairs each result with
         * its slot.
         */
        fun showUploadFileSuccess(index: Int, url: String)

    }

    interface Model : IModel {

        fun getReadSignUrl(map: Map<String, Any>): Observable<BaseEntity<MutableList<String>>>

        fun uploadFile(file: File): Observable<BaseEntity<String>>

    }

}
