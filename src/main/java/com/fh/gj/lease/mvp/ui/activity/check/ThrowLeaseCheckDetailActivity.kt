/*
 * Shows one checkout audit record and lets a reviewer approve or reject it. initData reads id,
 * instanceId and isStarter from the launch intent and asks the presenter for two things: the audit
 * detail, which comes back through checkAuditDetail, and the flow history, which comes back
 * through getFlowInfoSuccess. The flow request uses the instanceId from the intent.
 * checkAuditDetail then replaces instanceId with the entity's value, and that value is the one
 * later sent by check. Approve and reject both open a RemarkPopupWindow, and only non-empty text
 * reaches check. checkResult shows a message, posts UpdateCheckResultEvent and closes the screen.
 */
package com.fh.gj.lease.mvp.ui.activity.check

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.fh.gj.lease.di.component.DaggerThrowLeaseCheckComponent
import com.fh.gj.lease.di.module.ThrowLeaseCheckModule
import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.ui.popup.RemarkPopupWindow
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PDFUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import android.content.DialogInterface
import android.content.Intent
import io.reactivex.functions.Consumer

/**
 * 退房审核详情页面
 */
@Route(path = ThrowLeaseCheckDetailActivity.PATH)
class ThrowLeaseCheckDetailActivity : BaseCommonActivity<ThrowLeaseCheckPresenter>(), ThrowLeaseCheckContract.View {
    
     /**
      * Shows the entity remark, or 无 when the remark is null or empty.
      */
     @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView
        @BindView(R2.id.m_delivery_state)
    lateinit var mDeliveryState: ClickItemView
        @BindView(R2.id.m_throw_type)
    lateinit var mThrowType: ClickItemView
     @BindView(R2.id.m_practical_time)
    lateinit var mPracticalTime: ClickItemView
     /**
      * Shows leaseCheckoutSettleCost.sumRefundFeeStr as given.
      */
     @BindView(R2.id.m_check_fee)
    lateinit var mCheckFee: TextView
     /**
      * checkAuditDetail sets both the text and the colour of this view from auditStatus.
      */
     @BindView(R2.id.m_check_state)
    lateinit var mCheckState: TextView
     @BindView(R2.id.m_store)
    lateinit var mStore: ClickItemView
     @BindView(R2.id.m_address)
    lateinit var mAddress: ClickItemView
     @BindView(R2.id.m_pic)
    lateinit var mPic: ClickItemView
     /**
      * Holds the pass and reject buttons. It is visible only for a record that is still pending
      * and only when the screen was not opened with isStarter set.
      */
     @BindView(R2.id.ll_check)
    lateinit var llCheck: LinearLayout
     @BindView(R2.id.btn_check_pass)
    lateinit var btnCheckPass: Button
     @BindView(R2.id.btn_check_reject)
    lateinit var btnCheckReject: Button
     /**
      * civLine and civPapers take turns: signType 1 shows civLine, which opens a downloadable
      * file, and any other value shows civPapers, which opens a picture gallery.
      */
     @BindView(R2.id.civ_line)
    lateinit var civLine: ClickItemView
     @BindView(R2.id.civ_papers)
    lateinit var civPapers: ClickItemView
    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout
    /**
     * getFlowInfoSuccess clears this container before it rebuilds it, so a repeated callback does
     * not stack the records twice.
     */
    @BindView(R2.id.ll_check_record_container)
    lateinit var llCheckRecordContainer: LinearLayout
    @BindView(R2.id.ll_deposit_fees_info)
    lateinit var llDepositFeesInfo: LinearLayout
    /**
     * checkAuditDetail adds one FeesViewHolder row here for each refund item and never removes
     * rows from it.
     */
    @BindView(R2.id.ll_deposit_fees_container)
    lateinit var llDepositFeesContainer: LinearLayout
    @BindView(R2.id.tv_deposit_fees_hint)
    lateinit var tvDepositFeesHint: TextView
    @BindView(R2.id.ll_other_fees_info)
    lateinit var llOtherFeesInfo: LinearLayout
    @BindView(R2.id.ll_other_fees_container)
    lateinit var llOtherFeesContainer: LinearLayout
    @BindView(R2.id.civ_renter_name)
    lateinit var civRenterName: ClickItemView
    @BindView(R2.id.civ_identity_card)
    lateinit var civIdentityCard: ClickItemView
    @BindView(R2.id.tv_deposit_fees_title)
    lateinit var tvDepositFeesTitle: TextView
    @BindView(R2.id.tv_other_fees_title)
    lateinit var tvOtherFeesTitle: TextView
    @BindView(R2.id.tv_other_fees_hint)
    lateinit var tvOtherFeesHint: TextView
    @BindView(R2.id.tv_bill_check_status)
    lateinit var tvBillCheckStatus: TextView
    @BindView(R2.id.tv_check_info)
    lateinit var tvCheckInfo: TextView
    @BindView(R2.id.tv_check_reason)
    lateinit var tvCheckReason: TextView
    /**
     * Shows only the first entry of flowAbortList and is hidden when that list is null or empty.
     */
    @BindView(R2.id.rl_check_info)
    lateinit var rlCheckInfo: RelativeLayout
    /**
     * Visible only when the settlement carries a talent subsidy with both a fee and a formula.
     */
    @BindView(R2.id.civ_subsidy)
    lateinit var civSubsidy: ClickItemView

