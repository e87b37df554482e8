/*
 * Wraps two paged HouseService queries for deleted-house records, a list and a detail query. Both
 * take the same kind of parameter map and return a PageEntity of DeleteHouseRecordEntity as an
 * Observable.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DeleteHouseRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeleteHouseRecordContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun deleteHouseRecord(map: Map<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>> {
        // Each call copies the read-only map with toMutableMap before passing it, so the service
        // gets its own mutable map and the caller's map is left untouched.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).deleteHouseRecord(map.toMutableMap())
    }

    override fun deleteHouseDetail(map: Map<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>> {
        // Works the same way as deleteHouseRecord except for the service method it calls; both
        // replies parse into the same entity type.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).deleteHouseDetail(map.toMutableMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
