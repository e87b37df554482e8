/*
 * Removes an other-deposit row when its left icon is clicked. It drops the bean from
 * activity.otherDeposit and the clicked view from the deposit container, holding the activity
 * directly rather than through a picker listener.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView

/**
 * 其他押金删除监听
 */
class OtherDepositRemoveListener(
    private val itemFee: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean,
    private val activity: AddRenterActivity
) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onLeftIconClick(view: View) {
        super.onLeftIconClick(view)
        activity.otherDeposit.remove(itemFee)
        activity.llAddDepositFeesContainer.removeView(view)
    }

}
