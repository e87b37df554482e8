/*
 * Logs a user in with phone and password and fetches the logged-in user's profile through
 * UserService, each returned as an Observable of BaseEntity<UserEntity>. The model keeps no state,
 * so the caller decides the order of the two calls.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.LoginContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LoginContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun login(phone: String, pwd: String): Observable<BaseEntity<UserEntity>> {
        // The fixed arguments "password" and "all" go with every login;
        // ChangeOrganizationModel.reLogin passes the same pair.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).login(phone, pwd, "password", "all")
    }

    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getUser()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
