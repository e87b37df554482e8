/*
 * Empty MVP contract whose Model and View declare nothing beyond IModel and IView.
 */
package com.fh.gj.house.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface GoodsDeliveryBillDetailContract {
    interface Model : IModel

    interface View : IView
}
