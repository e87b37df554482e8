/*
 * Handles focus on the monthly rent field. When focused, it sets the activity's position to 1,
 * hides the options picker and shows the keyboard for that field; losing focus does nothing.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

/**
 * 月租金焦点监听器
 * @param [picker] 所属的选择器监听器
 */
internal class MonthRentPriceFocusListener(private val picker: AddRenterInitPickerListener) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            picker.activity.position = 1
            picker.activity.pvOptions.setOptionsPickerHide(true)
            picker.activity.showSoftKeyboard(picker.activity.cilMonthRentPrice.edit)
        }
    }
}
