/*
 * A model with no data calls of its own. It provides only the injected Application and the base
 * lifecycle, on top of BaseModel's repository manager.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * 托管调差账单
 */
@ActivityScope
class TrusteeshipBillModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TrusteeshipBillContract.Model {

    /**
     * Filled by field injection. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Delegates cleanup to BaseModel only.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
