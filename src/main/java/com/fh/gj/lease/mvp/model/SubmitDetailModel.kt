/*
 * Supplies the two reads behind a submission detail view: the tenant check information and the
 * approval flow information. Each one forwards the caller's map to its own LeaseService call. The
 * two Observables are independent, so the caller decides whether to run them in order or together.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.RentCheckInfoEntity
import com.fh.gj.lease.mvp.contract.SubmitDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 租客信息
 */
@ActivityScope
class SubmitDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SubmitDetailContract.Model {

    /**
     * Field-injected after construction. Accessing it before then throws.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * The map is forwarded unchanged and the result comes back as tenant check information.
     */
    override fun rentCheckInfo(map: Map<String, Any>): Observable<BaseEntity<RentCheckInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .rentCheckInfo(map)
    }

    /**
     * This call uses a separate endpoint from rentCheckInfo, so it can use different map keys.
     */
    override fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).flowInfo(map)
    }

    /**
     * Only BaseModel's cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
