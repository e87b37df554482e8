/*
 * Binds one row of a trusteeship bill's detail list, choosing by feeType between an editable rent
 * row, an editable rent-free row and a read-only deposit row. Rent-free edits and total-rent edits
 * are written straight back into the bound item. Unit-rent edits go to BillCallBack.changeAmount,
 * and leaving the unit-rent field with a changed value calls resetBill. isEdit and rentUnitStr are
 * read during binding, so set them before the list is bound or refreshed.
 */
package com.fh.gj.lease.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.widget.ClickItemView

class TrusteeshipBillDetailAdapter : AbstractBaseAdapter<TrusteeshipBillEntity.BillDtoListBean.DetailListBean>{
    /**
     * Only feeType 1 and 2 rows honour this flag; deposit rows are always locked.
     */
    var isEdit = true
    var rentUnitStr = ""
    /**
     * Last committed unit-rent text. It is one value shared by the whole adapter, not stored per
     * row, and the focus listener compares against it to decide whether the bill must be reset.
     */
    var originFeeStr = ""
    var billCallBack: BillCallBack ?=null

    /**
     * rentUnitStr becomes the prefix of the unit-rent label, so a value of "X" shows "X租金".
     */
    constructor(billCallBack: BillCallBack,rentUnitStr : String):super(){
        this.rentUnitStr = rentUnitStr
        this.billCallBack = billCallBack
    }

    override fun getLayoutResId(viewType: Int): Int {
        return  R.layout.item_trusteeship_bill_detail
    }

    override fun convert(
        helper: BaseViewHolder,
        item: TrusteeshipBillEntity.BillDtoListBean.DetailListBean
    ) {
        val civFee = helper.getView<ClickItemView>(R.id.civ_fee)
        val civFee2 = helper.getView<ClickItemView>(R.id.civ_fee_two)

        when(item.feeType){
            1 -> {
                helper.setGone(R.id.tv_title,true)
                helper.setGone(R.id.civ_fee_two,true)
                helper.setText(R.id.tv_title,"费用明细")
                civFee.setLeftText(String.format("%s租金",rentUnitStr))
                civFee2.setLeftText("总租金")
                civFee.setRightText(item.amount)
                civFee2.setRightText(item.payableAmount)
                civFee.setInputEnable(isEdit)
                civFee2.setInputEnable(isEdit)

                // Records the bound amount as the baseline before any editing, so a field the user
                // never changes does not trigger a reset.
                this.originFeeStr = civFee.getRightText()
                civFee.setInputType(3)
                // 失去焦点且金额有改动时重置账单
                civFee.editText.onFocusChangeListener = View.OnFocusChangeListener { view: View?, b: Boolean ->
                    val temp = civFee.getRightText()
                    // Example: with baseline "3000", the user types "3500" and leaves the field,
                    // so resetBill fires. Clearing the field to empty never fires it.
                    if(!b&&!TextUtils.isEmpty(temp)&&temp != originFeeStr){
                        billCallBack?.resetBill()
                    }
                    // The baseline is refreshed on every focus change, including when the field
                    // gains focus, so the next comparison starts from the value as it was at that
                    // moment.
                    this.originFeeStr = civFee.getRightText()
                }


                // Unit-rent edits are not written into item.amount. The callback receives the
                // trimmed text on every keystroke and decides what to update.
                civFee.setTextChangeListener(object : ClickItemView.TextChangeListener {
                    override fun change(sequence: CharSequence) {
                         billCallBack?.changeAmount(sequence.toString().trim())
                    }
                })
                // Total rent is edited in place on the bound item, so the list holds the user's
                // value when it is read back.
                civFee2.setTextChangeListener(object : ClickItemView.TextChangeListener {
                    override fun change(sequence: CharSequence) {
                        item.payableAmount = sequence.toString().trim()
                    }
                })
            }

            2 -> {
                civFee.setInputType(2)
                helper.setGone(R.id.tv_title,true)
                helper.setGone(R.id.civ_fee_two,true)
                helper.setText(R.id.tv_title,"免租期")
                civFee.setLeftText("减免天数")
                civFee2.setLeftText("减免金额")
                civFee.setRightText(item.freeDay)
                civFee2.setRightText(item.freeAmount)
                civFee.setInputEnable(isEdit)
                civFee2.setInputEnable(isEdit)


                // Waived days and waived amount are likewise written straight into the item as
                // trimmed text, with no numeric check here.
                civFee.setTextChangeListener(object : ClickItemView.TextChangeListener {
                    override fun change(sequence: CharSequence) {
                        item.freeDay = sequence.toString().trim()
                    }
                })
                civFee2.setTextChangeListener(object : ClickItemView.TextChangeListener {
                    override fun change(sequence: CharSequence) {
                        item.freeAmount = sequence.toString().trim()
                    }
                })

            }

            else ->{
                // The deposit heading is shown only at layout position 0 and the second field is
                // hidden, so each deposit row displays a single name and amount pair.
                helper.setGone(R.id.tv_title,helper.layoutPosition==0)
                helper.setGone(R.id.civ_fee_two,false)
                helper.setText(R.id.tv_title,"押金明细")
                civFee.setLeftText(item.name)
                civFee.setRightText(item.amount)
                civFee.setInputEnable(false)
                civFee2.setInputEnable(false)
            }
        }
    }


    /**
     * Implemented by the screen that hosts the list; both methods are called only from feeType 1
     * rows.
     */
    interface BillCallBack {
        /**
         * 变更租金
         */
        fun changeAmount(amount: String)
        /**
         * 重置账单
         */
        fun resetBill()
    }
}
