/*
 * Stateless singleton dialog button listener whose onClick does nothing.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
