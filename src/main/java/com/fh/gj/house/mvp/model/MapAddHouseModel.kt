/*
 * Sends the house-listing requests of one screen to HouseService: city and store lookups, a single
 * file upload, and add, update and detail calls for four listing kinds. Those calls come in two
 * matching sets, one unprefixed and one prefixed md, each bound to its own endpoints. Every method
 * but the upload takes a map whose values may be null, casts it to the service's non-null map
 * type, and returns the Retrofit Observable without subscribing, so nothing is sent until the
 * caller subscribes. The model keeps no state between calls and needs no call order.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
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

/**
 * One instance per activity component; it keeps no per-request state, so its methods may be called
 * in any order.
 */
@ActivityScope
class MapAddHouseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MapAddHouseContract.Model {
    /**
     * Set by Dagger field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun cityList(map: Map<String, Any?>): Observable<BaseEntity<List<CityEntity>>> {

        // The cast to a non-null map type is unchecked, since generics are erased. It cannot fail
        // here and leaves any null values in the map for the service call.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).cityList(map as Map<String, Any>)
    }

    override fun getStoreListByCity(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>> {

        // Two casts are made: the argument is cast to MutableMap for the service, and the result
        // to the contract's store-list type. Neither generic argument is verified at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getStoreListByCity(map as MutableMap<String, Any>) as Observable<BaseEntity<List<StoreEntity>>>
    }

    /**
     * Builds one multipart part named file whose filename is the last path segment, e.g.
     * /sdcard/pic/a.jpg gives filename a.jpg. OkHttp reads the file contents only when the request
     * body is written, so the file must still exist after this returns, until the subscribed
     * upload finishes. The leading 1 is passed through unchanged.
     */
    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).uploadFile(1, MultipartBody.Part.createFormData("file", file.name,
                RequestBody.create(MediaType.parse("multipart/form-data"),file)))
    }

    /**
     * Add, update and detail methods cover four kinds: rent house, sale house, office rent and
     * office sale. Each casts its map to non-null and sends it to its own endpoint, and add and
     * update return an untyped result body.
     */
    override fun addRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addMapRentHouse(map as Map<String, Any>)
    }

    override fun addSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addMapSaleHouse(map as Map<String, Any>)
    }

    override fun addOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addMapOfficeRent(map as Map<String, Any>)
    }

    override fun addOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addOfficeSale(map as Map<String, Any>)
    }

    override fun updateRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateMapRentHouse(map as Map<String, Any>)
    }

    override fun updateSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateMapSaleHouse(map as Map<String, Any>)
    }

    override fun updateOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateMapOfficeRent(map as Map<String, Any>)
    }

    override fun updateOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateMapOfficeSale(map as Map<String, Any>)
    }

    /**
     * All four detail methods, in both sets, decode into MapRentHouseDetailEntity, so one entity
     * type is shared by house and office details.
     */
    override fun mapRenHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapRenHouseDetail(map as Map<String, Any>)
    }

    override fun mapSaleHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapSaleHouseDetail(map as Map<String, Any>)
    }

    override fun mapRentOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapRentOfficeDetail(map as Map<String, Any>)
    }

    override fun mapSaleOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapSaleOfficeDetail(map as Map<String, Any>)
    }

    /**
     * The md methods mirror the unprefixed ones one for one, with the same parameter and return
     * types, but call separate md endpoints. Callers choose the set; nothing here switches between
     * them.
     */
    override fun mdAddRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdAddRentHouse(map as Map<String, Any>)
    }

    override fun mdAddSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdAddSaleHouse(map as Map<String, Any>)
    }

    override fun mdAddOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdAddOfficeRent(map as Map<String, Any>)
    }

    override fun mdAddOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdAddOfficeSale(map as Map<String, Any>)
    }

    override fun mdUpdateRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdUpdateRentHouse(map as Map<String, Any>)
    }

    override fun mdUpdateSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdUpdateSaleHouse(map as Map<String, Any>)
    }

    override fun mdUpdateOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdUpdateOfficeRent(map as Map<String, Any>)
    }

    override fun mdUpdateOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdUpdateOfficeSale(map as Map<String, Any>)
    }

    override fun mdRenHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdRenHouseDetail(map as Map<String, Any>)
    }

    override fun mdSaleHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdSaleHouseDetail(map as Map<String, Any>)
    }

    override fun mdRentOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdRentOfficeDetail(map as Map<String, Any>)
    }

    override fun mdSaleOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdSaleOfficeDetail(map as Map<String, Any>)
    }


    /**
     * Adds no cleanup beyond BaseModel's own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
