/*
 * Uploads a contract scan file and fetches a list of strings from getReadSignUrl, each as a
 * HouseService Observable; no state is kept between calls.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.ContractScanFileContract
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
class ContractScanFileModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractScanFileContract.Model {

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        // Builds the multipart part the same way as CompileHousePictureModel.uploadFile, as the
        // field "file" with the file's name, but passes 2 instead of 1 as the first argument.
        return  mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(2,
                 MultipartBody.Part.createFormData("file", file.name,
                        RequestBody.create(MediaType.parse("multipart/form-data"),file)))
    }

    override fun getReadSignUrl(map: Map<String, Any>): Observable<BaseEntity<MutableList<String>>> {
       // toMutableMap copies the read-only map into a new mutable one because the service takes a
       // MutableMap, so the service never receives the caller's own map.
       return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getReadSignUrl(map.toMutableMap())
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
