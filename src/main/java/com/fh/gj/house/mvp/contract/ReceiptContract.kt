/*
 * Declares the receipt contract, in which the Model uploads a file and gets back a URL string,
 * lists payment methods and submits the receipt, while the View gets one callback per result.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.io.File

/**
 * 收款
 */
interface ReceiptContract {
    interface View : IView {
        /**
         * uploadFile returns only a URL, so the caller must carry the index that matches the URL
         * to its upload slot.
         */
        fun showUploadFileSuccess(index: Int, url: String)
        fun showGetPayMethodSuccess(entities: List<DictItemEntity>)
        fun showReceiptSuccess()
    }

    interface Model : IModel {
        fun uploadFile(file: File): Observable<BaseEntity<String>>
        fun receipt(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>
        fun getPayMethod(): Observable<BaseEntity<MutableList<DictItemEntity>>>
    }
}
