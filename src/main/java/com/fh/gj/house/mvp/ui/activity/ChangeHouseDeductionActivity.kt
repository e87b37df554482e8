/*
 * Builds the change-of-room screen in a lease switch, where the old lease's refund is deducted
 * from the new room's bills. initData reads an InitSaveAndEditLeaseEntity from the intent, fills
 * the header rows and asks the presenter for a deduction breakdown. The presenter answers through
 * deductionInf, which rebuilds the bill rows and totals. Tapping the change button sends a second
 * map through changeRenter; changeRenterSuccess then clears other activities, posts an event,
 * routes onward and finishes. Both request maps read initEntity, so it must be set in initData
 * before either is built.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerChangeHouseDeductionComponent
import com.fh.gj.house.di.module.ChangeHouseDeductionModule
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.DeductionDetailEntity
import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract
import com.fh.gj.house.mvp.presenter.ChangeHouseDeductionPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import org.greenrobot.eventbus.EventBus

/*
* 换租-老房新房抵扣
*
* */
@Route(path = ChangeHouseDeductionActivity.PATH)
class ChangeHouseDeductionActivity : BaseCommonActivity<ChangeHouseDeductionPresenter>(), ChangeHouseDeductionContract.View {

    companion object {
        const val PATH = "/house/ChangeHouseDeductionActivity"
        @JvmStatic
        fun start(entity: InitSaveAndEditLeaseEntity) {
            // Stores the entity under "previewEntity", the same key initData reads back.
            ARouter.getInstance().build(PATH)
                    .withSerializable("previewEntity",entity )
                    .navigation()
        }

        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH)
                    .navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as the contract View and injects the presenter that
        // the request methods call through mPresenter.
        DaggerChangeHouseDeductionComponent.builder().appComponent(appComponent).changeHouseDeductionModule(ChangeHouseDeductionModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_change_house_deduction
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "原房新房抵扣"
        // This assignment has to run before createDeductionParams and before the click listener is
        // set, because both read initEntity.
        initEntity = intent?.getSerializableExtra("previewEntity") as InitSaveAndEditLeaseEntity
        //顶部合计信息
        createDeductionParams(initEntity.addRenterInfo)

        mChangeHouse.setOnClickListener {
            createParams(initEntity.addRenterInfo)
        }

        mCivDeductionWay.setRightText("全额抵扣")
        mCivNewHouseAddress.setRightText(initEntity.addRenterInfo.roomName)
        // Shows the old lease's refund total with its sign flipped: "-120.00" is shown as
        // "120.00", and "120.00" as "-120.00".
        mCivOldHouseSurplusPrice.setRightText(if (initEntity.leaseCheckoutSettle.leaseCheckoutSettleCost.sumRefundFeeStr.contains("-")) {
            initEntity.leaseCheckoutSettle.leaseCheckoutSettleCost.sumRefundFeeStr.replace("-", "")
        } else {
            "-" + initEntity.leaseCheckoutSettle.leaseCheckoutSettleCost.sumRefundFeeStr
        })
    }

    /**
     * Copies the new lease's fields into a request map, adds the old lease's actual checkout time,
     * and asks the presenter for the deduction breakdown that arrives in deductionInf. The old
     * orderNo is sent both as orderNo and as parentOrderNo.
     */
    private fun createDeductionParams(baseEntity: PreviewBillRequestEntity) {
        val deductionParams: HashMap<String, Any> = HashMap()
        deductionParams.put("houseType", baseEntity.houseType)
        deductionParams.put("leaseDepositCosts", baseEntity.leaseDepositCosts)
        deductionParams.put("leaseIntentCode", baseEntity.leaseIntentCode)
        deductionParams.put("leaseOtherCosts", baseEntity.leaseOtherCosts)
        deductionParams.put("orderType", baseEntity.orderType)
        deductionParams.put("rentFeeStr", baseEntity.rentFeeStr)
        deductionParams.put("rentMonth", baseEntity.rentMonth)
        deductionParams.put("rentType", baseEntity.rentType)
        deductionParams.put("rentWay", baseEntity.rentWay)
        deductionParams.put("rentDay", baseEntity.rentDay)
        deductionParams.put("roomCode", baseEntity.roomCode)
        deductionParams.put("houseCode", baseEntity.houseCode)
        deductionParams.put("signType", baseEntity.signType)
        deductionParams.put("tenantSourceCode", baseEntity.tenantSourceCode)
        deductionParams.put("endDate", baseEntity.endDate)
        deductionParams.put("startDate", baseEntity.startDate)
        deductionParams.put("contractTplId", baseEntity.contractTplId)
        deductionParams.put("leaseRenters", baseEntity.leaseRenters)
        deductionParams.put("contractPicUrlList", baseEntity.contractPicUrlList)
        deductionParams.put("channelType", baseEntity.channelType)
        deductionParams.put("salesmanId", baseEntity.salesmanId)
        deductionParams.put("salesmanName", baseEntity.salesmanName)
        deductionParams.put("orderNo", baseEntity.orderNo)
        deductionParams.put("checkoutDate", initEntity.leaseCheckoutSettle.actualCheckoutTime)
        deductionParams.put("parentOrderNo", baseEntity.orderNo)
        deductionParams.put("rentUnit", baseEntity.rentUnit)
        // Sends the raw sumRefundFeeStr, not the sign-flipped text shown in
        // mCivOldHouseSurplusPrice.
        deductionParams.put("deductionFeeStr", initEntity.leaseCheckoutSettle.leaseCheckoutSettleCost.sumRefundFeeStr)
        mPresenter?.getDeductionInfo(deductionParams)
    }

