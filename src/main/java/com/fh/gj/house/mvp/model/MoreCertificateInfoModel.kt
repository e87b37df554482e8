/*
 * Handles the certificate info screen's two server calls: it uploads one file as multipart form
 * data and fetches a list of strings from getReadSignUrl for a request map. Both return the
 * HouseService Observable without subscribing.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract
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
class MoreCertificateInfoModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MoreCertificateInfoContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        // The part layout is the same as the user page upload, but the leading argument is 2
        // rather than 1.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(2, MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)))
    }

    override fun getReadSignUrl(map: Map<String, Any>): Observable<BaseEntity<MutableList<String>>> {
        // toMutableMap gives the service a fresh LinkedHashMap copy and leaves the caller's map
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getReadSignUrl(map.toMutableMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
