/*
 * Declares the View and Model pair for editing house pictures and video. An OSS token can be
 * fetched, and files are uploaded either plainly or with progress. updateRoomPicture saves the
 * result. Upload success, progress and video failure each have their own View callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.OssTokenEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File
import okhttp3.MultipartBody

interface CompileHousePictureContract {

    interface View : IView {

        fun getOssTokenSuccess(entity: OssTokenEntity)

        /**
         * type is passed back alongside index and url, so one callback can serve more than one
         * kind of media.
         */
        fun showUploadFileSuccess(index: Int, url: String, type: Int)

        fun updateSuccess()

        fun uploadVideoFail()

        /**
         * progress is a plain Int. Its range is set by whoever reports it.
         */
        fun updateProgress(progress: Int)

    }

    interface Model : IModel {

        fun getOssToken(map: MutableMap<String, Any>): Observable<BaseEntity<OssTokenEntity>>
        fun updateRoomPicture(map: MutableMap<String, Any>): Observable<BaseEntity<Any>>
        fun uploadFile(file: File): Observable<BaseEntity<String>>
        /**
         * This variant takes both the File and a prepared MultipartBody.Part, so the caller builds
         * the multipart part itself.
         */
        fun uploadFileWithProgress(file: File, part: MultipartBody.Part): Observable<BaseEntity<String>>

    }

}
