/*
 * Gathers the server calls behind a lease contract's detail screen: loading the contract,
 * cancelling it, and preparing continued rent, transfer, change or checkout. Each method gets
 * HouseService from the repository manager, builds parameters where needed and returns the
 * service's Observable untouched, so no state is shared between calls.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.ContractDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractDetailContract.Model {

    override fun initContinueRent(orderNo: String, orderType: Int): Observable<BaseEntity<InitSaveAndEditLeaseEntity>> {
        val httpService=mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        val params= HashMap<String,Any>()
        // The order number is sent under the key parentOrderNo, the map's only entry.
        params["parentOrderNo"]=orderNo
        return httpService.initContinueRent(params)
    }

    override fun getContractInfo(orderNo: String): Observable<BaseEntity<LeaseEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).leaseInfo(orderNo)
    }

    override fun initTurnOrChange(checkOutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>> {
       val req=mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Capacity 1 fits the map's single parentOrderNo entry. For example, checkOutType 3 with
        // order A1 calls initTurn with {parentOrderNo=A1}.
        val params= HashMap<String,Any>(1)
        params["parentOrderNo"]=orderNo
       // type 2 requests a change, any other type a transfer
       return if (checkOutType==2){
            req.initChange(params)
        }else{
            req.initTurn(params)
        }
    }

    override fun cancelLease(orderNo: String): Observable<BaseEntity<Any>> {
        return  mRepositoryManager.obtainRetrofitService(HouseService::class.java).cancelLease(orderNo)
    }

    /**
     * Unlike initTurnOrChange, this method does not branch on the checkout type; it passes the
     * type to the service together with the order number.
     */
    override fun checkOutInit(checkoutType: Int,orderNo:String): Observable<BaseEntity<CheckOutEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).checkoutInit(checkoutType,orderNo)
    }

}
