/*
 * Binds a repair or cleaning work order to a row: address, project line, desired visit date and
 * slot, status label, and an action button. The slot text comes from the expectedTime options
 * given through setExpectedTime, matched on wishPeriod. The button label depends on the mode set
 * through isSelf. Both setters only change adapter fields that convert reads, so they must be
 * called before rows are bound, or the list notified afterwards.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class MaintainAndCleanKeepAdapter : AbstractBaseAdapter<MaintainAndCleanKeepEntity>() {
    /**
     * When true, every visible action button reads "交差" instead of a dispatch action.
     */
    private var isSelf = false
    /**
     * Options are matched by value against each item's wishPeriod; the first match's text is
     * shown.
     */
    private var expectedTime: List<BasicDataEntity.OptionsBean> = ArrayList()
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_maintain_and_clean
    }

    override fun convert(helper: BaseViewHolder, item: MaintainAndCleanKeepEntity) {
        // If no option matches, or the list is empty, this stays empty and the visit line ends
        // with the date followed by two spaces.
        var expectedTimeStr: String = ""
        for (bean in expectedTime) {
            if (TextUtils.equals(bean.value, item.wishPeriod)) {
                expectedTimeStr = bean.text
                break
            }
        }
        helper.setText(R.id.tv_order_name, item.address)
            .setText(R.id.tv_repairs_project, when (item.maintainType) {
                1 -> "报修项目：${item.maintainItem}"
                2 -> "保洁项目：${item.maintainItem}"
                else -> "报修项目：${item.maintainItem}"
            })
            .setText(R.id.tv_hope_time, "期望上门时间：" + item.wishDate + "  " + expectedTimeStr)
            .setText(
                R.id.tv_order_state, when (item.maintainStatus) {
                    1 -> "待分配"
                    // Statuses 2 and 3 show "维修中" for repair orders and "保洁中" for any other type.
                    // Unknown statuses give an empty label.
                    2, 3 -> if (item.maintainType == 1)
                        "维修中"
                    else
                        "保洁中"
                    4 -> "已结束"
                    5 -> "审核被驳回"
                    else -> ""
                }
            )
        // Only status 4 (ended) greys the label and hides the action button. Every other status
        // keeps the button visible.
        if (item.maintainStatus != 4) {
            helper.setTextColor(
                R.id.tv_order_state,
                ContextCompat.getColor(mContext, R.color.font_4680FF)
            )
            helper.setGone(R.id.tv_check_handle_order, true)
        } else {
            helper.setTextColor(
                R.id.tv_order_state,
                ContextCompat.getColor(mContext, R.color.font_999999)
            )
            helper.setGone(R.id.tv_check_handle_order, false)
        }
        if (isSelf) {
            helper.setText(R.id.tv_check_handle_order, "交差")
        } else {
            // Status 3 matches no case, so its visible button gets an empty label.
            helper.setText(
                R.id.tv_check_handle_order, when (item.maintainStatus) {
                    1 -> "立即分配"
                    2 -> "重新分配"
                    5 -> "重新发起"
                    else -> ""
                }
            )
        }
        helper.addOnClickListener(R.id.tv_check_handle_order)
            .addOnClickListener(R.id.tv_check_detail)
    }

    fun isSelf(self: Boolean) {
        isSelf = self
    }

    fun setExpectedTime(time: List<BasicDataEntity.OptionsBean>) {
        expectedTime = time
    }

}
