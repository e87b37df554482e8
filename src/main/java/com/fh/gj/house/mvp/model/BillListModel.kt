/*
 * Loads one page of lease bills for an order from the house Retrofit service. It is
 * fragment-scoped, so each fragment component gets its own instance.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.BillListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class BillListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BillListContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun listBill(
        orderNo: String,
        pageNo: Int
    ): Observable<BaseEntity<PageEntity<LeaseBillEntity>>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Builds the query with a fixed type of 1 and a size of 20, with the page number sent
        // under current. For example, orderNo "A" with pageNo 2 sends orderNo=A, current=2,
        // type=1, size=20.
        return mHouseService.listBill(
            mapOf(
                "orderNo" to orderNo,
                "current" to pageNo,
                "type" to 1,
                "size" to 20
            )
        )
    }


}
