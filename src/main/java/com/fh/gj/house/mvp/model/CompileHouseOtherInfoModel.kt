/*
 * Saves a house's other-info fields by passing the caller's mutable map straight to the house
 * Retrofit service and returning its Observable.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CompileHouseOtherInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    CompileHouseOtherInfoContract.Model {
    @Inject
    lateinit var mApplication: Application
    /**
     * The payload type is Any, so callers get no typed result back from this call.
     */
    override fun updateOtherInfo(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateOtherInfo(map)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
