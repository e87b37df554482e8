/*
 * Drives the flow for replacing an initial password: a reset request, then an automatic sign-in
 * with the new password, then a profile fetch, each step started from the success callback of the
 * one before. All requests run on the io scheduler, deliver results on the main thread and are
 * bound to the view's lifecycle through RxLifecycleUtils. One loading indicator, shown when the
 * reset subscribes, stays up across the chain. It is hidden by whichever step ends it: an empty or
 * failed reply in the first two steps, or the final profile fetch in any outcome. The user stored
 * in UserManager is replaced as the chain proceeds, so login must follow a successful reset and
 * getUserInfo must follow login, while getSmsCode is an independent request.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application

import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.entity.SmsCodeEntity
import com.fh.gj.user.mvp.contract.UpdateInitPwdContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class UpdateInitPwdPresenter @Inject
constructor(model: UpdateInitPwdContract.Model, rootView: UpdateInitPwdContract.View) : BasePresenter<UpdateInitPwdContract.Model, UpdateInitPwdContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * 修改初始化密码
     *
     * @param phone   手机号
     * @param smsCode 验证码
     * @param pwd     新密码
     */
    fun updateInitPwd(phone: String, smsCode: String, pwd: String) {
        // The first subscribeOn puts the network call on io. The second one governs doOnSubscribe,
        // so the loading message is shown on the main thread before the request starts.
        mModel.resetPwd(phone, smsCode, pwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在修改")
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    public override fun onSuccess(t: BaseEntity<EmptyEntity>?) {
                        // Only a reply whose success flag is set continues into login, which
                        // reuses the same phone number and the new password.
                        if (t?.success!!) {
                            login(phone,pwd)
                        }
                    }

                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }
                })
    }

    fun login(phone: String, pwd: String) {
        val instance = UserManager.getInstance()
        val userEntity = instance.userEntity
        // The stored user's token is cleared before the login request is made.
        userEntity.access_token = ""
        mModel.login(phone, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        val instance = UserManager.getInstance()
                        // The login reply replaces the whole stored user entity, and the loading
                        // indicator is left up because getUserInfo hides it when it finishes.
                        instance.userEntity = entity.data
                        getUserInfo()
                    }

                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }
                })
    }

    fun getUserInfo() {
        mModel.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(Action {mRootView.hideLoading()})
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        // The fetched profile goes into the stored user through update before the
                        // view is told that login succeeded.
                        UserManager.getInstance().update(entity.data)
                        mRootView.loginSuccess()
                    }

                })
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(phone: String) {
        mModel.getSmsCodeNoGraph(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally (Action{
                    mRootView.hideLoading()
                })
                .subscribe(object :AbstractHandleSubscriber<BaseEntity<SmsCodeEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<SmsCodeEntity>?) {
                        // The server's message is shown only when present, and the view is then
                        // told the code was sent.
                        t?.msg?.let { mRootView.showMessage(it) }
                        mRootView.showSmsCodeSuccess()
                    }
                });
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
