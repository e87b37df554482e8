/*
 * Defines the model and view for recovering a password: an SMS code is requested for a phone, then
 * checked against it.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RetrievePwdContract {
    interface Model : IModel {
        /**
         * 获取验证码
         */
        fun getVerificationCode(phone: String, data: String): Observable<BaseEntity<String>>

        /**
         * 校验验证码
         */
        fun checkVerifySmsCode(phone: String, smsCode: String): Observable<BaseEntity<EmptyEntity>>
    }

    interface View : IView {
        fun getPhone(): String
        fun showSmsCodeSuccess()
        /**
         * This value goes with the phone into checkVerifySmsCode.
         */
        fun getSmsCode():String
        fun showCheckVerifySuccess()
    }
}
