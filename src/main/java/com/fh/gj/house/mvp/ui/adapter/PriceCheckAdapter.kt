/*
 * Lists rent price change applications. Each row shows the room, the original and requested
 * monthly rent, the applicant with the creation time, and an audit state chosen from auditStatus.
 * setType only stores a flag that convert reads, so it affects rows bound after the call.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class PriceCheckAdapter : AbstractBaseAdapter<PriceCheckEntity>() {
    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_price_check
    /**
     * When this is 1, rows whose status is neither 2 nor 3 show auditInfo instead of the fixed
     * "待审核" label.
     */
    private var type=0
    fun setType(type: Int){
        this.type=type
    }
    override fun convert(helper: BaseViewHolder, entity: PriceCheckEntity) {
        helper.setText(R.id.tv_house_name,entity.roomName)
            .setText(R.id.tv_original_price,"原定月租金: ${entity.originalRent}")
            .setText(R.id.tv_real_price,"申请后月租金: ${entity.applyRent}")
            .setText(R.id.tv_operator,"申请人：${entity.createUserName}/${entity.createTime}")
        // Statuses 2 and 3 get fixed labels and their own colours. Every other value, including
        // unknown ones, takes the else branch.
        when(entity.auditStatus){
            2->{
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                   .setText(R.id.tv_check_state,"已通过")
            }
            3->{
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949"))
                    .setText(R.id.tv_check_state,"已驳回")
            }
            else ->{
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                    .setText(R.id.tv_check_state,if(type==1)
                        entity.auditInfo else "待审核")

            }
        }
    }
}
