/*
 * Shows a dialog that asks for a name and a size. The view is inflated and bound at construction
 * and attached in onCreate. On confirm, both trimmed values go to OnEditDeliveryListener and the
 * dialog closes. Both fields must be non-empty after trimming. The name is checked first, so when
 * both are blank only the name prompt appears. Cancel closes the dialog without a callback.
 */
package com.fh.gj.lease.mvp.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.fh.gj.lease.R
import com.jess.arms.utils.ToastUtils

/**
 * 输入名称及规格的对话框，确认后通过 OnEditDeliveryListener 回调
 */
class CustomEdtDeliveryDialog(context: Context) : AlertDialog(context) {

    private var mContentView: View? = null
    @BindView(R.id.edt_add_delivery_name)
    lateinit var mEdtName: EditText
    @BindView(R.id.edt_edit_delivery_size)
    lateinit var mEdtSize: EditText
    @BindView(R.id.btn_add_delivery_cancel)
    lateinit var mBtnCancel: View
    @BindView(R.id.btn_add_delivery_enter)
    lateinit var mBtnEnter: View

    private var mListener: OnEditDeliveryListener? = null

    init {
        mContentView = View.inflate(context, R.layout.dialog_custom_edit_delivery, null)
        // Binding in the constructor lets the fields and click handlers work before onCreate,
        // which then reuses this same inflated view.
        ButterKnife.bind(this, mContentView!!)

        // Neither back nor an outside tap closes the dialog; the two buttons handle dismissal.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setOnEditDeliveryListener(listener: OnEditDeliveryListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mContentView!!)
    }

    @OnClick(R.id.btn_add_delivery_cancel, R.id.btn_add_delivery_enter)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_add_delivery_cancel -> dismiss()

            R.id.btn_add_delivery_enter -> {
                val name = mEdtName.text.toString().trim()
                val size = mEdtSize.text.toString().trim()

                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(context.applicationContext, "请输入名称")
                    return
                }
                // Example: name "A" and size "  " trims size to empty, so the size prompt shows
                // and nothing is reported.
                if (TextUtils.isEmpty(size)) {
                    ToastUtils.show(context.applicationContext, "请输入规格")
                    return
                }
                mListener?.onEditDelivery(name, size)
                // The dialog closes even when no listener is registered.
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // 允许输入法弹出并始终显示软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    interface OnEditDeliveryListener {
        fun onEditDelivery(name: String, size: String)
    }
}
