/*
 * Removes a row added by OtherFeePickerListener when its left icon is clicked, taking its bean out
 * of activity.otherFee and its view out of the other-fees container.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout

import com.fh.gj.house.R
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView

/**
 * 选择器删除监听
 */
internal class OtherFeeItemRemoveListener(
    private val picker: OtherFeePickerListener,
    private val itemFee: InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean
) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onLeftIconClick(view: View) {
        super.onLeftIconClick(view)
        picker.activity.otherFee.remove(itemFee)
        // The container is looked up by id on each click, and the !! throws if the layout lacks
        // it.
        picker.activity.findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeView(view)
    }
}