    /**
     * Builds the map that submits the lease change. Unlike createDeductionParams, it omits
     * orderNo, checkoutDate and deductionFeeStr, and sends the whole leaseCheckoutSettle under
     * leaseCheckoutInfo. The old order number goes only under parentOrderNo.
     */
    private fun createParams(baseEntity: PreviewBillRequestEntity) {
        val params: HashMap<String, Any> = HashMap()
        params.put("houseType", baseEntity.houseType)
        params.put("leaseDepositCosts", baseEntity.leaseDepositCosts)
        params.put("leaseIntentCode", baseEntity.leaseIntentCode)
        params.put("leaseOtherCosts", baseEntity.leaseOtherCosts)
        params.put("orderType", baseEntity.orderType)
        params.put("rentFeeStr", baseEntity.rentFeeStr)
        params.put("rentMonth", baseEntity.rentMonth)
        params.put("rentType", baseEntity.rentType)
        params.put("rentWay", baseEntity.rentWay)
        params.put("rentDay", baseEntity.rentDay)
        params.put("roomCode", baseEntity.roomCode)
        params.put("houseCode", baseEntity.houseCode)
        params.put("signType", baseEntity.signType)
        params.put("tenantSourceCode", baseEntity.tenantSourceCode)
        params.put("endDate", baseEntity.endDate)
        params.put("startDate", baseEntity.startDate)
        params.put("contractTplId", baseEntity.contractTplId)
        params.put("leaseRenters", baseEntity.leaseRenters)
        params.put("contractPicUrlList", baseEntity.contractPicUrlList)
        params.put("channelType", baseEntity.channelType)
        params.put("salesmanId", baseEntity.salesmanId)
        params.put("salesmanName", baseEntity.salesmanName)
        params.put("parentOrderNo", baseEntity.orderNo)
        params.put("rentUnit", baseEntity.rentUnit)
        // The checkout settlement object is placed in the map as it is, not split into separate
        // fields.
        params.put("leaseCheckoutInfo", initEntity.leaseCheckoutSettle)
        mPresenter?.changeRenter(params)
    }


    @BindView(R2.id.civ_deduction_way)
    lateinit var mCivDeductionWay: ClickItemView


    @BindView(R2.id.civ_new_house_address)
    lateinit var mCivNewHouseAddress: ClickItemView


    @BindView(R2.id.tv_list_title)
    lateinit var mtvListTitle: TextView//分账后显示账单title

    @BindView(R2.id.ll_pay_detail)
    lateinit var mLlPayDetail: LinearLayout//分账后的账单

    @BindView(R2.id.civ_price_count)
    lateinit var mCivPriceCount: ClickItemView//合计抵扣


    @BindView(R2.id.civ_need_pay)
    lateinit var mCivNeedPay: ClickItemView//合计支付


    @BindView(R2.id.civ_old_house_surplus_price)
    lateinit var mCivOldHouseSurplusPrice: ClickItemView//老房退款金额


    @BindView(R2.id.tv_change_house)
    lateinit var mChangeHouse: TextView


    /**
     * Set once in initData from the launching intent, then read by both request builders and by
     * changeRenterSuccess.
     */
    private lateinit var initEntity: InitSaveAndEditLeaseEntity

