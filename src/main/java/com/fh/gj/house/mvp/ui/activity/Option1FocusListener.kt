/*
 * When the first option field gains focus, sets position 0, hides the keyboard and opens the
 * options picker loaded with option1, preselecting optionsPosition1.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

/**
 * 第一个选项焦点监听器
 * @param [picker] 所属的选择器监听器
 */
internal class Option1FocusListener(private val picker: AddRenterInitPickerListener) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            picker.activity.position = 0
            // The keyboard and the picker take turns: the text fields hide the picker, and this
            // field hides the keyboard.
            picker.activity.hideSoftKeyboard()
            // 设置选择器数据
            picker.activity.pvOptions.setPicker(picker.activity.option1)
            picker.activity.pvOptions.setOptionsPickerHide(false)
            // 为选择器提供已经选中的数据
            picker.activity.pvOptions.setSelectOptions(picker.activity.optionsPosition1)
        }
    }
}
