/*
 * Declares the MVP contract for previewing bills around a tenant operation. It covers image
 * upload, bill preview by request map or by an Int id, adding, changing, renewing and subletting
 * tenants, creating a signing contract and listing payment methods.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.PayWayEntity
import com.fh.gj.house.entity.PreviewBillEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface PreviewBillContract {

    /**
     * previewBill and previewBillByCheck return the same list type, and addRenter, changeRenter,
     * continueRenter, subletRenter and createReserveSign all return AddRenterEntity.
     */
    interface Model : IModel {
        /**
         * 上传图片
         */
        fun uploadFile(file: File): Observable<BaseEntity<String>>

        /**
         * 预览账单
         */
        fun previewBill(map: Map<String, Any>): Observable<BaseEntity<MutableList<PreviewBillEntity>>>

        /**
         * 新增租客
         */
        fun addRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

        /**
         * 变更租客
         */
        fun changeRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

        /**
         * 续租
         */
        fun continueRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        /**
         * 分租
         */
        fun subletRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

        /**
         * 根据代办预览账单
         */
        fun previewBillByCheck(id: Int): Observable<BaseEntity<MutableList<PreviewBillEntity>>>

        /**
         * 找我签字生成电子合同
         */
        fun createReserveSign(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

        /**
         * 支付方式列表
         */
        fun getPayWayList(): Observable<BaseEntity<MutableList<PayWayEntity>>>
    }

    /**
     * Only addRenterSuccess and continueRenterSuccess take AddRenterEntity, so any of the five
     * such results that reaches the View goes through one of them. showUploadFileSuccess takes an
     * index that uploadFile never receives.
     */
    interface View : IView {


        /**
         * 上传图片成功
         */
        fun showUploadFileSuccess(index: Int, url: String)

        /**
         * 获取预览账单数据
         */
        fun getPreviewBillList(list: List<PreviewBillEntity>)

        /**
         * 新增租客成功
         */
        fun addRenterSuccess(data: AddRenterEntity)

        /**
         * 续租成功
         */
        fun continueRenterSuccess(data: AddRenterEntity)

        /**
         * 获取支付方式列表
         */
        fun payWayList(list: List<PayWayEntity>)

    }
}
