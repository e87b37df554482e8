/*
 * Modal dialog that shows how many listings are being published, lists channels for the user to
 * tick, and on confirm hands the ticked channels to a SelectChannelListener. The caller's channel
 * list feeds the adapter. Each tap flips a ChannelEntity's isSelected flag, and confirm filters
 * the same list by that flag. Cancel closes the dialog without calling the listener.
 */
package com.fh.gj.house.mvp.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.gj.house.mvp.ui.adapter.GeneralizeDialogAdapter
import com.fh.gj.res.R
import com.fh.gj.res.entity.ChannelEntity
import java.util.ArrayList

class GeneralizeDialog : Dialog {

    private lateinit var rlChannel: RecyclerView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private var number: Int = 0
    private var selectChannelListener: SelectChannelListener? = null
    private lateinit var tvNumber: TextView
    private var channelList: ArrayList<ChannelEntity> = ArrayList()

    constructor(context: Context, theme: Int) : super(context, theme) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_generalize)
    }

    /**
     * The only constructor that calls initView; the theme-only constructor leaves the views
     * unbound and the buttons without listeners.
     */
    constructor(
        context: Context, number: Int, channelList: ArrayList<ChannelEntity>,
        selectChannelListener: SelectChannelListener
    ) :
            this(context, R.style.commonDialog) {
        this.number = number
        this.channelList = channelList
        this.selectChannelListener = selectChannelListener
        initView()
    }

    private fun initView() {
        tvNumber = findViewById(R.id.tv_number)!!
        tvCancel = findViewById(R.id.tv_cancel)!!
        tvConfirm = findViewById(R.id.tv_confirm)!!
        rlChannel = findViewById(R.id.rl_channel)!!
        rlChannel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = GeneralizeDialogAdapter()
        rlChannel.adapter = adapter
        adapter.setNewData(channelList)
        // Toggle the selection state of the tapped channel
        adapter.setOnItemClickListener { quickAdapter, view, i ->
            adapter.data[i].isSelected = !adapter.data[i].isSelected
            adapter.notifyDataSetChanged()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        // The count is set into fixed text; for example, a number of 3 shows 3 as the listing
        // count.
        tvNumber.text = "本次共上架" + number + "套房源"
        tvConfirm.setOnClickListener {
            // filterTo copies the ticked entries into a new ArrayList, so an empty selection still
            // sends an empty list. Flags that were already set on the caller's entities before the
            // dialog opened are included too.
            selectChannelListener?.selectChannelList(channelList.filterTo(ArrayList()) { it.isSelected })
            dismiss()
        }
    }

}
