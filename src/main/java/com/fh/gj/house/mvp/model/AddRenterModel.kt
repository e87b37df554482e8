/*
 * Implements AddRenterContract.Model as a thin pass-through, in which every request method fetches
 * the HouseService Retrofit interface from the repository manager and returns its Observable
 * unchanged. No caching, mapping or error handling happens here. The requests share no state, so
 * they can be called in any order. A Retrofit-backed Observable sends its request only once
 * something subscribes to it.
 */
package com.fh.gj.house.mvp.model

import android.app.Application

import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AddRenterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddRenterContract.Model {
    /**
     * Injected after construction, so reading it before injection throws an
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun initNewRent(map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).initNewRent(map);
    }

    override fun initNewRentCustomer(map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).initNewRentCustomer(map);
    }

    override fun addRenterCustomer(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addRenterCustomer(map);
    }

    /**
     * This is the only request that takes separate typed arguments instead of a map. houseType,
     * reserveNo and roomCode pass through in that order, so the compiler would not catch swapped
     * Strings.
     */
    override fun initReserveConversionSign(houseType: Int, reserveNo: String, roomCode: String): Observable<BaseEntity<InitSaveAndEditLeaseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).initReserveConversionSign(houseType, reserveNo, roomCode);
    }

    /**
     * Returns a CheckOutEntity rather than the InitSaveAndEditLeaseEntity that the other init
     * requests return.
     */
    override fun initChangeHouse(map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).initChangeHouse(map);
    }

    /**
     * The payload is typed Any, so callers get no typed result from it.
     */
    override fun checkXY(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).checkXY(map);
    }

    /**
     * addRenter, continueRenter, subletRenter, addRenterCustomer and createReserveSign all resolve
     * to AddRenterEntity, so one result type covers every renter-creating request.
     */
    override fun addRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addRenter(map);
    }

    override fun continueRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).continueRenter(map);
    }

    override fun subletRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).subletRenter(map);
    }

    /**
     * This is the only query in this class that returns a list rather than a single entity.
     */
    override fun queryFuzzyTalent(map: Map<String, Any>): Observable<BaseEntity<List<QueryTalentEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).queryFuzzyTalent(map);
    }

    override fun createReserveSign(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).createReserveSign(map)
    }

    /**
     * Only defers to BaseModel; nothing extra is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
