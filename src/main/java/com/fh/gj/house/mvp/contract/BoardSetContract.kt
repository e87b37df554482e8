/*
 * Declares the View and Model pair for reading and setting boards. The list comes back as
 * BoardEntity items, and the set call's untyped result becomes a bare setBoardSuccess callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BoardSetContract {

    interface View : IView {

        fun getBoardListSuccess(list: List<BoardEntity>)

        fun setBoardSuccess()
    }

    interface Model : IModel {

        fun getBoardList(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<List<BoardEntity>>>

        fun setBoard(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<Any>>

    }

}
