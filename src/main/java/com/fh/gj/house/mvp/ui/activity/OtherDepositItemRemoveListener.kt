/*
 * Removes one added other-deposit row when its left icon is clicked, so the activity's list and
 * the deposit container lose that fee together.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView

/**
 * 选择器删除监听
 */
internal class OtherDepositItemRemoveListener(
    private val picker: OtherDepositPickerListener,
    private val itemFee: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean
) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onLeftIconClick(view: View) {
        super.onLeftIconClick(view)
        // Removal goes by the bean's equality; if the bean is absent, the list is unchanged.
        picker.activity.otherDeposit.remove(itemFee)
        picker.activity.llAddDepositFeesContainer.removeView(view)
    }
}
