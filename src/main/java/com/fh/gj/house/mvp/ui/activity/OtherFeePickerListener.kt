/*
 * Turns a pick from a three-level options picker into a new other-fee row. The fee name comes from
 * otherFeeSecondaryList[option1][option2], and option3 picks the minor title from
 * otherLevelThreeList. The name otherFeeList[option1] selects dictionary entries whose children
 * supply the codes. The filled LeaseOtherDefaultsBean is added to activity.otherFee and bound to
 * the row's text watcher and remove listener, so the bean follows that row's input and removal.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.fh.gj.house.R
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

/**
 * 其他费用选择器监听
 *
 * @param [otherFeeList] 一级三级段集合
 * @param [otherFeeSecondaryList] 二级三级集合
 * @param [otherLevelThreeList] 三级三级结合
 */
internal class OtherFeePickerListener(
    val activity: AddRenterActivity,
    private val otherFeeSecondaryList: List<List<String>>,
    private val otherLevelThreeList: List<List<List<String>>>,
    private val leaseCostDicts: List<InitSaveAndEditLeaseEntity.LeaseCostDictsBean>,
    private val otherFeeList: ArrayList<String>
) : OptionsPickerView.OnOptionsSelectListener {
    override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {
        try {
            // 判断是否已经添加过，已添加返回提示
            for (fee in activity.otherFee) {
                // Duplicates are checked by the second-level name only, so the same fee with a
                // different option3 is still refused.
                if (fee.itemName == otherFeeSecondaryList[option1][option2]) {
                    activity.showMessage("已经添加" + otherFeeSecondaryList[option1][option2])
                    return
                }
            }
            val itemView = View.inflate(activity.mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            // The !! throws if the row layout lacks tv_minor_title; the catch below then abandons
            // the pick.
            val tvMinorTitle = itemView.findViewById<TextView>(R.id.tv_minor_title)!!
            itemView.setInputEnable(true)
            itemView.setContainerHide(false)
            itemView.setLeftText(otherFeeSecondaryList[option1][option2])
            tvMinorTitle.text = otherLevelThreeList[option1][option2][option3]

            val bean = InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean()
            // 根据下拉框选择的一级科目名称，获取配置中对应一级科目的子科目信息
            leaseCostDicts.filterTo(mutableListOf<InitSaveAndEditLeaseEntity.LeaseCostDictsBean>()) { it.dictItemName == otherFeeList[option1] }
                .forEach {
                    // option2 indexes each matching entry's children just as it indexes
                    // otherFeeSecondaryList[option1]; for example, a pick of (0, 2, 1) reads
                    // children[2].
                    bean.itemCode = it.children[option2].dictItemValue
                    bean.typeCode = it.children[option2].dictTypeCode
                    bean.itemName = it.children[option2].dictItemName
                    // payType is option3 plus one, so the first third-level choice gives 1 and the
                    // second gives 2.
                    bean.payType = option3 + 1
                    bean.isDefault = false
                    // This runs once for each matching dictionary entry, rewriting and adding the
                    // same bean each time; with no match the bean is not added to otherFee.
                    activity.otherFee.add(bean)
                }
            itemView.editText.addTextChangedListener(OtherFeeTextWatcherOnSelect(bean))
            itemView.setOnClickItemViewListener(OtherFeeItemRemoveListener(this, bean))
            activity.findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.addView(itemView)
        } catch (ex: Exception) {
            return
        }
    }
}
