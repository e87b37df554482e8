/*
 * Drives the about-app screen by asking the model for the version information or the Tmall
 * protocol text and handing each successful result to the view. Both requests follow the same
 * chain: the network work runs on the io scheduler, results are delivered on the main thread, and
 * the subscription is bound to the view's lifecycle so it is disposed with the screen. Failures go
 * to the injected RxErrorHandler through AbstractHandleSubscriber, so only the success path is
 * written here.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.mvp.contract.AboutAppContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AboutAppPresenter @Inject constructor(model: AboutAppContract.Model, rootView: AboutAppContract.View)
    : BasePresenter<AboutAppContract.Model, AboutAppContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取版本信息
     */
    fun getVersionInfo(map: Map<String, Any>) {
        // The caller's map is forwarded unchanged to the model as the request parameters.
        mModel.getVersionInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<VersionInfoEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<VersionInfoEntity>?) {
                    mRootView.versionInfo(t?.data!!)
                }
            })
    }

    /**
     * 获取天猫协议内容
     */
    fun getTMallProtocol() {
        mModel.getTMallProtocol()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :AbstractHandleSubscriber<BaseEntity<TMallProtocolEntity>>(mErrorHandler){
                override fun onSuccess(entity: BaseEntity<TMallProtocolEntity>) {
                    // Only the data field reaches the view; the wrapping BaseEntity is dropped.
                    mRootView.getTMallProtocolSuccess(entity.data)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
