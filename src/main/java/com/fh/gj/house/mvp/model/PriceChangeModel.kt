/*
 * Sends a price-change save through HouseService and hands back its Observable unsubscribed, with
 * the caller's map as the parameters and an untyped Any body inside BaseEntity.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.PriceChangeContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PriceChangeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PriceChangeContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No keys are checked here, so anything missing from the map reaches the server as it is.
     */
    override fun priceChangeSave(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.priceChangeSave(map)
    }
}
