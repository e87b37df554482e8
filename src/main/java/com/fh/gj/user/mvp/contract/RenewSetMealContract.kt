/*
 * Defines the model and view for renewing a set meal: the model fetches a list of meal options and
 * the view receives that list.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.SetMealInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RenewSetMealContract {
    interface Model : IModel {
        fun getMealInfo(): Observable<BaseEntity<List<SetMealInfoEntity>>>
    }

    interface View : IView {
        fun mealInfo(list:List<SetMealInfoEntity>)
    }
}
