/*
 * Fills a service-order row with the title, a usage line, the current and original prices, a tag
 * hint and the status label. Each optional part is shown or hidden according to whether its field
 * is empty.
 */
package com.fh.gj.user.mvp.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.user.R
import com.fh.gj.user.entity.ServiceOrderEntity

class ServiceOrderAdapter: AbstractBaseAdapter<ServiceOrderEntity>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_service_order
    }

    override fun convert(helper: BaseViewHolder, item: ServiceOrderEntity) {
        val tvOriginal = helper.getView<TextView>(R.id.tv_originalPrice)
        helper.setText(R.id.tv_title, item?.serviceName)
        // Type 1 shows the expiry date, or an empty line if there is none. Other types show the
        // remaining amount, e.g. 5 and "次" give "剩余可用: 5次". A null field prints as "null".
        if(item?.type == 1) {
            if(item!!.validDate != null && !item.validDate!!.isEmpty()) {
                helper.setText(R.id.tv_use, "${item.validDate}到期")
            } else {
                helper.setText(R.id.tv_use, "")
            }
        } else {
            helper.setText(R.id.tv_use, "剩余可用: ${item?.originalNum}${item?.originalUnitStr}")
        }
        // The price and its unit are shown or hidden together, depending only on priceStr.
        if(!TextUtils.isEmpty(item?.priceStr)) {
            helper.setVisible(R.id.tv_price_unit, true)
            helper.setVisible(R.id.tv_price, true)
            helper.setText(R.id.tv_price, item?.priceStr)
            helper.setText(R.id.tv_price_unit, item?.priceUnitStr)
        } else {
            helper.setVisible(R.id.tv_price, false)
            helper.setVisible(R.id.tv_price_unit, false)
        }
        // The original price is struck through by adding STRIKE_THRU_TEXT_FLAG to the TextView's
        // paint. When there is none, INVISIBLE keeps its space so the row layout does not shift.
        if(!TextUtils.isEmpty(item?.originalPriceStr)) {
            tvOriginal.text = "原价${item?.originalPriceStr}"
            val textView = tvOriginal.paint //中间的删除线
            textView.flags = textView.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginal.visibility = View.VISIBLE
        } else {
            tvOriginal.visibility = View.INVISIBLE
        }

        val serviceName = item?.serviceName
        // serviceName must not be null here because of the !! call. The hint is shown only when
        // the name contains "天猫".
        if (serviceName!!.contains("天猫")){
            helper.setGone(R.id.tv_tMall_hint,true)
        }else{
            helper.setGone(R.id.tv_tMall_hint,false)
        }

        helper.setText(R.id.tv_buy, item?.showTag)

        // The status label is visible only when showTagName is non-null and non-empty; otherwise
        // it is GONE.
        if(item?.showTagName!=null&&!item?.showTagName?.isEmpty()!!){
            helper.setText(R.id.tv_status, item?.showTagName)
            helper.setGone(R.id.tv_status,true)
        }else{
            helper.setGone(R.id.tv_status,false)
        }

    }
}
