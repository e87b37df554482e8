/*
 * Fills a contract-history row with the lessee name, a "start - end" date range and a status label
 * chosen from orderStatus, then colors that label. Both parameters are nullable, so every call
 * uses safe calls. A null entity falls into both else branches: empty status text in the accent
 * color.
 */
package com.fh.gj.house.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class ContractHistoryAdapter() : AbstractBaseAdapter<LeaseEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_contract_history
    }

    override fun convert(helper: BaseViewHolder?, entity: LeaseEntity?) {
        helper?.setText(R.id.tv_contract_history_name, entity?.lesseeName)
        helper?.setText(R.id.tv_contract_history_date, "${entity?.startDate} - ${entity?.endDate}")

        val orderStatus = entity?.orderStatus
        // Codes 1 to 3 map to signing, moving in and in residence, and 98 and 99 to closed and
        // checked out. Any other code, including null, sets empty text so a reused row shows no
        // old status.
        when (orderStatus) {
            1 -> {
                helper?.setText(R.id.tv_contract_history_status, "签约中")
            }
            2 -> {
                helper?.setText(R.id.tv_contract_history_status, "将搬入")
            }
            3 -> {
                helper?.setText(R.id.tv_contract_history_status, "在住中")
            }
            98 -> {
                helper?.setText(R.id.tv_contract_history_status, "已关闭")
            }
            99 -> {
                helper?.setText(R.id.tv_contract_history_status, "已退租")
            }
            else -> {
                helper?.setText(R.id.tv_contract_history_status, "")
            }
        }


        // Only the two ended states, 98 and 99, are grayed. Every other code, including null, gets
        // the accent color.
        when (entity?.orderStatus) {
            98 -> {
                helper?.setTextColor(R.id.tv_contract_history_status, ContextCompat.getColor(mContext, R.color.textGray))
            }
            99 -> {

                helper?.setTextColor(R.id.tv_contract_history_status, ContextCompat.getColor(mContext, R.color.textGray))
            }
            else -> {
                helper?.setTextColor(R.id.tv_contract_history_status, ContextCompat.getColor(mContext, R.color.colorAccent))
            }
        }

    }
}
