/*
 * Supplies the data calls for the landlord contract screen: contract details, delivery-note lookup
 * and adding photos. Each method fetches LeaseService through the repository manager inherited
 * from BaseModel and returns that service's Observable without subscribing, so the caller picks
 * threads and subscribes. Arguments are packed into a read-only map under fixed keys.
 */
package com.fh.gj.lease.mvp.model

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.LandlordLeaseContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.PictureEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 房东合约
 */
@FragmentScope
class LandlordLeaseModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), LandlordLeaseContract.Model {
    // 合约详情
    override fun getLeaseInfo(contractNo: String): Observable<BaseEntity<LandlordLeaseDetailEntity>> {
        // The contract number is sent as the only entry, under the key "contractNo". An empty
        // string is passed on unchecked.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).landlordContractInfo(mapOf(Pair("contractNo", contractNo)))
    }

    // 查看交割单
    override fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<List<String>>> {
        // The result is a list of strings that comes straight from the service.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).lookDeliveryDetail(mapOf(Pair("orderNo", orderNo)))
    }

    // 照片补充
    override fun updatePics(contractId: Int, pics: List<PictureEntity>): Observable<BaseEntity<EmptyEntity>> {
        // The map holds an Int and a list, so its values are typed Any. The list is sent as given,
        // even when it is empty.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).updateLandlordContractPics(mapOf(Pair("contractId", contractId), Pair("picList", pics)))
    }
}
