/*
 * Builds keyword maps for room searches and sends them to HouseService. The caller gets each
 * Observable back unsubscribed. Two methods share the searchRoom endpoint. They differ in whether
 * houseType and version are added. The third method sends the same keyword-only map to a separate
 * endpoint.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.house.mvp.contract.QuickAddRenterContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class QuickAddRenterModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), QuickAddRenterContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun searchRoom(keyWords: String): Observable<BaseEntity<MutableList<HouseItemEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Only the keyword is sent; no houseType or version key is present, unlike
        // searchRoomByHouseType.
        val map = mapOf<String, Any>(
            "keyword" to keyWords
        )
        return mService.searchRoom(map)
    }

    override fun searchRoomByHouseType(
        keyWords: String,
        houseType: Int?
    ): Observable<BaseEntity<MutableList<HouseItemEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // mapOf keeps null values, so a null houseType still appears as a key, e.g. keyword "A1"
        // with houseType null gives {keyword=A1, houseType=null, version=1}.
        val map = mapOf<String, Any?>(
            "keyword" to keyWords,
            "houseType" to houseType,
            "version" to 1
        )
        // The cast only relabels the type for searchRoom's signature; the null entry is not
        // removed.
        @Suppress("UNCHECKED_CAST")
        return mService.searchRoom(map as Map<String, Any>)
    }

    override fun searchCleanKeepAndMaintainRoom(keyWords: String): Observable<BaseEntity<MutableList<HouseItemEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Same keyword-only map as searchRoom, but it goes to a different service method.
        val map = mapOf<String, Any>(
            "keyword" to keyWords
        )
        return mService.searchCleanKeepAndMaintainRoom(map)
    }
}
