/*
 * Backs the user page with three HouseService calls: users by dutyIds, a multipart file upload and
 * an avatar update from a request map. Each is returned as the Retrofit Observable without
 * subscribing.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.MapPageUserContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.google.gson.Gson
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
class MapPageUserModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MapPageUserContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        // Sends dutyIds as the only entry of a new map; the cast just narrows MutableList to List
        // and checks nothing at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).pageUser(mutableMapOf<String, Any>("dutyIds" to dutyIds)) as Observable<BaseEntity<List<UserEntity>>>
    }

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        // The part is named "file" and takes the File's own name as filename; its bytes are read
        // only when the request body is written.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(1, MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)))
    }

    override fun updateAvatar(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        // On the JVM this cast passes for any Map.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateAvatar(map as MutableMap<String, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
