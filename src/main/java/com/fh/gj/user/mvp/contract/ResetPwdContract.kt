/*
 * Defines the model and view for resetting a password with an SMS code, with the view supplying
 * every input field.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ResetPwdContract {
    interface Model : IModel {
        /**
         * 重置密码
         */
        fun resetPwd(phone: String, smsCode: String, pwd: String): Observable<BaseEntity<EmptyEntity>>
    }

    interface View : IView {
        fun getPhone(): String
        fun getSmsCode(): String
        fun getPwd(): String
        /**
         * resetPwd has no parameter for this value; only the phone, the SMS code and one password
         * go to the model.
         */
        fun getRepeatPwd(): String
        fun showResetSuccess()
    }
}
