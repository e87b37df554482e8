/*
 * Fetches one page of a landlord contract's bills for a fragment, sending the contract number and
 * page number in a two-key map.
 */
package com.fh.gj.lease.mvp.model

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.LandlordBillListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class LandlordBillListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LandlordBillListContract.Model {


    override fun listBill(contractNo: String, pageNo: Int): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>> {

        // pageNo is sent under the key current. For example, contractNo C1 with pageNo 2 gives
        // {contractNo=C1, current=2}, and the caller decides where counting starts.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .landlordBillList(mapOf("contractNo" to contractNo, "current" to pageNo))
    }

}
