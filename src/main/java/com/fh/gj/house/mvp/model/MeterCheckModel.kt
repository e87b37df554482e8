/*
 * Supplies the meter check list page with two HouseService requests: the user list for a dutyIds
 * string and one page of check records. Each is returned as an unsubscribed Observable.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.mvp.contract.MeterCheckContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 水电表复核列表model
 */
@ActivityScope
class MeterCheckModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MeterCheckContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        // Wraps dutyIds in a one-entry HashMap; the cast to List only restates the type and is not
        // checked at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).pageUser(HashMap<String, Any>(mapOf("dutyIds" to dutyIds))) as Observable<BaseEntity<List<UserEntity>>>;
    }

    override fun meterCheckList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MeterCheckEntity>>> {
        // A HashMap copy is passed, so edits the caller makes to its paging map after this call do
        // not change this request's parameters.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).meterCheckList(HashMap<String, Any>(map))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
