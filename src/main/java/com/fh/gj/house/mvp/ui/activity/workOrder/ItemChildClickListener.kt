/*
 * Reacts to child-view taps in the image grid of RegisterMaintainOrCleanKeepActivity by requesting
 * storage write permission and passing the result to PermissionRequestConsumer.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.Manifest
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.tbruyelle.rxpermissions2.RxPermissions

class ItemChildClickListener(val activity: RegisterMaintainOrCleanKeepActivity):BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        when (view.id) {
            R.id.iv_selected -> {
                // Only the slot one past the last image responds; with three images, that is
                // position 3.
                if (position == adapter!!.data.size)
                    RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(PermissionRequestConsumer(activity))
            }
            else -> {
            }
        }
    }
}
