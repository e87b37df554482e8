/*
 * Asks for confirmation before a reservation is cancelled. Each accepted click builds and shows a
 * new dialog.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.content.DialogInterface
import android.view.View
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.dialog.CustomDialog

internal class CancelReservationClickListener(private val activity: AddReservationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Proceeds only when FastClickUtils.isNoFastClick accepts this view id.
        if (FastClickUtils.isNoFastClick(v.id)) {
            // The dialog is kept in the activity's cancelDialog field, so the positive button can
            // dismiss it through that field after cancelReservation runs.
            activity.cancelDialog = CustomDialog.Builder(activity.mContext)
                    .setMessage("是否取消预约")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定",
                            DialogInterface.OnClickListener { dialog, which ->
                                activity.cancelReservation()
                                activity.cancelDialog.dismiss()
                            })
                    .create()
            activity.cancelDialog.show()
        }
    }

}
