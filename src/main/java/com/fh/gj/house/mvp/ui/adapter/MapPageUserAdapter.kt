/*
 * Binds one user row for the map page. The avatar is circle-cropped through Glide, with the
 * default avatar as a placeholder while it loads. Name, phone and role name are written as text,
 * and taps on the avatar are forwarded as a child click.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class MapPageUserAdapter : AbstractBaseAdapter<UserEntity>() {

    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_map_page_user
    }

    override fun convert(helper: BaseViewHolder, user: UserEntity) {
        val view = helper.getView<ImageView>(R.id.iv_user_avatar)

        // The options are rebuilt on each bind; CircleCrop clips the loaded bitmap to a circle.
        val options = RequestOptions
            .bitmapTransform(CircleCrop())

        Glide.with(mContext).load(user.avatar)
            .apply(options)
            .placeholder(R.mipmap.ic_mine_avatar)
            .into(view)

        helper.setText(R.id.tv_name, user.name)
        helper.setText(R.id.tv_phone, user.phone)
        helper.setText(R.id.tv_work, user.roleName)
        helper.addOnClickListener(R.id.iv_user_avatar)
    }
}
