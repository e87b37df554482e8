/*
 * Shows work-order entries as square cells holding a count and a name, sized from the screen width
 * given to the constructor. convert resizes the rootView container before filling in its text.
 */
package com.fh.gj.adapter

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.R
import com.fh.gj.entity.WorkOrderListItemEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.utils.DeviceUtils

/**
 * 工作台实化list
 */
class WorkOrderAdapter(
    screenWidth:Int?
       ) : AbstractBaseAdapter<WorkOrderListItemEntity>() {

    /**
     * A null width becomes 0, which selects the fixed 72×64 dp branch in convert.
     */
    private val width:Int = screenWidth?:0

    override fun convert(helper: BaseViewHolder, item: WorkOrderListItemEntity?) {
        val containerLayout = helper!!.getView<LinearLayout>(R.id.rootView)
        // This cast holds only while rootView sits directly inside a ConstraintLayout; any other
        // parent throws a ClassCastException.
        val cLayoutParams: ConstraintLayout.LayoutParams= containerLayout.layoutParams as ConstraintLayout.LayoutParams
        if(0 < width){
            // Example: width 1080 px, with 52 dp converting to 156 px, gives (1080 - 156) / 4.5 =
            // 205.3. That is truncated to 205 px per side, so about four and a half cells fit
            // across the screen.
            cLayoutParams.width = ((width - DeviceUtils.dp2Px(mContext, 52f))/4.5f).toInt()
            cLayoutParams.height =((width - DeviceUtils.dp2Px(mContext, 52f))/4.5f).toInt()
            containerLayout.layoutParams = cLayoutParams
        }else{
            cLayoutParams.width = DeviceUtils.dp2Px(mContext, 72f)
            cLayoutParams.height = DeviceUtils.dp2Px(mContext, 64f)
            containerLayout.layoutParams = cLayoutParams
        }
        // A null count is shown as "0".
        helper?.setText(R.id.tv_work_count,(item?.count ?:0).toString())?.
        setTypeface(AppDelegate.typeFace,R.id.tv_work_count)
        helper?.setText(R.id.tv_work_order, item?.name)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_wb_wrok_order
    }
}
