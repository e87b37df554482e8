/*
 * Shows one landlord lease contract: its terms as label and value rows, any extra fees, and
 * delivery-note and contract-picture entries that open other screens. The entity comes in through
 * the fragment arguments and is drawn at once by showLandlordLeaseSuccess, which presenter
 * callbacks may call again with fresh data. The right-hand hint texts set during drawing also act
 * as state that onViewClick reads back to pick an action. Uploaded contract pictures go through
 * onActivityResult to the presenter, which is then asked for the contract again.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLandlordLeaseComponent
import com.fh.gj.lease.di.module.LandlordLeaseModule
import com.fh.gj.lease.mvp.contract.LandlordLeaseContract
import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter
import com.fh.gj.lease.mvp.ui.activity.DeliveryBillActivity
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.LeaseOtherCostEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.ui.CommonSelectPicActivity
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList

class LandlordLeaseFragment : BaseCommonFragment<LandlordLeasePresenter>(), LandlordLeaseContract.View {

    @BindView(3123)
    lateinit var mTvFeesTitle: View
    @BindView(2652)
    lateinit var mFeesContainer: ViewGroup
    @BindView(2382)
    lateinit var mCivDelivery: ClickItemView
    @BindView(2383)
    lateinit var mCivFile: ClickItemView
    @BindView(2651)
    lateinit var mContractContainer: ViewGroup

    /**
     * Current contract data; contractId and status survive each replacement, because
     * showLandlordLeaseSuccess copies them from this field.
     */
    private var mEntity = LandlordLeaseDetailEntity()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLandlordLeaseComponent
            .builder()
            .appComponent(appComponent)
            .landlordLeaseModule(LandlordLeaseModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int = R.layout.fragment_landlord_lease

    override fun initData(savedInstanceState: Bundle?) {
        // newInstance must have put the entity under EXTRA_ENTITY; if it is missing, the cast of
        // null to a non-null type throws.
        mEntity = arguments?.getSerializable(EXTRA_ENTITY) as LandlordLeaseDetailEntity
        // The call below sets View.VISIBLE straight away.
        view?.visibility = View.INVISIBLE
        showLandlordLeaseSuccess(mEntity)
    }

    override fun showLandlordLeaseSuccess(entity: LandlordLeaseDetailEntity) {
        view?.visibility = View.VISIBLE
        // Incoming entities keep contractId and status from the one already held, which
        // onActivityResult relies on for uploads; on the first call entity is mEntity itself, so
        // these lines change nothing.
        entity.contractId = mEntity.contractId
        entity.status = mEntity.status
        mEntity = entity
        // Unit for the rent row: rentUnit 4 with amount 3000 gives "3000元/年", and any code other
        // than 2, 3 or 4 falls back to month.
        val unitStr = when (entity.rentUnit) {
            2 -> "季"
            3 -> "半年"
            4 -> "年"
            else -> "月"
        }
        // Insertion order is kept, so rows appear on screen in the order they are added below.
        val contractMap = LinkedHashMap<String, String>()
        contractMap["收房周期"] = "${entity.startingTime} 至 ${entity.releaseTime}"
        //付款方式
        val payMethod = entity.payModeStr
        contractMap["付款方式"] = payMethod
        //免租期规则
        if (!TextUtils.isEmpty(entity.rentFreePeriodRule)) {
            val rentFreePeriodRule = entity.rentFreePeriodRule
            contractMap["免租期规则"] = rentFreePeriodRule
        }
        //租金递增方式
        if (!TextUtils.isEmpty(entity.rentIncreasingMethod)) {
            val rentIncreasingMethod = entity.rentIncreasingMethod
            contractMap["租金递增方式"] = rentIncreasingMethod
        }
        //租金递增
        if (!TextUtils.isEmpty(entity.rentIncreasingMoney)) {
            val rentIncreasingMoney = entity.rentIncreasingMoney
            contractMap["租金递增"] = rentIncreasingMoney
        }
        //租金
        contractMap["租金"] = "${entity.amount}元/$unitStr"
        //押金
        contractMap["押金"] = "${entity.deposit}元"
        //支付时间
        val payRules = entity.payTimeRule
        contractMap["支付时间"] = payRules
        //签约时间
        var contractSignTime = entity.signTime
        // A null or empty sign time becomes "无", which is why the !! below cannot fail.
        if (TextUtils.isEmpty(contractSignTime)) contractSignTime = "无"
        contractMap["签约方式"] = if (entity.signType == "1") "线上签约" else if (entity.signType == "2") "线下签约" else ""
        contractMap["签约时间"] = contractSignTime!!
        contractMap["合同类型"] = if (entity.contractType == 1) "首签" else if (entity.contractType == 2) "续签" else ""
        //合同编号
        contractMap["合同编号"] = entity.contractNo
        initContractView(contractMap)
        // The fee title and list are hidden together when there are no extra costs.
        if (entity.leaseOtherCostDetails.isEmpty()) {
            mTvFeesTitle.visibility = View.GONE
            mFeesContainer.visibility = View.GONE
        } else {
            mTvFeesTitle.visibility = View.VISIBLE
            mFeesContainer.visibility = View.VISIBLE
            initFeesView(entity.leaseOtherCostDetails)
        }

        // This hint text is compared in onViewClick, so changing any of these strings changes what
        // a click on the delivery row does.
        when (mEntity.deliveryStatus) {
            0 -> mCivDelivery.rightHintText = "确认中"
            1 -> mCivDelivery.rightHintText = "查看"
            // 待创建
            9 -> mCivDelivery.rightHintText = "待创建"
            else -> mCivDelivery.rightHintText = ""
        }

        // Also read back by onViewClick: "待上传" means no pictures yet, "查看" means there is
        // something to view.
        if (entity.contractPicList.isEmpty()) {
            mCivFile.rightHintText = "待上传"
        } else {
            mCivFile.rightHintText = "查看"
        }
    }

    private fun initContractView(contractMap: Map<String, String>) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        mContractContainer.removeAllViews()
        for ((key, value) in contractMap) {
            val itemView = View.inflate(mContext, R.layout.item_contract_detail, null)
            val labelTv = itemView.findViewById<TextView>(R.id.tv_contract_detail_label)!!
            val valueTv = itemView.findViewById<TextView>(R.id.tv_contract_detail_value)!!
            labelTv.text = key
            valueTv.text = value
            mContractContainer.addView(itemView)
        }
    }

    private fun initFeesView(feeEntities: List<LeaseOtherCostEntity>) {
        mFeesContainer.removeAllViews()
        for (entity in feeEntities) {
            // Each fee row is display only: no left icon, and disabled so it takes no clicks.
            val feeView = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            feeView.enableLeftIcon(false)
            feeView.leftText = entity.itemName
            feeView.rightHintText = entity.itemFeeStr
            feeView.isEnabled = false
            val minorTitleTv = feeView.findViewById<TextView>(R.id.tv_minor_title)!!
            // payType 1 shows as paid at once, 2 as paid with the rent, and anything else leaves
            // the subtitle blank.
            when (entity.payType) {
                1 -> minorTitleTv.text = "一次性付清"
                2 -> minorTitleTv.text = "随租金付"
                else -> minorTitleTv.text = ""
            }
            mFeesContainer.addView(feeView)
        }
    }

    override fun showDeliveryDetailSuccess(list: List<String>) {
        // Wraps each returned URL in a PictureEntity so the picture screen can open them
        // read-only.
        val entities = ArrayList<PictureEntity>()
        list.forEach {
            val entity = PictureEntity()
            entity.picUrl = it
            entities.add(entity)
        }
        CommonSelectPicActivity.start(mContext, "交割单", entities, false)
    }

    override fun showUpdatePicSuccess(pics: List<PictureEntity>) {
        // The uploaded list is not used here; the contract is requested again by its number
        // instead.
        mPresenter?.getContractInfo(mEntity.contractNo)
    }

    @OnClick(R2.id.civ_tenant_contract_delivery, R2.id.civ_tenant_contract_file)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_tenant_contract_delivery -> {
                // Both existing states open the delivery details, "待创建" may start creation, and an
                // empty hint does nothing.
                when (mCivDelivery.rightHintText) {
                    "确认中", "查看" -> {
                        mPresenter?.deliveryDetail(mEntity.contractNo)
                    }
                    "待创建" -> {
                        // Creation is allowed only when signStatus is "1".
                        when (mEntity.signStatus) {
                            "1" -> DeliveryBillActivity.start(2, mEntity.contractNo)
                            else -> {
                                showMessage("当前状态无法创建")
                            }
                        }
                    }
                }
            }
            R.id.civ_tenant_contract_file -> {
                // For a signed contract, online signing gives a read-only viewer, while other sign
                // types open an editable picker whose result comes back under PIC_CODE. Each of
                // these calls casts contractPicList to ArrayList, so it must be one at runtime.
                when (mEntity.signStatus) {
                    "1" -> {
                        if (mEntity.signType == "1") {
                            CommonSelectPicActivity.start(mContext, "合同图片", mEntity.contractPicList as ArrayList<PictureEntity>, false)
                        } else {
                            CommonSelectPicActivity.start(
                                this,
                                "合同图片",
                                mEntity.contractPicList as ArrayList<PictureEntity>,
                                15,
                                2,
                                PIC_CODE
                            )
                        }
                    }
                    else -> {
                        // When the contract is not signed, pictures can only be viewed if some
                        // exist, and an upload is refused.
                        when (mCivFile.rightHintText) {
                            "查看" -> {
                                CommonSelectPicActivity.start(mContext, "合同图片", mEntity.contractPicList as ArrayList<PictureEntity>, false)
                            }
                            "待上传" -> {
                                showMessage("当前状态无法上传")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and non-null data are checked; resultCode is not.
        if (requestCode == PIC_CODE && data != null) {
            val selectPics = CommonSelectPicActivity.getActivityForResult(data)
            // Every selected picture gets tag "2" before upload, keyed by the contractId that
            // showLandlordLeaseSuccess keeps across refreshes.
            selectPics.forEach { it.picTag = "2" }
            mPresenter?.updatePics(mEntity.contractId, selectPics)
        }
    }

    override fun setData(data: Any?) {

    }

    companion object {
        const val EXTRA_ENTITY = "extra_entity"
        /**
         * Request code for the picker, matched in onActivityResult.
         */
        const val PIC_CODE = 273
        /**
         * Build the fragment through this method so that initData finds the entity in its
         * arguments.
         */
        fun newInstance(entity: LandlordLeaseDetailEntity): LandlordLeaseFragment {
            val fragment = LandlordLeaseFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_ENTITY, entity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
