/*
 * Wires the three basic-info rows of a MapAddHouseActivity dialog: it looks up each row in the
 * inflated view, adds it to the activity's basicInput list and attaches a focus listener. Each
 * listener stores its row's index in areaDecoratePosition (0 area, 1 finish, 2 orientation), so
 * later picker results can be matched to the right row. The area row takes typed input, and its
 * text is mirrored into cilHouseAreaShow. The other two rows hide the keyboard and load their own
 * option list into the shared basicInfoPicker. initContentView assigns these activity fields, so
 * it must run before anything reads them.
 */
package com.fh.gj.house.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.widget.dialog.AddContentViewListener

class BasicInfoPickerContentListener(private val activity: MapAddHouseActivity) :
    AddContentViewListener {
    override fun initContentView(v: View) {
        // The !! throws if v does not contain this id, so the layout passed in must define all
        // three rows.
        activity.cilHouseArea = v.findViewById(R.id.cil_house_area)!!
        activity.cilHouseFinish = v.findViewById(R.id.cil_house_finish)!!
        activity.cilHouseOrientation = v.findViewById(R.id.cil_house_orientation)!!
        // Rows are appended with no check, so calling initContentView twice leaves duplicate rows
        // in basicInput.
        activity.basicInput.add(activity.cilHouseArea)
        activity.basicInput.add(activity.cilHouseFinish)
        activity.basicInput.add(activity.cilHouseOrientation)
        with(activity) {
            // The area row is the only one typed by hand, so it hides the picker and opens the
            // keyboard instead.
            cilHouseArea.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        areaDecoratePosition = 0
                        // If basicInfoPicker is null, only the index changes and nothing is shown.
                        basicInfoPicker?.setOptionsPickerHide(true)
                        showSoftKeyboard(cilHouseArea.edit)
                    }
                }
            }

            cilHouseFinish.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        areaDecoratePosition = 1
                        hideSoftKeyboard()
                        basicInfoPicker?.run {
                            // The list is loaded before the selection is set, so the index applies
                            // to decorateList and not to a list left over from another row.
                            setPicker(decorateList)
                            setOptionsPickerHide(false)
                            // A finishPosition of -1 means nothing was chosen yet, so the picker
                            // starts at index 0; a stored 3 reopens at index 3.
                            setSelectOptions(if (finishPosition != -1) finishPosition else 0)
                        }
                    }
                }
            }
            cilHouseOrientation.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        areaDecoratePosition = 2
                        hideSoftKeyboard()
                        basicInfoPicker?.run {
                            setPicker(orientationList)
                            setOptionsPickerHide(false)
                            // This uses the same -1 fallback as the finish row, but with
                            // orientationPosition.
                            setSelectOptions(if (orientationPosition != -1) orientationPosition else 0)
                        }

                    }
                }
            }
            // Mirror the entered area into the display field
            cilHouseArea.edit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Empty text clears the display field, so deleting the area also removes the
                    // shown value.
                    if (!TextUtils.isEmpty(s)) {
                        cilHouseAreaShow.edit.setText(s.toString())
                    } else {
                        cilHouseAreaShow.edit.setText("")
                    }
                }

                // TextWatcher requires all three callbacks; only afterTextChanged is used.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
        }
    }
}
