/*
 * Wraps the house Retrofit service for the appeal screen: it fetches appeal types, uploads one
 * file as a multipart form part and submits an appeal. Each method gets the service from the
 * repository manager and returns its Observable unchanged, so threading, subscription and error
 * handling are left to the caller.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.mvp.contract.AppealContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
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
class AppealModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AppealContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun appealType(map: Map<String, Any>): Observable<BaseListEntity<AppealChannelEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .appealType(map)
    }

    /**
     * 上传单个文件
     */
    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Builds the part body from the file on disk with a multipart/form-data media type, so the
        // file's bytes are read when the request is written, not at this point.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The literal 1 is passed through as the first argument, and the form field is named file
        // and carries the local file name.
        return mHouseService.uploadFile(1, body)
    }

    override fun appealCommit(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .appealCommit(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
