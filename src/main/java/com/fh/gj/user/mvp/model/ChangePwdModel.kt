/*
 * Implements the change-password contract with one UserService request. Unlike the other models
 * here, it returns an Observable of a bare UserEntity rather than one wrapped in BaseEntity.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.ChangePwdContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Has no scope annotation, so Dagger builds a new instance for each injection request.
 */
class ChangePwdModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ChangePwdContract.Model {
    @Inject
    lateinit var mApplication: Application

    // Sends a login request with an empty parameter map; phone and pwd are not used
    override fun changePwd(phone: String, pwd: String): Observable<UserEntity> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).login(HashMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
