/*
 * Wraps three independent HouseService calls: agreeCheck, rejectCheck and flowInfo. Each passes
 * the caller's map through unchanged and returns the service's Observable without subscribing.
 * Agree and reject carry an untyped Any body, while flowInfo yields a FlowInfoEntity. Nothing
 * links the calls, so their order is up to the presenter.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.PriceCheckDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PriceCheckDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PriceCheckDetailContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is not validated or copied here, and any key it lacks surfaces only as a server
     * response.
     */
    override fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.agreeCheck(map)
    }

    override fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.rejectCheck(map)
    }

    /**
     * Only this call returns a typed payload, FlowInfoEntity, so it is the one to use when the
     * caller needs data back rather than just a status.
     */
    override fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.flowInfo(map)
    }

}
