/*
 * Wraps the HouseService calls that a house-picture editing screen uses: uploading picture files,
 * fetching an OSS token and saving a room's picture data. Each call returns the service's RxJava
 * Observable for the caller to subscribe to. The class keeps no state between calls, so the
 * methods can be called in any order.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.CompileHousePictureContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.OssTokenEntity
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
class CompileHousePictureModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompileHousePictureContract.Model {

    /**
     * Builds the multipart part itself from the file, under the form field "file" with the file's
     * own name, and sends it with 1 as the first argument.
     */
    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(1, MultipartBody.Part.createFormData(
                "file", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)
        ))
    }

    /**
     * The caller builds the part, so any wrapping of the request body stays outside this class;
     * the first argument is the same 1 that uploadFile sends.
     */
    override fun uploadFileWithProgress(file: File, part: MultipartBody.Part): Observable<BaseEntity<String>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(1, part)
    }

    override fun getOssToken(map: MutableMap<String, Any>): Observable<BaseEntity<OssTokenEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getOssToken(map)
    }

    /**
     * This method and getOssToken both pass the caller's map through unchanged, without copying
     * it.
     */
    override fun updateRoomPicture(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        return  mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateRoomPicture(map)
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
