/*
 * Loads one page of the user's submitted applications by forwarding the caller's query map to
 * LeaseService.applyList and returning the Observable unsubscribed.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.lease.mvp.contract.MySubmitContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 我的提交列表
 */
@ActivityScope
class MySubmitModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MySubmitContract.Model {

    /**
     * Filled by field injection after construction, so it is not available inside the constructor.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * The map type does not allow null values, so the caller must leave out empty filters rather
     * than set them to null.
     */
    override fun applyList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ApplyEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).applyList(map)
    }

    /**
     * Only the base cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
