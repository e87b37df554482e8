/*
 * Shows the audit detail of one payment request and lets a reviewer approve or reject it. initData
 * reads the "paymentNo" and "isStarter" extras and asks the presenter for the detail. The answer
 * arrives in outlayDetail, which fills the fee rows, status and receipt fields, stores instanceId
 * and requests the flow info that getFlowInfoSuccess renders. The approve and reject buttons open
 * a remark popup, and a non-empty remark goes through check to the presenter with instanceId.
 * checkResult then posts an update event and closes the screen, and instanceId stays 0 until
 * outlayDetail has run.
 */
package com.fh.gj.lease.mvp.ui.activity.check

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerPaymentCheckComponent
import com.fh.gj.lease.di.module.PaymentCheckModule
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.mvp.contract.PaymentCheckContract
import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.ui.popup.RemarkPopupWindow
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

/**
 * Registered under PATH so that start() can open this screen through ARouter.
 */
@Route(path = PaymentCheckDetailActivity.PATH)
class PaymentCheckDetailActivity : BaseCommonActivity<PaymentCheckPresenter>(), PaymentCheckContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view given to PaymentCheckModule,
        // which injects mPresenter before initData calls it.
        DaggerPaymentCheckComponent
                .builder()
                .appComponent(appComponent)
                .paymentCheckModule(PaymentCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_payment_check_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "审核详情"
        // If the extra is missing this is null and the paymentNo!! below throws, so callers must
        // pass a value.
        paymentNo = intent.getStringExtra("paymentNo")
        isStarter = intent.getBooleanExtra("isStarter", false)
        // The result comes back asynchronously through outlayDetail; nothing is rendered here.
        mPresenter?.getOutlayDetail(paymentNo!!, 1)
    }

    override fun outlayDetail(entity: PaymentCheckDetailEntity) {
        // Kept for check(), which sends it as "id" with the approve or reject request.
        instanceId = entity.instanceId
        // The flow request is fired from here because it needs instanceId and bizId, which only
        // the detail response supplies.
        mPresenter?.flowInfo(entity.instanceId, entity.bizId)

        // A null or empty item list hides both the fee title and the container. The container is
        // cleared first, so a repeated callback does not duplicate rows.
        if (entity.outlayDetailItems != null&&!entity.outlayDetailItems.isEmpty()) {
            llFeesContainer.visibility = View.VISIBLE
            tvFeeTitle.visibility=View.VISIBLE
            llFeesContainer.removeAllViews()
            for (bean in entity.outlayDetailItems) {
                // Each item inflates a fresh row with no parent, and the row is attached by
                // addView afterwards.
                val itemView = android.view.View.inflate(mContext, R.layout.item_check_detail, null)
                val tvLabel = itemView.findViewById<TextView>(R.id.tv_contract_detail_label)!!
                val tvValue = itemView.findViewById<TextView>(R.id.tv_contract_detail_value)!!
                tvLabel.text = bean.itemName
                tvValue.text = bean.itemFeeStr
                llFeesContainer.addView(itemView)
            }
        } else {
            llFeesContainer.visibility = View.GONE
            tvFeeTitle.visibility=View.GONE
        }

        mCheckFee.text = entity.applyFeeStr

        // Statuses 2 and 3 hide the action buttons, and every other value counts as pending.
        when(entity.auditStatus){
            2->{ // 已通过
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "已通过"
                llCheck.visibility = View.GONE
            }
            3->{ // 已驳回
                mCheckState.setTextColor(Color.parseColor("#FF4949"))
                mCheckState.text = "已驳回"
                llCheck.visibility = View.GONE
            }
            else->{ // 待审核
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "待审核"

                // For a pending item the buttons appear only for a non-starter, so with isStarter
                // true llCheck stays hidden.
                if(isStarter){
                    llCheck.visibility = View.GONE
                }else{
                    llCheck.visibility = View.VISIBLE
                }
            }
        }

        mAddress.setRightText(entity.roomName)
        mStore.setRightText(entity.storeName)
        mGatherName.setRightText(entity.receiptName)
        // The default makes every receiptChannel other than 2 or 3, unknown codes included, show
        // as bank card.
        var channel = "银行卡"
        when(entity.receiptChannel){
            1->{
                channel = "银行卡"
            }
            2->{
                channel = "支付宝"
            }
            3->{
                channel = "微信"
            }
        }
        mGatherWay.setRightText(channel)
        mPaySerialNumber.setRightText(entity.paymentNo)
    }

    @BindView(R2.id.ll_fees_container)
    lateinit var llFeesContainer: LinearLayout

    @BindView(R2.id.tv_fee_title)
    lateinit var tvFeeTitle: TextView

    @BindView(R2.id.m_address)
    lateinit var mAddress: ClickItemView

    @BindView(R2.id.m_store)
    lateinit var mStore: ClickItemView

    @BindView(R2.id.m_gather_name)
    lateinit var mGatherName: ClickItemView

    @BindView(R2.id.m_gather_way)
    lateinit var mGatherWay: ClickItemView

    @BindView(R2.id.m_pay_serial_number)
    lateinit var mPaySerialNumber: ClickItemView

    @BindView(R2.id.m_check_state)
    lateinit var mCheckState: TextView

    @BindView(R2.id.m_check_fee)
    lateinit var mCheckFee: TextView

    @BindView(R2.id.btn_check_pass)
    lateinit var btnCheckPass: Button

    @BindView(R2.id.btn_check_reject)
    lateinit var btnCheckReject: Button

    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout

    @BindView(R2.id.ll_check_record_container)
    lateinit var llCheckRecordContainer: LinearLayout

    @BindView(R2.id.ll_check)
    lateinit var llCheck: LinearLayout

    @BindView(R2.id.rl_check_info)
    lateinit var rlCheckInfo: RelativeLayout

    @BindView(R2.id.tv_bill_check_status)
    lateinit var tvBillCheckStatus: TextView

    @BindView(R2.id.tv_check_info)
    lateinit var tvCheckInfo: TextView

    @BindView(R2.id.tv_check_reason)
    lateinit var tvCheckReason: TextView

    /**
     * Replaced with a new popup on each button press, so the isInitialized checks below always
     * pass once newInstance has returned.
     */
    private lateinit var remarkPopupWindow: RemarkPopupWindow

    private var paymentNo: String? = null
    private var isStarter:Boolean = false

    /**
     * Each button is debounced through FastClickUtils, which is keyed by that button's own id.
     */
    @OnClick(R2.id.btn_check_reject,R2.id.btn_check_pass)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_check_reject -> {
                if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this@PaymentCheckDetailActivity, true, object : RemarkPopupWindow.RemarkListener {
                        override fun remark(remark: String?) {
                            // A null or empty reason only shows a prompt, and nothing is sent to
                            // the presenter.
                            if (remark.isNullOrEmpty()) {
                                showMessage("请输入驳回原因")
                            } else {
                                check(false, remark!!)
                            }
                        }
                    })
                    if (this::remarkPopupWindow.isInitialized) {
                        remarkPopupWindow.setTitle("驳回原因")
                        remarkPopupWindow.showAtBottom(window?.decorView)
                    }
                }
            }
            R.id.btn_check_pass -> {
                if (FastClickUtils.isNoFastClick(R.id.btn_check_pass)) {
                    // Same flow as reject, but the remark is prefilled with "通过", so the reviewer
                    // can submit without typing.
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this@PaymentCheckDetailActivity, true, object : RemarkPopupWindow.RemarkListener {
                        override fun remark(remark: String?) {
                            if (remark.isNullOrEmpty()) {
                                showMessage("请输入备注")
                            } else {
                                check(true, remark!!)
                            }
                        }
                    })
                    if (this::remarkPopupWindow.isInitialized) {
                        remarkPopupWindow.setTitle("审核意见")
                        remarkPopupWindow.setRemark("通过")
                        remarkPopupWindow.showAtBottom(window?.decorView)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun check(agree: Boolean, auditNote: String) {
        // The capacity matches the two keys, auditNote and id, that the presenter receives.
        val params = HashMap<String, Any>(2)
        params["auditNote"] = auditNote
        params["id"] = instanceId
        if (agree) {
            mPresenter?.agree(params)
        } else {
            mPresenter?.reject(params)
        }
    }

    override fun checkResult(agree: Boolean, msg: String) {
        // msg is ignored, and the toast depends only on agree.
        showMessage(if (agree) "流程审核通过" else "流程审核驳回")
        // Posted before finish so that other screens listening for the event can refresh their
        // lists.
        UpdateCheckResultEvent.post()
        finish()
    }

    /**
     * 获取流程信息
     */
    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {

        if (entity.flowAuditNodeList == null || entity.flowAuditNodeList.isEmpty()) {
            llCheckRecordInfo.visibility = View.GONE
        } else {
            llCheckRecordInfo.visibility = View.VISIBLE
            llCheckRecordContainer.removeAllViews()
            // The first node is built with the first flag and the last node with the second flag.
            // A one-item list takes only the index 0 branch, so that node gets (true, false) and
            // is never marked last.
            for ((index, bean) in entity.flowAuditNodeList.withIndex()) {
                if (index == 0) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, true, false))
                } else if (index == entity.flowAuditNodeList.size - 1) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, true))
                } else {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, false))
                }
            }
        }

        if (entity.flowAbortList == null || entity.flowAbortList.isEmpty()) {
            rlCheckInfo.visibility = View.GONE
        } else {
            rlCheckInfo.visibility = View.VISIBLE
            // Only the first abort entry is shown, even when the list holds more than one.
            val bean = entity.flowAbortList[0]
            tvBillCheckStatus.text = bean.statusName
            // The corner radius is 2dp converted to pixels for this device.
            tvBillCheckStatus.background = XmlUtils.getCornerShape(Color.TRANSPARENT, null, DeviceUtils.dp2Px(mContext, 2f),"#FF4949")
            // Renders as role(auditor)/time, for example roleA(userB)/createTime.
            tvCheckInfo.text = bean.roleName+"("+bean.auditorName+")/"+bean.createTime
            tvCheckReason.text = bean.auditNote
        }

    }

    /**
     * These contract callbacks are not used by this screen and are left empty.
     */
    override fun outlayAuditList(entities: List<BaseCheckEntity>) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    /**
     * Holds 0 until outlayDetail stores the real id, and check() sends whatever value it holds.
     */
    private var instanceId: Int = 0

    companion object {
        const val PATH: String = "/lease/PaymentCheckDetailActivity"
        @JvmStatic
        fun start(paymentNo: String?,isStarter: Boolean = false) {
            ARouter.getInstance().build(PATH)
                    .withString("paymentNo", paymentNo)
                    .withBoolean("isStarter", isStarter)
                    .navigation()
        }
    }
}
