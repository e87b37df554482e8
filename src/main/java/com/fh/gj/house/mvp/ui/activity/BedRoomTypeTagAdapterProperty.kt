/*
 * Binds a MapAddHouseActivity's bedRoomTypeTagAdapter to a mutable property reference, where get
 * reads the activity's current adapter on each call and set writes straight through to it.
 */
package com.fh.gj.house.mvp.ui.activity

import com.fh.gj.res.widget.adapter.CommonTagAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * bedRoomTypeTagAdapter 的属性引用
 */
class BedRoomTypeTagAdapterProperty(activity: MapAddHouseActivity) : MutablePropertyReference0Impl(
    activity, MapAddHouseActivity::class.java, "bedRoomTypeTagAdapter",
    "getBedRoomTypeTagAdapter()Lcom/fh/gj/res/widget/adapter/CommonTagAdapter;", 0
) {
    override fun get(): Any? {
        return (receiver as MapAddHouseActivity).bedRoomTypeTagAdapter
    }

    /**
     * Any value other than a CommonTagAdapter fails the cast, so nothing is stored.
     */
    override fun set(value: Any?) {
        (receiver as MapAddHouseActivity).bedRoomTypeTagAdapter = value as CommonTagAdapter
    }
}
