/*
 * Declares a contract in which the Model fetches a mutable list of strings and the View receives
 * it through getPushImg.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface SharePosterActivityContract {
    interface View : IView {
        fun getPushImg(list: List<String>);
    }

    interface Model : IModel {
        fun queryPushImg(): Observable<BaseEntity<MutableList<String>>>
    }
}
