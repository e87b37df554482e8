/*
 * Sends the bill detail screen's actions on a single bill to the house Retrofit service: loading
 * its details, sending an SMS, moving its deadline, discarding it and closing it. The bill is
 * identified by its bill number. Each call builds its request map inline from the arguments and
 * returns the service Observable untouched.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.BillDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BillDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BillDetailContract.Model {
    override fun billDetail(billNo: String): Observable<BaseEntity<LeaseBillEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .listDetail(billNo)
    }

    /**
     * The type argument is sent under the key msgTypeStr, not type, alongside billNo.
     */
    override fun sendSms(billNo: String, type: String): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .sendSms(mapOf("billNo" to  billNo, "msgTypeStr" to  type))
    }

    override fun changeBillDeadlineDate(
        billNo: String,
        deadlineDate: String,
        remark: String
    ): Observable<BaseEntity<EmptyEntity>> {
        // deadlineDate and remark are forwarded as given, with no format check here, so the caller
        // must supply the date string in the form the endpoint accepts.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .changeBillDeadlineDate(mapOf("billNo" to  billNo, "deadlineDate" to  deadlineDate,"remark" to remark))
    }

    /**
     * invalidBill and closeBill send the same two-key map and differ only in the endpoint they
     * call: discardBill or closeBill.
     */
    override fun invalidBill(billNo: String, remark: String): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .discardBill(mapOf( "billNo" to  billNo,"remark" to remark))
    }

    override fun closeBill(billNo: String, remark: String): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .closeBill(mapOf( "billNo" to  billNo,"remark" to remark))
    }


}
