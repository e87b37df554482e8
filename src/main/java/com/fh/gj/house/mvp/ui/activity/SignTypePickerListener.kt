/*
 * Opens a two-level signing-method picker built from signTypeList and signSecondaryType once a
 * room has been chosen, and writes the choice into the renter record. First-level index 0 shows
 * the contract scan row and stores signType 2. Index 1 selects an electronic template and stores
 * signType 1 with its template id. The exception is the last second-level entry, which instead
 * asks the presenter to run checkXY for the room.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

//签约方式点击监听
class SignTypePickerListener(private val activity: AddRenterActivity) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onItemClick(view: View?) {
        super.onItemClick(view)
        // An empty secondary list is treated as no room chosen, so only a message is shown.
        if (activity.signSecondaryType.size > 0) {
            val pvOptions = OptionsPickerView.Builder(activity, object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    var signType = 1
                    // Index 1 with no contract templates stops here, before any template lookup by
                    // option2.
                    if (activity.contractTemplates.size == 0 && options1 == 1) {
                        activity.showMessage("请先创建电子合同模板")
                        return
                    }
                    // The last entry of the second group triggers checkXY instead of selecting a
                    // template.
                    if (options1 == 1 && option2 == (activity.signSecondaryType[1] as ArrayList<*>).size - 1) {
                        //判断是否有预定单或订单
                        if (!StringUtils.isEmpty(activity.editRenterInfo.orderNo) || !StringUtils.isEmpty(activity.editRenterInfo.reserveNo)) {
                            // With an order or reservation number present, the selection ends here
                            // with no message, and signType and the row text stay unchanged.
                            return
                        }
                        activity.mPresenter?.checkXY(activity.editRenterInfo.roomCode, "1")
                    } else {
                        signType = if (options1 == 0) {
                            activity.civContractScanFile.visibility = View.VISIBLE
                            activity.civSignType.setRightText(activity.signTypeList[options1])
                            2
                        } else {
                            activity.civContractScanFile.visibility = View.GONE
                            activity.editRenterInfo.channelType = 0
                            activity.editRenterInfo.contractTplId = activity.contractTemplates[option2].contractTplId
                            activity.civSignType.setRightText(activity.contractTemplates[option2].contractTplName)
                            1
                        }
                        activity.editRenterInfo.signType = signType
                    }
                }
            }).setTitleText("签约方式")
                    .setDividerColor(activity.resources.getColor(R.color.font_F6F8FC))
                    .setContentTextSize(18)
                    .build<Any>()

            pvOptions.setPicker(activity.signTypeList, activity.signSecondaryType)
            pvOptions.show()
            activity.hideSoftKeyboard()
        } else {
            activity.showMessage("请先选择房源")
        }
    }
}
