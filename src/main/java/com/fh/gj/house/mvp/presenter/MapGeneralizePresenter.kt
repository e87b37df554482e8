/*
 * Sends map-listing and "md" promotion requests (publish, take off shelf, order detail, store
 * list, paged lists) from the view to the model and hands the results back to the view on the main
 * thread. Every method builds one RxJava chain: the request runs on the io scheduler, the chain is
 * bound to the view's lifecycle through RxLifecycleUtils, and the result goes to an
 * AbstractHandleSubscriber built with the injected RxErrorHandler. The map and md variants of each
 * action call the same view callbacks, so the view handles both alike. No state is kept between
 * calls, so methods can be called in any order once injection has filled the lateinit fields.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.house.mvp.contract.MapGeneralizeContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MapGeneralizePresenter @Inject constructor(model: MapGeneralizeContract.Model, rootView: MapGeneralizeContract.View)
    : BasePresenter<MapGeneralizeContract.Model, MapGeneralizeContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction; calling any request method before that throws
     * UninitializedPropertyAccessException when the subscriber is built.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 地图房源上架
     */
    fun mapPublish(map: Map<String, Any>) {
        // Two subscribeOn calls: the one nearest the source puts the request on io, while the
        // later mainThread one makes doOnSubscribe, and so showLoading, run on the UI thread.
        // doFinally hides the loading view on success, error or disposal alike.
        mModel.mapPublish(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        // A response whose success flag is false gives no view callback here,
                        // though doFinally still hides the loading view.
                        if (t.success) {
                            // The safe call skips the callback if mRootView is null.
                            mRootView?.mapPublishSuccess()
                        }
                    }
                })
    }

    /**
     * 地图房源下架
     */
    fun mapOffShelf(map: Map<String, Any>) {
        // Same chain as mapPublish; only the model call and the success callback differ.
        mModel.mapOffShelf(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        if (t.success) {
                            mRootView?.mapOffShelfSuccess()
                        }
                    }
                })
    }

    /**
     * 获取地图推广订单详情
     */
    fun mapOrderDetail() {
        // No loading indicator here; putting observeOn before subscribeOn still runs the request
        // on io, because subscribeOn acts on the source wherever it sits in the chain.
        mModel.mapOrderDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MapOrderDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<MapOrderDetailEntity>) {
                        // Unlike publish and off-shelf, the success flag is not checked; data is
                        // handed over as received.
                        mRootView.mapOrderDetailSuccess(t.data)
                    }
                })
    }

    /**
     * 获取 md 推广订单详情
     */
    fun mdOrderDetail() {
        // The md detail reports through the same mapOrderDetailSuccess callback as the map detail.
        mModel.mdOrderDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MapOrderDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<MapOrderDetailEntity>) {
                        mRootView.mapOrderDetailSuccess(t.data)
                    }
                })
    }

    /**
     * 获取门店列表，失败时返回空列表
     */
    fun getStoreList(ids: String) {
        // The ids string is sent as it is, under the single key "ids".
        val map = HashMap<String, Any>()
        map["ids"] = ids
        mModel.getStoreList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    override fun onSuccess(listBaseEntity: BaseEntity<List<StoreEntity>>) {
                        mRootView.getStoreList(listBaseEntity.data)
                    }

                    // super runs first to keep the default failure handling, then the view still
                    // gets a list, so its store list is always updated; for example a failure with
                    // code 500 leaves the view holding an empty ArrayList.
                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        (mRootView.getStoreList(ArrayList()))
                    }
                })
    }

    /**
     * 获取地图房源推广列表
     */
    fun getMapGeneralizeList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // Same threading as mapPublish, but the loading view is shown only for a pull-to-refresh.
        mModel.getMapGeneralizeList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    // When pullToRefresh is false, as when loading a further page, showLoading is
                    // skipped, yet doFinally still calls hideLoading, so the view must accept a
                    // hide without a matching show.
                    if (pullToRefresh)
                        mRootView.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MapGeneralizeListEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<MapGeneralizeListEntity>>) {
                        // The page entity is split into its records and its pages value before
                        // reaching the view.
                        mRootView.getMapGeneralizeListSuccess(t.data.records, t.data.pages)
                    }
                })
    }

    /**
     * md 推广上架
     */
    fun mdPublish(map: Map<String, Any>) {
        // md publishing reports through mapPublishSuccess, the same callback as map publishing.
        mModel.mdPublish(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        if (t.success) {
                            mRootView?.mapPublishSuccess()
                        }
                    }
                })
    }

    /**
     * md 推广下架
     */
    fun mdOffShelf(map: Map<String, Any>) {
        // md take-off-shelf reports through mapOffShelfSuccess, the same callback as the map
        // version.
        mModel.mdOffShelf(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        if (t.success) {
                            mRootView?.mapOffShelfSuccess()
                        }
                    }
                })
    }

    /**
     * 获取 md 推广列表
     */
    fun getMdGeneralizeList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // Same chain as getMapGeneralizeList against the md endpoint; results arrive through the
        // same getMapGeneralizeListSuccess callback.
        mModel.getMdGeneralizeList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh)
                        mRootView.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MapGeneralizeListEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<MapGeneralizeListEntity>>) {
                        mRootView.getMapGeneralizeListSuccess(t.data.records, t.data.pages)
                    }
                })
    }
}
