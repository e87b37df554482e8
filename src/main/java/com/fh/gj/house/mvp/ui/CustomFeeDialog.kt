/*
 * Modal dialog that asks for a custom fee name and, on confirm, hands the trimmed text to a
 * GetCustomFeeListener.
 */
package com.fh.gj.house.mvp.ui

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.fh.gj.res.R
import com.jess.arms.utils.ToastUtils
import com.jess.arms.widget.ClearEditText

class CustomFeeDialog : Dialog {

    private var listener: GetCustomFeeListener? = null
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var mFeeName: ClearEditText

    /**
     * Only this constructor wires the buttons. It delegates first, so the layout is set before
     * initView looks up the views.
     */
    constructor(context: Context, listener: GetCustomFeeListener) : this(context, R.style.commonDialog) {
        this.listener = listener
        initView()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_custom_fee)
    }

    private fun initView() {
        tvCancel = findViewById(R.id.tv_cancel)!!
        tvConfirm = findViewById(R.id.tv_confirm)!!
        mFeeName = findViewById(R.id.fee_name)!!
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Blank or whitespace-only input shows a toast and keeps the dialog open; otherwise,
            // for example, "  rent " is passed on as "rent".
            if (TextUtils.isEmpty(mFeeName.getText().toString().trim())) {
                ToastUtils.show(context, "请输入自定义费用项")
                return@setOnClickListener
            }
            listener?.getFeeName(mFeeName.text.toString().trim())
            dismiss()
        }
    }


    /**
     * Receives the confirmed fee name; it is not called on cancel.
     */
    interface GetCustomFeeListener {
        fun getFeeName(name: String)
    }

}
