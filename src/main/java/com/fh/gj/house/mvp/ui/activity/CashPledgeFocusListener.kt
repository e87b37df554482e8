/*
 * Reacts to focus on the cash pledge field. On gaining focus it sets the activity's position to 2,
 * hides the options picker and opens the keyboard.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

/**
 * 押金焦点监听器
 * @param [picker] 所属的选择器监听器
 */
internal class CashPledgeFocusListener(private val picker: AddRenterInitPickerListener) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            picker.activity.position = 2
            picker.activity.pvOptions.setOptionsPickerHide(true)
            picker.activity.showSoftKeyboard(picker.activity.cilCashPledge.edit)
        } else if (picker.activity.cilCashPledgeShow.edit.text.isNotEmpty()) {
            picker.activity.cilCashPledge.edit.setText(picker.activity.cilCashPledgeShow.edit.text)
        }
    }

}
