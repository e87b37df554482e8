/*
 * Implements the upload and avatar calls by getting the AppService Retrofit interface from the
 * repository manager and returning its Observable unchanged. Subscribing, threading and error
 * handling are left to the caller.
 */
package com.fh.gj.mvp.model

import com.fh.gj.AppService
import com.fh.gj.mvp.contract.MainContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * ================================================
 * 展示 Model 层，实现具体逻辑
 * ================================================
 */
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {
    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        // Wraps the file as a multipart part under the form field "file", using the file's own
        // name as the filename and multipart/form-data as its content type. The literal 1 is
        // passed through as the service's first argument.
        return service.uploadFile(1, MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)))
    }

    override fun updateAvatar(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.updateAvatar(map)
    }
}
