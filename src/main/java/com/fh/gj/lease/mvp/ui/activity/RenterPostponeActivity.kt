/*
 * Lets the user postpone a lease by 1 to 15 days, showing the new contract deadline and a delay
 * bill fee, then submitting the request through the presenter. initData reads the routing extras
 * and works out a daily rent from the first rent cost detail. The day picker fills
 * selectedPostponeDay, delayDays, the fee and the deadline, and the switch sets freeRent. The
 * confirm button runs delayLease, which checks these fields and builds the request map. When the
 * View callback delaySuccess runs, it posts a work event, closes the main activity, opens the
 * lease list and finishes.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Switch
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerRenterPostponeComponent
import com.fh.gj.lease.di.module.RenterPostponeModule
import com.fh.gj.lease.mvp.contract.RenterPostponeContract
import com.fh.gj.lease.mvp.presenter.RenterPostponePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.LeaseRentEntity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import org.greenrobot.eventbus.EventBus

@Route(path = RenterPostponeActivity.PATH)
class RenterPostponeActivity : BaseCommonActivity<RenterPostponePresenter>(), RenterPostponeContract.View {

    @BindView(R2.id.swt_un_pay)
    lateinit var swtUnPay: Switch
    @BindView(R2.id.civ_postpone_day)
    lateinit var civPostponeDay: ClickItemView
    @BindView(R2.id.civ_contract_postpone_deadline)
    lateinit var civContractPostponeDeadline: ClickItemView
    @BindView(R2.id.civ_bill_price)
    lateinit var civBillPrice: ClickItemView
    @BindView(R2.id.btn_confirm)
    lateinit var btnConfirm: Button

    //订单号
    var orderNo : String ? = null
    //合同结束日期
    var endDate: String? = null
    //延期账单费用
    private var price: String? = null
    //是否免租费
    private var freeRent = 0
    //延期天数
    var delayDays = 0
    /**
     * Daily rent taken from the first cost detail; it stays 0.0 when that detail has no fee
     * string, and then the picker leaves the bill fee blank.
     */
    var rentPrice : Double = 0.0
    /**
     * Zero-based picker index, and delayDays is always this plus one.
     */
    var selectedPostponeDay = 0
    /**
     * Entry i reads as i+1 days, so this order must match the index arithmetic in the picker and
     * in delayLease.
     */
    private val postponeDays: List<String> = listOf("1天", "2天", "3天", "4天", "5天", "6天", "7天", "8天",
            "9天", "10天", "11天", "12天", "13天", "14天", "15天")
    private var mLeaseEntity: LeaseEntity? = null
    private var leaseRentEntity: LeaseRentEntity? = null

    companion object {


        const val PATH = "/lease/RenterPostponeActivity"

        @JvmStatic
        fun start(orderNo:String,endDate:String,price:String) {
            ARouter.getInstance().build(PATH).withString("orderNo", orderNo).withString("endDate", endDate).withString("price", price).navigation()
        }

        @JvmStatic
        fun start(leaseEntity: LeaseEntity) {
            // initData takes orderNo and endDate from this entity before it looks at any string
            // extras.
            ARouter.getInstance().build(PATH).withSerializable("leaseEntity", leaseEntity).navigation()
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRenterPostponeComponent
                .builder()
                .appComponent(appComponent)
                .renterPostponeModule(RenterPostponeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_renter_postpone
    }



    override fun initData(savedInstanceState: Bundle?) {

        toolbarTitle.text = "租约延期"

        // This reads the "leaseEntity" extra put by start(leaseEntity), or else the string extras
        // put by start(orderNo, endDate, price).
        mLeaseEntity = intent?.getSerializableExtra("leaseEntity") as? LeaseEntity
        orderNo = mLeaseEntity?.orderNo ?: intent?.getStringExtra("orderNo")
        endDate = mLeaseEntity?.endDate ?: intent?.getStringExtra("endDate")
        price = intent?.getStringExtra("price")
        if (!ListUtils.isEmpty(mLeaseEntity?.getLeaseRentCostDetails())) {
            // Only the first cost detail is used to price the postponement.
            leaseRentEntity = mLeaseEntity?.getLeaseRentCostDetails()?.get(0)
        }
        if (!TextUtils.isEmpty(leaseRentEntity?.getItemFeeStr())) {
            val rentUnit = leaseRentEntity?.getRentUnit()
            val itemFeeStr = leaseRentEntity?.getItemFeeStr()?.toDouble() ?: 0.0
            // Days per billing period for each rent unit, with 30 as the default for any other
            // unit; for example, a fee of 9000 with unit 2 gives 9000/90 = 100 per day.
            var dayCount = 30
            when (rentUnit) {
                1 -> dayCount = 30
                2 -> dayCount = 90
                3 -> dayCount = 180
                4 -> dayCount = 365
                else -> {
                }
            }
            rentPrice =  itemFeeStr/dayCount
        }
        civPostponeDay.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                super.onItemClick(view)
                // 延期天数
                val postponeDayOptions = OptionsPickerView.Builder(this@RenterPostponeActivity, object : OptionsPickerView.OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        civContractPostponeDeadline.visibility = View.VISIBLE
                        civBillPrice.visibility = View.VISIBLE

                        // options1 is the zero-based index, so choosing "3天" gives options1 = 2
                        // and delayDays = 3.
                        selectedPostponeDay = options1
                        delayDays = options1 + 1
                        civPostponeDay.setRightText(delayDays.toString() + "天")
                        if (rentPrice > 0) {
                            //单日租金价格*天数
                            civBillPrice.setRightText(String.format(resources.getString(R.string.decimal), rentPrice*delayDays))
                        }
                        // The deadline is computed again from endDate, parsed as yyyy-MM-dd, on
                        // every selection, so it always matches the latest day count.
                        civContractPostponeDeadline.setRightText(DateUtils.beforeNumDay(DateUtils.str2Date(endDate, "yyyy-MM-dd"), delayDays))
                    }
                }).setTitleText("延期天数").setDividerColor(resources.getColor(R.color.font_F6F8FC)).setContentTextSize(18).build<String>()
                postponeDayOptions.setPicker(postponeDays)
                // Reopens the picker at the previous choice.
                postponeDayOptions.setSelectOptions(selectedPostponeDay)
                postponeDayOptions.show()
                hideSoftKeyboard()
            }
        })
        // freeRent is sent as 1 or 0, and when it is 1 delayLease skips the fee check.
        swtUnPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showMessage("租约延期周期内将不产生账单费用")
                freeRent = 1
            } else {
                freeRent = 0
            }
        }

    }



    /**
     * The steps run in order: post the work event, close the main activity, open the lease list,
     * then finish this screen.
     */
    override fun delaySuccess() {
        showMessage("延期成功")
        val event: ChangeMainTypeEvent  = ChangeMainTypeEvent()
        event.type = ChangeMainTypeEvent.WORK
        EventBus.getDefault().post(event)
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        Router.provide(LeaseRouter::class.java).goLeaseListActivity()
        finish()

    }


    @OnClick(R2.id.btn_confirm)
    fun onViewClick(view: View) {
        when (view.id) {
            // The request is sent only when FastClickUtils.isNoFastClick returns true for this
            // button id.
            R.id.btn_confirm -> if (FastClickUtils.isNoFastClick(R.id.btn_confirm)) {
                delayLease()
            }

            else -> {
            }
        }
    }


    private fun delayLease() {
        // A value of 0 means no day has been picked yet, because every picker choice gives at
        // least 1.
        if (delayDays == 0) {
            showMessage("请选择延期天数")
            return
        }
        if (freeRent == 0) {
            // Without free rent, submitting needs a fee in civBillPrice, and the picker fills one
            // only when rentPrice is above 0.
            if (TextUtils.isEmpty(civBillPrice.rightText)) {
                showMessage("请输入延期账单费用")
                return
            }
        }
        val params: MutableMap<String, Any?> = HashMap()
        // This equals delayDays.
        params["delayDays"] = selectedPostponeDay + 1
        // The fee is sent as the displayed text, even when freeRent is 1.
        params["delayFeeStr"] = civBillPrice.rightText
        params["freeRent"] = freeRent
        // The deadline is sent as shown in the view, so it reflects the last picker choice.
        params["leaseEndDate"] = civContractPostponeDeadline.rightText
        params["orderNo"] = orderNo
        mPresenter?.delayLease(params)
    }






}
