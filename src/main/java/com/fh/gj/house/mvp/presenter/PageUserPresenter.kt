/*
 * Loads a user list for the given dutyIds string and hands it to the view, with a loading
 * indicator shown for as long as the request runs.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.PageUserContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PageUserPresenter @Inject
constructor(model: PageUserContract.Model, rootView: PageUserContract.View) : BasePresenter<PageUserContract.Model, PageUserContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getPageUser(dutyIds: String) {
        // The second subscribeOn puts showLoading on the main thread while the request runs on IO.
        // doFinally clears the indicator on success, error or disposal, and the lifecycle binding
        // drops the stream when the view's lifecycle ends.
        mModel.getPageUser(dutyIds).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<MutableList<UserEntity>>>(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<UserEntity>>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<MutableList<UserEntity>>) {
                mRootView.showPageUserSuccess(entity.data)
            }

        })
    }
}
