/*
 * Sends the two requests for completing a repair job: uploadFile turns a local file into a
 * multipart part and posts it, and finishWork forwards the caller's field map. Each returns the
 * HouseService Observable unsubscribed, so nothing is sent until the caller subscribes.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.FinishedRepairsContract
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

@ActivityScope
class FinishedRepairsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), FinishedRepairsContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        val repairService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // OkHttp reads the file's bytes when the body is written, not here, so the file must still
        // exist when the caller subscribes.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // For a file at /sdcard/a.jpg the part is named "file" and carries the filename "a.jpg".
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return repairService.uploadFile(1, body)
    }

    override fun finishWork(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).finishWork(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
