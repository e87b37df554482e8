/*
 * Declares empty View and Model interfaces that add no members beyond IView and IModel.
 */
package com.fh.gj.house.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 选择诉求类型
 */
interface SelectAppealTypeContract {
    interface View : IView {
    }

    interface Model : IModel {

    }
}
