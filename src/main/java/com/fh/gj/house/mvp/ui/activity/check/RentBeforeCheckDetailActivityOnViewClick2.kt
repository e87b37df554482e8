/*
 * Exposes the remarkPopupWindow property of one RentBeforeCheckDetailActivity as a mutable
 * property reference bound to that activity, reading it through get and replacing it through set.
 */
package com.fh.gj.house.mvp.ui.activity.check

import com.fh.gj.res.ui.popup.RemarkPopupWindow
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RentBeforeCheckDetailActivityOnViewClick2(activity: RentBeforeCheckDetailActivity) :
    MutablePropertyReference0Impl(activity, RentBeforeCheckDetailActivity::class.java, "remarkPopupWindow", "getRemarkPopupWindow()Lcom/fh/gj/res/ui/popup/RemarkPopupWindow;", 0) {
    override fun get(): Any? {
        return (this.receiver as RentBeforeCheckDetailActivity).remarkPopupWindow
    }

    /**
     * Because of the cast, passing null or anything that is not a RemarkPopupWindow throws instead
     * of assigning.
     */
    override fun set(value: Any?) {
        (this.receiver as RentBeforeCheckDetailActivity).remarkPopupWindow = value as RemarkPopupWindow
    }
}
