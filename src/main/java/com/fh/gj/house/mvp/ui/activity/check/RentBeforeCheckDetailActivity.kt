/*
 * Shows either the audit detail of a lease awaiting approval or, when opened without an audit id,
 * a read-only lease summary. In audit mode initData asks the presenter for the detail, and
 * orderAuditDetail then requests the flow record, stores the flow instance id, the parent lease
 * and the audit type, and fills the lease sections through setBillInfo. getFlowInfoSuccess later
 * fills the audit record list and the latest abort note. The pass and reject buttons collect a
 * note in a popup and send it through check, after which checkResult posts an event and closes the
 * screen. A flow starter viewing a rejected audit instead loads pre-reject data and is routed to
 * the lease screen that matches the stored type.
 */
package com.fh.gj.house.mvp.ui.activity.check

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerRentBeforeCheckComponent
import com.fh.gj.house.di.module.RentBeforeCheckModule
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity
import com.fh.gj.house.mvp.ui.activity.PreviewBillActivity
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.ui.popup.RemarkPopupWindow
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

/**
 * Registered under PATH so that the two companion start overloads can open this screen through
 * ARouter.
 */
@Route(path = RentBeforeCheckDetailActivity.PATH)
class RentBeforeCheckDetailActivity : BaseCommonActivity<RentBeforeCheckPresenter>(), RentBeforeCheckContract.View {
    /**
     * Views are bound by ButterKnife from the layout returned by initView; annotations use R2 ids,
     * while the click switch compares against R ids.
     */
    @BindView(R2.id.rl_check_info)
    lateinit var rlCheckInfo: RelativeLayout
    @BindView(R2.id.tv_bill_check_status)
    lateinit var tvBillCheckStatus: TextView
    @BindView(R2.id.tv_check_info)
    lateinit var tvCheckInfo: TextView
    @BindView(R2.id.tv_check_reason)
    lateinit var tvCheckReason: TextView
    @BindView(R2.id.cl_house_info)
    lateinit var clHouseInfo: ConstraintLayout
    @BindView(R2.id.tv_store_name)
    lateinit var mStoreName: TextView
    @BindView(R2.id.tv_check_status)
    lateinit var mCheckState: TextView
    @BindView(R2.id.tv_room_name)
    lateinit var mRoomName: TextView
    @BindView(R2.id.iv_check_state)
    lateinit var ivCheckState: ImageView
    @BindView(R2.id.ll_renter_info)
    lateinit var llRenterInfo: LinearLayout
    /**
     * setBillInfo appends one row per renter here without removing earlier rows.
     */
    @BindView(R2.id.ll_renter_container)
    lateinit var llRenterContainer: LinearLayout
    @BindView(R2.id.tv_check_bill)
    lateinit var tvCheckBill: TextView
    @BindView(R2.id.civ_contract_type)
    lateinit var civContractType: ClickItemView
    @BindView(R2.id.civ_contract_period)
    lateinit var civContractPeriod: ClickItemView
    @BindView(R2.id.civ_pay_way)
    lateinit var civPayWay: ClickItemView
    @BindView(R2.id.civ_contract_month_price)
    lateinit var civContractMonthPrice: ClickItemView
    @BindView(R2.id.civ_house_price)
    lateinit var civHousePrice: ClickItemView
    /**
     * Row for the state before the current lease; orderAuditDetail sets its label, amount and
     * visibility per audit type, and clicking it opens a detail screen.
     */
    @BindView(R2.id.civ_before_bill)
    lateinit var civBeforeBill: ClickItemView
    @BindView(R2.id.civ_papers)
    lateinit var civPapers: ClickItemView
    @BindView(R2.id.civ_certificate)
    lateinit var civCertificate: ClickItemView
    @BindView(R2.id.civ_line)
    lateinit var civLine: ClickItemView
    @BindView(R2.id.ll_deposit_fees_info)
    lateinit var llDepositFeesInfo: LinearLayout
    @BindView(R2.id.ll_deposit_fees_container)
    lateinit var llDepositFeesContainer: LinearLayout
    @BindView(R2.id.ll_other_fees_info)
    lateinit var llOtherFeesInfo: LinearLayout
    @BindView(R2.id.ll_other_fees_container)
    lateinit var llOtherFeesContainer: LinearLayout
    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView
    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout
    @BindView(R2.id.ll_check_record_container)
    lateinit var llCheckRecordContainer: LinearLayout
    @BindView(R2.id.civ_overdue)
    lateinit var civOverdue: ClickItemView
    @BindView(R2.id.civ_subsidy)
    lateinit var civSubsidy: ClickItemView
    /**
     * Holds the pass and reject buttons; orderAuditDetail decides its visibility from the audit
     * status and isStarter, and summary mode hides it.
     */
    @BindView(R2.id.ll_check)
    lateinit var llCheck: LinearLayout
    @BindView(R2.id.btn_check_reject)
    lateinit var btnCheckReject: Button
    @BindView(R2.id.btn_check_pass)
    lateinit var btnCheckPass: Button

