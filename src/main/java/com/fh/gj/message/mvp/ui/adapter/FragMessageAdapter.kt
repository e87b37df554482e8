/*
 * Binds each MessageEntity into item_frag_message, with one flag deciding whether the title shows
 * and whether read items are dimmed. convert() reads the flag at bind time, so changing it affects
 * only rows bound afterwards.
 */
package com.fh.gj.message.mvp.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.message.R
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.widget.FoldTextView

/**
 * Rows of a message list: announcements (isSys) show title, content and time; reminders show
 * content and time, grey once read (status 1).
 */
class FragMessageAdapter : AbstractBaseAdapter<MessageEntity>() {

    private var isSys = false

    fun isSys(isSys: Boolean) {
        this.isSys = isSys
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_frag_message
    }

    override fun convert(helper: BaseViewHolder, item: MessageEntity?) {
        helper.getView<View>(R.id.tv_message_title).visibility = if (isSys) View.VISIBLE else View.GONE
        // A null item still sets the title and time to null, which clears them, so a recycled row
        // does not keep an older message's text.
        helper.setText(R.id.tv_message_title, item?.name)
        helper.setText(R.id.tv_time, item?.createTime)
        val tv = helper.getView<FoldTextView>(R.id.tv_message_info)
        tv.text = item?.content
        // Example: a reminder with status 1 gets font_8C8EA4. The same item with isSys true, or
        // any other status including null, gets font_303133.
        val color = if (!isSys && item?.status == 1) R.color.font_8C8EA4 else R.color.font_303133
        tv.setTextColor(ContextCompat.getColor(mContext, color))
    }
}
