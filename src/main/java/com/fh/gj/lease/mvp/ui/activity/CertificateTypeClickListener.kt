/*
 * Opens a picker over activity.certificateTypeList when the certificate-type item is clicked.
 * Picking an entry writes its text to civLesseeCardType and stores a code in cardType.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View
import com.fh.gj.lease.R
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

internal class CertificateTypeClickListener(private val activity: AddReservationActivity) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onItemClick(view: View) {
        super.onItemClick(view)
        // cardType is the picked index plus one. The first list entry gives 1 and the third gives
        // 3, so codes start at 1, not 0.
        val optionsPickerView = OptionsPickerView.Builder(activity, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            activity.cardType = options1 + 1
            activity.civLesseeCardType.setRightText(activity.certificateTypeList.get(options1))
        })
                .setTitleText("证件类型")
                .setDividerColor(activity.getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        optionsPickerView.setPicker(activity.certificateTypeList)
        optionsPickerView.show()
        activity.hideSoftKeyboard()
    }

}
