/*
 * Declares an empty View and Model pair, relying on the base IView and IModel only.
 */
package com.fh.gj.house.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface EmergencyContactContract {

    interface View : IView

    interface Model : IModel

}
