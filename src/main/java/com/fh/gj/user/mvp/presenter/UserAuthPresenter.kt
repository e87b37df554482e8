/*
 * Backs a personal verification screen: uploading photos, submitting the verification form, and
 * loading tenant details, the region list, a verification code and the current user. Each method
 * builds one request from the model, runs it on the io scheduler, delivers the result on the main
 * thread and binds it to the view's lifecycle. It then hands the reply's data to a matching view
 * callback. Every subscriber receives the injected error handler, and the methods share no other
 * state, so they may be called in any order. They differ in how they manage the loading indicator:
 * some show it on subscribe and hide it in doFinally, some hide it only on empty, failed or
 * erroneous replies, and getMapArea never touches it.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application

import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.entity.TenantDetailEntity
import com.fh.gj.user.mvp.contract.UserAuthContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class UserAuthPresenter @Inject
constructor(model: UserAuthContract.Model, rootView: UserAuthContract.View) : BasePresenter<UserAuthContract.Model, UserAuthContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * 上传文件
     */
    fun uploadFile(file: File, index: Int, type: Int) {
        // Loading is shown directly on the calling thread before the request is built, unlike the
        // doOnSubscribe pattern used in the methods below.
        mRootView.showLoading("正在上传图片")
        mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        val data = entity.data
                        mRootView.showUploadFileSuccess(index, data, type)
                    }

                    // A failure hides the indicator and shows the server's message only when one
                    // is given.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let { mRootView.showMessage(it) }
                    }

                    // After the base handling, a thrown error gets a fixed upload-failed message
                    // instead of the throwable's own text.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("上传失败")
                    }

                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * 个人实名认证请求
     */
    fun userAuth(map: MutableMap<String, Any?>) {
        // The second subscribeOn makes doOnSubscribe show the saving message on the main thread,
        // while the request itself subscribes on io.
        mModel.userAuth(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在保存")
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        // The view is told of success only when the reply's success flag is set.
                        if (t.success) {
                            mRootView.userAuthSuccess()
                        }
                    }


                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let { mRootView.showMessage(it) }
                    }
                })
    }

    /**
     * 获得租户信息
     */
    fun getTenantInfo() {
        mModel.getTenantInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<TenantDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<TenantDetailEntity>) {
                        val data = t.data
                        mRootView.getTenantSuccess(data)
                    }
                })
    }

    /**
     * 获取地区信息
     */
    fun getMapArea() {
        // The region list loads without showing or hiding any loading indicator.
        mModel.getMapArea()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<MapProvinceEntity>>>(mErrorHandler) {
                            override fun onSuccess(t: BaseEntity<List<MapProvinceEntity>>) {
                                val data = t.data
                                mRootView.getMapAreaSuccess(data)
                            }
                        });
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @param data
     */
    fun getVerificationCode(phone: String, data: String) {
        // The data argument is handed to the model unchanged along with the phone number.
        mModel.getVerificationCode(phone, data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        // The reply's data string, not its msg field, is shown to the user before
                        // the view is told the code was sent.
                        mRootView.showMessage(entity.data)
                        mRootView.showSmsCodeSuccess()
                    }
                })
    }

    fun getUserInfo() {
        mModel.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        val data = entity.data
                        mRootView.showGetUserSuccess(data)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
