/*
 * Backs the add-bill screen with two network calls: loading the rent item dictionary for an order
 * number, then submitting a bill as a key-value map. Both calls follow the same path. Each shows
 * the view's loader and runs the model request with results delivered on the main thread. Each
 * ties the stream to the view's lifecycle and hands the result to the view. The loader is hidden
 * on completion or error.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.AddBillContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.AppAddBillEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AddBillPresenter @Inject constructor(model: AddBillContract.Model, rootView: AddBillContract.View) :BasePresenter<AddBillContract.Model,AddBillContract.View>(model,rootView) {
     /**
      * Field-injected after construction, so it can be used only once injection has run; every
      * subscriber built here passes it to its base class.
      */
     @Inject
     lateinit var mErrorHandler: RxErrorHandler

      fun initDict(orderNo: String) {
          mRootView.showLoading()//显示加载进度
          // Although observeOn comes first, the request is still subscribed on the IO scheduler,
          // while callbacks run on the main thread.
          mModel.getBillItemRentDict(orderNo).observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .compose<BaseEntity<AppAddBillEntity>>(RxLifecycleUtils.bindToLifecycle<BaseEntity<AppAddBillEntity>>(mRootView))
                  .subscribe(object :AbstractHandleSubscriber<BaseEntity<AppAddBillEntity>>(mErrorHandler){
                      override fun onSuccess(entity: BaseEntity<AppAddBillEntity>) {
                          mRootView.initDictSuccess(entity.data)
                      }

                      override fun onComplete() {
                          super.onComplete()
                          mRootView.hideLoading()
                      }

                      override fun onError(t: Throwable) {
                          super.onError(t)
                          mRootView.hideLoading()
                      }

                      // Only onComplete and onError hide the loader; this override just shows the
                      // message, and only when it is non-null.
                      override fun onFailure(code: Int, message: String?) {
                          super.onFailure(code, message)
                          message?.let { mRootView.showMessage(it) }
                      }

                  })
      }

     fun addBill(map:Map<String,Any>){
         mRootView.showLoading()//显示加载进度
         mModel.addBill(map).observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .compose<BaseEntity<EmptyEntity>>(RxLifecycleUtils.bindToLifecycle<BaseEntity<EmptyEntity>>(mRootView))
                 .subscribe(object :AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler){
                     override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                         // A null msg is passed on as an empty string, so the view always gets
                         // non-null text.
                         mRootView.showAddBillSuccess(entity.msg?:"")
                     }

                     override fun onComplete() {
                         super.onComplete()
                         mRootView.hideLoading()
                     }

                     override fun onError(t: Throwable) {
                         super.onError(t)
                         mRootView.hideLoading()
                     }

                     override fun onFailure(code: Int, message: String?) {
                         super.onFailure(code, message)
                         message?.let { mRootView.showMessage(it) }
                     }

                 })

    }
}
