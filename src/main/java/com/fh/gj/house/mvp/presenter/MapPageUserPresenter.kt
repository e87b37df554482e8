/*
 * Presenter for a user page that loads users for duty ids, uploads an image file and updates the
 * avatar, each as an Rx request run on IO, delivered on the main thread and bound to the view's
 * lifecycle. The loading indicator spans the last two calls. uploadFile shows it and closes it
 * only on failure, error or empty. updateAvatar never shows one but hides it in doFinally, so
 * calling updateAvatar after a successful upload closes the indicator.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.MapPageUserContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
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
class MapPageUserPresenter @Inject constructor(model: MapPageUserContract.Model, rootView: MapPageUserContract.View)
    : BasePresenter<MapPageUserContract.Model, MapPageUserContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The indicator is shown on subscribe and cleared in doFinally whatever the outcome.
     */
    fun getPageUser(dutyIds: String) {
        mModel.getPageUser(dutyIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {

                    override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                        mRootView.showPageUserSuccess(entity.data)
                    }
                })
    }

    /**
     * There is no doFinally here, so each non-success override below hides the indicator itself.
     */
    fun uploadFile(file: File) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在上传图片")
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {

                    override fun onSuccess(entity: BaseEntity<String>) {
                        // The success path leaves the indicator showing and passes the returned
                        // data string to the view.
                        mRootView.showUploadFileSuccess(entity.data)
                    }

                    // Base handling runs first, and the server message is shown only when one was
                    // given.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        if (message != null) mRootView.showMessage(message)
                    }

                    // Exceptions end here with a fixed message rather than the exception text.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("上传失败")
                    }

                    // The empty case hides the indicator without any message.
                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * 更新头像
     */
    fun updateAvatar(map: MutableMap<String, Any>) {
        // With no doOnSubscribe nothing is shown on start, but doFinally hides any indicator
        // already up, such as the one left by a successful upload.
        mModel.updateAvatar(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<Any>?) {
                        // A null result throws a NullPointerException here, and a false success
                        // flag is dropped without feedback.
                        if (t!!.success) {
                            mRootView.updateAvatarSuccess()
                        }
                    }

                    // Without a super call the base subscriber's own failure handling is skipped
                    // and only the fixed message appears.
                    override fun onFailure(code: Int, message: String?) {
                        mRootView.showMessage("保存失败")
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
