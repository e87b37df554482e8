/*
 * Acts on the storage permission result. A grant opens the image picker for the remaining photo
 * slots, and a denial shows a dialog that can send the user to the app settings.
 */
package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.view.Gravity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import io.reactivex.functions.Consumer

/**
 * RxPermissions请求权限监听----打开系统图片
 */
internal class PicPermissionConsumer(
    private val listener: PicAdapterItemChildClickListener,
    private val itemAdapter: BaseQuickAdapter<*, *>
) :
    Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // The picker limit is the number of slots left, e.g. maxNum 9 with 3 photos allows 6
            // more.
            PictureSelectorUtils.openDefaultImageByMaxNum(listener.activity as Activity,
                listener.activity.maxNum - itemAdapter.data.size, false)
        } else {
            // Cancel only closes the dialog, while confirm opens the system settings.
            CustomDialog.Builder(listener.activity.mContext).setGravity(Gravity.START)
                .setMessage("只有授予储存权限才能使用该功能哦")
                .setNegativeButton("取消").setPositiveButton("确定") { _, _ ->
                    SettingUtils.goSetting(listener.activity as Activity)
                }.create().show()
        }
    }
}
