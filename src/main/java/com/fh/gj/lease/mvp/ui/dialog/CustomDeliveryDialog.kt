/*
 * Shows a dialog with one name field. The layout is inflated and bound in the constructor, then
 * attached in onCreate. On confirm, the trimmed name goes to the registered OnDeliveryListener and
 * the dialog closes. Cancel closes it without calling the listener.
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
 * 输入名称的对话框，确认后通过 OnDeliveryListener 回调
 */
class CustomDeliveryDialog(context: Context) : AlertDialog(context) {

    private var mContentView: View? = null
    @BindView(R.id.edt_add_delivery_name)
    lateinit var mEdtName: EditText
    @BindView(R.id.btn_add_delivery_cancel)
    lateinit var mBtnCancel: View
    @BindView(R.id.btn_add_delivery_enter)
    lateinit var mBtnEnter: View

    private var mListener: OnDeliveryListener? = null

    init {
        mContentView = View.inflate(context, R.layout.dialog_custom_delivery, null)
        // Binding here, before onCreate, makes mEdtName and the click handlers ready as soon as
        // the dialog is constructed; onCreate later attaches this same view.
        ButterKnife.bind(this, mContentView!!)

        // Neither the back key nor an outside tap closes the dialog, so the user leaves through
        // the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setOnDeliveryListener(listener: OnDeliveryListener) {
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
                // A name made only of spaces trims to empty, so it is rejected here and the dialog
                // stays open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(context.applicationContext, "请输入名称")
                    return
                }
                // With no listener set, the name is dropped but the dialog still closes.
                mListener?.onDelivery(name)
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

    interface OnDeliveryListener {
        fun onDelivery(name: String)
    }
}
