/*
 * Screen for changing the password, reachable through the router path declared in its companion. A
 * Dagger component built from the app component and a module wrapping this activity injects the
 * presenter. The screen draws a transparent, expanded status bar and hides the toolbar.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.user.di.component.DaggerChangePwdComponent
import com.fh.gj.user.di.module.ChangePwdModule
import com.fh.gj.user.mvp.contract.ChangePwdContract
import com.fh.gj.user.mvp.presenter.ChangePwdPresenter
import com.jess.arms.di.component.AppComponent

@Route(path = ChangePwdActivity.PATH)
class ChangePwdActivity : ChangePwdContract.View, BaseCommonActivity<ChangePwdPresenter>() {


    /**
     * Passes this activity to ChangePwdModule so the injected ChangePwdPresenter receives this
     * screen as its ChangePwdContract.View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePwdComponent
                .builder()
                .appComponent(appComponent)
                .changePwdModule(ChangePwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.fh.gj.user.R.layout.activity_user_change_pwd
    }

    /**
     * Makes the status bar transparent and lets the layout extend beneath it, so the toolbar is
     * hidden in initData.
     */
    override fun initStatusBar() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showToolbar(false)
    }

    override fun showMessage(message: String) {

    }

    override fun getPhone(): String {
        return ""
    }

    override fun getPwd(): String {
        return ""
    }

    override fun changePwdSuccess(entity: UserEntity) {
    }

    companion object {
        const val PATH = "/user/changePwd"
        /**
         * Navigates by path through ARouter, so callers need no Context or class reference.
         */
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

}
