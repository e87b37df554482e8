/*
 * Lets the user choose how rent is billed. When the choice differs from the current rentUnit, it
 * relabels the rent rows and rebuilds the lease-length options. If both dates are set, it also
 * recomputes the maximum term and resets the payment choice. rentUnit is the picker index plus
 * one: units 1 and 2 share month-based lengths, and higher units share year-based lengths. The
 * deadline adapter is notified after endTimeList is refilled, so its options match the new unit.
 */
package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

//租金计算方式的点击监听
class RentCalcTypePickerListener(private val activity: AddRenterActivity) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onItemClick(view: View?) {
        super.onItemClick(view)
        val pvOptions = OptionsPickerView.Builder(activity, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                val rentUnit = activity.editRenterInfo.rentUnit
                // Re-selecting the current unit does nothing, so existing payment choices survive.
                // For example, picking index 2 when rentUnit is already 3 skips every step below.
                if (rentUnit != options1 + 1) {
                    activity.editRenterInfo.rentUnit = options1 + 1
                    activity.civRentCalcType.setRightText(activity.rentCalcTypeList[options1])
                    // The list is cleared before the refill so old and new length options never
                    // mix.
                    activity.endTimeList.clear()
                    // 判断租金的单位是月还是季
                    if (activity.editRenterInfo.rentUnit == 1 || activity.editRenterInfo.rentUnit == 2) {
                        if (activity.editRenterInfo.rentUnit == 1) {
                            //第一个滚轮 月
                            activity.cilMonthRentPriceShow.setTitleText("月租金")
                            activity.cilMonthRentPrice.setTitleText("月租金")
                        } else {
                            activity.cilMonthRentPriceShow.setTitleText("季租金")
                            activity.cilMonthRentPrice.setTitleText("季租金")
                        }
                        activity.endTimeList.add("1个月")
                        activity.endTimeList.add("3个月")
                        activity.endTimeList.add("6个月")
                        activity.endTimeList.add("12个月")
                    } else {
                        //判断是半年还是年
                        if (activity.editRenterInfo.rentUnit == 3) {
                            // Any unit other than 3 in this branch, including values above 4, is
                            // labelled as yearly.
                            activity.cilMonthRentPriceShow.setTitleText("半年租金")
                            activity.cilMonthRentPrice.setTitleText("半年租金")
                        } else {
                            activity.cilMonthRentPriceShow.setTitleText("年租金")
                            activity.cilMonthRentPrice.setTitleText("年租金")
                        }
                        activity.endTimeList.add("1年")
                        activity.endTimeList.add("3年")
                        activity.endTimeList.add("5年")
                        activity.endTimeList.add("10年")
                    }
                    activity.deadlineAdapter.notifyDataChanged()
                    // Without both dates, the term and payment fields are left as they were.
                    if (!TextUtils.isEmpty(activity.civRentStartTime.getRightText()) && !TextUtils.isEmpty(activity.civRentEndTime.getRightText())) {
                        // The span between the two yyyy-MM-dd dates is measured with the new
                        // rentUnit passed in, so maxRentMonth depends on the unit just chosen.
                        activity.maxRentMonth = DateUtils.getDiff(//计算开始与结束时间差
                                DateUtils.str2Date(activity.civRentStartTime.getRightText(), "yyyy-MM-dd"),
                                DateUtils.str2Date(activity.civRentEndTime.getRightText(), "yyyy-MM-dd"),
                                activity.editRenterInfo.rentUnit)
                        // The old payment choice may not fit the new term, so the pay-way index,
                        // rentMonth and both pay-way fields are reset together.
                        activity.resetPay()
                        activity.optionsPosition1 = 0
                        activity.editRenterInfo.rentMonth = 0
                        activity.cilPayWay.edit.setText("")
                        activity.cilPayWayShow.edit.setText("")
                    }
                }
            }
        }).setTitleText("租金计算方式")
                .setDividerColor(activity.resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()

        pvOptions.setPicker(activity.rentCalcTypeList)
        pvOptions.show()
        activity.hideSoftKeyboard()
    }
}
