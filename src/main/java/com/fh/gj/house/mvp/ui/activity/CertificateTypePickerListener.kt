/*
 * Opens a single-column certificate type picker over activity.certificateTypeList and records the
 * chosen type on the lease renter, showing its label in the certificate row. The soft keyboard is
 * hidden once the picker is shown.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

//证件类型点击的监听
class CertificateTypePickerListener(private val activity: AddRenterActivity) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onItemClick(view: View?) {
        super.onItemClick(view)
        val pvOptions = OptionsPickerView.Builder(activity, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // For renterLeaseType 1 the stored code is the zero-based index plus one, so the
                // first entry becomes 1. Any other lease type always stores 3, whatever was
                // picked.
                if (activity.leaseRenter.renterLeaseType == 1) {
                    activity.leaseRenter.cardType = options1 + 1
                } else {
                    activity.leaseRenter.cardType = 3
                }
                activity.civLesseeCertificateType.setRightText(activity.certificateTypeList[options1])
            }
        }).setTitleText("证件类型")
                .setDividerColor(activity.resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()

        pvOptions.setPicker(activity.certificateTypeList)
        pvOptions.show()
        activity.hideSoftKeyboard()
    }
}
