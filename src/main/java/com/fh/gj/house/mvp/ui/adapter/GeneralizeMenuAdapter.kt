/*
 * Binds each channel entry to a menu row: the channel name, a rounded icon loaded with Glide, and
 * a status button whose text, colours and clickability depend on the entry. If the entry has no
 * package, the button is a tappable "去开通" prompt. If it has one, the channel type and the sync
 * flag choose between a room-amount text, "已开通", a blank label, or a tappable "未绑定" prompt.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.widget.GlideRoundTransform

class GeneralizeMenuAdapter : AbstractBaseAdapter<ChannelEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_generalize_menu
    }

    override fun convert(helper: BaseViewHolder, item: ChannelEntity) {
        val imageView = helper.getView(R.id.iv) as ImageView
        helper.setText(R.id.tv, item.channelName)
        // This changes the entity itself, so once the suffix is added the URL no longer ends with
        // "logo_16.png" and a later rebind does not append it twice. If Glide fails to load the
        // image, it shows the empty-promotion placeholder.
        if (item.channelPicUrl.endsWith("logo_16.png")) {
            item.channelPicUrl = item.channelPicUrl + "?key=1"
        }
        Glide.with(mContext).load(item.channelPicUrl).error(R.mipmap.ic_empty_promotion)
                .transform(GlideRoundTransform(mContext)).into(imageView)

        // The button is registered for child clicks only here and in the unsynced branch below, so
        // the other states give the adapter's click listener nothing from this button.
        if (!item.isHasPackage) {
            helper.setBackgroundRes(R.id.tv_btn, R.drawable.shape_rect_blue_stroke_bg)
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color.white))
            helper.setText(R.id.tv_btn, "去开通")
            helper.addOnClickListener(R.id.tv_btn)
        } else {
            helper.setBackgroundRes(R.id.tv_btn, R.drawable.shape_house_list_search)
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color.font_8C8EA4))
            // Types 15 and 16 ignore hasSync. Type 17 clears the label. Every other type shows the
            // amount or "已开通" only when hasSync is exactly 1.
            when (item.channelType) {
                16, 15 -> {
                    if (!TextUtils.isEmpty(item.roomAmountStr)) {
                        helper.setText(R.id.tv_btn, item.roomAmountStr)
                    } else {
                        helper.setText(R.id.tv_btn, "已开通")
                    }
                }

                17 -> {
                    helper.setText(R.id.tv_btn, "")
                }
                else -> {
                    if (item.hasSync == 1) {
                        if (!TextUtils.isEmpty(item.roomAmountStr)) {
                            helper.setText(R.id.tv_btn, item.roomAmountStr)
                        } else {
                            helper.setText(R.id.tv_btn, "已开通")
                        }
                    } else {
                        helper.setText(R.id.tv_btn, "未绑定")
                        helper.addOnClickListener(R.id.tv_btn)
                    }
                }
            }
        }
    }
}
