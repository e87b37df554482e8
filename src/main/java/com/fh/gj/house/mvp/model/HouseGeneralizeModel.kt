/*
 * Wraps the HouseService endpoints used for house promotion: reading channels, stores, areas,
 * security deposits and publish titles, and sending promote, complete, off-shelf, publish, title
 * and sync requests. Most methods take a Map<String, Any?> built by the caller and cast it to
 * Map<String, Any> before forwarding. That cast is erased at runtime, so any null values reach the
 * request as they are. Each method returns the service's Observable without subscribing, so this
 * class imposes no call order.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.GeneralizeHouseEntity
import com.fh.gj.house.entity.PublishTitleEntity
import com.fh.gj.house.entity.SecurityDepositEntity
import com.fh.gj.house.mvp.contract.HouseGeneralizeContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.CityAndDistrictEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HouseGeneralizeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), HouseGeneralizeContract.Model {


    /**
     * This lateinit field is injected after construction, so it is not yet set while the
     * constructor runs.
     */
    @Inject
    lateinit var mApplication: Application

    override fun getChannelList(): Observable<BaseEntity<List<ChannelEntity>>> {
        // The cast re-types the Observable's element to a list-of-ChannelEntity wrapper. Generics
        // are erased, so nothing is converted at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getChannelList() as Observable<BaseEntity<List<ChannelEntity>>>
    }

    override fun generalizeHouse(map: Map<String, Any?>): Observable<BaseEntity<GeneralizeHouseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).generalizeHouse(map as Map<String, Any>)
    }

    override fun needCompleteHouse(map: Map<String, Any?>): Observable<BaseEntity<GeneralizeHouseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).needCompleteHouse(map as Map<String, Any>)
    }

    override fun offShelfHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).offShelfHouse(map as Map<String, Any>)
    }

    override fun publishHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).publishHouse(map as Map<String, Any>)
    }

    override fun getStoreList(map: Map<String, Any?>, isRefresh: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).storeList(map as Map<String, Any>)
    }

    override fun getSecurityDeposit(channelType: Int): Observable<BaseEntity<SecurityDepositEntity>> {
        // This builds a one-entry read-only map, and that map is the only query this endpoint
        // receives from here; for example, channelType 2 gives {channelType=2}.
        var map = mapOf<String, Int>(Pair("channelType", channelType))
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getSecurityDeposit(map)
    }

    override fun getAllArea(): Observable<BaseEntity<CityAndDistrictEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getAllArea()
    }

    /**
     * getPublishTitle, addPublishTitle and updatePublishTitle share the same cast-and-forward
     * shape. The map's contents alone decide which title is read or written.
     */
    override fun getPublishTitle(map: Map<String, Any?>): Observable<BaseEntity<PublishTitleEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getPublishTitle(map as Map<String, Any>)
    }

    override fun addPublishTitle(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addPublishTitle(map as Map<String, Any>)
    }

    override fun updatePublishTitle(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updatePublishTitle(map as Map<String, Any>)
    }

    /**
     * houseSync and getAllArea send no parameters, so what is synced or returned is decided
     * entirely by the endpoint.
     */
    override fun houseSync(): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).houseSync()
    }

    /**
     * This uses the same endpoint as GeneralizeEntryModel.getTMallProtocol, so both screens
     * receive the same TMallProtocolEntity response.
     */
    override fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getTMallProtocol()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
