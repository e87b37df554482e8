/*
 * Reads and edits tenant details for a fragment-scoped screen. Both calls go straight to
 * HouseService and return its Observable. The detail is looked up by a bare order number, while
 * edits forward a caller-built map unchanged.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.LeaseRenterDetailEntity
import com.fh.gj.house.mvp.contract.TenantInfoContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TenantInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TenantInfoContract.Model {
    @Inject
    lateinit var mApplication: Application


    override fun leaseRenterDetail(orderNo: String): Observable<BaseEntity<LeaseRenterDetailEntity>> {
       return mRepositoryManager.obtainRetrofitService(HouseService::class.java).leaseRenterDetail(orderNo)
    }

    /**
     * The map goes to the service's editLesseeAndCohabitantRenters call, so this model decides
     * none of the field names; they all come from the caller.
     */
    override fun editRenterInfo(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .editLesseeAndCohabitantRenters(map)
    }
}
