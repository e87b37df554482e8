/*
 * Lists ChannelEntity items in a popup and turns a tap into a selection. The constructor's list is
 * both the adapter's rows and the holder of the isSelected flags. A qualifying tap rewrites those
 * flags in place and reports the name and index through OnSetChannelCallback, and then the list
 * refreshes and the popup closes. resetChannel re-marks the flags by channel type.
 */
package com.fh.gj.house.mvp.ui.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.mvp.ui.adapter.GeneralizeChannelAdapter
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.widget.BasePopupWindow

import java.util.ArrayList

class GeneralizeChannelPopupWindow(mContext: Context, private var data: ArrayList<ChannelEntity>, private var callback: OnSetChannelCallback) : BasePopupWindow(mContext, R.layout.popup_house_generalize_channel) {

    private var adapter: GeneralizeChannelAdapter? = null
    init {
        initView()
    }

    private fun initView() {
        setIsShowBack(true)
        val rvGeneralizeChannel = view.findViewById<RecyclerView>(R.id.rv_generalize_channel)!!
        rvGeneralizeChannel.layoutManager = LinearLayoutManager(mActivity)
        adapter = GeneralizeChannelAdapter()
        rvGeneralizeChannel.adapter = adapter
        adapter?.setNewData(data)
        adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // position indexes data directly because the adapter was handed this same list.
                val channelEntity = data[position]
                // Only channels with a package and synced state change the selection
                if (channelEntity.isHasPackage && channelEntity.hasSync == 1) {
                    // Exactly one flag ends true: tapping index 2 in a list of 4 leaves the flags
                    // false, false, true, false.
                    data.forEachIndexed { index, channelEntityT ->
                        channelEntityT.isSelected = (index == position)
                    }
                    // Only a tap that changed the selection changes the title and data.
                    callback.setTitleAndResetData(channelEntity.channelName,position)
                }
                // The this@ label is needed because the listener's adapter parameter shadows the
                // field. The refresh and the dismiss run on every tap, even one the check above
                // ignored.
                this@GeneralizeChannelPopupWindow.adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
    }

    /**
     * Sets isSelected on every entry whose channelType matches, so duplicates all end selected and
     * no match clears them all; the adapter is not notified in this method.
     */
    fun resetChannel(channelType: Int) {
        data.forEach {
            it.isSelected = it.channelType == channelType
        }
    }

    interface OnSetChannelCallback {
        fun setTitleAndResetData(name: String, position: Int)
    }
}
