/*
 * Sets up the four room-count rows (bedroom, living room, kitchen, toilet) of the same activity's
 * layout dialog, in the same way as the basic-info rows. Each row is found in the inflated view
 * and added to layoutInput. Focusing a row stores its index (0 to 3) in layoutPosition, hides the
 * keyboard and loads that row's count list into the shared layoutPicker. Unlike the basic-info
 * rows, no earlier selection is restored here.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.widget.dialog.AddContentViewListener

class LayoutPickerContentListener(private val activity: MapAddHouseActivity) :
    AddContentViewListener {
    override fun initContentView(v: View) {
        // Each !! lookup throws if the given view does not hold that id.
        activity.cilBedRoom = v.findViewById(R.id.cil_original_bedroom_number)!!
        activity.cilLivingRoom = v.findViewById(R.id.cil_original_drawing_room_number)!!
        activity.cilKitchen = v.findViewById(R.id.cil_original_kitchen_number)!!
        activity.cilToilet = v.findViewById(R.id.cil_original_toilet_number)!!

        // The order of these calls sets each row's index in layoutInput; a second call to
        // initContentView would append all four rows again.
        activity.layoutInput.add(activity.cilBedRoom)
        activity.layoutInput.add(activity.cilLivingRoom)
        activity.layoutInput.add(activity.cilKitchen)
        activity.layoutInput.add(activity.cilToilet)

        with(activity) {
            cilBedRoom.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        // Later picker results are read against layoutPosition, so this index must
                        // match the list loaded on the next lines.
                        layoutPosition = 0
                        hideSoftKeyboard()
                        // layoutPicker may be null; then both calls are skipped, but the position
                        // is still recorded.
                        layoutPicker?.setPicker(bedRoomList)
                        layoutPicker?.setOptionsPickerHide(false)
                    }
                }
            }
            cilLivingRoom.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        layoutPosition = 1
                        hideSoftKeyboard()
                        layoutPicker?.setPicker(livingRoomList)
                        layoutPicker?.setOptionsPickerHide(false)
                    }
                }
            }
            cilKitchen.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        layoutPosition = 2
                        hideSoftKeyboard()
                        layoutPicker?.setPicker(kitchenList)
                        layoutPicker?.setOptionsPickerHide(false)
                    }
                }
            }
            cilToilet.edit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        layoutPosition = 3
                        hideSoftKeyboard()
                        layoutPicker?.setPicker(toiletList)
                        layoutPicker?.setOptionsPickerHide(false)
                    }
                }
            }
        }
    }
}
