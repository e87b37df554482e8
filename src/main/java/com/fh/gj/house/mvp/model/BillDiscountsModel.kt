/*
 * Forwards a bill discount request map to the house Retrofit service and returns its Observable.
 * The map's keys are built by the caller and passed through unchanged.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.BillDiscountsContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BillDiscountsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BillDiscountsContract.Model {
    /**
     * Injected after construction, and because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun discountsBill(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mHouseService.discountsBill(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
