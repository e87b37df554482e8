/*
 * Serves the meter check detail screen: it loads the meter list and flow info and sends approve or
 * reject for the check. All four calls go to HouseService and return its Observable unsubscribed.
 * The three map-based posts pass the caller's map straight through, while getMeterList copies it
 * first.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.house.mvp.contract.MeterCheckDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 复核详情
 */
@ActivityScope
class MeterCheckDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MeterCheckDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 复核通过
     */
    override fun agreeCheck(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        // The cast is unchecked, so values are not tested for null, and a null entry reaches the
        // service as it is.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).agreeCheck((map as Map<String, Any>))
    }

    /**
     * 复核拒绝
     */
    override fun rejectCheck(map: Map<String,Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).rejectCheck((map as Map<String, Any>))
    }

    override fun flowInfo(map: Map<String, Any?>): Observable<BaseEntity<FlowInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).flowInfo((map as Map<String, Any>))
    }

    override fun getMeterList(map: Map<String,Any?>): Observable<BaseEntity<List<MeterCheckDetailEntity>>> {
        // The entries are copied into a new HashMap, so the service never holds the caller's map;
        // the outer cast only restates the element type and checks nothing at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMeterList(HashMap<String, Any>(map as Map<String, Any>)) as Observable<BaseEntity<List<MeterCheckDetailEntity>>>
    }
}
