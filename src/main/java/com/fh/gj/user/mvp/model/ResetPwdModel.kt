/*
 * Resets a password by putting the phone number, SMS code and new password into a request map and
 * sending it to UserService.resetPwd, which answers with an EmptyEntity body. The "phone" and
 * "sms" keys match those RetrievePwdModel.checkVerifySmsCode sends.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.ResetPwdContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class ResetPwdModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ResetPwdContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun resetPwd(phone: String, smsCode: String, pwd: String): Observable<BaseEntity<EmptyEntity>> {
        // With phone "p", smsCode "1234" and pwd "x", the map is {phone=p, sms=1234,
        // newPassword=x}, and mutableMapOf keeps this insertion order.
        val map = mutableMapOf<String, Any>(
            "phone" to phone,
            "sms" to smsCode,
            "newPassword" to pwd,
        )
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).resetPwd(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
