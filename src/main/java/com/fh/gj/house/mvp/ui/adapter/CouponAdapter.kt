/*
 * Renders a coupon row with threshold, value, validity and number text. Its look comes from
 * couponType (unit, type label, left-panel background) and from useStatus (arrow icon, rule color,
 * status badge). A useStatus of 1 or 4 counts as usable everywhere and gets the colored panel and
 * blue rule; every other status gets gray. Each branch sets both states of the views it touches,
 * because rows are rebound on reused holders.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.XmlUtils
import com.jess.arms.utils.DeviceUtils

class CouponAdapter : AbstractBaseAdapter<CouponEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_coupon
    }

    override fun convert(helper: BaseViewHolder, entity: CouponEntity) {
        // The threshold text wraps consumption, so a consumption of 100 yields "满100元可用".
        helper.setText(R.id.tv_limit, "满" + entity.consumption + "元可用")
        helper.setText(R.id.tv_amount, entity.couponValue)
        helper.setText(R.id.tv_validity, "有效期: " + entity.lastValidTime)
        helper.setText(R.id.tv_coupon_no, "券号: " + entity.couponNo)

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        // Types 1 and 2 show an amount in yuan, and type 3 shows a discount rate ("折"). Each type
        // has its own usable background color. A couponType outside 1 to 3 sets none of the unit,
        // type label or panel background.
        when (entity.couponType) {
            1 -> {
                helper.setText(R.id.tv_unit, "元")
                helper.setText(R.id.tv_type, "现金券")
                if (entity.useStatus == 1 || entity.useStatus == 4) {
                    //可使用=4 部分使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_yellow)
                } else {
                    // 1未使用=  2过期=3使用后=  不可使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_gray)
                }
            }
            2 -> {
                helper.setText(R.id.tv_unit, "元")
                helper.setText(R.id.tv_type, "抵扣券")
                if (entity.useStatus == 1 || entity.useStatus == 4) {
                    //可使用=4 部分使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_red)
                } else {
                    // 1未使用=  2过期=3使用后=  不可使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_gray)
                }
            }
            3 -> {
                helper.setText(R.id.tv_unit, "折")
                helper.setText(R.id.tv_type, "折扣券")
                if (entity.useStatus == 1 || entity.useStatus == 4) {
                    //可使用=4 部分使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_blue)
                } else {
                    // 1未使用=  2过期=3使用后=  不可使用
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.shape_coupon_gray)
                }
            }
        }
        // The arrow icon and the rule text color repeat the same usable test as above. Usable
        // coupons show blue and all others gray C0C4CC.
        if (entity.useStatus == 1 || entity.useStatus == 4) {
            //可使用=4 部分使用
            helper.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down_blue)
            helper.setTextColor(R.id.tv_rule, ContextCompat.getColor(mContext, R.color.font_4680FF))
        } else {
            // 1未使用=  2过期=3使用后=  不可使用
            helper.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down_gray)
            helper.setTextColor(R.id.tv_rule, ContextCompat.getColor(mContext, R.color.font_C0C4CC))
        }

        // The badge appears only for expired (2), used (3) and partly used (4) coupons, all on the
        // same F7F9FA shape with a 15dp value converted to pixels. Status 1 and any other value
        // hide the badge with GONE, so it takes no space.
        when (entity.useStatus) {
            2 -> {
                tvStatus.visibility = View.VISIBLE
                // 1未使用=  2过期=3使用后=  不可使用
                tvStatus.text = "过期失效"
                tvStatus.background = XmlUtils.getCornerShape(0,
                        null, DeviceUtils.dp2Px(mContext, 15f), "#F7F9FA")
            }
            3 -> {
                tvStatus.visibility = View.VISIBLE
                // 1未使用=  2过期=3使用后=  不可使用
                tvStatus.text = "已使用"
                tvStatus.background = XmlUtils.getCornerShape(0,
                        null, DeviceUtils.dp2Px(mContext, 15f), "#F7F9FA")
            }
            4 -> {
                //可使用=4 部分使用
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "已部分使用"
                tvStatus.background = XmlUtils.getCornerShape(0,
                        null, DeviceUtils.dp2Px(mContext, 15f), "#F7F9FA")
            }
            else -> {
                tvStatus.visibility = View.GONE
            }
        }

        // Routes clicks on the rule area to the adapter's child-click listener for every row,
        // usable or not.
        helper.addOnClickListener(R.id.ll_rule)
    }
}
