/*
 * Builds the intent for picking media and wraps what comes back; the constructor's type decides
 * which picker opens, and the result pairs the returned Uri with the result code.
 */
package com.fh.gj.res.ui.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class SelectPhotoContract(private val type: Int) : ActivityResultContract<Unit, SelectPhotoContract.ResultEntity>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // Type 1 opens an openable image picker; any other value picks from external video media.
        return if (type == 1) Intent().apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            action = Intent.ACTION_GET_CONTENT
            // 设置文件类型
            this.type = "image/*"
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultEntity {
        return ResultEntity(intent?.data, resultCode)
    }

    data class ResultEntity(val uri: Uri?, val resultCode: Int)
}
