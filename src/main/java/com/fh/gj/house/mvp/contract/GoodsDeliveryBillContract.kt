/*
 * Empty MVP contract: its Model and View only inherit IModel and IView.
 */
package com.fh.gj.house.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 发货单协议
 */
interface GoodsDeliveryBillContract {
    interface Model : IModel

    interface View : IView 
}
