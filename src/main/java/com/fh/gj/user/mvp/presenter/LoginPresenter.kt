/*
 * Runs a two-step login. login validates the phone and password, sends them through mModel, stores
 * the returned user in the UserManager singleton, then chains into getUserInfo to fetch the
 * profile. Both requests run on the io scheduler, deliver results on the main thread and are bound
 * to the view's lifecycle. The goMain flag passed from login into getUserInfo decides whether the
 * view shows loading and receives loginSuccess, or whether the profile fetch runs silently.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.LoginResultEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.mvp.contract.LoginContract
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class LoginPresenter @Inject constructor(model: LoginContract.Model,
                                         rootView: LoginContract.View)
    : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Only the first empty field is reported, phone before password.
     */
    private fun checkInput(phone: String, pwd: String): Boolean {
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

    /**
     * 登录
     */
    fun login(phone: String = mRootView.getPhone(), pwd: String = mRootView.getPwd(), goMain:Boolean = true) {
        // The default arguments are read from the view at call time, so login() with no arguments
        // uses the current form. Explicit arguments are validated the same way.
        if (!checkInput(phone, pwd)) return
        // The token on the cached user entity is blanked before the request, and onSuccess then
        // replaces the whole entity with the response data.
        val userEntity = UserManager.getInstance().userEntity
        userEntity.access_token = ""
        // Loading is shown only when goMain is true, but the failure and error handlers below hide
        // it in either case.
        if (goMain) {
            mRootView.showLoading("正在登录")
        }
        mModel.login(phone, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<UserEntity>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {

                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        UserManager.getInstance().userEntity = entity.data
                        getUserInfo(goMain)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        // For failure code 411 the server message is not shown.
                        // RetrievePwdActivity is opened with the phone now in the view, not the
                        // phone argument.
                        if (code == 411) {
                            mRootView.hideLoading()
                            RetrievePwdActivity.start(mRootView.getPhone(), "修改初始密码")
                        } else {
                            message?.let { mRootView.showMessage(it) }
                            mRootView.hideLoading()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * With no argument the call is silent: it refreshes the cached user and, on error, posts
     * LoginResultEvent 3 without touching loading or loginSuccess.
     */
    fun getUserInfo(goMain:Boolean = false) {
        mModel.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<UserEntity>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {

                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        // The cache is updated in both modes; only goMain also reports success to
                        // the view.
                        UserManager.getInstance().update(entity.data)
                        if (goMain) {
                            mRootView.showMessage( "登录成功")
                            mRootView.hideLoading()
                            mRootView.loginSuccess(entity.data)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (goMain) {
                            mRootView.hideLoading()
                            mRootView.showMessage( "登录失败")
                        } else {
                            LoginResultEvent.post(3)
                        }
                    }

                    // Unlike onError, failures are handled the same in both modes: loading is
                    // hidden and any server message is shown.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let { mRootView.showMessage(it) }
                    }
                })
    }
}
