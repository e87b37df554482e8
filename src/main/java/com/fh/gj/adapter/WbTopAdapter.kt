/*
 * Binds each workbench top-menu entry to one icon and one fixed Chinese label in an item_wb_top
 * row. convert turns the entry's code into an EMenu value, and each case picks a drawable and a
 * label. Most cases first ask PermissionManager for a state and switch to the matching _lock
 * drawable when that state is 2. The state is read on every bind, so a changed permission shows
 * the next time a row is bound.
 */
package com.fh.gj.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.R
import com.fh.gj.entity.EMenu
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.AbstractBaseAdapter

class WbTopAdapter : AbstractBaseAdapter<UserEntity.ListMenuEntity>() {

    /**
     * The entity and its code must be non-null: the !! throws a NullPointerException for a null
     * entity or a null code before any view is touched. Each case below writes both iv_wb_top and
     * tv_wb_top, so a recycled holder does not keep the previous row's icon or label for those
     * cases.
     */
    override fun convert(helper: BaseViewHolder?, entity: UserEntity.ListMenuEntity?) {
        // The case is chosen only by what EMenu.value returns for the raw code; no other field of
        // the entity affects the row.
        when (EMenu.value(entity?.code!!)) {
            EMenu.SUBMIT ->{
                helper?.setImageResource(R.id.iv_wb_top, R.mipmap.ic_menu_submit)
                // SUBMIT has no permission check and no lock drawable.
                helper?.setText(R.id.tv_wb_top, "我的申请")
            }
            EMenu.STATEMENT -> {
                // Permission state 2 shows the locked icon, any other state the open one
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(5)) {
                    0 ->{
                        R.mipmap.ic_menu_statement
                    }
                    1 ->{
                        R.mipmap.ic_menu_statement
                    }
                    2 ->{
                        R.mipmap.ic_menu_statement_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_statement
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "统计报表")
            }
            EMenu.FINANCE -> {
                // This is the same mapping as STATEMENT, with permission id 6: a state of 2 picks
                // ic_menu_finance_lock, and 0, 1 or any other value, negative ones included, picks
                // ic_menu_finance.
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(6)) {
                    0 ->{
                        R.mipmap.ic_menu_finance
                    }
                    1 ->{
                        R.mipmap.ic_menu_finance
                    }
                    2 ->{
                        R.mipmap.ic_menu_finance_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_finance
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "财务流水")
            }
            EMenu.LEASE -> {
                // getPermissionType takes false and two ids together instead of one id, and
                // returns a single state. That state is mapped the same way: 2 locks the icon and
                // anything else leaves it open.
                val isOpen = when(PermissionManager.getInstance().getPermissionType(false, 93, 119)) {
                    0 ->{
                        R.mipmap.ic_menu_contract
                    }
                    1 ->{
                        R.mipmap.ic_menu_contract
                    }
                    2 ->{
                        R.mipmap.ic_menu_contract_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_contract
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "合同管理")
            }
            EMenu.BOOKING -> {
                // Same as LEASE but with three ids; the lock drawable depends only on the one
                // combined state returned.
                val isOpen = when(PermissionManager.getInstance().getPermissionType(false,
                        258, 259, 260)) {
                    0 ->{
                        R.mipmap.ic_menu_booking
                    }
                    1 ->{
                        R.mipmap.ic_menu_booking
                    }
                    2 ->{
                        R.mipmap.ic_menu_booking_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_booking
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "租客预定")
            }
            EMenu.CLUE -> {
                // CLUE, BILL, CLEAN, MAINTAIN, PROMOTE and ASSET repeat the single-id pattern with
                // ids 76, 89, 191, 184, 12 and 293. Only the drawable pair and the label change
                // between them.
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(76)) {
                    0 ->{
                        R.mipmap.ic_menu_clue
                    }
                    1 ->{
                        R.mipmap.ic_menu_clue
                    }
                    2 ->{
                        R.mipmap.ic_menu_clue_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_clue
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "客源线索")
            }
            EMenu.BILL -> {
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(89)) {
                    0 ->{
                        R.mipmap.ic_menu_bill
                    }
                    1 ->{
                        R.mipmap.ic_menu_bill
                    }
                    2 ->{
                        R.mipmap.ic_menu_bill_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_bill
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "查看账单")
            }
            EMenu.CLEAN -> {
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(191)) {
                    0 ->{
                        R.mipmap.ic_menu_clean
                    }
                    1 ->{
                        R.mipmap.ic_menu_clean
                    }
                    2 ->{
                        R.mipmap.ic_menu_clean_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_clean
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "登记保洁")
            }
            EMenu.MAINTAIN -> {
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(184)) {
                    0 ->{
                        R.mipmap.ic_menu_maintain
                    }
                    1 ->{
                        R.mipmap.ic_menu_maintain
                    }
                    2 ->{
                        R.mipmap.ic_menu_maintain_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_maintain
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "登记维修")
            }
            EMenu.PROMOTE -> {
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(12)) {
                    0 ->{
                        R.mipmap.ic_menu_promote
                    }
                    1 ->{
                        R.mipmap.ic_menu_promote
                    }
                    2 ->{
                        R.mipmap.ic_menu_promote_lock
                    }
                    else -> {
                        R.mipmap.ic_menu_promote
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "线上推广")
            }
            EMenu.UNKNOWN -> TODO()
            // DEVICE queries no permission, so its icon never shows a locked state; isOpen is a
            // constant here.
            EMenu.DEVICE -> {
                val isOpen = R.mipmap.ic_menu_device
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "智能设备")
            }
            EMenu.ASSET -> {
                val isOpen = when(PermissionManager.getInstance().getSpecificPermission(293)) {
                    0 ->{
                        R.mipmap.ic_asset
                    }
                    1 ->{
                        R.mipmap.ic_asset
                    }
                    2 ->{
                        R.mipmap.ic_asset_lock
                    }
                    else -> {
                        R.mipmap.ic_asset
                    }
                }
                helper?.setImageResource(R.id.iv_wb_top, isOpen)
                helper?.setText(R.id.tv_wb_top, "资产管理")
            }
        }

    }

    /**
     * viewType is ignored, so every row inflates item_wb_top. That layout must contain iv_wb_top
     * and tv_wb_top for convert to find them.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_wb_top
    }
}
