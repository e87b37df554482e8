/*
 * Switches the signed-in user to another tenant through two chained requests. login
 * re-authenticates with the stored phone, an empty second argument, the chosen tenant id and the
 * current token. On success it replaces the stored user entity and calls getUserInfo, which stores
 * the fetched profile through UserManager.update. The loading dialog stays up across both
 * requests. The view gets changeSuccess(true) only when both requests succeed, and
 * changeSuccess(false) on any reported error or failure.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.mvp.contract.ChangeOrganizationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ChangeOrganizationPresenter @Inject constructor(model: ChangeOrganizationContract.Model, rootView: ChangeOrganizationContract.View) :
    BasePresenter<ChangeOrganizationContract.Model, ChangeOrganizationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    fun login(tenantId: String) {
        // The current token is kept in a local so it can be sent with reLogin and written back if
        // the call errors or fails.
        val token = UserManager.getInstance().userEntity.access_token
        // The stored token is blanked before reLogin is sent. Only onError and onFailure put the
        // saved value back; onSuccess replaces the whole entity instead.
        UserManager.getInstance().userEntity.access_token = ""
        // Hidden only in the error paths below or when getUserInfo ends, so the dialog spans both
        // requests.
        mRootView.showLoading("正在切换组织")
        val userEntity = UserManager.getInstance().userEntity
        mModel.reLogin(userEntity.phone, "", tenantId, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<UserEntity>) {
                    // The re-login response replaces the stored user entity before the profile is
                    // requested.
                    UserManager.getInstance().userEntity = entity.data
                    // The loader is not hidden here; getUserInfo hides it once the second request
                    // ends.
                    getUserInfo()
                }

                override fun onError(t: Throwable) {
                    // Restores the saved token first. Then the base class handles the error, and
                    // only after that is the view told the switch failed.
                    UserManager.getInstance().userEntity.access_token = token
                    super.onError(t)
                    mRootView.hideLoading()
                    mRootView.changeSuccess(false)
                }

                // Same token restore as onError. If the server sent a message, it is also shown
                // before the loader is hidden.
                override fun onFailure(code: Int, message: String?) {
                    UserManager.getInstance().userEntity.access_token = token
                    super.onFailure(code, message)
                    message?.let {
                        mRootView.showMessage(it)
                    }
                    mRootView.hideLoading()
                    mRootView.changeSuccess(false)
                }
            })

    }

    /**
     * Second step of the switch, called from login's onSuccess. Every outcome here ends the
     * loading dialog and reports the switch result.
     */
    fun getUserInfo() {
        mModel.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<UserEntity>) {
                    // Stored through update rather than by assigning userEntity, as login's
                    // success does.
                    UserManager.getInstance().update(entity.data)
                    mRootView.hideLoading()
                    mRootView.changeSuccess(true)
                }

                // No token restore in this step; the entity written by the successful re-login
                // stays stored when this request fails.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                    mRootView.changeSuccess(false)
                }

                // Unlike login's onFailure, the loader is hidden before the server message is
                // shown.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mRootView.hideLoading()
                    message?.let {
                        mRootView.showMessage(it)
                    }
                    mRootView.changeSuccess(false)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
