/*
 * Fetches data for the intelligent-device screen from HouseService: the store list, a paged device
 * list, per-device password items and a tenant package check. Each method receives a Map<String,
 * Any?> and casts it to the non-null map type the service expects. It then returns the service's
 * Observable unsubscribed.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.house.mvp.contract.IntelligentDeviceContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IntelligentDeviceModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), IntelligentDeviceContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any?>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).storeList((map as Map<String, Any>))
    }

    override fun deviceList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<IntelligentDeviceItemEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).deviceList((map as Map<String, Any>))
    }

    override fun devicePwdItemList(map: Map<String, Any?>): Observable<BaseEntity<List<LockItemEntity>>> {
        // The outer cast sets the element type to a list of LockItemEntity; erasure means no
        // conversion takes place.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).devicePwdItemList((map as Map<String, Any>)) as Observable<BaseEntity<List<LockItemEntity>>>
    }

    override fun checkTenantPackage(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        // Only this method copies the map into a new HashMap before sending. Changes the caller
        // makes to its own map after this call do not reach this request.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).checkTenantPackage(HashMap<String, Any>(map as Map<String, Any>))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
