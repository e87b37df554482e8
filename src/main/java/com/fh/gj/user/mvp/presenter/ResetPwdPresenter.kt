/*
 * Checks the new password and its repeat on the view, and only when both pass sends the phone, SMS
 * code and password through the model to reset the password. The view supplies every input and
 * receives messages, the loading state and the success callback. The request runs on an IO thread,
 * results arrive on the main thread, and the stream is tied to the view's lifecycle.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.user.mvp.contract.ResetPwdContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ResetPwdPresenter
@Inject
constructor(model: ResetPwdContract.Model, rootView: ResetPwdContract.View) :
    BasePresenter<ResetPwdContract.Model, ResetPwdContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Rules run in order and stop at the first failure, which shows its own message and returns
    // false; e.g. a five-character pwd fails the length rule before the repeat is checked at all.
    private fun checkInput(): Boolean {
        val pwd = mRootView.getPwd()
        val repeatPwd = mRootView.getRepeatPwd()
        when {
            pwd.isEmpty() -> {
                mRootView.showMessage("请输入密码")
                return false
            }
            pwd.length < 6 -> {
                mRootView.showMessage("密码不得小于6位数")
                return false
            }
            repeatPwd.isEmpty() -> {
                mRootView.showMessage("请重复输入密码")
                return false
            }
            repeatPwd.length < 6 -> {
                mRootView.showMessage("重复密码不得小于6位数")
                return false
            }
            pwd != repeatPwd -> {
                mRootView.showMessage("两次输入密码不一致")
                return false
            }
            else -> return true
        }
    }

    fun resetPwd() {
        if(!checkInput()) return
        mModel
                .resetPwd(mRootView.getPhone(), mRootView.getSmsCode(), mRootView.getPwd())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("操作中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<EmptyEntity>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showResetSuccess()
                        // The optional server message is shown only when present, after the
                        // success callback.
                        entity.msg?.let {
                            mRootView.showMessage(it)
                        }
                    }

                })
    }
}
