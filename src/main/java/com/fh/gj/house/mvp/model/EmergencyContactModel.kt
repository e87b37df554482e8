/*
 * Supplies the emergency-contact screen with a model that has only BaseModel's repository access
 * and an injected Application; it declares no requests and adds nothing to teardown.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.mvp.contract.EmergencyContactContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class EmergencyContactModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), EmergencyContactContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
