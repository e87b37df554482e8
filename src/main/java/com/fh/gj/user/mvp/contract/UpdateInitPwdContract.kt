/*
 * Defines the model and view for updating an initial password: an SMS code is requested without a
 * graphic check, the password is reset, and the model also offers login and user info fetch.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.entity.SmsCodeEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface UpdateInitPwdContract {
    interface Model : IModel {
        fun login(phone: String, pwd: String): Observable<BaseEntity<UserEntity>>

        fun getUserInfo(): Observable<BaseEntity<UserEntity>>

        fun resetPwd(phone: String, smsCode: String, pwd: String): Observable<BaseEntity<EmptyEntity>>

        /**
         * Returns the code wrapped in SmsCodeEntity rather than as a plain string.
         */
        fun getSmsCodeNoGraph(phone: String): Observable<BaseEntity<SmsCodeEntity>>
    }

    interface View : IView {
        /**
         * Takes no argument, so any user data stays out of this view callback.
         */
        fun loginSuccess()

        fun showSmsCodeSuccess()
    }
}
