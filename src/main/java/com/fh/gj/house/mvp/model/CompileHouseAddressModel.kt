/*
 * Backs the house address editing screen. It loads the city list, loads the stores for a city and
 * saves the updated address, each through the house Retrofit service. The three calls share no
 * state, and each passes the caller's mutable map on unchanged.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.CompileHouseAddressContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CompileHouseAddressModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    CompileHouseAddressContract.Model {
    /**
     * lateinit and field-injected, so it is set only after members injection has run.
     */
    @Inject
    lateinit var mApplication: Application
    override fun updateAddressInfo(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.updateAddressInfo(map)
    }

    override fun cityList(map: MutableMap<String, Any>): Observable<BaseEntity<List<CityEntity>>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.cityList(map)
    }

    /**
     * Returns a MutableList of stores, so the subscriber can edit the received list in place.
     */
    override fun getStoreListByCity(map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<StoreEntity>>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.getStoreListByCity(map)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
