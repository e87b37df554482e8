/*
 * Declares the View and Model pair for showing one appeal. The appealId string is sent, and the
 * returned AppealDetailEntity is the only thing passed to the view.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AppealDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AppealDetailContract {

    interface View : IView {

        fun appealDetailSuccess(entity: AppealDetailEntity)

    }

    interface Model : IModel {

        fun appealDetail(appealId: String): Observable<BaseEntity<AppealDetailEntity>>

    }

}
