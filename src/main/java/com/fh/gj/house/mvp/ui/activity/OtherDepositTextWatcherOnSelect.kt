/*
 * Keeps a deposit bean's fee string in step with its field. OtherDepositPickerListener attaches it
 * to each row it creates, and every edit overwrites the bean's value with the whole text.
 */
package com.fh.gj.house.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher

import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity

/**
 * 其他押金编辑输入监听
 * @param [itemFee] 编辑数据对象
 */
class OtherDepositTextWatcherOnSelect(
    private val itemFee: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null or cleared field stores an empty string; for example, deleting "500" leaves "".
        if (null != s && s.isNotEmpty()) {
            itemFee.setItemFeeStr(s.toString())
        } else {
            itemFee.setItemFeeStr("")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
