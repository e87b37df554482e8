/*
 * Drives work-order screens for registering maintenance, cleaning or upkeep. It offers detail
 * lookup, restart, registration, a check step and file upload. Each map-based call forwards the
 * caller's map to HouseService unchanged and returns its Observable unsubscribed. Restart,
 * register and check all carry an untyped Any body. The model holds no state between calls, so any
 * sequencing such as detail before restart belongs to the presenter.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Describe: 登记维修/保洁/保养model
 */
@ActivityScope
class RegisterMaintainOrCleanKeepModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RegisterMaintainOrCleanKeepContract.Model {
    /**
     * Injected after construction and not read by any method here; access before injection throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only this call yields a typed payload, WorkOrderDetailEntity; the other map calls return
     * Any.
     */
    override fun workOrderDetail(map: Map<String, Any>): Observable<BaseEntity<WorkOrderDetailEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)

        return mService.workOrderDetail(map)
    }

    /**
     * The map is passed without checks, so required keys are the caller's responsibility.
     */
    override fun restartWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)

        return mService.restartWorkOrder(map)
    }

    /**
     * Same pass-through as restartWorkOrder; nothing here sets defaults for missing keys.
     */
    override fun registerWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)

        return mService.registerWorkOrder(map)
    }

    /**
     * Returns only a status-bearing BaseEntity with an Any body.
     */
    override fun checkWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)

        return mService.checkWorkOrder(map)
    }

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // The file is read lazily when the request body is written, so it must still exist at
        // subscription.
        var requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestBody);

        // Passes 1 where PreviewBillModel and ReceiptModel pass 2 to the same service call, so
        // keep this value when editing the shared upload code.
        return mService.uploadFile(1, part)
    }
}
