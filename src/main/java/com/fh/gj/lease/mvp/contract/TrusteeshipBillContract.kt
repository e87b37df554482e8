/*
 * Declares Model and View interfaces that add no methods to IModel and IView.
 */
package com.fh.gj.lease.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface TrusteeshipBillContract {

    interface Model : IModel {

    }

    interface View : IView {
    }
}
