/*
 * Declares the View and Model pair for saving a house's other information. The single map update
 * has an untyped result that becomes a bare updateSuccess callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface CompileHouseOtherInfoContract {

    interface View : IView {

        fun updateSuccess()

    }

    interface Model : IModel {

        fun updateOtherInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    }

}
