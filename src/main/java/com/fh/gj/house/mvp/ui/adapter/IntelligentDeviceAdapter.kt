/*
 * Binds one room's smart-device summary: the address, connection states of the door entry and
 * lock, and battery texts passed through FindUtils.findSearch. The two password buttons are made
 * visible, labelled and tagged from guardCount and lockCount. When only entry devices exist, the
 * lock-slot button stands in for them. Its view tag (1 for entry, 2 for lock) lets the child-click
 * handler tell which device type was tapped.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.FindUtils

class IntelligentDeviceAdapter : AbstractBaseAdapter<IntelligentDeviceItemEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_intelligent_device
    }

    override fun convert(helper: BaseViewHolder, item: IntelligentDeviceItemEntity) {
        // Each battery string is passed to FindUtils.findSearch with the red colour #FF4949 and
        // the word "低电量", and the result is used as the view text.
        helper.setText(R.id.tv_room_name, item.houseAddr)
                .setText(R.id.tv_entrance_state, "门禁连接状态：${item.guardLinkStatusStr}")
                .setText(R.id.tv_lock_state, "门锁连接状态：${item.lockLinkStatusStr}")
                .setText(
                    R.id.tv_entrance_electricity,
                    FindUtils.findSearch(
                        Color.parseColor("#FF4949"),
                        "门禁电量：${item.guardCurrentStatusStr}", "低电量"
                    )
                )
                .setText(
                    R.id.tv_lock_electricity,
                    FindUtils.findSearch(
                        Color.parseColor("#FF4949"),
                        "门锁电量：${item.lockCurrentStatusStr}", "低电量"
                    )
                )

        helper.addOnClickListener(R.id.tv_entrance_pwd)
            .addOnClickListener(R.id.tv_lock_entrance_pwd)


        // In this adapter's BaseViewHolder, setGone with true makes the view visible and false
        // hides it. When both counts are set, both buttons show. A count suffix appears only above
        // one; for example, lockCount 3 gives "门锁密码(3)".
        if (item.guardCount > 0 && item.lockCount > 0) {
            helper.setGone(R.id.tv_entrance_pwd, true)
            helper.setGone(R.id.tv_lock_entrance_pwd, true)

            helper.setText(R.id.tv_entrance_pwd, if (item.guardCount > 1) "门禁密码(${item.guardCount})" else "门禁密码")
            helper.setText(R.id.tv_lock_entrance_pwd, if (item.lockCount > 1) "门锁密码(${item.lockCount})" else "门锁密码")
            helper.setTag(R.id.tv_lock_entrance_pwd, 2)
        } else if (item.guardCount == 0 && item.lockCount > 0) {
            helper.setGone(R.id.tv_entrance_pwd, false)
            helper.setGone(R.id.tv_lock_entrance_pwd, true)

            helper.setText(R.id.tv_lock_entrance_pwd, if (item.lockCount > 1) "门锁密码(${item.lockCount})" else "门锁密码")
            helper.setTag(R.id.tv_lock_entrance_pwd, 2)
        } else if (item.guardCount > 0 && item.lockCount == 0) {
            helper.setGone(R.id.tv_entrance_pwd, false)
            helper.setGone(R.id.tv_lock_entrance_pwd, true)

            helper.setText(R.id.tv_lock_entrance_pwd, if (item.guardCount > 1) "门禁密码(${item.guardCount})" else "门禁密码")
            helper.setTag(R.id.tv_lock_entrance_pwd, 1)
        } else {
            helper.setGone(R.id.tv_entrance_pwd, false)
            helper.setGone(R.id.tv_lock_entrance_pwd, false)
        }

    }
}
