/*
 * Shows a store list in a popup. A tap marks only that StoreEntity as selected, passes its
 * deptName and index to onSetChannelCallback, refreshes the rows and closes. Tapping the shadow
 * view closes the popup without a choice.
 */
package com.fh.gj.house.mvp.ui.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fh.gj.house.R
import com.fh.gj.house.mvp.ui.adapter.ReportStoreAdapter
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.widget.BasePopupWindow

import java.util.ArrayList

class ReportStorePopupWindow(mContext: Context, private var data: ArrayList<StoreEntity>, private var callback: onSetChannelCallback) : BasePopupWindow(mContext, R.layout.popup_report_store) {

    init {
        initView()
    }

    private fun initView() {
        setIsShowBack(true)
        val rvGeneralizeChannel = view.findViewById<RecyclerView>(R.id.rv_generalize_channel)!!
        val viewShadow = view.findViewById<View>(R.id.view_shadow)!!
        rvGeneralizeChannel.layoutManager = LinearLayoutManager(mActivity)
        val adapter = ReportStoreAdapter()
        rvGeneralizeChannel.adapter = adapter
        adapter.setNewData(data)
        // position indexes data directly since the adapter was given this same list.
        adapter.setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, channelEntityT ->
                    channelEntityT.isSelected = (index == position)
            }
            // deptName must be non-null for the tapped store, or !! throws before the list
            // refreshes or the popup closes.
            callback.setTitleAndResetData(data[position].deptName!!, position)
            adapter.notifyDataSetChanged()
            dismiss()
        }
        viewShadow.setOnClickListener {
            dismiss()
        }
    }

    interface onSetChannelCallback {
        fun setTitleAndResetData(name: String, position: Int)
    }
}
