/*
 * Declares the View and Model pair for saving room information. It holds one map update whose
 * untyped result becomes updateSuccess.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface CompileRoomInfoContract {

    interface View : IView {

        fun updateSuccess()

    }

    interface Model : IModel {

        fun updateRoomInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    }

}
