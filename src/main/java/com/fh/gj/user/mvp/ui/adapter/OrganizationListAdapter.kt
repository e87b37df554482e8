/*
 * Shows each organization's tenant name and marks the row whose tenantId matches the current
 * user's tenant.
 */
package com.fh.gj.user.mvp.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.res.entity.OrganizationEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.user.R

class OrganizationListAdapter : AbstractBaseAdapter<OrganizationEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_organization_list
    }

    override fun convert(helper: BaseViewHolder, item: OrganizationEntity) {
        helper.setText(R.id.organization_name, item.tenantName)
        // The indicator is shown only on the matching row and is GONE on all others.
        // TextUtils.equals also counts two null ids as equal.
        helper.setGone(R.id.iv_show_selected,TextUtils.equals(UserManager.getInstance().userEntity.tenantId,item.tenantId))
    }
}
