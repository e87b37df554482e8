/*
 * Provides the requests behind the user-authentication screen: file upload, the province and city
 * list, a verification code, tenant details, the user profile, and saving or submitting the
 * authentication form. Every method gets the UserService Retrofit interface from the repository
 * manager and returns its Observable unsubscribed. Only uploadFile and getVerificationCode reshape
 * their inputs; the rest pass their arguments through or send none.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.TenantDetailEntity
import com.fh.gj.user.mvp.contract.UserAuthContract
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
class UserAuthModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), UserAuthContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * 上传文件
     */
    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        val service = mRepositoryManager.obtainRetrofitService(UserService::class.java)
        // The file's bytes are wrapped as a request body with the media type multipart/form-data.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The body becomes a multipart form part named "file", which carries the file's own name
        // as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return service.uploadFile(1, body)
    }

    /**
     * 获取城市信息
     */
    override fun getMapArea(): Observable<BaseEntity<List<MapProvinceEntity>>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getMapArea()
    }

    override fun getVerificationCode(phone: String, data: String): Observable<BaseEntity<String>> {
        val map = mutableMapOf<String, Any>("phone" to phone, "data" to data)
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getVerificationCode(map)
    }

    override fun getTenantInfo(): Observable<BaseEntity<TenantDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getTenantInfo()
    }

    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getUser()
    }

    /**
     * 保存或提交用户认证
     */
    override fun userAuth(map: MutableMap<String, Any?>): Observable<BaseEntity<Any>> {
        // Entries with null values reach the service as they are, because the model neither
        // filters nor copies the map.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).userAuth(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
