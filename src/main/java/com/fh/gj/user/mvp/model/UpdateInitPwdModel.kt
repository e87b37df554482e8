/*
 * Builds the network calls for the initial-password update flow: requesting an SMS code without an
 * image captcha, resetting the password, logging in and reading the user profile. Each method gets
 * the UserService Retrofit interface from the repository manager, packs its arguments into the
 * request and returns the Observable unsubscribed. The presenter therefore chooses the threads and
 * the order of the calls, and the methods share no state.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.SmsCodeEntity
import com.fh.gj.user.mvp.contract.UpdateInitPwdContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class UpdateInitPwdModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), UpdateInitPwdContract.Model {
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取验证码,不带图形验证码
     */
    override fun getSmsCodeNoGraph(phone: String): Observable<BaseEntity<SmsCodeEntity>> {
        val map = mutableMapOf<String, Any>("phone" to phone)
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getSmsCodeNoGraph(map)
    }

    /**
     * 重置密码
     */
    override fun resetPwd(phone: String, smsCode: String, pwd: String): Observable<BaseEntity<EmptyEntity>> {
        // The SMS code is sent under the key "sms" and the new password under "newPassword",
        // alongside the phone.
        val map = mutableMapOf<String, Any>(
                "phone" to phone,
                "sms" to smsCode,
                "newPassword" to pwd)
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).resetPwd(map)
    }

    /**
     * 登录
     */
    override fun login(phone: String, pwd: String): Observable<BaseEntity<UserEntity>> {
        // Only the phone and password vary; the two trailing arguments are the same fixed literals
        // for every login made here.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).login(
                phone,
                pwd,
                "password",
                "all"
        )
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getUser()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
