/*
 * Fetches a page of coupons through HouseService.getCoupon with query parameters supplied by the
 * caller and returns the paged reply as an Observable.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.mvp.contract.CouponContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CouponModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CouponContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getCoupon(map: Map<String, Any>): Observable<BaseEntity<PageEntity<CouponEntity>>> {
        // The cast hands the caller's own map to the service without copying it. In Kotlin, Map
        // and MutableMap share one runtime type, so this cast does not fail whatever map is
        // passed.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getCoupon(map as MutableMap<String, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
