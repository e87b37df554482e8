/*
 * Binds a MapAddHouseActivity's houseTypeTagAdapter to a mutable property reference, where get
 * reads the activity's current adapter on each call and set writes straight through to it.
 */
package com.fh.gj.house.mvp.ui.activity

import com.fh.gj.res.widget.adapter.CommonTagAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * houseTypeTagAdapter 的属性引用
 */
class HouseTypeTagAdapterProperty(activity: MapAddHouseActivity) : MutablePropertyReference0Impl(
    activity, MapAddHouseActivity::class.java, "houseTypeTagAdapter",
    "getHouseTypeTagAdapter()Lcom/fh/gj/res/widget/adapter/CommonTagAdapter;", 0
) {
    override fun get(): Any? {
        return (receiver as MapAddHouseActivity).houseTypeTagAdapter
    }

    /**
     * Any value other than a CommonTagAdapter fails the cast, so nothing is stored.
     */
    override fun set(value: Any?) {
        (receiver as MapAddHouseActivity).houseTypeTagAdapter = value as CommonTagAdapter
    }
}