    /**
     * With a null or empty deductionDetail, hides the bill title, the bill list and the total
     * deduction row. Otherwise it shows them and inflates one row per bill. In both cases the
     * remaining amount due for the new lease is written to mCivNeedPay.
     */
    override fun deductionInf(entity: DeductionDetailEntity) {
        if (entity.deductionDetail.isNullOrEmpty()) {
            mtvListTitle.visibility = View.GONE
            mLlPayDetail.visibility = View.GONE
            mCivPriceCount.visibility = View.GONE
        } else {
            // The container is cleared before rows are added, so a repeated callback does not
            // stack duplicate rows.
            mtvListTitle.visibility = View.VISIBLE
            mLlPayDetail.visibility = View.VISIBLE
            mCivPriceCount.visibility = View.VISIBLE
            //移除重复数据
            mLlPayDetail.removeAllViews()
            //生成新数据
            entity.deductionDetail.forEach { bean ->
                val billItem = View.inflate(mContext, R.layout.activity_house_change_house_deduction_item, null) as RelativeLayout
                // Each of these !! lookups throws if the item layout lacks the id.
                val tvBillName = billItem.findViewById<TextView>(R.id.tv_bill_name)!!
                val mPay = billItem.findViewById<TextView>(R.id.tv_bill_pay)!!
                val mDeduction = billItem.findViewById<TextView>(R.id.tv_bill_deduction)!!
                val mDeductionWay = billItem.findViewById<TextView>(R.id.tv_bill_deduction_name)!!
                tvBillName.text = bean.billName
                mPay.text = "应收" + bean.billFeeStr
                mDeduction.text = "抵扣" + bean.deductionFeeStr
                mDeductionWay.text = if (BigDecimalUtil.sub(bean.billFeeStr.toDouble(), bean.deductionFeeStr.toDouble()) > 0) {
                    "部分抵扣（还需支付" + String.format("%.2f", BigDecimalUtil.sub(bean.billFeeStr.toDouble(), bean.deductionFeeStr.toDouble())) + "）"
                } else {
                    "全额抵扣"
                }
                // Rows are added in the order of deductionDetail.
                mLlPayDetail.addView(billItem)
            }
            //合计抵扣
            mCivPriceCount.setRightText(entity.deductionFeeStr)
        }
        //新租剩余应收
        mCivNeedPay.setRightText(entity.surplusFeeStr)
    }

    override fun changeRenterSuccess(entity: AddRenterEntity) {
        // Only hasAudit equal to 0 gets the plain success message. Any other value gets the
        // message saying the change is waiting for review.
        if (entity.hasAudit == 0) {
            showMessage("操作成功")
        } else { //hasAudit=1需要审核
            showMessage("操作成功，等待人员审核！")
        }

        //保留主界面
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")

        // Posts a WORK type change on the default EventBus after the other activities are cleared.
        val event = ChangeMainTypeEvent()
        event.type = ChangeMainTypeEvent.WORK
        EventBus.getDefault().post(event)
        //签署合同成功，判断当前操作流程，跳转到合适的页面
        val addRenterInfo = initEntity.addRenterInfo
        // signType 2 leads to the lease list, and only when permission 93 is held. Without that
        // permission no screen is opened, but the activity still finishes. Any other signType
        // opens ContractCreatedSucceedActivity.
        if (addRenterInfo.signType == 2) {
            if (PermissionManager.getInstance().hasPermission(93)) {
                // A restart flow opens the lease list with arguments (0, 2); otherwise the list
                // opens with its defaults.
                if (initEntity.addRenterInfo.isFromRestart) {//跳转合同列表
                    Router.provide(LeaseRouter::class.java).goLeaseListActivity(0, 2)
                } else {//跳转默认合同列表
                    Router.provide(LeaseRouter::class.java).goLeaseListActivity()
                }
            }
        } else {
            val orderNo = entity.orderNo
            // isFromRestart also picks the source constant that is passed to the success screen.
            val contractType = if (initEntity.addRenterInfo.isFromRestart) ContractCreatedSucceedActivity.RESOURCE_RESTART else ContractCreatedSucceedActivity.RESOURCE_CONTINUE
            val houseType = initEntity.addRenterInfo.houseType
            val houseCode = initEntity.addRenterInfo.houseCode
            ContractCreatedSucceedActivity.start(orderNo, contractType, houseType, houseCode, initEntity.addRenterInfo.roomCode)
        }
        // Closes this screen after whichever navigation was chosen above.
        finish()
    }
}
