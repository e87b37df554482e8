/*
 * Shows the audit detail of one payment receipt and lets the auditor pass or reject it. initData
 * reads the payment number and the isStarter flag from the intent and asks the presenter for the
 * detail. The presenter answers in incomeDetail, which keeps the flow instance id, requests the
 * flow info and fills the views. getFlowInfoSuccess then draws the audit record and the first
 * abort entry. Each button opens a remark popup whose callback sends the audit through check, and
 * checkResult posts an update event and closes the screen.
 */
package com.fh.gj.lease.mvp.ui.activity.check

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerGatheringCheckComponent
import com.fh.gj.lease.di.module.GatheringCheckModule
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.mvp.contract.GatheringCheckContract
import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter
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
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

/**
 * 收款详情
 */

@Route(path = GatheringCheckDetailActivity.PATH)
class GatheringCheckDetailActivity : BaseCommonActivity<GatheringCheckPresenter>(), GatheringCheckContract.View {

    /**
     * Holds one label/value row per fee item; incomeDetail rebuilds it and hides it, together with
     * tvFeeTitle, when there are no items.
     */
    @BindView(R2.id.ll_fees_container)
    lateinit var llFeesContainer: LinearLayout

    @BindView(R2.id.check_fee)
    lateinit var mCheckFee: TextView

    @BindView(R2.id.check_state)
    lateinit var mCheckState: TextView

    @BindView(R2.id.check_address)
    lateinit var mAddress: ClickItemView

    @BindView(R2.id.check_store)
    lateinit var mStore: ClickItemView

    @BindView(R2.id.check_renter_name)
    lateinit var mRenterName: ClickItemView

    @BindView(R2.id.check_pay_way)
    lateinit var mPayWay: ClickItemView

    @BindView(R2.id.check_pay_time)
    lateinit var mPayTime: ClickItemView

    @BindView(R2.id.check_payment_voucher)
    lateinit var mPaymentVoucher: ClickItemView

    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView

    /**
     * Wraps the pass and reject buttons; incomeDetail shows it only for a pending audit when
     * isStarter is false.
     */
    @BindView(R2.id.ll_check)
    lateinit var llCheck: LinearLayout

    @BindView(R2.id.btn_check_pass)
    lateinit var btnCheckPass: Button

    @BindView(R2.id.btn_check_reject)
    lateinit var btnCheckReject: Button

    //审核备注
    private lateinit var remarkPopupWindow: RemarkPopupWindow

    /**
     * Read from the "paymentNo" extra and used only to request the income detail.
     */
    private var paymentNo: String? = null

    /**
     * Set from the detail entity and sent as "id" when auditing; it stays 0 until incomeDetail has
     * run, so an audit sent before that carries id 0.
     */
    private var instanceId: Int = 0

    /**
     * isStarter为true时隐藏审核按钮
     */
    private var isStarter = false

    @BindView(R2.id.tv_fee_title)
    lateinit var tvFeeTitle: TextView

    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout

    @BindView(R2.id.ll_check_record)
    lateinit var llCheckRecordContainer: LinearLayout

    @BindView(R2.id.rl_check_info)
    lateinit var rlCheckInfo: RelativeLayout

    @BindView(R2.id.tv_bill_check_status)
    lateinit var tvBillCheckStatus: TextView

    @BindView(R2.id.tv_check_info)
    lateinit var tvCheckInfo: TextView

    @BindView(R2.id.tv_check_reason)
    lateinit var tvCheckReason: TextView

