/*
 * Defines the model and view for listing service orders; the model takes no parameters and returns
 * the whole list.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.ServiceOrderEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ServiceOrderContract {
    interface Model : IModel {
        fun serviceOrderList(): Observable<BaseEntity<List<ServiceOrderEntity>>>
    }

    interface View : IView {
        fun serviceOrderListSuccess(list: List<ServiceOrderEntity>)
    }
}
