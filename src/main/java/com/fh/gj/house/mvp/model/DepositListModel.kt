/*
 * Serves deposit-account history by forwarding paged query maps to HouseService. getConsumeList
 * and getRechargeList each hand the caller's parameters to the matching endpoint and return its
 * Observable, both typed as pages of ConsumeDetailEntity. Nothing is subscribed here, so a request
 * runs only when the caller subscribes.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DepositListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), DepositListContract.Model {

    @Inject
    lateinit var mApplication: Application

    /**
     * The cast only changes the static type to the mutable map the service signature takes; the
     * same map object is passed on without copying.
     */
    override fun getConsumeList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getConsumeList(map as MutableMap<String, Any>)
    }

    override fun getRechargeList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getRechargeList(map as MutableMap<String, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
