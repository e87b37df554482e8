/*
 * Verifies a phone number and SMS code through the model, and separately requests a verification
 * code, reporting each result to the view. checkVerifySmsCode requires both fields to be non-empty
 * before any request, and hides loading from the subscriber callbacks. getVerificationCode instead
 * shows and hides loading with stream operators. Both requests run on an IO thread, deliver on the
 * main thread and are bound to the view's lifecycle.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.user.mvp.contract.RetrievePwdContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class RetrievePwdPresenter
@Inject
constructor(model: RetrievePwdContract.Model, rootView: RetrievePwdContract.View) :
    BasePresenter<RetrievePwdContract.Model, RetrievePwdContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Returns false with a message for the first empty field, phone before SMS code; only
    // emptiness is checked, not format.
    private fun checkInput(): Boolean {
        return when  {
            mRootView.getPhone().isEmpty()-> {
                mRootView.showMessage("请输入手机号")
                false
            }
            mRootView.getSmsCode().isEmpty() -> {
                mRootView.showMessage("请输入短信验证码")
                return false
            }
            else -> true
        }
    }

    fun checkVerifySmsCode() {
        if (!checkInput()) return
        // Loading is shown before subscribing and hidden in onComplete or onError below, not by a
        // stream operator.
        mRootView.showLoading("校验中")
        // 校验短信验证码
        mModel
                .checkVerifySmsCode(mRootView.getPhone(), mRootView.getSmsCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showCheckVerifySuccess()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mRootView.hideLoading()
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }

                    // After the base handling, a non-null failure message is also shown on the
                    // view.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        message?.let {
                            mRootView.showMessage(it)
                        }
                    }
                })
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(phone: String, data: String) {
        // phone and data go to the model unchanged; loading is shown on the main thread and hidden
        // by doFinally on any outcome.
        mModel
                .getVerificationCode(phone, data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<String>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<String>) {
                        // The returned data is shown as a message before the success callback.
                        mRootView.showMessage(t.data)
                        mRootView.showSmsCodeSuccess()
                    }
                })
    }

}
