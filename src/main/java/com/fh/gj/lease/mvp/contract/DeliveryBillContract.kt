/*
 * Declares the MVP pair for a delivery bill. The flow lists templates for a customer type and
 * order, loads a chosen template's dictionary items, uploads files, and then saves a new bill or
 * updates an existing one. Reading an existing bill returns the nested DeliveryDetailEntity.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.DeliveryTemplateEntity
import com.fh.gj.lease.entity.LeaseDeliveryDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface DeliveryBillContract {

    interface Model : IModel {

        /**
         * Save and update take MutableMap, so a caller must pass a mutable map even when nothing
         * in it is changed.
         */
        fun saveDelivery(map:MutableMap<String,Any>):Observable<BaseEntity<EmptyEntity>>

        fun updateDelivery(map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>>

        fun getDetail(orderNo:String):Observable<BaseEntity<LeaseDeliveryDetailEntity.DeliveryDetailEntity>>

        fun getTemplateList(customerType: Int, orderNo: String): Observable<BaseEntity<List<DeliveryTemplateEntity>>>

        /**
         * templateId is a String here, and the result is the list of dictionary items shown by
         * showInitDeliveryDataSuccess.
         */
        fun initDeliveryData(templateId:String): Observable<BaseEntity<List<DictItemEntity>>>

        fun uploadFile(file: File):Observable<BaseEntity<String>>
    }

    interface View : IView {
        fun showInitDeliveryDataSuccess(entities: List<DictItemEntity>)

        fun showTemplateListSuccess(entities: List<DeliveryTemplateEntity>)

        fun showSaveDeliverySuccess()

        fun showUpdateDeliverySuccess()

        fun showDeliveryDetailSuccess(entity: LeaseDeliveryDetailEntity.DeliveryDetailEntity)

        /**
         * uploadFile returns only the uploaded URL string, so the caller has to keep index and
         * type itself; for example, the third photo slot would pass index 2 with the returned URL.
         */
        fun showUploadFileSuccess(index:Int,url:String,type: Int)
    }
}