    /**
     * Builds the Dagger component with this activity as the module's view and injects this
     * activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGatheringCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gatheringCheckModule(GatheringCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_gathering_check_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

        toolbarTitle.setText("审核详情")
        this.paymentNo = intent.getStringExtra("paymentNo")
        this.isStarter = intent.getBooleanExtra("isStarter", false)
        // The detail request starts the chain: its result arrives in incomeDetail, which in turn
        // requests the flow info.
        mPresenter?.getIncomeDetail(paymentNo!!,1)
    }

    /**
     * 收款信息回调
     */
    override fun incomeDetail(entity: GatheringCheckDetailEntity) {

        instanceId = entity.instanceId

        // The audit record needs the instance and biz ids from the detail, so it can only be
        // requested here, and getFlowInfoSuccess always runs after this callback.
        mPresenter?.flowInfo(entity.instanceId,entity.bizId)

        if (entity.incomeDetailItems.isNullOrEmpty()){
            llFeesContainer.visibility = View.GONE
            tvFeeTitle.visibility=View.GONE
        }else{
            llFeesContainer.visibility = View.VISIBLE
            tvFeeTitle.visibility=View.VISIBLE
            // Clearing first keeps a repeated callback from stacking duplicate rows; for example,
            // three items give exactly three rows.
            llFeesContainer.removeAllViews()
            for (bean in entity.incomeDetailItems) {
                val view = View.inflate(mContext, R.layout.item_check_detail, null)
                val tvLabel = view.findViewById<TextView>(com.fh.gj.lease.R.id.tv_contract_detail_label)!!
                val tvValue = view.findViewById<TextView>(com.fh.gj.lease.R.id.tv_contract_detail_value)!!
                tvLabel.text = bean.itemName
                tvValue.text = bean.itemFeeStr
                llFeesContainer.addView(view)
            }
        }
        mCheckFee.text = entity.applyFeeStr
        // A null or empty remark shows a placeholder instead of a blank line.
        tvRemark.text = if (entity.remark.isNullOrEmpty()) "无" else entity.remark
        // Status 2 is shown as passed and 3 as rejected, and both hide the buttons; any other
        // value, including an unknown code, is shown as pending.
        when (entity.auditStatus) {
            2 -> {
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "已通过"
                llCheck.visibility = View.GONE
            }
            3 -> {
                mCheckState.setTextColor(Color.parseColor("#FF4949"))
                mCheckState.text = "已驳回"
                llCheck.visibility = View.GONE
            }
            else -> {
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "待审核"
                // A pending audit hides the buttons for the starter of the flow, so only other
                // users can pass or reject it.
                llCheck.visibility = if (isStarter) View.GONE else View.VISIBLE
            }
        }
        mAddress.setRightText(entity.roomName)
        mStore.setRightText(entity.storeName)
        mRenterName.setRightText(entity.lesseeRenterName)
        mPayWay.setRightText(entity.payChannelName)
        mPayTime.setRightText(entity.payDate)
        // With at least one voucher URL, a click opens the image browser with the list under
        // "pathList"; the cast expects the entity's list to be an ArrayList.
        if (!entity.payCertificateUrlList.isNullOrEmpty()) {
            mPaymentVoucher.setRightText("点击查看")
            mPaymentVoucher.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    mContext, BrowserViewPagerActivity::class.java
                )
                intent.putStringArrayListExtra("pathList", entity.payCertificateUrlList as ArrayList<String>)
                mContext.startActivity(intent)
            })
        } else {
            // Without vouchers the text turns grey and this branch sets no click listener.
            mPaymentVoucher.setRightText("无")
            mPaymentVoucher.setRightTextColor(Color.parseColor("#8C8EA4"))
        }
    }

    /**
     * Both buttons share one handler and branch on the clicked view id.
     */
    @OnClick(R2.id.btn_check_reject, R2.id.btn_check_pass)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_check_reject -> {
                // The fast-click guard is keyed by button id, so a quick second tap on the same
                // button opens no second popup.
                if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                    // Each tap creates a new popup and overwrites the field, so only the latest
                    // popup is kept.
                    remarkPopupWindow =
                        RemarkPopupWindow.newInstance(this@GatheringCheckDetailActivity, true, object :
                            RemarkPopupWindow.RemarkListener {
                            override fun remark(remark: String?) {
                                // An empty reason only shows a prompt; check is not called and
                                // nothing is sent.
                                if (remark.isNullOrEmpty()) {
                                    showMessage("请输入驳回原因")
                                    return
                                }
                                check(false, remark)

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
                    remarkPopupWindow =
                        RemarkPopupWindow.newInstance(this@GatheringCheckDetailActivity, true, object :
                            RemarkPopupWindow.RemarkListener {
                            override fun remark(remark: String?) {
                                if (remark.isNullOrEmpty()) {
                                    showMessage("请输入备注")
                                    return
                                }
                                check(true, remark)
                            }
                        })
                    if (this::remarkPopupWindow.isInitialized) {
                        remarkPopupWindow.setTitle("审核意见")
                        // The pass popup is pre-filled with a default remark, so the auditor can
                        // confirm directly, while the reject popup starts empty and needs a typed
                        // reason.
                        remarkPopupWindow.setRemark("通过")
                        remarkPopupWindow.showAtBottom(window?.decorView)
                    }
                }
            }
        }
    }

    /**
     * 审核
     */
    private fun check(agree: Boolean, auditNote: String) {
        // The audit call carries exactly two entries: the remark text and the flow instance id.
        val params = HashMap<String, Any>(2)
        params["auditNote"] = auditNote
        params["id"] = instanceId
        if (agree) {
            mPresenter?.agree(params)
        } else {
            mPresenter?.reject(params)
        }
    }

    /**
     * 审核回调
     */
    override fun checkResult(agree: Boolean, msg: String) {
        // msg is not used; the toast text depends only on agree, and the event is posted before
        // the screen finishes.
        showMessage(if (agree) "流程审核通过" else "流程审核驳回")
        UpdateCheckResultEvent.post()
        finish()
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        if (entity.flowAuditNodeList.isNullOrEmpty()) {
            llCheckRecordInfo.visibility = View.GONE
        } else {
            llCheckRecordInfo.visibility = View.VISIBLE
            llCheckRecordContainer.removeAllViews()
            // The first node gets (true, false), the last (false, true) and the others (false,
            // false). With three nodes that gives first, middle and last; a single node matches
            // index 0 and only gets the first flags.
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
        if (entity.flowAbortList.isNullOrEmpty()) {
            rlCheckInfo.visibility = View.GONE
        } else {
            rlCheckInfo.visibility = View.VISIBLE
            // Only the first abort entry is shown, even when the list holds more.
            var bean = entity.flowAbortList[0]
            tvBillCheckStatus.text = bean.statusName
            tvBillCheckStatus.background =
                XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2.0f), "#FF4949")
            // Formats as role(auditor)/time, for example a role "A", an auditor "B" and a time "T"
            // give "A(B)/T".
            tvCheckInfo.text = "${bean.roleName}(${bean.auditorName})/${bean.createTime}"
            tvCheckReason.text = bean.auditNote
        }
    }

    /**
     * This and the following empty overrides satisfy the shared contract; this screen does nothing
     * with these callbacks.
     */
    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun incomeAuditList(entities: List<BaseCheckEntity>) {
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    companion object {
        const val PATH = "/lease/GatheringCheckDetailActivity"

        /**
         * Opens this screen through the router with the extras read in initData; isStarter
         * defaults to false, which leaves the audit buttons available for a pending audit.
         */
        @JvmStatic
        fun start(paymentNo: String?, isStarter: Boolean = false) {

            ARouter.getInstance()
                .build(PATH)
                .withString("paymentNo", paymentNo)
                .withBoolean("isStarter", isStarter)
                .navigation()
        }
    }
}
