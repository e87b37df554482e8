/*
 * Turns a pick from the other-deposit options picker into a new editable fee row, using only
 * options1. The name is first checked against activity.otherDeposit. A row is then inflated and a
 * LeaseDepositDefaultsBean is filled from the matching dictionary entry and appended. The row's
 * text watcher and remove listener share that same bean, so typed amounts and removal both act on
 * the object held in the activity's list.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

/**
 * 其他押金选择器监听
 * @param [otherDepositList] 其他押金集合
 */
internal class OtherDepositPickerListener(
    val activity: AddRenterActivity,
    private val otherDepositList: ArrayList<String>,
    private val leaseDepositDicts: List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean>
) : OptionsPickerView.OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        try {
            // 判断是否已经添加过（已添加返回提示）
            for (fee in activity.otherDeposit) {
                // Duplicates are matched by name: picking a name already in otherDeposit shows a
                // message and adds nothing.
                if (fee.itemName == otherDepositList[options1]) {
                    activity.showMessage("已经添加" + otherDepositList[options1])
                    return
                }
            }
            val itemView = View.inflate(activity.mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            itemView.setInputEnable(true)
            itemView.setContainerHide(false)
            itemView.setLeftText(otherDepositList[options1])
            val otherFees = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
            // The break means only the first dictionary entry whose name matches is copied into
            // the bean.
            for (deposit in leaseDepositDicts) {
                if (deposit.dictItemName == otherDepositList[options1]) {
                    otherFees.itemCode = deposit.dictItemValue
                    otherFees.typeCode = deposit.dictTypeCode
                    otherFees.itemName = deposit.dictItemName
                    // itemType is set to 1 for every deposit added here.
                    otherFees.itemType = 1
                    activity.otherDeposit.add(otherFees)
                    break
                }
            }
            // The watcher and the remover get the same otherFees instance, tying the row's input
            // and removal to that bean.
            itemView.editText.addTextChangedListener(OtherDepositTextWatcherOnSelect(otherFees))
            itemView.setOnClickItemViewListener(OtherDepositItemRemoveListener(this, otherFees))
            activity.llAddDepositFeesContainer.addView(itemView)
        } catch (e: Exception) {
            return
        }
    }
}
