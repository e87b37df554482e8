/*
 * Serves a house-change flow with two house Retrofit service calls: one changes the renter and
 * returns an AddRenterEntity, and the other fetches deduction details. Both take a map built by
 * the caller and return the service Observable without transforming it, so call order and
 * subscription are left to the caller.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.DeductionDetailEntity
import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChangeHouseDeductionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ChangeHouseDeductionContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun changeRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.changeRenter(map)
    }

    override fun changeDeductionInfo(map: Map<String, Any>): Observable<BaseEntity<DeductionDetailEntity>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.changeDeductionInfo(map)
    }


    /**
     * Only delegates to BaseModel's teardown; nothing extra is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
