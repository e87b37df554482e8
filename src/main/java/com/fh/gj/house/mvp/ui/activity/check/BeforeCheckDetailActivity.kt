/*
 * Shows a read-only settlement detail page, opened through ARouter by the companion start method
 * with an id, a title and a serialized lease record. initData reads those extras, adjusts labels
 * and hidden rows by title, and fills the renter, room, period and picture rows from the lease
 * record at once. It then asks the presenter for the settlement by id; getBeforeCheckInfoSuccess
 * fills the subsidy, remark, refund and deduction lists and the total, and FeesViewHolder builds
 * each fee row. The other contract callbacks do nothing on this screen.
 */
package com.fh.gj.house.mvp.ui.activity.check

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerRentBeforeCheckComponent
import com.fh.gj.house.di.module.RentBeforeCheckModule
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity.LeaseInfoBean
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent

/**
 * The same PATH constant registers the route here and is built by start, so the two always match.
 */
@Route(path = BeforeCheckDetailActivity.PATH)
class BeforeCheckDetailActivity : BaseCommonActivity<RentBeforeCheckPresenter>(), RentBeforeCheckContract.View {

    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView
    @BindView(R2.id.civ_belong_store)
    lateinit var mStore: ClickItemView
    @BindView(R2.id.civ_throw_house_pic)
    lateinit var mPic: ClickItemView
    @BindView(R2.id.civ_practical_throw_lease_time)
    lateinit var mPracticalTime: ClickItemView
    @BindView(R2.id.civ_house_address)
    lateinit var mAddress: ClickItemView
    @BindView(R2.id.civ_delivery_state)
    lateinit var mDeliveryState: ClickItemView
    @BindView(R2.id.civ_throw_type)
    lateinit var mThrowType: ClickItemView
    @BindView(R2.id.tv_bill_detail_status)
    lateinit var mCheckState: TextView
    @BindView(R2.id.tv_bill_detail_fees)
    lateinit var mCheckFee: TextView
    @BindView(R2.id.tv_deposit_fees_title)
    lateinit var tvDepositFeesTitle: TextView
    @BindView(R2.id.ll_deposit_fees_info)
    lateinit var llDepositFeesInfo: LinearLayout
    @BindView(R2.id.tv_deposit_fees_hint)
    lateinit var tvDepositFeesHint: TextView
    @BindView(R2.id.ll_deposit_fees_container)
    lateinit var llDepositFeesContainer: LinearLayout
    @BindView(R2.id.ll_other_fees_info)
    lateinit var llOtherFeesInfo: LinearLayout
    @BindView(R2.id.tv_other_fees_title)
    lateinit var tvOtherFeesTitle: TextView
    @BindView(R2.id.tv_other_fees_hint)
    lateinit var tvOtherFeesHint: TextView
    @BindView(R2.id.ll_other_fees_container)
    lateinit var llOtherFeesContainer: LinearLayout
    @BindView(R2.id.civ_renter_name)
    lateinit var civRenterName: ClickItemView
    @BindView(R2.id.civ_identity_card)
    lateinit var civIdentityCard: ClickItemView

    @BindView(R2.id.civ_subsidy)
    lateinit var civSubsidy: ClickItemView

    /**
     * Settlement id read from the "id" extra; it falls back to 0 when the extra is absent and is
     * sent to beforeCheckInfo.
     */
    private var id: Int = 0

    private var title: String? = "明细"
    /**
     * Holds a blank record only until initData replaces it with the "parentLeaseInfo" extra.
     */
    private var parentLeaseInfo = LeaseInfoBean()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the contract view, which injects
        // mPresenter before initData runs.
        DaggerRentBeforeCheckComponent
                .builder()
                .appComponent(appComponent)
                .rentBeforeCheckModule(RentBeforeCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_before_check_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        title = intent.getStringExtra("title")?: "明细"
        // The cast to a non-null type throws if the extra is missing, so callers must go through
        // start, which always puts it.
        parentLeaseInfo = intent.getSerializableExtra("parentLeaseInfo") as LeaseInfoBean
        toolbarTitle.text = title
        // Exact string match on the title: that title hides the address and store rows and labels
        // the status "退还金额"; every other title, including the default, uses "原房剩余".
        if ("转租前清算" == title) {
            mAddress.visibility = View.GONE
            mStore.visibility = View.GONE
            mCheckState.text = "退还金额"
        } else {
            mCheckState.text = "原房剩余"
        }
        // The lease rows are filled from the intent before the request, so they show while the
        // settlement loads.
        setBillInfo(parentLeaseInfo)
        // With no injected presenter the safe call skips the request and the fee sections keep
        // their layout defaults.
        mPresenter?.beforeCheckInfo(id)
    }

