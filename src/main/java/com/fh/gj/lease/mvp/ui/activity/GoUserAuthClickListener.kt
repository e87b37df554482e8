/*
 * Dialog button listener that opens the user-authentication screen through the UserRouter from
 * Router, passing the user's getIsAdmin value.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.content.DialogInterface
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.aouter.UserRouter
import com.fh.gj.res.entity.UserEntity

internal class GoUserAuthClickListener(private val userEntity: UserEntity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Router.provide(UserRouter::class.java).goUserAuthActivity(userEntity.getIsAdmin())
    }
}