    companion object  {

        const val PATH = "/lease/ThrowLeaseCheckDetailActivity"

        /**
         * Uses the same extra keys that initData reads. isStarter defaults to false, and then a
         * pending record shows its audit buttons.
         */
        @JvmStatic
        fun start(id:Int, instanceId: Int, isStarter: Boolean = false) {
            ARouter.getInstance().build(ThrowLeaseCheckDetailActivity.PATH).withInt("id", id).withInt("instanceId", instanceId).withBoolean("isStarter", isStarter).navigation()
        }
    }

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThrowLeaseCheckComponent
                .builder()
                .appComponent(appComponent)
                .throwLeaseCheckModule(ThrowLeaseCheckModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_throw_lease_check_detail
    }

    /**
     * Extras that are absent fall back to 0 for the ids and false for isStarter. The two presenter
     * requests are independent, so their callbacks may arrive in either order.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "退房审核详情"
        tvDepositFeesTitle.text = "应退租客金额"
        tvOtherFeesTitle.text = "扣除租客金额"
        detailId = intent.getIntExtra("id", 0)
        instanceId = intent.getIntExtra("instanceId", 0)
        isStarter = intent.getBooleanExtra("isStarter", false)
        mPresenter?.checkAuditDetail(detailId, 1)
        mPresenter?.flowInfo(instanceId, 0)
    }

    /**
     * Set only from the intent and used only to request the audit detail.
     */
    private var detailId = 0

    /**
     * Starts with the intent value. checkAuditDetail overwrites it, and check then sends it as the
     * "id" of the approve or reject request.
     */
    private var instanceId = 0

    /**
     * Read only when auditStatus is pending, to decide whether llCheck is shown.
     */
    private var isStarter: Boolean = false

