/*
 * Signs the user in again under a given tenant and reloads the user profile through UserService.
 * reLogin sends the credentials with a tenant id and a token, and getUserInfo fetches the current
 * UserEntity. The model holds no session state itself, so the caller decides how the two calls are
 * ordered.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.ChangeOrganizationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChangeOrganizationModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChangeOrganizationContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun reLogin(
        phone: String,
        pwd: String,
        tenantId: String,
        token: String
    ): Observable<BaseEntity<UserEntity>> {
        // The literals "password" and "all" fill the same slots as in LoginModel.login, with
        // tenantId and token added after them.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).reLogin(
            phone, pwd, "password", "all", tenantId, token
        )
    }

    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getUser()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
