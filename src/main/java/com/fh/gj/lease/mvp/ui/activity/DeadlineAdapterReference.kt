/*
 * Exposes AddReservationActivity's deadlineAdapter property as a mutable property reference bound
 * to one receiver. get and set cast the receiver and read or write the property directly.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.fh.gj.res.widget.adapter.CommonTagAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class DeadlineAdapterReference(receiver: AddReservationActivity?) : MutablePropertyReference0Impl(receiver, AddReservationActivity::class.java, "deadlineAdapter", "getDeadlineAdapter()Lcom/fh/gj/res/widget/adapter/CommonTagAdapter;", 0) {

    override operator fun get() = (receiver as AddReservationActivity).deadlineAdapter

    /**
     * Casting to the non-null CommonTagAdapter type means a null or differently typed value throws
     * here instead of being stored.
     */
    override operator fun set(value: Any?) {
        (receiver as AddReservationActivity).deadlineAdapter = value as CommonTagAdapter
    }
}
