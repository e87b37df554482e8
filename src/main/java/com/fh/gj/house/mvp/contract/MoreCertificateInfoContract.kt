/*
 * Declares the MVP contract for uploading certificate images and fetching a list of read-sign
 * URLs.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface MoreCertificateInfoContract {
    interface Model : IModel {
        /**
         * 上传图片
         */
        fun uploadFile(file: File): Observable<BaseEntity<String>>

        /**
         * 获取读签名url
         */
        fun getReadSignUrl(map: Map<String, Any>): Observable<BaseEntity<MutableList<String>>>
    }

    /**
     * showUploadFileSuccess takes an index that uploadFile never receives, so the caller keeps it
     * for each upload; getReadSignUrlSuccess receives the Model's MutableList as a read-only List.
     */
    interface View : IView {
        /**
         * 上传图片成功
         */
        fun showUploadFileSuccess(index: Int, url: String)

        /**
         * 获取读签名url成功
         */
        fun getReadSignUrlSuccess(list: List<String>)
    }
}
