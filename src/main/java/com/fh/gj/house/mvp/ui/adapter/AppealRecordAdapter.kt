/*
 * Binds appeal records into rows showing reason, user name, time and phone, plus a status label.
 * The status code, compared as a string, picks both the label text and its color.
 */
package com.fh.gj.house.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class AppealRecordAdapter : AbstractBaseAdapter<AppealRecordEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_appeal_record
    }

    override fun convert(helper: BaseViewHolder, item: AppealRecordEntity) {


        helper.setText(R.id.tv_reason, item.appealTypeName)
        helper.setText(R.id.tv_name, item.userName)
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_phone, item.userPhone)

        // "0" and any unrecognised or null code both fall to the same pending label in blue. "1"
        // shows the approved label in the same blue, and only "2" (rejected) uses red, so a new
        // code silently renders as pending until a branch is added here.
        when (item.status) {
            "0" -> {
                helper.setText(R.id.tv_status, "审核中")
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.font_4680FF))
            }
            "1" -> {
                helper.setText(R.id.tv_status, "通过")
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.font_4680FF))
            }
            "2" -> {
                helper.setText(R.id.tv_status, "驳回")
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.font_FF4949))
            }
            else -> {
                helper.setText(R.id.tv_status, "审核中")
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.font_4680FF))
            }
        }
    }
}
