/*
 * Backs the bill approval record screen with two LeaseService requests: a lookup of users by duty
 * ids and a paged list of approval records. Neither method keeps state or changes the data that
 * comes back.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.BillCheckRecordContract
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 账单
 *
 */
@ActivityScope
class BillCheckRecordModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BillCheckRecordContract.Model {
    @Inject
    lateinit var mApplication: Application

    // The string is sent unchanged as the only map entry, under dutyIds; nothing is split or
    // validated here.
    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .pageUser(mapOf("dutyIds" to dutyIds))
    }

    // Paging and filter keys must already be in the caller's map. Each page holds BaseCheckEntity
    // rows wrapped in PageEntity.
    override fun getApproveList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getApproveList(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
