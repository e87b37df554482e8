/*
 * Loads a board list and submits a board setting through the model, then reports the results to
 * the view. Both methods build the same Rx chain. The model request runs on the io scheduler, a
 * loading indicator is shown on the main thread at subscription and hidden in doFinally, and
 * results arrive on the main thread. Each subscription is bound to the view's lifecycle, and the
 * view is called only when the response's success flag is true.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.house.mvp.contract.BoardSetContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BoardSetPresenter @Inject
constructor(model: BoardSetContract.Model, rootView: BoardSetContract.View) : BasePresenter<BoardSetContract.Model, BoardSetContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getBoardList(map: Map<String, Any>) {

        // The first subscribeOn decides where the model request runs. The second one only moves
        // the subscription step, so showLoading in doOnSubscribe runs on the main thread.
        // doFinally hides the indicator after success, error or disposal.
        val observable = mModel.getBoardList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<BoardEntity>>>(mErrorHandler) {
            // The data is passed on only when the success flag is set.
            override fun onSuccess(entity: BaseEntity<List<BoardEntity>>) {
                if (entity.success) {
                    mRootView.getBoardListSuccess(entity.data)
                }
            }
        })
    }


    fun setBoard(map: Map<String, Any>) {

        // This is the same chain as getBoardList. Only the response type differs, since
        // setBoardSuccess takes no payload.
        val observable = mModel.setBoard(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<Any>?) {
                // A response with success false ends silently here: the loading indicator is
                // hidden, but setBoardSuccess is not called.
                if (t!!.success) {
                    mRootView.setBoardSuccess()
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
