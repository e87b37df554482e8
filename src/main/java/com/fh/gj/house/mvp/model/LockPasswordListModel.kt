/*
 * Forwards lock-password requests to HouseService. Each method passes the caller's parameter map
 * to the matching endpoint and returns the Retrofit Observable as is. Listing, adding, deleting
 * and fetching a dynamic password keep no state here and can be called in any order.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity scope makes the activity's component reuse one instance of this model.
 */
@ActivityScope
class LockPasswordListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LockPasswordListContract.Model {

    /**
     * Filled by field injection after the constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun devicePwdList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<IntelligentDevicePasswordEntity>>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).devicePwdList(map)
    }

    override fun addDevicePwd(map: Map<String, Any>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addDevicePwd(map)
    }

    override fun deleteDevicePwd(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        // Only this method in the file accepts null values. The cast is unchecked because generics
        // are erased, so any nulls reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).deleteDevicePwd((map as Map<String, Any>))
    }

    override fun getDynamicPwd(map: Map<String, Any>): Observable<BaseEntity<IntelligentDeviceDynamicPwdEntity>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getDynamicPwd(map)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
