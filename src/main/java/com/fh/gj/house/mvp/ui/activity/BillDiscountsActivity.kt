/*
 * Lets the user apply a discount to one item of a lease bill. The bill comes in as a serialized
 * extra, and initData keeps only its discountable items, in two lists that share the same index.
 * Picking an item sets mBillItemNo and mUnpaidFee and enables the amount input. Each edit of that
 * input recomputes the amount after discount and the discount ratio from mUnpaidFee. Confirm
 * checks the amount and remark, then sends a map to the presenter, whose success callback
 * refreshes the bill detail and list and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerBillDiscountsComponent
import com.fh.gj.house.di.module.BillDiscountsModule
import com.fh.gj.house.event.RefreshBillListEvent
import com.fh.gj.house.mvp.contract.BillDiscountsContract
import com.fh.gj.house.mvp.presenter.BillDiscountsPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.LeaseBillItemEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent

/**
 *@描述 账单优惠
 */
@Route(path = BillDiscountsActivity.PATH)
class BillDiscountsActivity : BaseCommonActivity<BillDiscountsPresenter>(), BillDiscountsContract.View {


    companion object {
        const val PATH = "/house/BillDiscountsActivity"
        @JvmStatic
        fun start(baseEntity: LeaseBillEntity) {
            // The key "baseEntity" must match the one initData reads back with
            // getSerializableExtra.
            ARouter.getInstance().build(PATH)
                .withSerializable("baseEntity", baseEntity)
                .navigation()
        }
    }

