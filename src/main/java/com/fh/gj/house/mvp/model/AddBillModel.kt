/*
 * Implements AddBillContract.Model by forwarding each call straight to the HouseService Retrofit
 * interface obtained from the repository manager and returning its Observable unchanged.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.AddBillContract
import com.fh.gj.res.entity.AppAddBillEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AddBillModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddBillContract.Model {
    /**
     * Needs only the order number, and the bill data comes back as an AppAddBillEntity.
     */
    override fun getBillItemRentDict(orderNo: String): Observable<BaseEntity<AppAddBillEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getAppLeaseBillItemRentDict(orderNo)
    }

    override fun addBill(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).addBill(map)
    }
}
