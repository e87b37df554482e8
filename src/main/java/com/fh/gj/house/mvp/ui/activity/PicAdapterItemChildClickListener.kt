/*
 * Handles taps on the house photo list: a tap on the add tile asks for storage permission and
 * passes the answer to PicPermissionConsumer.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 房屋图片内容点击监听，主要是添加图片时
 */
class PicAdapterItemChildClickListener(val activity: MapAddHouseActivity) :
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 请求存储权限，打开系统图片选择
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_selected -> {
                // Position equals the data size only on the trailing add slot. With 3 photos,
                // position 3 starts a request, while positions 0 to 2 do nothing here.
                if (position == adapter.data.size) {
                    val rxPermissions = RxPermissions(activity as FragmentActivity)
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PicPermissionConsumer(this, adapter))
                }
            }
        }
    }
}
