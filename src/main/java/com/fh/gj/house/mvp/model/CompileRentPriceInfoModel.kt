/*
 * Sends an edited rent price to the server through HouseService.updateRentPrice and returns the
 * reply as an Observable; the class keeps no state of its own.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CompileRentPriceInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompileRentPriceInfoContract.Model {

    /**
     * The caller's map goes out as it is, so every parameter name and value must already be filled
     * in.
     */
    override fun updateRentPrice(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
       return  mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateRentPrice(map)
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
