/*
 * Sends store, listing, publish, off-shelf and order-detail requests to HouseService. All but the
 * store list come in an unprefixed and an md variant bound to separate endpoints. Methods cast the
 * nullable-valued map to a non-null map and return the Observable unsubscribed, so requests start
 * only on subscription and can be issued in any order.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.house.mvp.contract.MapGeneralizeContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity scope makes the activity's component reuse one instance; field-injected members are set
 * after the constructor runs.
 */
@ActivityScope
class MapGeneralizeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MapGeneralizeContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Calls the storeList endpoint, not getStoreListByCity, so no city filter is added here beyond
     * what the map holds.
     */
    override fun getStoreList(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).storeList(map as Map<String, Any>)
    }

    override fun getMapGeneralizeList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMapGeneralizeList(map as Map<String, Any>)
    }

    override fun mapPublish(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapPublish(map as Map<String, Any>)
    }

    override fun mapOffShelf(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapOffShelf(map as Map<String, Any>)
    }

    /**
     * Returns the same PageEntity type as getMapGeneralizeList, so both lists share one item type,
     * but the request goes to a separate endpoint.
     */
    override fun getMdGeneralizeList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMdGeneralizeList(map as Map<String, Any>)
    }

    override fun mdPublish(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdPublish(map as Map<String, Any>)
    }

    override fun mdOffShelf(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdOffShelf(map as Map<String, Any>)
    }

    /**
     * Takes no parameters, so the service call carries nothing from the caller. The result decodes
     * into MapOrderDetailEntity, the same type as mdOrderDetail.
     */
    override fun mapOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapOrderDetail()
    }

    override fun mdOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdOrderDetail()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
