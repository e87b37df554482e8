/*
 * Backs the retrieve-password screen with two UserService calls. getVerificationCode sends a phone
 * number and a data string and returns a String body. checkVerifySmsCode sends the phone number
 * with an SMS code and returns an EmptyEntity body. Each call builds its own map and the model
 * holds no state, so the order of the steps is kept by the caller.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.RetrievePwdContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class RetrievePwdModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    RetrievePwdContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getVerificationCode(phone: String, data: String): Observable<BaseEntity<String>> {
        // Only the two given values are sent, and "data" passes through unchanged, so any format
        // the server expects must be built by the caller.
        val map = mutableMapOf<String, Any>(
            "phone" to phone,
            "data" to data
        )
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getVerificationCode(map)
    }

    override fun checkVerifySmsCode(phone: String, smsCode: String): Observable<BaseEntity<EmptyEntity>> {
        // Uses the same "phone" and "sms" keys as ResetPwdModel.resetPwd.
        val map = mutableMapOf<String, Any>(
            "phone" to phone,
            "sms" to smsCode
        )
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).checkVerifySmsCode(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
