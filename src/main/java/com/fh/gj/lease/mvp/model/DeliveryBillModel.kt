/*
 * Backs delivery bill editing. It loads an order's delivery detail, lists templates for a customer
 * type, loads a template's dictionary items, saves or updates the delivery, and uploads files.
 * uploadFile is the only method that builds its request body itself. The others wrap scalar
 * arguments into maps or forward maps built by the caller.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.DeliveryTemplateEntity
import com.fh.gj.lease.entity.LeaseDeliveryDetailEntity
import com.fh.gj.lease.mvp.contract.DeliveryBillContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class DeliveryBillModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeliveryBillContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getDetail(orderNo: String): Observable<BaseEntity<LeaseDeliveryDetailEntity.DeliveryDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .deliveryDetail(mapOf("orderNo" to orderNo))
    }

    // Both keys go into one map, and customerType stays an Int in the map instead of being turned
    // into a string.
    override fun getTemplateList(customerType: Int, orderNo: String): Observable<BaseEntity<List<DeliveryTemplateEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .deliveryTemplateList(mapOf("customerType" to customerType, "orderNo" to orderNo))
    }

    override fun initDeliveryData(templateId: String): Observable<BaseEntity<List<DictItemEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .initDeliveryData(mapOf("templateId" to templateId))
    }

    // saveDelivery and updateDelivery accept the same map type, so the caller decides which one to
    // use.
    override fun saveDelivery(map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).saveDelivery(map)
    }

    override fun updateDelivery(map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).updateDelivery(map)
    }

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        // The whole file becomes the body with content type multipart/form-data. OkHttp reads the
        // file when the request is written, not at this point.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The form field is named file, and the file's own name becomes the upload filename; for
        // example, a path ending in a.jpg gives the filename a.jpg.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // Every upload passes the same fixed first argument, 1, and the result comes back as a
        // single string.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).uploadFile(1, part)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
