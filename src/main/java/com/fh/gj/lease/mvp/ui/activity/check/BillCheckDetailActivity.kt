/*
 * Shows one bill audit request and lets the reviewer approve or reject it through the presenter.
 * The screen is opened through the router with an audit id, a flow instance id and a starter flag;
 * initData reads these and asks the presenter for the detail. The billAuditDetail callback fills
 * the header, status and fee rows, and starts a second request for the flow record.
 * getFlowInfoSuccess then draws the audit trail. The pass and reject buttons collect a note in a
 * popup and send it, keyed by the instance id. checkResult ends the screen once the presenter
 * reports back.
 */
package com.fh.gj.lease.mvp.ui.activity.check

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.fh.gj.lease.di.component.DaggerBillCheckComponent
import com.fh.gj.lease.di.module.BillCheckModule
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.mvp.contract.BillCheckContract
import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter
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
 * The route path must match the PATH constant that start() uses to open this screen.
 */
@Route(path = BillCheckDetailActivity.PATH)
class BillCheckDetailActivity : BaseCommonActivity<BillCheckPresenter>(), BillCheckContract.View {

    @BindView(R2.id.tv_bill_detail_title)
    lateinit var tvBillDetailTitle: TextView
    /**
     * Fee rows are added to this container one view at a time by billAuditDetail through
     * createFeesItemView.
     */
    @BindView(R2.id.ll_fees_container)
    lateinit var mLlFeesContainer: ViewGroup
    @BindView(R2.id.tv_name)
    lateinit var mTvName: TextView
    @BindView(R2.id.tv_room_name)
    lateinit var mTvRoomName: TextView
    @BindView(R2.id.tv_bill_check_status)
    lateinit var tvBillCheckStatus: TextView
    @BindView(R2.id.tv_check_fee)
    lateinit var mCheckFee: TextView
    @BindView(R2.id.tv_check_state)
    lateinit var mCheckState: TextView
    @BindView(R2.id.tv_discount)
    lateinit var tvDiscount: TextView
    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView
    @BindView(R2.id.ll_bill_period)
    lateinit var llBillPeriod: LinearLayout
    @BindView(R2.id.tv_bill_period)
    lateinit var tvBillPeriod: TextView

    /*审核进度*/
    @BindView(R2.id.rl_check_info)
    lateinit var rlCheckInfo: RelativeLayout
    @BindView(R2.id.tv_check_reason)
    lateinit var tvCheckReason: TextView
    @BindView(R2.id.tv_check_info)
    lateinit var tvCheckInfo: TextView
    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout
    @BindView(R2.id.ll_check_record_container)
    lateinit var llCheckRecordContainer: LinearLayout
    /**
     * This is the row that holds the pass and reject buttons. It is hidden once the audit is
     * decided, and also hidden for the starter while the audit is pending.
     */
    @BindView(R2.id.ll_check)
    lateinit var llCheck: LinearLayout
    @BindView(R2.id.btn_check_pass)
    lateinit var btnCheckPass: Button

