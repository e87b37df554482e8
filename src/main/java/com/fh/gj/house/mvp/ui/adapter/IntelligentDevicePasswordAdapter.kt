/*
 * Binds one device password row: validity period, password text, user, creator and status label.
 * Tapping the password toggles between the real value and a mask, and the toggle state is stored
 * on the entity in isShow. Status 6 turns the row read-only: the password shows in grey, it cannot
 * be tapped, and the status label and delete button are hidden. Other statuses pick a colour for
 * the status text.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.XmlUtils
import com.jess.arms.utils.DeviceUtils

class IntelligentDevicePasswordAdapter : AbstractBaseAdapter<IntelligentDevicePasswordEntity>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_intelligent_device_pwd
    }

    override fun convert(helper: BaseViewHolder, item: IntelligentDevicePasswordEntity) {
        // A true isShow means masked. Status 6 always shows the real password, whatever isShow is.
        helper.setText(R.id.tv_time, item.agingStartTime + " 至 " + item.agingEndTime)
                .setText(R.id.tv_pwd, if (item.isShow && item.passwordStatus != 6) "******" else item.devicePassword)
                .setText(R.id.tv_user, "使用人：" + item.passwordUser)
                .setText(R.id.tv_adder, "添加人：" + item.createUserName)
                .setText(R.id.tv_pwd_state, item.passwordStatusStr)

        val tvPwdDel = helper.getView<TextView>(R.id.tv_pwd_delete)
        val tvPwd = helper.getView<TextView>(R.id.tv_pwd)

        // The delete button background is rebuilt on each bind: a shape with 20dp corners
        // converted to pixels and fill #F6F8FC.
        tvPwdDel.background = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 20f), "#F6F8FC")

        helper.addOnClickListener(R.id.tv_pwd_delete)

        // The listener flips isShow on the entity, so a rebind shows the same masked or unmasked
        // state. The click goes straight to this view, not through the adapter's child-click
        // listener.
        tvPwd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (item.isShow) {
                    tvPwd.text = item.devicePassword
                    item.isShow = false
                } else {
                    tvPwd.text = "******"
                    item.isShow = true
                }
            }
        })
        // Status 3 is blue and status 8 is red. Status 5 and any other status are grey.
        when (item.passwordStatus) {
            3 -> helper.setTextColor(R.id.tv_pwd_state, mContext.resources.getColor(R.color.font_4680FF))
            8 -> helper.setTextColor(R.id.tv_pwd_state, mContext.resources.getColor(R.color.font_FF4949))
            5 -> helper.setTextColor(R.id.tv_pwd_state, mContext.resources.getColor(R.color.font_AEB5CD))
            else -> helper.setTextColor(R.id.tv_pwd_state, mContext.resources.getColor(R.color.font_AEB5CD))
        }
        helper.setGone(R.id.tv_pwd_state, item.passwordStatus != 6)
                .setGone(R.id.tv_pwd_delete, item.passwordStatus != 6)
        // Disabling the password view for status 6 stops its click listener from firing, so that
        // password cannot be masked.
        if (item.passwordStatus != 6) {
            helper.setTextColor(R.id.tv_pwd, mContext.resources.getColor(R.color.font_4680FF))
            tvPwd.isEnabled = true
        } else {
            helper.setTextColor(R.id.tv_pwd, mContext.resources.getColor(R.color.font_AEB5CD))
            tvPwd.isEnabled = false
        }
    }
}