    private fun setBillInfo(entity: LeaseInfoBean) {
        // Any exception is swallowed here, so rows set before the failing step keep their values
        // and later rows stay as laid out.
        try {
            tvDepositFeesTitle.text = "应退租客金额"
            tvOtherFeesTitle.text = "扣除租客金额"
            //房间号
            mAddress.setRightText(entity.roomName)
            //门店
            mStore.setRightText(entity.storeName)
            if (!entity.leaseRenters.isNullOrEmpty()){
                // Only the first renter is shown, even when the lease has several.
                val user = entity.leaseRenters[0]
                civRenterName.setRightText("${user.realName}/${user.mobile}")
                //客户姓名
                if (!TextUtils.isEmpty(user.renterLeaseType) && "2" == user.renterLeaseType || TextUtils.isEmpty(user.renterLeaseType) && user.cardType == 3)
                    civRenterName.setLeftText("企业名称")
                else
                    civRenterName.setLeftText("承租人")
                // Card types 1, 2 and 3 map to labels; any other value leaves the left label
                // empty.
                civIdentityCard.setLeftText(when (user.cardType) {
                    1 -> "身份证"
                    2 -> "护照"
                    3 -> "营业执照"
                    else -> ""
                })
                civIdentityCard.setRightText(user.cardNo)
            }
            mPracticalTime.setRightText("${entity.startDate}至${entity.endDate}")
            if (!entity.checkoutPictureList.isNullOrEmpty()){
                mPic.setRightText("点击查看")
                // The listener runs later, outside this try block, and opens the picture browser
                // with the list under "pathList".
                mPic.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                        intent.putStringArrayListExtra("pathList", entity.checkoutPictureList as ArrayList<String>)
                        mContext.startActivity(intent)
                    }
                })
            } else {
                mPic.setRightText("无")
                // With no pictures the row reads "无" in a muted gray.
                mPic.setRightTextColor(Color.parseColor("#8C8EA4"))
            }
        } catch (e : Exception){}
    }

    override fun getBeforeCheckInfoSuccess(entity: BeforeCheckDetailEntity) {
        try {
            val civ = civSubsidy
            var skpEntity = entity.subsidyTalentVo
            // The subsidy row is shown only when both the pending fee and its formula are
            // non-empty; otherwise it is removed from layout.
            if (skpEntity != null && !TextUtils.isEmpty(skpEntity.waitpaySubsidyFee) && !TextUtils.isEmpty(skpEntity.waitpaySubsidyFormula)) {
                civ.visibility = View.VISIBLE
                civ.setRightText(skpEntity.waitpaySubsidyFee)
                civ.enableHint(true)
                civ.hint.text = skpEntity.waitpaySubsidyFormula
            } else {
                civ.visibility = View.GONE
            }
            //备注
            tvRemark.text = if (entity.remark.isNullOrEmpty()) "无" else entity.remark
            //应退金额
            if (entity.refundItems.isNullOrEmpty()) {
                llDepositFeesInfo.visibility = View.GONE
            } else {
                llDepositFeesInfo.visibility = View.VISIBLE
                // Rows are appended without clearing the container, so each further success call
                // adds another copy of every row.
                for (bean in entity.refundItems) {
                    // Refund rows pass 1 and deduction rows pass 2 as the type.
                    llDepositFeesContainer.addView(FeesViewHolder(1, bean).mItemView)
                }
            }
            // Every minus sign is stripped, so "-120.00" shows as "120.00"; a null string leaves
            // the text null.
            tvDepositFeesHint.text = entity.refundFeeStr?.replace("-", "")
            //应扣除金额
            if (entity.deductionOtherItems.isNullOrEmpty()) {
                llOtherFeesInfo.visibility = View.GONE
            } else {
                llOtherFeesInfo.visibility = View.VISIBLE
                for (bean in entity.deductionOtherItems) {
                    llOtherFeesContainer.addView(FeesViewHolder(2, bean).mItemView)
                }
            }
            // The deduction total is shown unchanged, keeping any sign.
            tvOtherFeesHint.text = entity.deductionOtherFeeStr
            //总计
            mCheckFee.text = entity.sumRefundFeeStr?.replace("-", "")
        } catch (e : Exception){
            // Unlike setBillInfo, failures here are logged, and anything filled before the error
            // stays on screen.
            Log.e("BeforeCheckDetail", "getBeforeCheckInfoSuccess", e)
        }
    }

    /**
     * These contract callbacks are empty because this screen only issues the detail request.
     */
    override fun checkResult(agree: Boolean, msg: String?) {
    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun auditList(entities: List<BaseCheckEntity>) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    override fun orderAuditDetail(entity: RentBeforeCheckDetailEntity) {
    }
    
    /**
     * Builds one read-only fee row from an item: code on the left, amount on the right, note as
     * the hint.
     */
    inner class FeesViewHolder(type: Int, entity: BeforeCheckDetailEntity.ItemsBean) {

        var mFeeEntity = BeforeCheckDetailEntity.ItemsBean()
        private val mTvHint: TextView
        val mItemView: ClickItemView

        init {
            mFeeEntity = entity
            // The item layout's root must be a ClickItemView, or this cast throws while the row is
            // built.
            mItemView = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            mTvHint = mItemView.findViewById(R.id.tv_hint)!!

            // The hint area is enabled only for a non-empty note, though its text is always set
            // below.
            mItemView.enableHint(!mFeeEntity.note.isNullOrEmpty())
            mItemView.enableLeftIcon(false)
            // Input is turned off so the amount cannot be edited on this detail page.
            mItemView.setInputEnable(false)
            mItemView.setLeftText(mFeeEntity.itemCodeStr)
            mItemView.setRightText(mFeeEntity.itemFeeStr)
            mTvHint.text = mFeeEntity.note
        }
    }
    
    companion object {
        @JvmStatic
        fun start(id: Int, title: String, parentLeaseInfo: LeaseInfoBean) {
            ARouter.getInstance().build(PATH)
                    .withInt("id", id)
                    .withString("title", title)
                    .withSerializable("parentLeaseInfo", parentLeaseInfo)
                    .navigation()
        }

        const val PATH = "/house/BeforeCheckDetailActivity"
    }
}
