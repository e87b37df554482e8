/*
 * Shows one landlord bill, opened through ARouter with the bill entity passed as a serializable
 * extra. If that entity has no bill number it is rendered as it is. Otherwise the presenter looks
 * the bill up by number, and landlordBillDetailSuccess renders the first result. Rendering maps
 * the status code to a label and amount, fills the name and room text, rebuilds one row per fee
 * detail, and sets the payable, paid and due-date rows.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLandlordBillComponent
import com.fh.gj.lease.di.module.LandlordBillModule
import com.fh.gj.lease.mvp.contract.LandlordBillContract
import com.fh.gj.lease.mvp.presenter.LandlordBillPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

/**
 * 房东账单详情
 */
@Route(path = LandlordBillDetailActivity.PATH)
class LandlordBillDetailActivity : BaseCommonActivity<LandlordBillPresenter>(), LandlordBillContract.View {

    @BindView(R2.id.tv_status)
    lateinit var mTvStatus: TextView
    @BindView(R2.id.tv_fees)
    lateinit var mTvFees: TextView
    @BindView(R2.id.tv_name)
    lateinit var mTvName: TextView
    @BindView(R2.id.tv_room_name)
    lateinit var mTvRoomName: TextView
    @BindView(R2.id.tv_remark)
    lateinit var mTvRemark: TextView
    @BindView(R2.id.ll_fees_container)
    lateinit var mLlFeesContainer: ViewGroup
    @BindView(R2.id.civ_bill_fee)
    lateinit var mCivBillFee: ClickItemView
    @BindView(R2.id.civ_paid_fee)
    lateinit var mCivPaidFee: ClickItemView
    @BindView(R2.id.civ_deadLineDate)
    lateinit var mCivDeadLineDate: ClickItemView

    /**
     * Starts as an empty entity and is replaced first by the intent extra and then, if a lookup
     * returns results, by the first result.
     */
    private var mBillEntity = LandlordLeaseBillEntity()
    /**
     * The lookup asks for page 1 with up to 10 rows, and only the first returned row is shown.
     */
    private val pageSize = 10
    private val current = 1

    companion object {
        private const val EXTRA_DATA = "extra_data"
        const val PATH = "/lease/LandlordBillDetailActivity"

        /**
         * 打开界面
         */
        @JvmStatic
        fun start(mBillEntity: LandlordLeaseBillEntity) {
            // The entity travels as a serializable extra under EXTRA_DATA, which initData reads
            // back, so the entity class must stay serializable.
            ARouter.getInstance()
                    .build(PATH)
                    .withSerializable(EXTRA_DATA, mBillEntity)
                    .navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLandlordBillComponent
                .builder()
                .appComponent(appComponent)
                .landlordBillModule(LandlordBillModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_landlord_bill_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "详情"
        // The extra must be present, since the cast to a non-null type throws if it is absent.
        mBillEntity = intent.getSerializableExtra(EXTRA_DATA) as LandlordLeaseBillEntity
        // With a null or empty bill number there is nothing to query by, so the passed entity is
        // shown as it is.
        if (mBillEntity.billNo.isNullOrEmpty()) {
            initView()
        } else {
            val params = HashMap<String, Any>()
            params["queryCondition"] = mBillEntity.billNo
            params["size"] = pageSize
            params["current"] = current
            mPresenter?.landlordBillDetail(params)
        }
    }

    fun initView() {
        // Status 0 shows the unpaid amount, 1 and 2 show the full bill amount, and any other code
        // blanks the label and leaves the amount text untouched.
        when (mBillEntity.billStatus) {
            0 -> {
                mTvStatus.text = "待支付"
                mTvFees.text = mBillEntity.unpaidFeeStr
            }
            1 -> {
                mTvStatus.text = "已完成"
                mTvFees.text = mBillEntity.billAmountStr
            }
            2 -> {
                mTvStatus.text = "已废弃"
                mTvFees.text = mBillEntity.billAmountStr
            }
            else -> mTvStatus.text = ""
        }
        mTvName.text = mBillEntity.billName
        // The parts are joined with no separator, so the store, district, community and flat
        // number run together as one string.
        mTvRoomName.text = "${mBillEntity.storeName}${mBillEntity.districtName}${mBillEntity.communityName}${mBillEntity.flatNo}"
        // Clearing first keeps a second render from stacking fee rows on top of the rows from the
        // first.
        mLlFeesContainer.removeAllViews()
        val ownerBillDetailVOList = mBillEntity.ownerBillDetailVOList
        ownerBillDetailVOList.forEach {
            mLlFeesContainer.addView(createFeesItemView(it))
        }
        mCivBillFee.setLeftText("应付金额")
        mCivBillFee.setRightHintText(mBillEntity.billAmountStr)
        mCivPaidFee.setLeftText("已付金额")
        mCivPaidFee.setRightHintText(mBillEntity.paidFeeStr)
        mCivDeadLineDate.setLeftText("应支付日")
        mCivDeadLineDate.setRightHintText(mBillEntity.payableTime)
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Inflates a fresh row for each fee detail. The date range is shown only when both the start
     * and end are non-empty, and the status text is always blank.
     */
    private fun createFeesItemView(itemEntity: LandlordLeaseBillEntity.BillDetailItem): View {
        val itemView = View.inflate(mContext, R.layout.item_landlord_bill_list, null)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_bill_list_title)!!
        val tvFees = itemView.findViewById<TextView>(R.id.tv_bill_list_fees)!!
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_bill_list_desc)!!
        val tvType = itemView.findViewById<TextView>(R.id.tv_bill_list_status)!!
        tvTitle.text = itemEntity.detailName
        tvFees.text = itemEntity.payableAmount
        if (itemEntity.startTime.isNotEmpty() && itemEntity.endTime.isNotEmpty()) {
            tvDesc.text = "${itemEntity.startTime} 至 ${itemEntity.endTime}"
        } else {
            tvDesc.text = ""
        }
        tvType.text = ""
        return itemView
    }

    /**
     * An empty result leaves the entity from the intent on screen without rendering it.
     */
    override fun landlordBillDetailSuccess(list: List<LandlordLeaseBillEntity>) {
        if (list.isEmpty()) {
            return
        }
        mBillEntity = list[0]
        initView()
    }
}
