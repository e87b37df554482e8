/*
 * Forwards each request to the Retrofit HouseService interface and returns its Observable
 * untouched, so subscribing, threading and error handling stay with the caller. Every method gets
 * the service from the repository manager that BaseModel holds. The methods share no state, so
 * they can be called in any order. Map-taking methods pass the caller's map straight through as
 * request parameters, while uploadFile first wraps a file into a multipart part.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.PayWayEntity
import com.fh.gj.house.entity.PreviewBillEntity
import com.fh.gj.house.mvp.contract.PreviewBillContract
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
 * Activity scope means the activity's Dagger component reuses one instance of this model for as
 * long as that component lives.
 */
@ActivityScope
class PreviewBillModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PreviewBillContract.Model {
    /**
     * Dagger fills this by member injection after the constructor runs, so reading it earlier
     * throws UninitializedPropertyAccessException; no method in this class reads it.
     */
    @Inject
    lateinit var mApplication: Application

    override fun getPayWayList(): Observable<BaseEntity<MutableList<PayWayEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.getPayWayList()
    }

    override fun previewBill(map: Map<String, Any>): Observable<BaseEntity<MutableList<PreviewBillEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.previewBill(map)
    }

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // The whole file becomes the body under a multipart/form-data type; OkHttp reads the file
        // only when the request is written, so a missing file fails at upload time, not here.
        var requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and the file's own name is the filename, e.g.
        // /cache/a.jpg is sent with filename a.jpg.
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestBody);
        // The leading 2 is passed as is; RegisterMaintainOrCleanKeepModel sends 1 to the same
        // service call.
        return mService.uploadFile(2, part)
    }

    override fun addRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.addRenter(map)
    }

    override fun continueRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.continueRenter(map)
    }

    override fun changeRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.changeRenter(map)
    }

    override fun subletRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.subletRenter(map)
    }

    override fun createReserveSign(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.createReserveSign(map)
    }

    /**
     * Takes a single id rather than a parameter map, yet yields the same PreviewBillEntity list
     * type as previewBill.
     */
    override fun previewBillByCheck(id: Int): Observable<BaseEntity<MutableList<PreviewBillEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.previewBillByCheck(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
