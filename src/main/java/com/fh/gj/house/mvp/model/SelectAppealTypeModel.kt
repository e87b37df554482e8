/*
 * Backs the appeal-type picker without issuing any requests. Dagger supplies only the repository
 * manager and an Application, and teardown is left entirely to BaseModel.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.mvp.contract.SelectAppealTypeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SelectAppealTypeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SelectAppealTypeContract.Model{
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
