/*
 * Declares the MVP contract for saving a price change, with success reaching the View as a
 * Boolean.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 描述：价格变更
 */
interface PriceChangeContract {
    interface Model : IModel {

        /**
         * 价格变更save动作
         */
        fun priceChangeSave(map:Map<String, Any>): Observable<BaseEntity<Any>>
    }

    interface View : IView {
        /**
         * save动作操作成功
         */
        fun priceChangeSaveSuccess(isSave: Boolean)
    }
}
