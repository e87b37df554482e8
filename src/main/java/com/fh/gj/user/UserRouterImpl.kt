/*
 * Registered with ARouter under /user/UserRouter, this UserRouter implementation turns each
 * navigation call into the matching user activity's static start, passing arguments unchanged.
 */
package com.fh.gj.user

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.fh.gj.res.aouter.UserRouter
import com.fh.gj.user.mvp.ui.activity.ChangePwdActivity
import com.fh.gj.user.mvp.ui.activity.LoginActivity
import com.fh.gj.user.mvp.ui.activity.SelectProfitActivity
import com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity
import com.fh.gj.user.mvp.ui.activity.UserAuthActivity

@Route(path = "/user/UserRouter")
class UserRouterImpl : UserRouter {
    override fun goLoginActivity() {
        LoginActivity.start()
    }

    override fun goServiceOrderActivity(from: String) {
        ServiceOrderActivity.start(from)
    }

    override fun goSelectProfitActivity() {
        SelectProfitActivity.start()
    }

    override fun goChangePwdActivity() {
        ChangePwdActivity.start()
    }

    override fun goUserAuthActivity(isAdmin: Int) {
        UserAuthActivity.start(isAdmin)
    }

    /**
     * ARouter calls init when it creates the provider; nothing needs setting up here.
     */
    override fun init(context: Context?) {

    }
}
