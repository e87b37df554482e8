/*
 * Validates the change-password form before acting: changePwd calls checkInput, which reads the
 * phone and password from mRootView, shows a prompt and stops at the first empty field.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.user.mvp.contract.ChangePwdContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ChangePwdPresenter @Inject constructor(model: ChangePwdContract.Model,
                                             rootView: ChangePwdContract.View)
    : BasePresenter<ChangePwdContract.Model, ChangePwdContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Phone is checked before password, so with both empty only the phone prompt appears; returns
     * true only when both strings are non-empty.
     */
    private fun checkInput(): Boolean {
        val phone = mRootView.getPhone()
        val pwd = mRootView.getPwd()
        if (phone.isEmpty()) {
            mRootView.showMessage("请输入手机号")
            return false
        }
        if (pwd.isEmpty()) {
            mRootView.showMessage("请输入密码")
            return false
        }
        return true
    }

    fun changePwd() {
        if (!checkInput()) return

    }
}