    @BindView(R2.id.btn_check_reject)
    lateinit var btnCheckReject: Button
    @BindView(R2.id.civ_change_time_remark)
    lateinit var civChangeTimeRemark: ClickItemView
    /**
     * This is the audit record id from the intent. It is used only to load the detail.
     */
    private var id: Int = 0
    /**
     * This is the flow instance id. It starts from the intent and is replaced by the value in the
     * loaded detail. check() sends this value, not id, as the "id" field.
     */
    private var instanceId: Int = 0
    /**
     * When true, the person viewing started the audit, so the pass and reject buttons stay hidden.
     */
    private var isStarter: Boolean = false
    /**
     * Builds the Dagger component with this view in BillCheckModule so that mPresenter is injected
     * before initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBillCheckComponent.builder()
                .appComponent(appComponent)
                .billCheckModule(BillCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_bill_check_detail
    }

    /**
     * A missing extra falls back to 0 for both ids and false for isStarter. The detail request
     * still goes out with id 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "审核详情"
        id = intent.getIntExtra("id", 0)
        instanceId = intent.getIntExtra("instanceId", 0)
        isStarter = intent.getBooleanExtra("isStarter", false)
        mPresenter?.billAuditDetail(id)
    }

    /**
     * Presenter callback with the loaded detail. It chains the flow-info request first, so the
     * audit trail loads while the rest of the page is being filled.
     */
    override fun billAuditDetail(entity: BillCheckDetailEntity) {
        instanceId = entity.instanceId
        //获取流程信息
        mPresenter?.flowInfo(instanceId, entity.bizId)
        // The title joins a label for the change type with the store name. For example, type 3
        // gives the change-of-date label, then '·', then the store name. Types outside 1 to 6 get
        // the generic bill label.
        mTvName.text = StringBuilder().apply {
            append(
                    when (entity.type) {
                        1 -> "新增"
                        2 -> "编辑"
                        3 -> "改期"
                        4 -> "废弃"
                        5 -> "优惠"
                        6 -> "关闭"
                        else -> "账单"
                    }
            )
            append('·')
            append(entity.storeName)
        }.toString()
        mTvRoomName.text = entity.roomName
        // A null or empty remark is shown as the "none" text instead of leaving the field blank.
        tvRemark.text = if (entity.remark.isNullOrEmpty()) "无" else entity.remark
        //2已通过3已驳回，其余为待审核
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
                llCheck.visibility = if (isStarter) View.GONE else View.VISIBLE
            }
        }
        // Type 5 is a discount bill. Its total shows the discount amount, and the rate appears in
        // brackets beside it.
        if (entity.type == 5) {
            //优惠账单
            mCheckFee.text = entity.discountsFee
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = "（${entity.rate}折）"
            // The detail title and container are shown only when itemList has entries. For
            // discount bills, however, the rows are built from fields on the entity itself, not
            // from itemList.
            if (entity.itemList.isNullOrEmpty()) {
                tvBillDetailTitle.visibility = View.GONE
                mLlFeesContainer.visibility = View.GONE
            } else {
                tvBillDetailTitle.visibility = View.VISIBLE
                mLlFeesContainer.visibility = View.VISIBLE
                //优惠前
                run {
                    val itemBean = BillCheckDetailEntity.ItemListBean()
                    itemBean.itemName = entity.discountTypeStr
                    itemBean.itemFee = entity.rentFee
                    itemBean.startDate = entity.startDate
                    itemBean.endDate = entity.endDate
                    itemBean.billSubsidyFee = entity.billSubsidyFee
                    itemBean.typeCode = entity.discountType
                    mLlFeesContainer.addView(createFeesItemView(itemBean))
                }
                //优惠金额
                run {
                    val itemBean = BillCheckDetailEntity.ItemListBean()
                    itemBean.itemName = "优惠金额"
                    itemBean.itemFee = "-${entity.discountsFee}"
                    mLlFeesContainer.addView(createFeesItemView(itemBean))
                }
                //优惠后
                run {
                    val itemBean = BillCheckDetailEntity.ItemListBean()
                    itemBean.itemName = "优惠后${entity.discountTypeStr}"
                    itemBean.itemFee = entity.discountedFee
                    itemBean.rate = entity.rate
                    itemBean.isDiscount = true
                    mLlFeesContainer.addView(createFeesItemView(itemBean))
                }
            }
        } else {
            //普通账单
            mCheckFee.text = entity.billFee
            tvDiscount.visibility = View.GONE
            //改期账单
            if (entity.type == 3) {
                civChangeTimeRemark.setRightText("支付日由${entity.startDate}修改至${entity.endDate}")
                civChangeTimeRemark.visibility = View.VISIBLE
            }
            //展示账期
            if (entity.addBillType == 1) {
                llBillPeriod.visibility = View.VISIBLE
                if (entity.periodList.isNullOrEmpty()) {
                    tvBillPeriod.text = "无"
                } else {
                    tvBillPeriod.text = StringBuilder().apply {
                        entity.periodList.forEachIndexed { index, period ->
                            if (index == entity.periodList.size - 1) {
                                append(period)
                                append("期")
                            } else {
                                append(period)
                                append("期，")
                            }
                        }
                    }.toString()
                }
            }
            //动态添加构成详情
            if (entity.itemList.isNullOrEmpty()) {
                tvBillDetailTitle.visibility = View.GONE
                mLlFeesContainer.visibility = View.GONE
            } else {
                tvBillDetailTitle.visibility = View.VISIBLE
                mLlFeesContainer.visibility = View.VISIBLE
                // The bill-level subsidy fee is copied onto every item before its row is built.
                // This changes the item objects in entity.itemList.
                entity.itemList.forEach {
                    it.billSubsidyFee = entity.billSubsidyFee
                    mLlFeesContainer.addView(createFeesItemView(it))
                }
            }
        }

    }


    /**
     * Both buttons share this handler. FastClickUtils filters out repeated taps, so a double tap
     * does not open two popups.
     */
    @OnClick(R2.id.btn_check_reject, R2.id.btn_check_pass)
    @Suppress("NON_EXHAUSTIVE_WHEN")
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_check_reject -> {
                //驳回不能为空
                if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                    // The rejection popup sends nothing while the input is null or empty. It shows
                    // a prompt instead, so a rejection always carries a reason.
                    remarkPopupWindow =
                            RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                                override fun remark(remark: String?) {
                                    if (remark.isNullOrEmpty()) {
                                        showMessage("请输入驳回原因")
                                    } else {
                                        check(false, remark)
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
                //备注不能为空
                if (FastClickUtils.isNoFastClick(R.id.btn_check_pass)) {
                    // The approval popup is pre-filled with a default note, so the reviewer can
                    // confirm without typing. Clearing the note blocks the submission.
                    remarkPopupWindow =
                            RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                                override fun remark(remark: String?) {
                                    if (remark.isNullOrEmpty()) {
                                        showMessage("请输入备注")
                                    } else {
                                        check(true, remark)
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
        }
    }

    /**
     * This holds the most recent popup. A new one is assigned on each tap that passes the
     * fast-click check.
     */
    private lateinit var remarkPopupWindow: RemarkPopupWindow

    /**
     * Sends two fields, the note and the flow instance id, and picks the agree or reject call from
     * the boolean.
     */
    private fun check(agree: Boolean, auditNote: String) {
        val map = HashMap<String, Any>(2).apply {
            put("auditNote", auditNote)
            put("id", instanceId)
        }

        if (agree) {
            mPresenter?.agree(map)
        } else {
            mPresenter?.reject(map)
        }
    }

    /**
     * Presenter callback after approval or rejection. The msg argument is ignored in favour of
     * fixed texts. Posting UpdateCheckResultEvent before finish() lets other screens refresh their
     * audit lists.
     */
    override fun checkResult(agree: Boolean, msg: String) {
        showMessage(if (agree)
            "流程审核通过"
        else
            "流程审核驳回"
        )
        UpdateCheckResultEvent.post()
        finish()
    }

    /**
     * Presenter callback for the flow record that billAuditDetail requested.
     */
    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        //加载审核记录
        if (entity.flowAuditNodeList.isNullOrEmpty()) {
            llCheckRecordInfo.visibility = View.GONE
        } else {
            llCheckRecordInfo.visibility = View.VISIBLE
            // The container is cleared before nodes are added, so a repeated callback does not
            // duplicate the trail.
            llCheckRecordContainer.removeAllViews()
            // Each node is drawn with flags for first and last position. With a single node, index
            // 0 matches the first branch, so it is drawn as (true, false). With three nodes, the
            // flags are (true, false), (false, false) and (false, true).
            entity.flowAuditNodeList.forEachIndexed { index, item ->
                when (index) {
                    0 ->
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, item, true, false))
                    entity.flowAuditNodeList.size - 1 ->
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, item, false, true))
                    else ->
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, item, false, false))
                }
            }
        }
        //加载审核中断信息
        if (entity.flowAbortList.isNullOrEmpty()) {
            rlCheckInfo.visibility = View.GONE
        } else {
            rlCheckInfo.visibility = View.VISIBLE
            // Only the first abort entry is displayed, even when the list holds more than one.
            val flowAbortListBean = entity.flowAbortList[0]
            tvBillCheckStatus.text = flowAbortListBean.statusName
            // Gives the status label a filled background with corners 2dp wide, converted to
            // pixels for this device.
            tvBillCheckStatus.background = XmlUtils.getCornerShape(
                    0,
                    null,
                    DeviceUtils.dp2Px(mContext, 2f),
                    "#FF4949"
            )
            // The line reads as role, auditor in brackets, a slash, then the creation time.
            tvCheckInfo.text =
                    "${flowAbortListBean.roleName}(${flowAbortListBean.auditorName})/${flowAbortListBean.createTime}"
            tvCheckReason.text = flowAbortListBean.auditNote
        }
    }

    /**
     * Inflates one fee row. Both discount and ordinary bills use it, and the flags and type code
     * on the item decide which optional parts appear.
     */
    private fun createFeesItemView(entity: BillCheckDetailEntity.ItemListBean): View {
        val itemView = View.inflate(mContext, R.layout.item_bill_list, null)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_bill_list_title)!!
        val tvFees = itemView.findViewById<TextView>(R.id.tv_bill_list_fees)!!
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_bill_list_desc)!!
        val tvType = itemView.findViewById<TextView>(R.id.tv_bill_list_status)!!
        val tvSubsidy = itemView.findViewById<TextView>(R.id.tv_bill_subsidy)!!
        val tvSubsidyAmt = itemView.findViewById<TextView>(R.id.tv_bill_subsidy_amt)!!
        tvTitle.text = entity.itemName
        if (entity.isDiscount) {
            val rateStr = "(${entity.rate}折)"
            val rate = "<font color=#FF4949>$rateStr</font>"
            // Html.fromHtml is needed here because the rate is wrapped in a font tag for
            // colouring. The other branch sets plain text.
            tvFees.text = Html.fromHtml("${entity.itemFee}  $rate")
        } else {
            tvFees.text = entity.itemFee
        }
        tvType.visibility = View.GONE
        // The date range line shows only when both dates are non-empty. Otherwise it is hidden, so
        // a single date is never shown on its own.
        if (entity.startDate.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            if (entity.endDate.isNullOrEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.text = "${entity.startDate} 至 ${entity.endDate}"
            }
        }
        // The subsidy label and amount appear only when billSubsidyFee is non-empty and typeCode
        // is exactly "rent". For example, a "rent" row with subsidy "50" shows "-50".
        tvSubsidy.visibility = if (!TextUtils.isEmpty(entity.billSubsidyFee) && entity.typeCode == "rent"){
        View.VISIBLE
         } else View.GONE
			tvSubsidyAmt.visibility = if (!TextUtils.isEmpty(entity.billSubsidyFee) && entity.typeCode == "rent") View.VISIBLE else View.GONE
        // The amount text is set even when the line is hidden. A null fee would produce "-null",
        // but it is never shown, because the visibility check above hides it.
        tvSubsidyAmt.text = "-" + entity.billSubsidyFee
        return itemView
    }

    /**
     * This contract callback, and the two below it, are required by BillCheckContract.View. They
     * are not used on this screen.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun billAuditList(entities: List<BaseCheckEntity>) {
    }

    /**
     * Holds the route path and the entry point that other screens call.
     */
    companion object {
        const val PATH = "/lease/BillCheckDetailActivity"
        /**
         * 跳转账单审核详情
         * @param id 审核ID
         * @param instanceId 流程实例ID
         * @param isStarter 为true时不显示审核按钮
         */
        @JvmStatic
        fun start(id: Int, instanceId: Int, isStarter: Boolean = false) {
            // The extra keys here must match the ones initData reads. isStarter defaults to false,
            // so callers that leave it out still see the buttons.
            ARouter.getInstance().build(PATH)
                    .withInt("id", id)
                    .withInt("instanceId", instanceId)
                    .withBoolean("isStarter", isStarter)
                    .navigation()
        }
    }
}