    /**
     * Audit record id from the intent. A positive value selects audit mode and the default 0
     * selects summary mode; it is also sent to the bill preview and to the pre-reject request.
     */
    private var id = 0
    /**
     * Flow instance id. It starts as the intent value and is replaced by entity.instanceId in
     * orderAuditDetail, and check sends it as the id of the agree or reject call.
     */
    private var instanceId = 0
    /**
     * True when the viewer started the flow: it hides the buttons on pending audits and enables
     * re-submission on rejected ones.
     */
    private var isStarter = false
    /**
     * Set to true only in orderAuditDetail, for a rejected audit viewed by its starter; it turns
     * the pass button into a re-submit action.
     */
    private var isReject = false
    /**
     * Builds the Dagger component with a module that holds this view, then injects the presenter
     * used as mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRentBeforeCheckComponent.builder()
                .appComponent(appComponent)
                .rentBeforeCheckModule(RentBeforeCheckModule(this))
                .build().inject(this)
    }

    /**
     * Returns the layout id for the base activity to inflate before the ButterKnife bindings are
     * used.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_rent_before_check_detail
    }


    /**
     * Reads the extras written by the companion start overloads; missing values fall back to 0 or
     * false, so a bare launch lands in summary mode.
     */
    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        instanceId = intent.getIntExtra("instanceId", 0)
        isStarter = intent.getBooleanExtra("isStarter", false)
        if (id > 0) {
            toolbarTitle.text = "审核详情"
            mPresenter?.getOrderAuditDetail(id)
        } else {
            // Summary mode shows only lease information, so the audit buttons, house header,
            // prior-lease row and bill link are hidden.
            llCheck.visibility = View.GONE
            clHouseInfo.visibility = View.GONE
            civBeforeBill.visibility = View.GONE
            tvCheckBill.visibility = View.GONE
            // The lease comes from the serializable extra of the second start overload and is
            // rendered directly; the title falls back to the default when the extra is absent.
            parentLeaseInfo = intent.getSerializableExtra("parentLeaseInfo") as RentBeforeCheckDetailEntity.LeaseInfoBean
            title = intent.getStringExtra("title") ?: "明细"
            toolbarTitle.text = title
            setBillInfo(parentLeaseInfo)
        }
    }
    /**
     * Each branch first asks FastClickUtils, keyed by the view id, whether the tap is allowed, and
     * returns early on a rapid repeat.
     */
    @OnClick(R2.id.btn_check_pass,R2.id.btn_check_reject,R2.id.tv_check_bill,R2.id.civ_before_bill)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_check_reject -> {//驳回
                if (!FastClickUtils.isNoFastClick(R.id.btn_check_reject)) return
                // A reject requires a note: a null or empty note shows a prompt and returns
                // without calling check.
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                    override fun remark(remark: String?) {
                        if (remark.isNullOrEmpty()) {
                            showMessage("请输入驳回原因")
                            return
                        }
                        check(false, remark)
                    }
                })
                remarkPopupWindow.let {
                    remarkPopupWindow.setTitle("驳回原因")
                    remarkPopupWindow.showAtBottom(window?.decorView)
                }
            }
            R.id.btn_check_pass -> {//通过
                if (!FastClickUtils.isNoFastClick(R.id.btn_check_pass)) return
                // For a rejected audit viewed by its starter, this button re-submits: it requests
                // the pre-reject detail, and getLeasePreRejectDetailSuccess continues the flow.
                if (isReject) {//被驳回后重新发起
                    mPresenter?.getLeasePreRejectDetail(id)
                    return
                }
                // The pass popup also requires a note, but it is pre-filled with the default pass
                // text, so it is empty only if the user clears it.
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                    override fun remark(remark: String?) {
                        if (remark.isNullOrEmpty()) {
                            showMessage("请输入备注")
                            return
                        }
                        check(true, remark)
                    }
                })
                remarkPopupWindow.let {
                    remarkPopupWindow.setTitle("审核意见")
                    remarkPopupWindow.setRemark("通过")
                    remarkPopupWindow.showAtBottom(window?.decorView)
                }
            }
            R.id.tv_check_bill -> {//查看账单
                if (!FastClickUtils.isNoFastClick(R.id.tv_check_bill)) return
                // Opens the bill preview with the audit record id, not the flow instance id.
                PreviewBillActivity.start(id)
            }
            R.id.civ_before_bill -> {//查看明细
                if (!FastClickUtils.isNoFastClick(R.id.civ_before_bill)) return

                // For type 2 this same activity is reopened in summary mode to show the earlier
                // lease; other types open BeforeCheckDetailActivity with the row's current left
                // label and the parent lease.
                if (type == 2) {
                    start(parentLeaseInfo, "续租前明细")
                } else {
                    BeforeCheckDetailActivity.start(id, civBeforeBill.leftText, parentLeaseInfo)
                }
            }
        }
    }


    /**
     * Builds a two-entry map of auditNote and id, where id is instanceId, and sends it to the
     * presenter's agree or reject depending on the flag.
     */
    private fun check(agree: Boolean, auditNote: String) {
        val param: MutableMap<String, Any> = HashMap(2)
        param["auditNote"] = auditNote
        param["id"] = instanceId
        if (agree) {
            mPresenter?.agree(param)
        } else {
            mPresenter?.reject(param)
        }
    }

    /**
     * Called by the presenter after agree or reject succeeds. msg is not used; the toast depends
     * only on agree, and UpdateCheckResultEvent is posted before the screen finishes.
     */
    override fun checkResult(agree: Boolean, msg: String?) {
        showMessage(if (agree) "流程审核通过" else "流程审核驳回")
        UpdateCheckResultEvent.post()
        finish()
    }

    /**
     * Set from entity.auditType in orderAuditDetail and stays 0 until then; the prior-lease click
     * and getLeasePreRejectDetailSuccess both branch on it.
     */
    private var type = 0//1:新签; 2:续租; 3:转租; 4:换房
    /**
     * The flow info request is sent before instanceId is replaced, so it uses the value from the
     * intent. The parent lease then receives the entity's checkout pictures and store name, so
     * that screens opened from the prior-lease row get them.
     */
    override fun orderAuditDetail(entity: RentBeforeCheckDetailEntity) {
        mPresenter?.flowInfo(instanceId, entity.bizId)
        parentLeaseInfo = entity.parentLeaseInfo
        instanceId = entity.instanceId
        mStoreName.text = entity.storeName
        mRoomName.text = entity.roomName
        parentLeaseInfo.checkoutPictureList = entity.checkoutPictureList
        parentLeaseInfo.storeName = entity.storeName
        // Status 2 is passed, status 3 is rejected, and any other value is treated as pending.
        when (entity.auditStatus) {
            2 -> {//已通过
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "已通过"
                llCheck.visibility = View.GONE
            }
            3 -> {//已驳回
                mCheckState.setTextColor(Color.parseColor("#FF4949"))
                mCheckState.text = "已驳回"
                llCheck.visibility = View.GONE
                // A rejected audit shows only one button, relabelled for re-submission, and
                // isReject reroutes its click.
                if (isStarter) {//如果是被驳回的继续操作
                    llCheck.visibility = View.VISIBLE
                    btnCheckReject.visibility = View.GONE
                    btnCheckPass.text = "重新发起"
                    isReject = true
                }
            }
            else -> {//待审核
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.text = "待审核"

                // Pending audits show the buttons only to non-starters, since a starter cannot
                // approve their own flow here.
                llCheck.visibility = if (isStarter) View.GONE else View.VISIBLE
            }
        }
        type = entity.auditType
        // Each known type shows its own badge image and configures the prior-lease row; any other
        // type hides both.
        when (type) {
            1 -> {//新签
                ivCheckState.visibility = View.VISIBLE
                ivCheckState.setImageResource(R.mipmap.ic_new)
                civBeforeBill.visibility = View.GONE
            }
            2 -> {//续租
                ivCheckState.visibility = View.VISIBLE
                ivCheckState.setImageResource(R.mipmap.ic_continue)
                civBeforeBill.visibility = View.VISIBLE
                civBeforeBill.leftText = "续租前明细"
                civBeforeBill.rightText = "查看明细"
                civBeforeBill.rightTextColor = resources.getColor(R.color.font_AEB5CD)
            }
            3 -> {//转租
                ivCheckState.visibility = View.VISIBLE
                ivCheckState.setImageResource(R.mipmap.ic_turn)
                civBeforeBill.leftText = "转租前清算"
                // For type 3, an empty total hides the row. Otherwise the sign picks the label:
                // "120.5" is shown as an amount to collect from the former tenant, and "-80" is
                // shown as 80 to refund after the minus is stripped.
                if(entity.sumRefundFeeStr.isNullOrEmpty()){
                    civBeforeBill.visibility = View.GONE
                }else{
                    civBeforeBill.visibility = View.VISIBLE
                    if (entity.sumRefundFeeStr.toDouble() > 0) {
                        civBeforeBill.rightText = "收取原租客：${entity.sumRefundFeeStr}"
                    }else{
                        civBeforeBill.rightText = "退还给原租客：${entity.sumRefundFeeStr.replace("-","")}"
                    }
                }
                civBeforeBill.rightTextColor = resources.getColor(R.color.font_FF4949)
            }
            4 -> {//换房
                ivCheckState.visibility = View.VISIBLE
                ivCheckState.setImageResource(R.mipmap.ic_change)
                civBeforeBill.visibility = View.VISIBLE
                civBeforeBill.leftText = "原房清算明细"
                // For type 4, a positive total "200" is shown as "-200" remaining, "-50" is shown
                // as "50", and a null total gives an empty amount. The hint shows the parent
                // lease's room name.
                if(!entity.sumRefundFeeStr.isNullOrEmpty() && entity.sumRefundFeeStr.toDouble() > 0){
                    civBeforeBill.rightText = "原房剩余：-${entity.sumRefundFeeStr}"
                }else{
                    civBeforeBill.rightText = "原房剩余：${entity.sumRefundFeeStr.orEmpty().replace("-","")}"
                }
                civBeforeBill.rightTextColor = resources.getColor(R.color.font_FF4949)
                civBeforeBill.enableHint(true)
                civBeforeBill.hint.text = entity.parentLeaseInfo.roomName
            }
            else -> {
                ivCheckState.visibility = View.GONE
                civBeforeBill.visibility = View.GONE
            }
        }
        // The current lease comes from entity.leaseInfo; the parent lease is kept only for the
        // prior-lease row.
        setBillInfo(entity.leaseInfo)
    }

    /**
     * Fills the contract, renter, deposit, other-fee and remark sections from one lease bean, in
     * both audit and summary modes.
     */
    private fun setBillInfo(entity: RentBeforeCheckDetailEntity.LeaseInfoBean) {
        //合同信息
        civContractType.setRightText(if (entity.signType == 1) "线上合同" else "纸质合同")
        civContractPeriod.setRightText("${entity.startDate}至${entity.endDate}")
        // Maps rentUnit to a period label, with unknown values shown as monthly; for example,
        // rentFee 3000 with rentUnit 2 renders as 3000 per quarter.
        val unit = when (entity.rentUnit) {
            1 -> "月"
            2 -> "季"
            3 -> "半年"
            4 -> "年"
            else -> "月"
        }
        civContractMonthPrice.setRightText("${entity.rentFee}元/${unit}")
        civPayWay.setRightText(entity.rentTypeName)
        // An empty room bulk price shows the no-price text instead of an amount.
        civHousePrice.setRightText(if (entity.roombulkRentFee.isNullOrEmpty()) "暂无定价" else "${entity.roombulkRentFee}元")
        // The subsidy row is visible only when subsidyStr is non-empty, although its text is set
        // in either case.
        civSubsidy.visibility = if (!TextUtils.isEmpty(entity.subsidyStr)) View.VISIBLE else View.GONE
        civSubsidy.rightText = "${entity.subsidyStr}元"

        // Item 1 is a rent-based fine and item 2 is a bill-based fine; the ratio is formatted by
        // StringUtils.getDouble2PointSplit and suffixed with a percent sign. Other values hide the
        // row.
        when (entity.overdueFineItem) {
            1 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.rightText = "按租金" + "/" + StringUtils.getDouble2PointSplit(entity.overdueFineRatio) + "%"
            }
            2 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.rightText = "按账单" + "/" + StringUtils.getDouble2PointSplit(entity.overdueFineRatio) + "%"
            }
            else -> {
                civOverdue.visibility = View.GONE
            }
        }

        // For an online contract only the first file URL is opened in the image browser; for a
        // paper contract all picture URLs are passed. An empty list shows a grey text with no
        // click handler.
        if (entity.signType == 1) {//合同在线
            civPapers.visibility = View.GONE
            civLine.visibility = View.VISIBLE
            val leaseContractLookQueryVo = entity.leaseContractLookQueryVo
            if (!ListUtils.isEmpty(leaseContractLookQueryVo.fileUrlList)) {
                val lineUrl = leaseContractLookQueryVo.fileUrlList[0]
                civLine.setRightText("点击查看")
                civLine.setRightTextColor(Color.parseColor("#4680FF"))
                civLine.setOnClickListener {
                    val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                    intent.putStringArrayListExtra("pathList", arrayListOf(lineUrl))
                    mContext.startActivity(intent)
                }
            } else {
                civLine.setRightText("无")
                civLine.setRightTextColor(Color.parseColor("#8C8EA4"))
            }
        } else {//合同纸质
            civPapers.visibility = View.VISIBLE
            civLine.visibility = View.GONE
            val paperList: ArrayList<String> = ArrayList()
            val leaseContractLookQueryVo = entity.leaseContractLookQueryVo
            if (!ListUtils.isEmpty(leaseContractLookQueryVo.picUrlList)) {
                paperList.addAll(leaseContractLookQueryVo.picUrlList)
            }
            if (paperList.size == 0) {
                civPapers.setRightText("无")
                civPapers.setRightTextColor(Color.parseColor("#8C8EA4"))
            } else {
                civPapers.setRightText("点击查看")
                civPapers.setRightTextColor(Color.parseColor("#4680FF"))
                civPapers.setOnClickListener {
                    val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                    intent.putStringArrayListExtra("pathList", paperList)
                    mContext.startActivity(intent)
                }
            }
        }
        //租客信息
        val aggreement = entity.leaseRenters
        if (aggreement.isNullOrEmpty()) {//没有租客信息
            llRenterInfo.visibility = View.GONE
            civCertificate.setRightText("无")
            civCertificate.setRightTextColor(Color.parseColor("#8C8EA4"))
        } else {
            val certificateList: ArrayList<String> = ArrayList()
            llRenterInfo.visibility = View.VISIBLE
            // Each renter gets its own row, and all renters' certificate URLs are gathered into
            // one list, so the certificate row opens every image together.
            for (bean in aggreement) {
                llRenterContainer.addView(createRenterView(bean))
                for (certificate in bean.certificateUrl) {//把所有租客证件照url放list
                    certificateList.add(certificate)
                }
            }
            if (certificateList.size == 0) {
                civCertificate.setRightText("无")
                civCertificate.setRightTextColor(Color.parseColor("#8C8EA4"))
            } else {
                civCertificate.setRightText("点击查看")
                civCertificate.setRightTextColor(Color.parseColor("#4680FF"))
                civCertificate.setOnClickListener {
                    val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                    intent.putStringArrayListExtra("pathList", certificateList)
                    mContext.startActivity(intent)
                }
            }
        }
        // Deposits use FeesViewHolder type 1, which shows the plain item name; other costs use
        // type 2, which adds a pay-type suffix.
        if (entity.depositCosts.isNullOrEmpty()) {//无押金费用
            llDepositFeesInfo.visibility = View.GONE
        } else {//有
            llDepositFeesInfo.visibility = View.VISIBLE
            for (cost in entity.depositCosts) {
                llDepositFeesContainer.addView(FeesViewHolder(cost,1).mItemView)
            }
        }
        if (entity.otherCosts.isNullOrEmpty()) {//无其他费用
            llOtherFeesInfo.visibility = View.GONE
        } else {//有
            llOtherFeesInfo.visibility = View.VISIBLE
            for (cost in entity.otherCosts) {
                llOtherFeesContainer.addView(FeesViewHolder(cost, 2).mItemView)
            }
        }
        // A null or empty remark is shown as the fixed text for none.
        tvRemark.text = if (entity.remark.isNullOrEmpty()) "无" else entity.remark
    }

    /**
     * Inflates one renter row. Renter type 1 is the main lessee, labelled as a company when
     * renterLeaseType is "2", or when renterLeaseType is empty and cardType is 3; any other renter
     * type is a co-resident.
     */
    private fun createRenterView(renter: RentBeforeCheckDetailEntity.LeaseInfoBean.LeaseRentersBean): View {
        val renterView = View.inflate(mContext, R.layout.include_check_item_renter_item, null)
        val civRenterName = renterView.findViewById<ClickItemView>(R.id.civ_renter_name)!!
        val civIdentityCard = renterView.findViewById<ClickItemView>(R.id.civ_identity_card)!!
        val civTalentType = renterView.findViewById<ClickItemView>(R.id.civ_talentType)!!
        if (renter.renterType == 1) {//承租人
            if (!TextUtils.isEmpty(renter.renterLeaseType) && renter.renterLeaseType == "2" || (TextUtils.isEmpty(renter.renterLeaseType) && renter.cardType == 3)) {
                civRenterName.setLeftText("企业名称")
            } else {
                civRenterName.setLeftText("承租人")
            }
        } else {
            civRenterName.setLeftText("同住人")
        }
        civRenterName.setRightText(renter.realName + "/" + renter.mobile)
        civIdentityCard.setRightText(renter.cardNo)
        // Card types 1, 2 and 3 get an ID card, passport or business licence label; any other
        // value leaves the label blank.
        civIdentityCard.setLeftText(when (renter.cardType) {
            1 -> {
                "身份证"
            }
            2 -> {
                "护照"
            }
            3 -> {
                "营业执照"
            }
            else -> {
                ""
            }
        })
        // The talent row appears only when talentTypeStr is non-empty, and the text is shown as a
        // right-side hint.
        if (renter.talentTypeStr.isNotEmpty()) {
            civTalentType.visibility = View.VISIBLE
            civTalentType.setRightHintText(renter.talentTypeStr)
        } else {
            civTalentType.visibility = View.GONE
        }
        return renterView
    }

    /**
     * Builds a read-only fee row from one cost: hint, left icon and input are turned off, the
     * label comes from itemCodeStr, and the value comes from itemFee. The default mFeeEntity is
     * overwritten in init.
     */
    inner class FeesViewHolder constructor(entity: RentBeforeCheckDetailEntity.LeaseInfoBean.CostsBean, type: Int) {
        var mFeeEntity = RentBeforeCheckDetailEntity.LeaseInfoBean.CostsBean()
        val mItemView: ClickItemView = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
        private val mTvHint = mItemView.findViewById<TextView>(R.id.tv_hint)

        init {
            mFeeEntity = entity
            mItemView.enableHint(false)
            mItemView.enableLeftIcon(false)
            mItemView.isInputEnable = false
            if (type == 1) {
                mItemView.leftText = mFeeEntity.itemCodeStr
            } else {
                // For other costs, payType 1 appends a one-off payment suffix and payType 2
                // appends a pay-with-rent suffix; other values keep the plain name.
                mItemView.leftText = when (entity.payType) {
                    1 -> {
                        mFeeEntity.itemCodeStr + "（一次性付清)"
                    }
                    2 -> {
                        mFeeEntity.itemCodeStr + "（随租金付）"
                    }
                    else -> {
                        mFeeEntity.itemCodeStr
                    }
                }
            }
            mItemView.rightText = mFeeEntity.itemFee
        }
    }

    /**
     * Created anew on each pass or reject click; as a lateinit property it throws if read before
     * the first click.
     */
    internal lateinit var remarkPopupWindow: RemarkPopupWindow
    /**
     * Starts as an empty bean and is replaced by the intent extra in summary mode or by the detail
     * entity in audit mode; the prior-lease click passes it on.
     */
    private var parentLeaseInfo = RentBeforeCheckDetailEntity.LeaseInfoBean()
    private var title: String = "明细"

    /**
     * Required by RentBeforeCheckContract.View; this screen leaves these list callbacks empty.
     */
    override fun auditList(entities: List<BaseCheckEntity>) {

    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    /**
     * Appends one record item per audit node. Index 0 is flagged as first and the last index as
     * last; with a single node, the index 0 branch matches first, so it gets only the first flag.
     */
    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        if (entity.flowAuditNodeList.isNullOrEmpty()) {
            llCheckRecordInfo.visibility = View.GONE
        } else {
            llCheckRecordInfo.visibility = View.VISIBLE
            for ((i, bean) in entity.flowAuditNodeList.withIndex()) {
                when (i) {
                    0 -> {
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, true, false))
                    }
                    entity.flowAuditNodeList.size - 1 -> {
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, true))
                    }
                    else -> {
                        llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, false))
                    }
                }
            }
        }

        // Only the first abort entry is shown, with its status label on a red rounded background
        // of 2dp radius and its role, auditor and time on one line.
        if (entity.flowAbortList.isNullOrEmpty()) {
            rlCheckInfo.visibility = View.GONE
        } else {
            rlCheckInfo.visibility = View.VISIBLE
            val checkNote = entity.flowAbortList[0]//只取第一条
            tvBillCheckStatus.text = checkNote.statusName
            tvBillCheckStatus.background = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2f), "#FF4949")
            tvCheckInfo.text = "${checkNote.roleName}(${checkNote.auditorName})/${checkNote.createTime}"
            tvCheckReason.text = checkNote.auditNote
        }

    }

    /**
     * Required by the contract; this screen does nothing with the data.
     */
    override fun getBeforeCheckInfoSuccess(entity: BeforeCheckDetailEntity) {

    }

    /**
     * Routes a re-submission by the stored audit type. New signings use the reserveNo overload
     * when a reservation number exists; renewals pass parentOrderNo with 2; sublets and room
     * changes go through LeaseRouter with codes 3 and 2 respectively, together with the raw
     * entity.
     */
    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
        val initData = initAddRenterInfo(entity)
        when (type) {
            1 -> {//新签
                if (initData.reserveNo.isNullOrEmpty()) {
                    AddRenterActivity.start(initData.roomCode, initData.houseType, initData.houseCode, initData)
                } else {
                    AddRenterActivity.start(initData.roomCode, initData.houseType, initData.houseCode, initData.reserveNo, initData)
                }
            }
            2 -> {//续租
                AddRenterActivity.start(initData, initData.parentOrderNo, 2)
            }
            3 -> {//转租
                Router.provide(LeaseRouter::class.java).goChangeHouseCheckOutActivity(initData.parentOrderNo, 3, entity)
            }
            4 -> {//换房
                Router.provide(LeaseRouter::class.java).goChangeHouseCheckOutActivity(initData.parentOrderNo, 2, entity)
            }
            else -> {
                ivCheckState.visibility = View.GONE
                civBeforeBill.visibility = View.GONE
            }
        }

    }

    /**
     * 续租，换房，转租 默认值
     */

    private fun initAddRenterInfo(entity: CheckOutEntity): InitSaveAndEditLeaseEntity {
        // Copies the lease defaults into a new PreviewBillRequestEntity, attaches it to the same
        // defaults object as addRenterInfo, and returns that object rather than a copy.
        val defaultInfo = entity.leaseInit

        val addrenterInfo = PreviewBillRequestEntity()
        addrenterInfo.leaseRenters = defaultInfo.leaseRenters as ArrayList<LeaseRenterEntity>
        addrenterInfo.leaseDepositCosts = defaultInfo.leaseDepositDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>
        addrenterInfo.leaseOtherCosts = defaultInfo.leaseOtherDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>?
        addrenterInfo.leaseIntentCode = defaultInfo.leaseIntentCode
        addrenterInfo.tenantSourceCode = defaultInfo.tenantSourceCode
        addrenterInfo.salesmanId = defaultInfo.salesmanId
        addrenterInfo.salesmanName = defaultInfo.salesmanName
        addrenterInfo.rentFeeStr = defaultInfo.rentMonthPriceStr
        addrenterInfo.contractPicUrlList = defaultInfo.contractPicUrlList as ArrayList<String>
        addrenterInfo.roomCode = defaultInfo.roomCode
        addrenterInfo.houseCode = defaultInfo.houseCode
        addrenterInfo.houseType = defaultInfo.houseType
        addrenterInfo.roomName = defaultInfo.roomName
        addrenterInfo.roomAddress = defaultInfo.communityAddress
        addrenterInfo.signType = defaultInfo.defaultSignType
        // leaseIntentCode is assigned twice, and this value from defaultLeaseIntentDictCode is the
        // one kept.
        addrenterInfo.leaseIntentCode = defaultInfo.defaultLeaseIntentDictCode
        addrenterInfo.channelType = defaultInfo.channelType
        addrenterInfo.contractTplId = defaultInfo.contractTplId
        addrenterInfo.startDate = defaultInfo.startDate
        addrenterInfo.endDate = defaultInfo.endDate
        addrenterInfo.rentMonth = defaultInfo.rentMonthNum
        addrenterInfo.rentUnit = defaultInfo.rentUnit
        // fromRestart is set to true on every request built here, which marks it as coming from
        // this re-submission path.
        addrenterInfo.fromRestart = true
        addrenterInfo.contractTemplates = defaultInfo.contractTemplates


        // The checkout date comes from the checkout settlement, not from the lease defaults.
        val checkoutSettle = entity.leaseCheckoutSettle
        addrenterInfo.checkoutDate = checkoutSettle.actualCheckoutTime

        defaultInfo.addRenterInfo = addrenterInfo
        return defaultInfo
    }

    /**
     * The two start overloads match the two modes read by initData: audit ids, or a serializable
     * lease with a title.
     */
    companion object {
        const val PATH = "/house/RentBeforeCheckDetailActivity"
        /**
         * Opens audit mode; isStarter defaults to false, so callers that are not the flow starter
         * can omit it.
         */
        @JvmStatic
        fun start(id: Int, instanceId: Int, isStarter: Boolean = false) {
            ARouter.getInstance().build(PATH)
                    .withInt("id", id)
                    .withInt("instanceId", instanceId)
                    .withBoolean("isStarter", isStarter)
                    .navigation()
        }

        /**
         * Opens summary mode without an id, so initData sees id 0 and renders the passed lease
         * read-only.
         */
        @JvmStatic
        fun start(entity: RentBeforeCheckDetailEntity.LeaseInfoBean, title: String) {
            ARouter.getInstance().build(PATH)
                    .withSerializable("parentLeaseInfo", entity)
                    .withString("title", title)
                    .navigation()
        }
    }
}
