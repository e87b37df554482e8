/*
 * Declares an empty View and Model pair, so this screen relies only on the base IView and IModel
 * members.
 */
package com.fh.gj.house.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface AddCohabitantContract {

    interface View : IView

    interface Model : IModel

}
