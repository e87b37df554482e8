/*
 * Downloads a PDF from a fixed URL when clicked, once storage permission is granted. The click
 * asks RxPermissions for write and read storage access. If access is granted, it passes the
 * activity, a name from StringUtils.getPdfName(fileUrl) and the URL to PDFUtils.downLoadFile.
 * Otherwise it shows a dialog whose confirm button calls SettingUtils.goSetting.
 */
package com.fh.gj.house.mvp.ui.activity.check

import android.Manifest
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.fh.gj.res.utils.PDFUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

internal class PdfDownloadClickListener(private val activity: RentBeforeCheckDetailActivity,
                                        private val fileUrl: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Requesting both permissions in one call yields a single result, which is true only if
        // every requested permission is granted.
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(Consumer<Boolean> { granted ->
                if (granted) {

                    PDFUtils.downLoadFile(activity, StringUtils.getPdfName(fileUrl), fileUrl)

                } else {
                    // A denial does not retry the request or download anything; the dialog states
                    // that storage permission is required before this feature works.
                    CustomDialog.Builder(activity.mContext)
                        .setGravity(Gravity.LEFT)
                        .setMessage("只有授予储存权限才能使用该功能哦")
                        .setNegativeButton("取消")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which ->
                                SettingUtils.goSetting(activity)
                            })
                        .create()
                        .show()

                }
            }
            )


    }

}
