/*
 * Defines the model and view for changing a password, with the view supplying phone and password.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ChangePwdContract {
    interface Model : IModel {
        /**
         * Unlike the other contracts, this returns a bare UserEntity rather than one wrapped in
         * BaseEntity.
         */
        fun changePwd(phone: String, pwd: String): Observable<UserEntity>
    }

    interface View : IView {
        fun getPhone(): String
        fun getPwd(): String
        fun changePwdSuccess(entity: UserEntity)
    }
}
