/*
 * Login screen. It fills the phone field from the stored user and enables the login button only
 * while both trimmed fields hold text. Taps on the button send the work to the injected
 * LoginPresenter; registration and password-recovery links open other screens. The presenter
 * reports back through loginSuccess, which opens the main screen and closes this one. EventBus
 * events can also start a login with given credentials or clear both fields.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.os.Trace
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.LoginClearEvent
import com.fh.gj.res.event.LoginEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerLoginComponent
import com.fh.gj.user.di.module.LoginModule
import com.fh.gj.user.mvp.contract.LoginContract
import com.fh.gj.user.mvp.presenter.LoginPresenter
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页面
 */
@Route(path = LoginActivity.PATH)
class LoginActivity : LoginContract.View, BaseCommonActivity<LoginPresenter>() {
    companion object {
        const val PATH = "/user/login"
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Gives LoginModule this activity so the injected LoginPresenter can call back into the
     * LoginContract.View methods implemented here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(LoginModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_user_login

    override fun initStatusBar() {
        com.fh.gj.res.utils.StatusBarUtil.transparentStatusBar(this)
        com.fh.gj.res.utils.StatusBarUtil.expandStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Trace sections mark this setup in a system trace. Each beginSection must be paired with
        // endSection on the same thread.
        Trace.beginSection("LoginActivity_initDate")
        showToolbar(false)
        val entity = UserManager.getInstance().userEntity
        // Pre-fills the phone from the stored user, then runs initLoginBtn so the button state
        // matches the fields.
        mEdtPhone.setText(entity.phone)
        initLoginBtn()
        Trace.endSection()
    }


    /**
     * Both fields share this handler, so any edit to either one re-evaluates the login button.
     */
    @OnTextChanged(R2.id.edit_login_phone, R2.id.edit_login_pwd)
    fun onEdtTextChange() {
        initLoginBtn()
    }

    private fun initLoginBtn() {
        Trace.beginSection("LoginActivity_initLoginBtn")
        // Uses trimmed values, so a password of only spaces counts as empty. For example, phone
        // "138..." with password "  " leaves the button disabled.
        if (getPhone().isNotEmpty() && getPwd().isNotEmpty()) {
            mBtnLogin.isEnabled = true
        } else {
            mBtnLogin.isEnabled = false
        }
        // The disabled button is dimmed to half opacity, and the enabled one is shown fully
        // opaque.
        when (mBtnLogin.isEnabled) {
            true -> mBtnLogin.alpha = 1f
            false -> mBtnLogin.alpha = 0.5f
        }
        Trace.endSection()
    }

    override fun getPhone(): String {
        return mEdtPhone.text.toString().trim()
    }

    override fun getPwd(): String {
        return mEdtPwd.text.toString().trim()
    }

    @BindView(R2.id.edit_login_phone)
    lateinit var mEdtPhone: EditText

    @BindView(R2.id.edit_login_pwd)
    lateinit var mEdtPwd: EditText

    @BindView(R2.id.tv_retrieve_password)
    lateinit var mTvRetrievePwd: TextView

    @BindView(R2.id.img_logo)
    lateinit var mIvLogo: View

    @BindView(R2.id.tv_register)
    lateinit var tvRegister: TextView

    @BindView(R2.id.btn_sub)
    lateinit var mBtnLogin: Button

    @OnClick(R2.id.img_logo, R2.id.btn_sub, R2.id.tv_retrieve_password, R2.id.tv_register)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_register -> {
                // Opens the registration page as a web view titled "注册", built from the H5 domain
                // plus "register".
                CommonPayWebActivity.start(this,"注册",Api.APP_DOMAIN_H5+"register",1)
            }
            R.id.tv_retrieve_password -> {// 忘记密码
                // Forwards the phone currently typed, already trimmed, to the recovery screen
                // along with its title.
                RetrievePwdActivity.start(getPhone(),"忘记密码")
            }
            R.id.btn_sub -> {// 登录
                // Hides the keyboard before login starts; login() takes no arguments here, while
                // the phone and password are exposed through getPhone and getPwd.
                hideSoftKeyboard()
                mPresenter?.login()

            }
        }

    }


    override fun loginSuccess(entity: UserEntity) {
        // Opens the main screen with source 1, then finishes this activity so Back does not return
        // to login.
        ARouter.getInstance().build("/app/main").withInt("source", 1).navigation()
        finish()
    }

    /**
     * Runs on the main thread. It logs in with the credentials carried by the event rather than
     * the fields, and passes the event's isGoMain flag along.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        val phone = event.phone
        val pwd = event.pwd
        mPresenter?.login(phone, pwd, event.isGoMain)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginClear(event: LoginClearEvent) {
        // Clearing the fields fires onEdtTextChange, which disables and dims the login button.
        mEdtPhone.setText("")
        mEdtPwd.setText("")
    }

}
