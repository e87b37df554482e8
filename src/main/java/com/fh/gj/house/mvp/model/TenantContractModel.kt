/*
 * Provides tenant-contract data for a fragment-scoped screen. It loads a lease by order number,
 * loads that order's delivery detail as a list of strings, and replaces a contract's picture list.
 * Each method builds its request from plain arguments and returns the HouseService Observable
 * without transforming it.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.TenantContractContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TenantContractModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TenantContractContract.Model {

    override fun getContractInfo(orderNo: String): Observable<BaseEntity<LeaseEntity>> {
        // Unlike the two other calls, the order number is passed as a bare argument rather than
        // inside a map.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).leaseInfo(orderNo)
    }


    override fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<MutableList<String>>> {
        // Wraps orderNo in a one-entry mutable map keyed orderNo.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).lookDeliveryDetail(mutableMapOf<String, Any>("orderNo" to orderNo))
    }

    override fun updatePics(
        contractNo: String,
        pics: List<String>
    ): Observable<BaseEntity<EmptyEntity>> {
        // Sends the whole list under picUrlList alongside contractNo, so an empty list is sent
        // as-is rather than being left out.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateContractPics(mutableMapOf<String, Any>("contractNo" to contractNo, "picUrlList" to pics))
    }
}
