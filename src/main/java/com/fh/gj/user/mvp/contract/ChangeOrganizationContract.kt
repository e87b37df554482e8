/*
 * Defines the model and view for switching organization, pairing a user info fetch with a
 * re-login.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ChangeOrganizationContract {
    interface Model : IModel {
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>

        /**
         * Re-login takes a tenant id and token besides phone and password; the view learns of the
         * switch only as a Boolean.
         */
        fun reLogin(phone: String, pwd: String, tenantId: String, token: String): Observable<BaseEntity<UserEntity>>
    }

    interface View : IView {
        fun changeSuccess(success: Boolean)
    }
}
