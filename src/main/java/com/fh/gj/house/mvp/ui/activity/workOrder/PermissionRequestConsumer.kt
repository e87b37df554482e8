/*
 * Handles the storage permission result: on grant it opens the image picker, otherwise it shows a
 * dialog whose confirm button opens the app settings.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.view.Gravity
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import io.reactivex.functions.Consumer

class PermissionRequestConsumer(val activity: RegisterMaintainOrCleanKeepActivity) :Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t)
        // The picker limit is the slots left; with maxNum 9 and 4 images already added, up to 5
        // can be chosen.
        PictureSelectorUtils.openDefaultImageByMaxNum(activity,activity.maxNum - activity.picAdapter.data.size)
        else CustomDialog.Builder(activity.mContext).setGravity(Gravity.LEFT).setMessage("只有授予储存权限才能使用该功能哦")
                .setNegativeButton("取消").setPositiveButton("确定"){
                    _, _ -> SettingUtils.goSetting(activity)
                }.create().show()
    }

}
