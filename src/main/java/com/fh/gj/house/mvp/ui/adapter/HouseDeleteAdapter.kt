/*
 * Binds a house entry to a selectable row in the delete list. It builds an address from the
 * rental-type prefix and room name, shows the monthly rent, and derives a vacancy or status label.
 * Types 1 and 2 take that label from roomStatus and roomRentStatus; all other types use roomStatus
 * codes alone. A check icon mirrors isSelected, and taps on the selection area go to the adapter's
 * child-click listener.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.HouseDeleteEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class HouseDeleteAdapter : AbstractBaseAdapter<HouseDeleteEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_delete_house
    }

    override fun convert(helper: BaseViewHolder, item: HouseDeleteEntity) {
        val sb = StringBuilder()
        // Type 1 gets "整租·", type 2 gets "合租·" and type 3 gets "独栋·" plus estateRoomName. Any
        // other type leaves the builder empty, so the address text becomes blank.
        when (item.houseType) {
            1 -> {
                sb.append("整租·")
                sb.append(item.fullRoomName)
            }
            2 -> {
                sb.append("合租·")
                sb.append(item.fullRoomName)
            }
            3 -> {
                sb.append("独栋·")
                sb.append(item.estateRoomName)
            }
            else -> {

            }
        }

        // An empty or null rent clears the price text, so the "租金：" prefix never appears on its
        // own.
        if (TextUtils.isEmpty(item.rentMonthPrice)) {
            helper.setText(R.id.tv_price, "")
        } else {
            helper.setText(R.id.tv_price, "租金：" + item.rentMonthPrice)
        }
        helper.setText(R.id.tv_address, sb.toString().trim())

        // For these two types, a roomStatus of 0 means the room is not let, and roomRentStatus
        // chooses the label. Any other roomStatus shows "已出租".
        if (item.houseType == 1 || item.houseType == 2) {
            if (item.roomStatus == 0) {
                when (item.roomRentStatus) {
                    0, 1 -> {
                        // A missing vacantDays falls back to "空置0天"; for example, "12" gives
                        // "空置12天".
                        if (!TextUtils.isEmpty(item.vacantDays)) {
                            helper.setText(R.id.tv_empty_day, "空置" + item.vacantDays + "天")
                        } else {
                            helper.setText(R.id.tv_empty_day, "空置0天")
                        }
                    }
                    2 -> helper.setText(R.id.tv_empty_day, "已预定")
                    else -> helper.setText(R.id.tv_empty_day, "不可用")
                }
            } else {
                helper.setText(R.id.tv_empty_day, "已出租")
            }
        } else {
            // Other house types use their own roomStatus codes: 1 is vacant, 7 is let, 2 is
            // reserved, and anything else is unavailable.
            when (item.roomStatus) {
                1 -> {
                    if (!TextUtils.isEmpty(item.vacantDays)) {
                        helper.setText(R.id.tv_empty_day, "空置" + item.vacantDays + "天")
                    } else {
                        helper.setText(R.id.tv_empty_day, "空置0天")
                    }
                }
                7 -> helper.setText(R.id.tv_empty_day, "已出租")
                2 -> helper.setText(R.id.tv_empty_day, "已预定")
                else -> helper.setText(R.id.tv_empty_day, "不可用")
            }
        }
        // The icon only reflects the flag. Changing isSelected is left to whoever handles the
        // rl_selected child click.
        if (item.isSelected) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_item_checked)
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_item_unchecked)
        }
        helper.addOnClickListener(R.id.rl_selected)
    }
}
