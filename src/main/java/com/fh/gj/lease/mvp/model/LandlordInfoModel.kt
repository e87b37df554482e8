/*
 * Fetches landlord information for a contract within a fragment scope and returns a list of
 * landlord entries.
 */
package com.fh.gj.lease.mvp.model

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.LandlordInfoContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class LandlordInfoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LandlordInfoContract.Model {

    // contractId is an Int, unlike the string contractNo in LandlordBillListModel, so it goes into
    // the map as a number.
    override fun getLandlordInfo(contractId: Int): Observable<BaseEntity<List<LandlordEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .landlordInfo(mapOf("contractId" to contractId))
    }

}
