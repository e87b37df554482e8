/*
 * Forwards the house import screen's requests to HouseService over Retrofit: a store list, two
 * paged import lists and the two matching import submissions. Every method gets the service from
 * the repository manager and returns the Retrofit Observable untouched. No request starts until
 * the presenter subscribes, and parsing, errors and threading are left to that caller.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.house.mvp.contract.MapImportHouseContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MapImportHouseModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MapImportHouseContract.Model {

    // Set by field injection after the constructor runs; reading it before then throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>> {
        // Generics are erased, so this cast only widens the static type and checks nothing;
        // entries whose value is null reach the service as they are.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).storeList(map as Map<String, Any>)
    }

    /**
     * 获取实际对接人导入列表
     */
    override fun getMapImportList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapImportListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMapImportList(map as Map<String, Any>)
    }
    override fun mapImport(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mapImport(map as Map<String, Any>)
    }

    /**
     * 获取网签主体导入列表
     */
    override fun getMdImportList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapImportListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMdImportList(map as Map<String, Any>)
    }
    override fun mdImport(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).mdImport(map as Map<String, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
