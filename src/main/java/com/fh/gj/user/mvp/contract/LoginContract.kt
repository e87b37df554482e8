/*
 * Defines the model and view for login: the view supplies the credentials, and the model logs in
 * and fetches user info.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LoginContract {
    interface Model : IModel {
        fun login(phone: String, pwd: String): Observable<BaseEntity<UserEntity>>
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>
    }

    interface View : IView {
        fun loginSuccess(entity: UserEntity)
        /**
         * These getters are where the phone and password passed to login come from.
         */
        fun getPhone(): String
        fun getPwd(): String
    }
}
