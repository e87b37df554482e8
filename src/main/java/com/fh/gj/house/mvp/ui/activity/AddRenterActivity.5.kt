package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import java.util.ArrayList

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R2.id.cil_cashPledge_show)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout//押金
    @BindView(R2.id.cil_payWay_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout//支付方式
    private lateinit var cilPayWay: CommonInputLinearLayout//支付方式

    @BindView(R2.id.cil_monthRent_price_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout//租金
    @BindView(R2.id.civ_lessee_certificate_type)
    lateinit var civLesseeCertificateType: ClickItemView//证件类型
    @BindView(R2.id.civ_lessee_certificate_number)
    lateinit var civLesseeCertificateNumber: ClickItemView//证件号码
    @BindView(R2.id.civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView//手机号码
    @BindView(R2.id.civ_lessee_name)
    lateinit var civLesseeName: ClickItemView//名称
    @BindView(R2.id.civ_sign_type)
    lateinit var civSignType: ClickItemView//签约类型
    @BindView(R2.id.civ_rent_end_time)
    lateinit var civRentEndTime: ClickItemView//退租时间
    @BindView(R2.id.civ_agent)
    lateinit var civAgent: ClickItemView//管家
    @BindView(R2.id.civ_pay_time)
    lateinit var civPayTime: ClickItemView//交租时间
    @BindView(R2.id.civ_select_house)
    lateinit var mCivSelectHouse: ClickItemView

    /**
     * Deposit is this multiple of the rent. 0 turns off automatic deposit filling.
     */
    var cashPledgeType: Int = 0 //押金为租金的倍数
    private lateinit var pvOptions: NewOptionsPickerView<Any>

    var otherFee = ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>()//其他费用

    var otherDeposit = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()//其他押金

    var contentViewList: List<CommonInputLinearLayout> = ArrayList()

    var option1 = ArrayList<String>()

    /**
     * position is the index of the picker field being edited, and size is how many of
     * contentViewList are checked on confirm.
     */
    var position: Int = 0
    var size: Int = 0

    var optionsPosition1 = 0


    var maxRentMonth: Int = 1

    var editRenterInfo = PreviewBillRequestEntity()

    var leaseRenter = LeaseRenterEntity()
    var leaseRentDepositCost = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()

    /**
     * Returns true when input is invalid, so callers proceed only on false. Checks run in form
     * order and only the first missing field is reported.
     */
    private fun checkInput(): Boolean {
        // A signType of 0 counts as unselected even if the label shows text, and an empty label
        // fails even with a signType set.
        if (editRenterInfo.signType == 0 || civSignType.rightText.isNullOrEmpty()) {
            showMessage("请选择签约方式")
            return true
        }

        if (TextUtils.isEmpty(civLesseePhone.rightText)) {
            showMessage(if (leaseRenter.renterLeaseType == 1) "请输入手机号" else "请输入联系方式")
            return true
        }

        if (TextUtils.isEmpty(civLesseeName.rightText)) {
            showMessage(if (leaseRenter.renterLeaseType == 1) "请输入姓名" else "请输入企业名称")
            return true
        }

        if (TextUtils.isEmpty(civLesseeCertificateType.rightText)) {
            showMessage("请选择证件类型")
            return true
        }

        if (TextUtils.isEmpty(civLesseeCertificateNumber.rightText)) {
            showMessage("请输入证件号码")
            return true
        }

        if (TextUtils.isEmpty(civRentEndTime.rightText)) {
            showMessage("请选择退租时间")
            return true
        }

        if (cilPayWayShow.edit.text.isEmpty()) {
            showMessage("请选择付款方式")
            return true
        }

        if (cilMonthRentPriceShow.edit.text.isEmpty()) {
            // The prompt follows rentUnit: 2 asks for quarterly rent, 3 half-yearly, 4 yearly, and
            // any other value monthly.
            showMessage("请输入" + when (editRenterInfo.rentUnit) {
                2 -> {
                    "季"
                }
                3 -> {
                    "半年"
                }
                4 -> {
                    "年"
                }
                else -> {
                    "月"
                }
            } + "租金")
            return true
        }

        if (cilCashPledgeShow.edit.text.isEmpty()) {
            showMessage("请输入押金")
            return true
        }

        // A house is required only for orderType 4 or when a customerCode is present.
        if ((editRenterInfo.orderType == 4 || !TextUtils.isEmpty(editRenterInfo.customerCode)) && mCivSelectHouse.editText.text.isEmpty()) {
            showMessage("请选择房源")
            return true

        }

        if (civPayTime.rightText.isNullOrEmpty()) {
            showMessage("请选择交租时间")
            return true
        }
        // Each extra deposit and fee needs an amount. The first empty one is named in the message.
        otherDeposit.forEach {
            if (it.itemFeeStr.isNullOrEmpty()) {
                showMessage("请输入" + it.itemName + "金额")
                return true
            }
        }
        otherFee.forEach {
            if (it.itemFeeStr.isNullOrEmpty()) {
                showMessage("请输入" + it.itemName + "金额")
                return true
            }
        }
        // The agent needs both the shown name and a salesmanId; the text alone does not pass.
        if (civAgent.rightText.isNullOrEmpty() || TextUtils.isEmpty(editRenterInfo.salesmanId)) {
            showMessage("请选择管家")
            return true
        }

        return false
    }


    fun resetPay() {
        option1.clear()
        // Payment options are capped at 12. For example, maxRentMonth 15 gives "付1" to "付12".
        if(maxRentMonth>12){
            maxRentMonth=12
        }
        for (i in 1..maxRentMonth) {
            option1.add("付$i")
        }
        // A stored rentMonth beyond the new cap is cleared, with both pay-way fields emptied, so
        // no option is left pointing past the list.
        if(editRenterInfo.rentMonth > maxRentMonth){
            optionsPosition1 = 0
            editRenterInfo.rentMonth = 0
            cilPayWay.edit.setText("")
            cilPayWayShow.edit.setText("")
        }
    }

    /**
     * 初始化滑动pick
     */
    private fun initPicker() {
        //选项1
        option1.clear()
        for (i in 1..maxRentMonth) {
            option1.add("付$i")
        }




        cilPayWayShow.setRootOnClick(View.OnClickListener { cilPayWay.setFocus(true) })
        cilMonthRentPriceShow.setRootOnClick(View.OnClickListener { cilMonthRentPrice.setFocus(true) })
        cilCashPledgeShow.setRootOnClick(View.OnClickListener { cilCashPledge.setFocus(true) })

        pvOptions = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v, v1 ->
            //返回的分别是三个级别的选中位置
            try {
                when (position) {
                    0 -> {
                        cilPayWay.edit.setText(option1[options1])
                        cilPayWayShow.edit.setText(
                            option1[options1]
                        )
                        optionsPosition1 = options1
                        // Picker indexes start at 0, so "付1" at index 0 stores rentMonth 1.
                        editRenterInfo.rentMonth = options1 + 1
                        val price = cilMonthRentPriceShow.edit.text.toString()
                        // Deposit is rent times cashPledgeType. For example, rent 1500 with type 2
                        // gives 3000, formatted by R.string.decimal. It is written to both deposit
                        // fields and the deposit cost item.
                        if (price.isNotEmpty() && cashPledgeType > 0) {
                            val format = String.format(
                                resources.getString(R.string.decimal),
                                BigDecimalUtil.mul(
                                    price.toDouble(),
                                    cashPledgeType
                                )
                            )
                            cilCashPledgeShow.edit.setText(format)
                            cilCashPledge.edit.setText(format)
                            leaseRentDepositCost.itemFeeStr = format
                        }
                    }
                }
            } catch (e: Exception) {

            }
        })
            .setExternalView(
                layoutInflater.inflate(
                    R.layout.activity_house_compile_rent_price,
                    null
                ) as ViewGroup
            )
            .addContentView(AddRenterContentViewListener(this))
            .addConfirmBtnClickListener(View.OnClickListener {
                // Counts the empty fields among the first size input views.
                var emptyCount = 0
                for (k in 0 until size) {
                    if (contentViewList[k].edit.text.toString().isEmpty()) {
                        emptyCount++
                    }
                }
                if (emptyCount > 0) {
                    // The pay-way choice is committed only while the first field is active.
                    if (position == 0) {
                        pvOptions.returnData()
                    }
                    // The picker closes when one field is left empty or the last field is active.
                    // Otherwise it stays open.
                    if (emptyCount == 1 || position == size - 1) {
                        // 关闭选择器并隐藏键盘
                        pvOptions.dismiss()
                        hideSoftKeyboard()
                    }

                    //自动跳转下一个未输入的选项
                    loop@ for (i in position until size) {
                        if (contentViewList[i].edit.text.isEmpty()) {
                            if (position != i) {
                                contentViewList[i].setFocus(true)
                                position = i
                                break@loop
                            }
                        }
                    }
                } else {
                    // 点击确定，先检查是否都已经输入，都已输入，则关闭，未输入，自动跳转第一个未输入项
                    if (position == 0) {
                        pvOptions.returnData()
                    }
                    pvOptions.dismiss()
                }
            })
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build<Any>()
    }

    override fun initReserveSuccess(entity: InitSaveAndEditLeaseEntity?) {
        // A null response leaves the form unchanged.
        if (entity != null) {
            editRenterInfo.houseCode = entity.houseCode
            editRenterInfo.reserveAmtStr = entity.reserveAmtStr
            editRenterInfo.startDate = entity.startDate
            editRenterInfo.endDate = entity.endDate

            initUI(entity)
        }
    }
}