    @BindView(R2.id.et_remark)
    lateinit var etRemark: CountEditText
    @BindView(R2.id.tv_confirm)
    lateinit var tvConfirm: TextView
    @BindView(R2.id.civ_select_discount_type)
    lateinit var mSelectDiscountType: ClickItemView
    @BindView(R2.id.civ_discounts_price)
    lateinit var mDiscountsPrice: ClickItemView
    @BindView(R2.id.civ_month_rent_price)
    lateinit var mMonthRentPrice: ClickItemView
    @BindView(R2.id.civ_after_discounts_price)
    lateinit var mAfterMonthRentPrice: ClickItemView
    /**
     * Index into both discountTypeList and discountBillList; it also sets the row the picker opens
     * on.
     */
    internal var discountPosition = 0
    private var mBillNo = ""
    private var mOrderNo = ""
    internal var mBillItemNo = ""
    /**
     * Unpaid amount of the selected item as text; it stays empty until an item is picked, and the
     * amount watcher parses it.
     */
    internal var mUnpaidFee = ""
    private var mBillName = ""
    private var mBillEntity = LeaseBillEntity()
    /**
     * Picker labels, kept at the same index as discountBillList.
     */
    internal val discountTypeList = ArrayList<String>()//优惠类型
    internal val discountBillList = ArrayList<LeaseBillItemEntity>()//优惠账单数据集合

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBillDiscountsComponent
            .builder()
            .appComponent(appComponent)
            .billDiscountsModule(BillDiscountsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_house_bill_discounts
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "优惠申请"
        mBillEntity = intent?.getSerializableExtra("baseEntity") as LeaseBillEntity
        mBillNo = mBillEntity.billNo
        mOrderNo = mBillEntity.orderNo
        // Only items flagged isCanApplyDiscount go into both lists, in the same order, so a picker
        // index maps straight onto its entity.
        mBillEntity.leaseBillItems.forEach {
            if (it.isCanApplyDiscount) {
                discountBillList.add(it)
                discountTypeList.add(it.itemName)
            }
        }
        mBillName = mBillEntity.billName

        //监听优惠金额输入框
        mDiscountsPrice.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Cleared or not yet a number means no discount, so the amount after discount
                // equals the unpaid fee.
                if (s.isNullOrEmpty() || s.toString().toDoubleOrNull() == null) {
                    //根据用户修改金额更就是原月租金
                    mAfterMonthRentPrice.rightText = mUnpaidFee
                } else {
                    // Example: with unpaid 200 and input 50, the amount after discount is 150.00
                    // and the ratio (1 − 50/200) × 10 is 7.50, shown as "150.00（7.50折）" with the
                    // ratio part coloured.
                    if (s.toString().toDouble() <= mUnpaidFee.toDouble()) {
                        val afterMonthRentFee = String.format("%.2f",BigDecimalUtil.sub(mUnpaidFee.toDouble(), s.toString().toDouble()))
                        var discount: String =
                            String.format("%.2f", BigDecimalUtil.sub(1.0, BigDecimalUtil.div(s.toString().toDouble(), mUnpaidFee.toDouble(), 6)) * 10.0)
                        discount = "（${discount}折）"
                        //根据用户修改金额更改优惠后金额文字颜色
                        StringUtils.setTextViewColor(
                            mAfterMonthRentPrice.editText as TextView,
                            "${afterMonthRentFee}$discount",
                            discount,
                            "#FF4646"
                        )
                    } else {
                        // The typed amount stays in the field; only the amount after discount
                        // resets, so confirm checks the limit again.
                        showMessage("优惠金额不能大于月租金")
                        mAfterMonthRentPrice.rightText = mUnpaidFee
                    }
                }
            }
        })

        tvConfirm.setOnClickListener {
            //优惠申请
            val discountsPrice: String? = mDiscountsPrice.rightText
            // An empty amount stops the request before any number parsing.
            if (discountsPrice.isNullOrEmpty()) {
                showMessage("请输入优惠金额")
                return@setOnClickListener
            }
            // If no item has been picked, mUnpaidFee does not parse and this check is skipped; an
            // amount that is not a number counts as 0.0 here.
            val unpaidFee = mUnpaidFee.toDoubleOrNull()
            if (unpaidFee != null && (discountsPrice.toDoubleOrNull() ?: 0.0) > unpaidFee) {
                showMessage("优惠金额不能大于月租金")
                return@setOnClickListener
            }
            val note: String? = etRemark.text
            if (note.isNullOrEmpty()) {
                showMessage("请输入备注内容")
                return@setOnClickListener
            }

            // fee and remark are read again from the views, which at this point hold the same
            // values that were just checked.
            mPresenter?.applyDiscounts(hashMapOf<String, String>().apply {
                this["billNo"] = mBillNo
                this["fee"] = mDiscountsPrice.rightText
                this["orderNo"] = mOrderNo
                this["billItemNo"] = mBillItemNo
                this["remark"] = etRemark.text
            })
        }

        mSelectDiscountType.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(v: View) {
                super.onItemClick(v)
                val options1Items = discountTypeList
                val pvOptions = OptionsPickerView.Builder(this@BillDiscountsActivity, object : OptionsPickerView.OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        //返回的分别是三个级别的选中位置
                        if (mSelectDiscountType.rightText != discountTypeList[options1]) {
                            discountPosition = options1
                            val tempIem = discountBillList[options1]
                            mBillItemNo = tempIem.billItemNo
                            mSelectDiscountType.rightText = tempIem.itemName
                            mMonthRentPrice.visibility = View.VISIBLE
                            mMonthRentPrice.rightText = tempIem.unpaidFeeStr
                            // mUnpaidFee must be set before the amount is cleared below, because
                            // clearing fires the watcher, which copies mUnpaidFee into the amount
                            // after discount.
                            mUnpaidFee = tempIem.unpaidFeeStr
                            mDiscountsPrice.setInputEnable(true)
                            // Any amount typed for the previous item is dropped, so it is never
                            // checked against the new item's unpaid fee.
                            mDiscountsPrice.rightText = ""
                            mAfterMonthRentPrice.visibility = View.VISIBLE
                            mAfterMonthRentPrice.rightText = tempIem.unpaidFeeStr
                        }
                    }

                }).setTitleText("优惠类型").setDividerColor(resources.getColor(R.color.font_F6F8FC)).setContentTextSize(18).build<String>()

                pvOptions.setPicker(options1Items)//一级选择器
                // The picker reopens on the last chosen row, or the first row before any choice.
                pvOptions.setSelectOptions(discountPosition)
                pvOptions.show()
                hideSoftKeyboard()
            }
        })
    }


    override fun applyDiscountSuccess(msg: String) {
        // An empty server message falls back to a default success text.
        showMessage(if (msg == "") "操作成功！" else msg)
        // The bill detail screen and the bill list are both refreshed before this screen closes,
        // so they show the discounted bill.
        BillDetailActivity.refresh()
        RefreshBillListEvent.post()
        finish()
    }
}
