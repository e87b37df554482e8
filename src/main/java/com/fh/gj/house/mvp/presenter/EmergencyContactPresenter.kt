/*
 * Presenter for the emergency contact screen that receives its model, view and an injected error
 * handler but defines no requests of its own.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.EmergencyContactContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 紧急联系人Presenter
 */
@ActivityScope
class EmergencyContactPresenter @Inject constructor(model: EmergencyContactContract.Model, rootView: EmergencyContactContract.View) :
        BasePresenter<EmergencyContactContract.Model, EmergencyContactContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
}