    /**
     * Fills every detail view from one entity. Fee rows and click listeners are added to the views
     * here, so each call adds to what an earlier call left.
     */
    override fun checkAuditDetail(entity: ThrowLeaseCheckDetailEntity) {
        instanceId = entity.instanceId
        mAddress.setRightText(entity.roomName)
        mStore.setRightText(entity.storeName)
        civRenterName.setRightText(entity.signName + "/" + entity.signMobile)
        civIdentityCard.setRightText(entity.cardNo)
        val leaseRenter = entity.leaseRenter
        // && binds tighter than ||, so the enterprise label is used when renterLeaseType is "2",
        // or when renterLeaseType is empty and cardType is 3. For example, renterLeaseType "1"
        // with cardType 3 gives 承租人.
        if (!TextUtils.isEmpty(leaseRenter.renterLeaseType) && leaseRenter.renterLeaseType == "2" || TextUtils.isEmpty(leaseRenter.renterLeaseType) && leaseRenter.cardType == 3) {
            civRenterName.setLeftText("企业名称")
        } else {
            civRenterName.setLeftText("承租人")
        }
        // Any cardType other than 1, 2 or 3 leaves the document label empty.
        civIdentityCard.setLeftText(when (leaseRenter.cardType) {
            1 -> "身份证"
            2 -> "护照"
            3 -> "营业执照"
            else -> ""
        })
        mCheckFee.setText(entity.leaseCheckoutSettleCost.sumRefundFeeStr)
        mPracticalTime.setRightText(entity.actualCheckoutTime)
        // 人才租房
        if (entity.leaseCheckoutSettleCost.subsidyTalentVo != null && !TextUtils.isEmpty(entity.leaseCheckoutSettleCost.subsidyTalentVo.waitpaySubsidyFee) && !TextUtils.isEmpty(entity.leaseCheckoutSettleCost.subsidyTalentVo.waitpaySubsidyFormula)) {
            // The subsidy formula goes into the row's hint text, under the fee shown on the right.
            civSubsidy.visibility = View.VISIBLE
            civSubsidy.setRightText(entity.leaseCheckoutSettleCost.subsidyTalentVo.waitpaySubsidyFee)
            civSubsidy.enableHint(true)
            civSubsidy.getHint().text = entity.leaseCheckoutSettleCost.subsidyTalentVo.waitpaySubsidyFormula
        } else {
            civSubsidy.visibility = View.GONE
        }
        // Status 2 means approved and 3 means rejected, and both hide the buttons. Every other
        // value counts as pending, so an unexpected code still shows 待审核.
        when (entity.auditStatus) {
            2 -> {
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.setText("已通过")
                llCheck.visibility = View.GONE
            }
            3 -> {
                mCheckState.setTextColor(Color.parseColor("#FF4949"))
                mCheckState.setText("已驳回")
                llCheck.visibility = View.GONE
            }
            else -> {
                mCheckState.setTextColor(Color.parseColor("#4680FF"))
                mCheckState.setText("待审核")
                llCheck.visibility = if (isStarter) View.GONE else View.VISIBLE
            }
        }
        tvRemark.setText(if (entity.remark.isNullOrEmpty()) "无" else entity.remark)
        // Reason codes 1 to 6 map to fixed labels, and any other code shows 无.
        mThrowType.setRightText(when (entity.checkoutReason) {
            1 -> "没有签成"
            2 -> "到期"
            3 -> "违约"
            4 -> "转租"
            5 -> "换房"
            6 -> "协议退租"
            else -> "无"
        })
        // 0 means a normal handover and 1 an abnormal one. Any other value shows 无.
        mDeliveryState.setRightText(when (entity.deliveryAbnormal) {
            0 -> "正常交割"
            1 -> "异常交割"
            else -> "无"
        })
        // The grey 无 style marks a row with nothing to open; the blue 点击查看 style marks a row that
        // has a click handler.
        if (entity.leaseContractLookQueryVo.signType == 1) {
            civPapers.visibility = View.GONE
            civLine.visibility = View.VISIBLE
            if (ListUtils.isEmpty(entity.leaseContractLookQueryVo.fileUrlList)) {
                civLine.setRightText("无")
                civLine.setRightTextColor(Color.parseColor("#8C8EA4"))
            } else {
                // Only the first entry of fileUrlList is offered for download.
                val s = entity.leaseContractLookQueryVo.fileUrlList[0]
                civLine.setRightText("点击查看")
                civLine.setRightTextColor(Color.parseColor("#4680FF"))
                civLine.setOnClickListener(object :View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Storage permission is requested on every click. Only a granted result
                        // starts the download, and the file name is built from the URL with
                        // StringUtils.getPdfName.
                        val rxPermissions = RxPermissions(this@ThrowLeaseCheckDetailActivity)
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(object: Consumer<Boolean> {
                            override fun accept(aBoolean: Boolean) {
                                if (aBoolean) {
                                    PDFUtils.downLoadFile(this@ThrowLeaseCheckDetailActivity, StringUtils.getPdfName(s), s)
                                } else {
                                    // Explains why the permission is needed. The confirm button
                                    // opens the settings screen through SettingUtils.goSetting.
                                    CustomDialog.Builder(mContext)
                                            .setGravity(Gravity.LEFT)//内容位置
                                            .setMessage("只有授予储存权限才能使用该功能哦")
                                            .setNegativeButton("取消")
                                            .setPositiveButton("确定", DialogInterface.OnClickListener { di, i -> SettingUtils.goSetting(this@ThrowLeaseCheckDetailActivity) })
                                            .create().show()
                                }
                            }
                        })
                    }
                })
            }
        } else {
            civPapers.visibility = View.VISIBLE
            civLine.visibility = View.GONE
            if (ListUtils.isEmpty(entity.leaseContractLookQueryVo.picUrlList)) {
                civPapers.setRightText("无")
                civPapers.setRightTextColor(Color.parseColor("#8C8EA4"))
            } else {
                civPapers.setRightText("点击查看")
                civPapers.setRightTextColor(Color.parseColor("#4680FF"))
                civPapers.setOnClickListener(object :View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(mContext, BrowserViewPagerActivity::class.java);
                        // The gallery receives the whole picUrlList under the "pathList" key.
                        intent.putStringArrayListExtra("pathList", entity.leaseContractLookQueryVo.picUrlList as ArrayList<String>);
                        mContext.startActivity(intent)
                    }
                })
            }
        }
        //交割照片
        if (entity.checkoutPictureList == null || entity.checkoutPictureList.isEmpty()) {
            // A null or empty picture list shows 无 and sets no listener.
            mPic.setRightText("无")
            mPic.setRightTextColor(Color.parseColor("#8C8EA4"))
        } else {
            mPic.setRightText("点击查看")
            mPic.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, BrowserViewPagerActivity::class.java);
                    intent.putStringArrayListExtra("pathList", entity.checkoutPictureList as ArrayList<String>?);
                    mContext.startActivity(intent)
                }
            })
        }
        //应退租客金额信息
        if (entity.leaseCheckoutSettleCost.refundItems == null || entity.leaseCheckoutSettleCost.refundItems.isEmpty()) {
            // Refund items are built as type-1 rows. With no items the whole section is hidden,
            // but the hint below is still set.
            llDepositFeesInfo.visibility = View.GONE
        } else {
            llDepositFeesInfo.visibility = View.VISIBLE
            for (bean in entity.leaseCheckoutSettleCost.refundItems) {
                llDepositFeesContainer.addView(FeesViewHolder(1, bean).mItemView)
            }
        }
        // Every "-" is removed, so a refund string of "-1200.00" is shown as "1200.00".
        tvDepositFeesHint.text = entity.leaseCheckoutSettleCost.refundFeeStr.replace("-", "")
        //扣除租客金额信息
        if (entity.leaseCheckoutSettleCost.deductionOtherItems == null || entity.leaseCheckoutSettleCost.deductionOtherItems.isEmpty()) {
            llOtherFeesInfo.visibility = View.GONE
        } else {
            llOtherFeesInfo.visibility = View.VISIBLE
            for (bean in entity.leaseCheckoutSettleCost.deductionOtherItems) {
                llOtherFeesContainer.addView(FeesViewHolder(2, bean).mItemView)
            }
        }
        // Unlike the refund hint, the deduction total is shown with its sign unchanged.
        tvOtherFeesHint.text = entity.leaseCheckoutSettleCost!!.deductionOtherFeeStr
    }

    /**
     * Builds one read-only fee row. It inflates item_add_bill_fees as a ClickItemView, labels the
     * row with itemCodeStr, shows the amount without minus signs and puts the note in the hint
     * line.
     */
    inner class FeesViewHolder {

        /**
         * The constructor always replaces this default with the bean it is given.
         */
        var mFeeEntity: ThrowLeaseCheckDetailEntity.BaseItemsBean = ThrowLeaseCheckDetailEntity.BaseItemsBean()

        val mItemView: ClickItemView

        private val mTvHint: TextView

        constructor(type: Int, entity: ThrowLeaseCheckDetailEntity.BaseItemsBean) {
            this.mFeeEntity = entity
            mItemView = View.inflate(this@ThrowLeaseCheckDetailActivity.mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            mTvHint = mItemView.findViewById<TextView>(R.id.tv_hint)!!
            // The hint line is turned on only when the note is non-empty, although its text is
            // still set from the note below.
            mItemView.enableHint(!TextUtils.isEmpty(mFeeEntity.note))
            mItemView.enableLeftIcon(false)
            mItemView.setInputEnable(false)
            mItemView.setLeftText(mFeeEntity.itemCodeStr)
            // A stored amount of "-50.00" is shown as "50.00". Positive amounts pass through
            // unchanged.
            if (mFeeEntity.itemFeeStr!!.contains("-")) {
                mItemView.setRightText(mFeeEntity.itemFeeStr!!.replace("-", ""))
            } else {
                mItemView.setRightText(mFeeEntity.itemFeeStr)
            }

            mTvHint.text = mFeeEntity.note
        }
    }

    /**
     * Each button is debounced by FastClickUtils using its own id, so a fast repeat tap returns
     * before any popup opens.
     */
    @OnClick( R2.id.btn_check_pass,  R2.id.btn_check_reject)
    fun onViewClick(view: View) {
        when(view.id) {
            R.id.btn_check_reject -> {
                if (!FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                    return
                } else {
                    // For a reject, null or empty text only shows a prompt asking for the reason.
                    // Non-empty text sends the request with agree set to false.
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                        override fun remark(s: String?) {
                            if (s == null || s.isEmpty()) {
                                showMessage("请输入驳回原因")
                            } else {
                                check(false, s)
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
                if (!FastClickUtils.isNoFastClick(R.id.btn_check_pass)) {
                    return
                } else {
                    // For an approval, the popup opens prefilled with 通过. Clearing the text blocks
                    // submission the same way a reject without a reason is blocked.
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener {
                        override fun remark(s: String?) {
                            if (s == null || s.isEmpty()) {
                                showMessage("请输入备注")
                            } else {
                                check(true, s)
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
     * Sends instanceId, as updated by checkAuditDetail, together with the note. If mPresenter is
     * null, nothing is sent.
     */
    private fun check(agree: Boolean, auditNote: String) {
        val map = HashMap<String, Any>(2)
        map.put("id", instanceId)
        map.put("auditNote", auditNote)
        if (agree) {
            mPresenter?.agree(map)
        } else {
            mPresenter?.reject(map)
        }
    }

    /**
     * msg is ignored: the message shown depends only on agree. Posting the event before finish
     * lets other screens refresh their audit state.
     */
    override fun checkResult(agree: Boolean, msg: String) {
        showMessage(if (agree) "流程审核通过" else "流程审核驳回")
        UpdateCheckResultEvent.post()
        finish()
    }

    /**
     * Rebuilds the audit history from flowAuditNodeList. The first node gets the first flag and
     * the last node gets the last flag.
     */
    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        // 流程流转记录
        if (entity.flowAuditNodeList == null || entity.flowAuditNodeList.isEmpty()) {
            llCheckRecordInfo.visibility = View.GONE
        } else {
            llCheckRecordInfo.visibility = View.VISIBLE
            llCheckRecordContainer.removeAllViews()
            for (i in entity.flowAuditNodeList.indices) {
                val bean = entity.flowAuditNodeList[i]
                // Because the index 0 test comes first, a one-node list is marked first and never
                // last. With three nodes, the flags are (true,false), (false,false) and
                // (false,true).
                if (i == 0) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, true, false))
                } else if (i == entity.flowAuditNodeList.size - 1) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, true))
                } else {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, bean, false, false))
                }
            }
        }
        //流程中止
        if (entity.flowAbortList == null || entity.flowAbortList.isEmpty()) {
            // The abort panel shows only the first flowAbortList entry.
            rlCheckInfo.visibility = View.GONE
        } else {
            rlCheckInfo.visibility = View.VISIBLE
            val bean = entity.flowAbortList[0]
            tvBillCheckStatus.text = bean.statusName
            // The abort status gets a red rounded background with a 2dp corner radius.
            tvBillCheckStatus.background = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2f).toFloat(), "#FF4949")
            // Produces text such as role(auditor)/time from the abort entry.
            tvCheckInfo.text = bean.roleName + "(" + bean.auditorName + ")/" + bean.createTime
            tvCheckReason.text = bean.auditNote
        }
    }

    /**
     * A fresh popup is assigned on every pass or reject tap, replacing the previous one.
     */
    private lateinit var remarkPopupWindow: RemarkPopupWindow

    /**
     * Contract callback with no use on this screen, so it does nothing.
     */
    override fun auditList(entities: List<BaseCheckEntity>) {
        
    }

    /**
     * Contract callback left empty here.
     */
    override fun getStoreList(list: List<StoreEntity>) {
    }

    /**
     * Contract callback left empty here.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

}
