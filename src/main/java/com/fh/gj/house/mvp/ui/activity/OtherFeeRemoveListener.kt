/*
 * Removes an other-fee row when its left icon is clicked. It takes the bean out of
 * activity.otherFee and the clicked view out of the container, which is found by id on each click;
 * the !! throws if that container is absent.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout

import com.fh.gj.house.R
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView

/**
 * 其他费用删除监听
 */
class OtherFeeRemoveListener(
    private val itemFee: InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean,
    private val activity: AddRenterActivity
) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onLeftIconClick(view: View) {
        super.onLeftIconClick(view)
        activity.otherFee.remove(itemFee)
        activity.findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeView(view)
    }

}
