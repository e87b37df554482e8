package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import java.util.ArrayList
import java.util.Calendar

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R2.id.cil_payWayShow)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    lateinit var cilPayWay: CommonInputLinearLayout

    @BindView(2371)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    lateinit var cilMonthRentPrice: CommonInputLinearLayout

    @BindView(2354)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    lateinit var cilCashPledge: CommonInputLinearLayout

    @BindView(2439)
    lateinit var civContractScanFile: ClickItemView

    @BindView(2523)
    lateinit var civOverdue: ClickItemView

    @BindView(2547)
    lateinit var civRentCalcType: ClickItemView

    @BindView(2548)
    lateinit var civRentEndTime: ClickItemView

    @BindView(2552)
    lateinit var civRentStartTime: ClickItemView

    //租期开始、变更、结束时间
    lateinit var startTime: Calendar
    lateinit var changeTime: Calendar
    lateinit var endTime: Calendar

    //合同到期
    lateinit var deadlineAdapter: CommonTagAdapter

    //合同结束时间范围的名称
    var endTimeList = ArrayList<String>()

    //缓存当前租约信息
    var editRenterInfo = PreviewBillRequestEntity()

    //默认押金信息
    var leaseRentDepositCost = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()

    /**
     * 初始化合同信息
     */
    private fun initContractInfo(entity: InitSaveAndEditLeaseEntity) {

        civRentStartTime.rightText = editRenterInfo.startDate
        civRentEndTime.rightText = editRenterInfo.endDate

        // Dates are parsed as yyyy-MM-dd, the same text shown in the two rows above.
        startTime = DateUtils.str2Calendar(editRenterInfo.startDate, "yyyy-MM-dd")
        // changeTime starts at the lease start date.
        changeTime = DateUtils.str2Calendar(editRenterInfo.startDate, "yyyy-MM-dd")
        endTime = DateUtils.str2Calendar(editRenterInfo.endDate, "yyyy-MM-dd")
        editRenterInfo.rentUnit = entity.rentUnit
        // A unit of 0 is stored as 1, so initPayWay takes the monthly branch instead of leaving
        // titles and deadline options unset.
        if (editRenterInfo.rentUnit == 0) editRenterInfo.rentUnit = 1

        //合同项目设置
        editRenterInfo.overdueFineItem = entity.overdueFineItem
        editRenterInfo.overdueFineRatio = entity.overdueFineRatio


        // Item 1 bases the overdue fine on rent, item 2 on the bill; 0 and any other value hide
        // the row.
        when (entity.overdueFineItem) {
            0 -> civOverdue.visibility = View.GONE
            1 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.setRightHintText("按租金/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%")
            }
            2 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.setRightHintText("按账单/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%")
            }
            else -> {
                civOverdue.visibility = View.GONE
            }
        }

        //付款方式初始化
        initPayTimePicker(entity)

        //电子合同
        civContractScanFile.rightText =
            if (editRenterInfo.contractPicUrlList.size > 0) editRenterInfo.contractPicUrlList.size.toString() + "张" else ""
    }


    //付款方式数据
    private var optionsPosition1: Int = 0//支付方式位置
    private var cashPledgeType = 0//押金方式
    var option1 = ArrayList<String>()
    private var maxRentMonth = 1

    /**
     * 设置支付方式
     */
    private fun initPayWay() {

        // Zero-based index into option1, which holds "付1" at index 0, so rentMonth 3 selects index
        // 2 ("付3"); a rentMonth of 0 or less falls back to index 0.
        optionsPosition1 = if (editRenterInfo.rentMonth > 0) editRenterInfo.rentMonth - 1 else 0
        cashPledgeType = leaseRentDepositCost.depositMonthNum

        if (editRenterInfo.rentMonth > 0) {
            cilPayWayShow.setEditText("付" + editRenterInfo.rentMonth)
            cilPayWay.setEditText("付" + editRenterInfo.rentMonth)
            maxRentMonth = editRenterInfo.rentMonth
            option1.clear()
            for (i in 1..maxRentMonth) {
                option1.add("付$i")
            }
        }

        endTimeList.clear()
        // Units 1 and 2 offer deadline spans in months, 3 and 4 in years; any other unit leaves
        // endTimeList empty and the titles unchanged.
        when (editRenterInfo.rentUnit) {
            1 -> {
                cilMonthRentPriceShow.setTitleText("月租金")
                cilMonthRentPrice.setTitleText("月租金")
                civRentCalcType.rightText = "月"
                endTimeList.add("1个月")
                endTimeList.add("3个月")
                endTimeList.add("6个月")
                endTimeList.add("12个月")
            }
            2 -> {
                cilMonthRentPriceShow.setTitleText("季租金")
                cilMonthRentPrice.setTitleText("季租金")
                civRentCalcType.rightText = "季"
                endTimeList.add("1个月")
                endTimeList.add("3个月")
                endTimeList.add("6个月")
                endTimeList.add("12个月")
            }
            3 -> {
                cilMonthRentPriceShow.setTitleText("半年租金")
                cilMonthRentPrice.setTitleText("半年租金")
                civRentCalcType.rightText = "半年"
                endTimeList.add("1年")
                endTimeList.add("3年")
                endTimeList.add("5年")
                endTimeList.add("10年")
            }
            4 -> {
                cilMonthRentPriceShow.setTitleText("年租金")
                cilMonthRentPrice.setTitleText("年租金")
                civRentCalcType.rightText = "年"
                endTimeList.add("1年")
                endTimeList.add("3年")
                endTimeList.add("5年")
                endTimeList.add("10年")
            }
        }
        // The adapter must be notified after the list is cleared and refilled above, or the tags
        // still show the old spans.
        deadlineAdapter.notifyDataChanged()
        if (!TextUtils.isEmpty(civRentStartTime.rightText) && !TextUtils.isEmpty(civRentEndTime.rightText)) {
            // When both dates are shown, this replaces the rentMonth value with the span between
            // them counted in rentUnit units; option1 keeps the entries built from rentMonth
            // above.
            maxRentMonth = DateUtils.getDiff(
                DateUtils.str2Date(
                    civRentStartTime.rightText!!,
                    "yyyy-MM-dd"
                ),
                DateUtils.str2Date(civRentEndTime.rightText!!, "yyyy-MM-dd"),
                editRenterInfo.rentUnit
            )
        }
        //租金数据
        if (!TextUtils.isEmpty(editRenterInfo.rentFeeStr) && editRenterInfo.rentFeeStr.toDouble() > 0) {
            cilMonthRentPriceShow.setEditText(String.format(resources.getString(R.string.decimal),
                editRenterInfo.rentFeeStr.toDouble()))
            cilMonthRentPrice.setEditText(String.format(resources.getString(R.string.decimal),
                editRenterInfo.rentFeeStr.toDouble()))
        }

        // With a reserveNo the lease's own deposit is shown unformatted; otherwise the default
        // deposit is shown only when it is above zero.
        if (editRenterInfo.reserveNo != null) {
            cilCashPledgeShow.setEditText(editRenterInfo.depositAmtStr)
            cilCashPledge.setEditText(editRenterInfo.depositAmtStr)
        } else {
            if (!TextUtils.isEmpty(leaseRentDepositCost.itemFeeStr) && leaseRentDepositCost.itemFeeStr.toDouble() > 0) {
                //押金
                cilCashPledgeShow.setEditText(String.format(resources.getString(R.string.decimal),
                    leaseRentDepositCost.itemFeeStr.toDouble()))
                cilCashPledge.setEditText(String.format(resources.getString(R.string.decimal),
                    leaseRentDepositCost.itemFeeStr.toDouble()))
            }
        }

    }
}
