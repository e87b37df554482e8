/*
 * Fetches version information and a protocol entity for the about-app screen through the
 * UserService Retrofit interface, which it gets from the repository manager inherited from
 * BaseModel. Both methods only build and return the Observable, leave threading and subscription
 * to the caller, and keep no state between calls.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.AboutAppContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped, so Dagger reuses one instance within the activity component.
 */
@ActivityScope
class AboutAppModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AboutAppContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>> {
        // toMutableMap copies the read-only map into a new mutable map, so the request cannot
        // change the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getVersionInfo(map.toMutableMap())
    }

    override fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getTMallProtocol()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
