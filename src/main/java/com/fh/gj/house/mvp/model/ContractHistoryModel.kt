/*
 * Loads one page of a house's or room's lease history by building a query map and calling
 * HouseService.listLease, returning the paged reply as an Observable.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import android.text.TextUtils
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.ContractHistoryContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractHistoryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractHistoryContract.Model {

    override fun getHistory(houseCode: String, roomCode: String, pageNo: Int, pageSize: Int): Observable<BaseEntity<PageEntity<LeaseEntity>>> {
        val httpService=mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        val params= HashMap<String,Any>()
        // Empty codes are left out of the map rather than sent as blank values, so either filter
        // can be dropped; for example, houseCode "" and roomCode "R1" send only roomCode=R1.
        if (!TextUtils.isEmpty(houseCode)){
            params["houseCode"]=houseCode
        }
        if (!TextUtils.isEmpty(roomCode)) params["roomCode"] = roomCode
        // The page number and size go out under the keys current and size with no conversion; page
        // 2 of size 20 sends current=2 and size=20.
        params["current"]=pageNo
        params["size"]=pageSize
        return httpService.listLease(params)
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
