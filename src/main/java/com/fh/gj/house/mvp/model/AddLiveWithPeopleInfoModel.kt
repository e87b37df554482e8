/*
 * Implements AddCohabitantContract.Model without any request methods; it holds an injected
 * Application, and its onDestroy only defers to BaseModel.
 */
package com.fh.gj.house.mvp.model

import android.app.Application

import com.fh.gj.house.mvp.contract.AddCohabitantContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class AddLiveWithPeopleInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddCohabitantContract.Model{

    /**
     * Field injection fills this after construction, so reading it before injection throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
