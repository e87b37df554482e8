/*
 * Presenter for the map and Md import screens: each method sends a request through the injected
 * model, runs it on an IO thread, delivers the result on the main thread, and is bound to the
 * view's lifecycle with RxLifecycleUtils. Both list loaders feed the same view callback with a
 * page of records and the total page count. Both import actions share one success callback, so the
 * view alone knows which list or import it asked for. Errors reach AbstractHandleSubscriber with
 * the injected RxErrorHandler before any override runs.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.house.mvp.contract.MapImportHouseContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MapImportHousePresenter @Inject constructor(model: MapImportHouseContract.Model, rootView: MapImportHouseContract.View)
    : BasePresenter<MapImportHouseContract.Model, MapImportHouseContract.View>(model, rootView) {

    /**
     * Passed to each subscriber below, which hands errors to this handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Looks up stores for the given ids string, and getStoreSuccess is the only exit, reached on
     * both success and failure.
     */
    fun getStoreList(ids: String) {
        val param = HashMap<String, Any>()
        param["ids"] = ids
        // Here observeOn comes before subscribeOn, which still works: subscribeOn acts on the
        // source wherever it sits, so the request runs on IO and results arrive on the main
        // thread.
        mModel.getStoreList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<List<StoreEntity>>) {
                        mRootView.getStoreSuccess(t.data)
                    }

                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        // After the base failure handling, an empty list is passed, so the view
                        // gets the same callback as for an empty result and is never left waiting.
                        mRootView.getStoreSuccess(ArrayList<StoreEntity>())
                    }
                })
    }

    /**
     * The map is passed unchanged to the model as query parameters, and pullToRefresh only decides
     * whether the loading indicator appears.
     */
    fun getMapImportList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // The first subscribeOn(io) decides where the request runs; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread.
        mModel.getMapImportList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // A call without pullToRefresh shows no indicator, yet doFinally still calls
                    // hideLoading, so the view must accept a hide with nothing shown.
                    if (pullToRefresh) {
                        mRootView.showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs after success, error or disposal, so the indicator is cleared on every
                    // outcome.
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MapImportListEntity>>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<PageEntity<MapImportListEntity>>) {
                        // The view gets the records for the list and pages as the total page
                        // count, e.g. with pages 3 it can stop loading more once page 3 is shown.
                        mRootView.getMapImportListSuccess(t.data.records, t.data.pages)
                    }
                })
    }

    /**地图导入
     * */
    fun mapImport(map: Map<String, Any>) {
        // Always shows the indicator, with no refresh flag, and clears it in doFinally.
        mModel.mapImport(map)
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
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<Any>) {
                        // The server message is shown whether or not the import succeeded, so a
                        // failure reason still reaches the user when mapImportSuccess is skipped.
                        if (!TextUtils.isEmpty(t.msg)) {
                            mRootView?.showMessage(t.msg)
                        }
                        if (t.success) {
                            mRootView?.mapImportSuccess()
                        }
                    }
                })
    }

    /**
     * Same flow as getMapImportList against the Md list, and results go to the same
     * getMapImportListSuccess callback.
     */
    fun getMdImportList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.getMdImportList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    if (pullToRefresh) {
                        mRootView.showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MapImportListEntity>>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<PageEntity<MapImportListEntity>>) {
                        mRootView.getMapImportListSuccess(t.data.records, t.data.pages)
                    }
                })
    }

    /**
     * Md version of mapImport, and success also ends in mapImportSuccess.
     */
    fun mdImport(map: Map<String, Any>) {
        mModel.mdImport(map)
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
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {

                    override fun onSuccess(t: BaseEntity<Any>) {
                        if (!TextUtils.isEmpty(t.msg)) {
                            mRootView?.showMessage(t.msg)
                        }
                        if (t.success) {
                            mRootView?.mapImportSuccess()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
