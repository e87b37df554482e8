/*
 * Shows the tenant contract of one lease: a LeaseEntity from the fragment arguments becomes an
 * ordered label-to-text map that is inflated as rows, along with a list of other fees and two
 * clickable items for the delivery bill and the contract scan file. showTenantContractSuccess is
 * the single rendering path, used on first load and whenever the view receives a new entity. It
 * also stores that entity in mEntity, which the click handlers and the activity result read later.
 * The hint text written onto the two items while rendering decides what a click on them does.
 * Pictures returned from the scan file screen go to the presenter, and a successful update
 * requests the contract info again by order number.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerTenantContractComponent
import com.fh.gj.house.di.module.TenantContractModule
import com.fh.gj.house.mvp.contract.TenantContractContract
import com.fh.gj.house.mvp.presenter.TenantContractPresenter
import com.fh.gj.house.mvp.ui.activity.ContractScanFileActivity
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.LeaseOtherCostEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.ui.CommonSelectPicActivity
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

/**
 * 租客合同
 */
class TenantContractFragment : BaseCommonFragment<TenantContractPresenter>(), TenantContractContract.View {

    /**
     * ButterKnife binds these from the layout returned by setView; they are lateinit, so reading
     * them before binding throws.
     */
    @BindView(R2.id.tv_tenant_contract_fees_title)
    lateinit var mTvFeesTitle: View

    @BindView(R2.id.ll_tenant_contract_container)
    lateinit var mContractContainer: ViewGroup

    @BindView(R2.id.ll_tenant_contract_fees_container)
    lateinit var mFeesContainer: ViewGroup

    @BindView(R2.id.civ_tenant_contract_file)
    lateinit var mCivFile: ClickItemView

    @BindView(R2.id.civ_tenant_contract_delivery)
    lateinit var mCivDelivery: ClickItemView

    /**
     * Starts as an empty entity and is replaced in initData and again on every
     * showTenantContractSuccess call.
     */
    private var mEntity: LeaseEntity = LeaseEntity()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment passed to TenantContractModule, then
        // injects this fragment's dependencies.
        DaggerTenantContractComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .tenantContractModule(TenantContractModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_tenant_contract
    }

    override fun setData(data: Any?) {}

    override fun initData(savedInstanceState: Bundle?) {
        // Requires the bundle built by newInstance; without EXTRA_ENTITY the non-null cast throws.
        mEntity = arguments?.getSerializable(EXTRA_ENTITY) as LeaseEntity
        view?.visibility = View.INVISIBLE
        showTenantContractSuccess(mEntity)
    }

    override fun showTenantContractSuccess(entity: LeaseEntity) {
        // Always ends visible, undoing the INVISIBLE set in initData.
        view?.visibility = View.VISIBLE
        mEntity = entity
        // 租客合同
        val map: MutableMap<String, String> = mutableMapOf()
        map["合同周期"] = "${entity.startDate} 至 ${entity.endDate}"
        if (entity.leaseRentCostDetails.isNotEmpty()) {
            // Only the first rent detail is read; rentUnit 2, 3 and 4 give quarter, half-year and
            // year, and any other value gives month. For example, rentUnit 4 with itemFeeStr
            // "3000" shows "3000元/年".
            val format = when (entity.leaseRentCostDetails[0].rentUnit) {
                2 -> "季"
                3 -> "半年"
                4 -> "年"
                else -> "月"
            }
            // rentType 0 means irregular payment; the rent row is still added, but with empty
            // text.
            if (entity.leaseRentCostDetails[0].rentType == 0) {
                map["付款方式"] = "不规则缴费"
                map["合同租金"] = ""
            } else {
                map["付款方式"] = entity.leaseRentCostDetails[0].rentTypeName
                map["合同租金"] = "${entity.leaseRentCostDetails[0].itemFeeStr}元/$format"
            }
        }
        // Without any deposit detail the deposit row is left out entirely rather than shown blank.
        if (!entity.leaseDepositCostDetails.isNullOrEmpty()) {
            map["押金"] = "${entity.leaseDepositCostDetails[0].itemFeeStr}元"
        }
        if (entity.subsidyStr.isNotEmpty()) {
            map["补贴"] = "${entity.subsidyStr}元"
        }
        // This row is always added, and it is empty when rentWay is outside 1..4.
        map["支付时间"] = getPayTimeText(entity.rentWay, entity.rentDay)
        // overdueFineItem 1 bases the fine on rent and 2 on the bill; any other value adds no row.
        if (entity.overdueFineItem == 1) {
            map["违约金"] = "按租金/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%"
        } else if (entity.overdueFineItem == 2) {
            map["违约金"] = "按账单/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%"
        }
        // All three branches put the same four keys, so the row order stays fixed; an unknown
        // signType leaves the sign method and contract type blank.
        when (entity.leaseContractInfo.signType) {
            1 -> {
                map["签约方式"] = "线上签约"
                map["签约信息"] = setOrderTypeStr(entity)
                map["签约时间"] = entity.leaseContractInfo.signDate
                map["合同类型"] = "电子合同"
            }
            2 -> {
                map["签约方式"] = "线下签约"
                map["签约信息"] = setOrderTypeStr(entity)
                map["签约时间"] = entity.leaseContractInfo.signDate
                map["合同类型"] = "纸质合同"
            }
            else -> {
                map["签约方式"] = ""
                map["签约信息"] = setOrderTypeStr(entity)
                map["签约时间"] = entity.leaseContractInfo.signDate
                map["合同类型"] = ""
            }
        }
        map["合同编号"] = entity.orderNo

        initContractView(map)

        // 其他费用
        if (entity.leaseOtherCostDetails.isEmpty()) {
            mTvFeesTitle.visibility = View.GONE
            mFeesContainer.visibility = View.GONE
        } else {
            mTvFeesTitle.visibility = View.VISIBLE
            mFeesContainer.visibility = View.VISIBLE
            initFeesView(entity.leaseOtherCostDetails)
        }

        // These hint strings are compared literally in onViewClick, so any change here needs the
        // matching case changed there.
        when (entity.deliveryStatus) {
            0 -> mCivDelivery.setRightHintText("确认中")
            1 -> mCivDelivery.setRightHintText("查看")
            9 -> mCivDelivery.setRightHintText("待创建")
            else -> mCivDelivery.setRightHintText("")
        }

        // "查看" and "待上传" are likewise matched in onViewClick when the order status is outside
        // 1..3.
        if (entity.leaseContractInfo
                .picUrlList.isEmpty()
        ) {
            mCivFile.setRightHintText("待上传")
        } else {
            mCivFile.setRightHintText("查看")
        }

    }

    /**
     * Maps orderType 1..4 to its label; any other value returns an empty string, which still
     * produces a 签约信息 row.
     */
    private fun setOrderTypeStr(entity: LeaseEntity): String {
        when (entity.orderType) {
            1 -> { //新签
                return "新签"
            }
            2 -> { //续签
                return "续签"
            }
            3 -> { //转租
                return "转租"
            }
            4 -> { //换房
                return "换房"
            }
        }
        return ""
    }

    /**
     * 交割单详情
     */
    override fun showDeliveryDetailSuccess(list: List<String>) {
        // Wraps each URL in a PictureEntity before opening the picture screen titled 交割单.
        val pictures = ArrayList<PictureEntity>()
        list.forEach { pictures.add(PictureEntity().apply { picUrl = it }) }
        CommonSelectPicActivity.start(mContext, "交割单", pictures, false)
    }

    override fun showUpdatePicSuccess(pics: List<String>) {
        // The uploaded list is ignored; the whole contract is reloaded by order number instead.
        mPresenter?.getContractInfo(mEntity.orderNo)
    }

    private fun initContractView(map: Map<String, String>) {
        // Draws nothing if the container is not bound yet.
        if (::mContractContainer.isInitialized) {
            mContractContainer.removeAllViews()
            map.entries.forEach {
                // Inflated without a parent and then added to the container.
                val inflate = View.inflate(mContext, R.layout.item_contract_detail, null)
                val tvLabel = inflate.findViewById<TextView>(R.id.tv_contract_detail_label)!!
                val tvValue = inflate.findViewById<TextView>(R.id.tv_contract_detail_value)!!
                tvLabel.text = it.key
                tvValue.text = it.value
                mContractContainer.addView(inflate)
            }
        }
    }

    private fun initFeesView(feeEntities: List<LeaseOtherCostEntity>) {
        // Clears old rows first, so a repeated render does not duplicate fees.
        mFeesContainer.removeAllViews()
        feeEntities.forEach {
            // The cast requires item_add_bill_fees to have a ClickItemView root.
            val view = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            view.enableLeftIcon(false)
            view.setLeftText(it.itemName)
            view.setRightHintText(it.itemFeeStr)
            // Disabled, so fee rows are for display only.
            view.isEnabled = false
            val tvSubTitle = view.findViewById<TextView>(R.id.tv_minor_title)!!
            when (it.payType) {
                1 -> tvSubTitle.text = "一次性付清"
                2 -> tvSubTitle.text = "随租金付"
                else -> tvSubTitle.text = ""
            }
            mFeesContainer.addView(view)
        }
    }

    /**
     * 支付时间的显示
     */
    private fun getPayTimeText(rentWay: Int, rentDay: Int): String {
        // rentWay 1 counts days before the bill date (天), while 2 to 4 name a fixed day (日). For
        // example, rentWay 3 with rentDay 5 gives 账单开始后固定日:5日; any other rentWay returns an empty
        // string.
        val builder = StringBuilder()
        // 自动下账方式 1:账单日提前 2:账单开始前固定日 3:账单开始后固定日 4：账单开始前一个月固定日
        when (rentWay) {
            1 -> builder.append("账单日提前:${rentDay}天")
            2 -> builder.append("账单开始前固定日:${rentDay}日")
            3 -> builder.append("账单开始后固定日:${rentDay}日")
            4 -> builder.append("账单开始前一个月固定日:${rentDay}日")
        }
        return builder.toString()
    }

    @OnClick(
        R2.id.civ_tenant_contract_delivery,
        R2.id.civ_tenant_contract_file
    )
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_tenant_contract_delivery -> {
                // Dispatches on the hint set during rendering: 查看 and 确认中 request delivery
                // details, which arrive in showDeliveryDetailSuccess, and 待创建 opens bill creation;
                // an empty hint does nothing.
                when (mCivDelivery.rightHintText) {
                    "查看", "确认中" -> mPresenter?.let {
                        mPresenter!!.deliveryDetail(mEntity.orderNo)
                    }
                    "待创建" -> {
                        // Creation is allowed only when orderStatus is 2 or 3; otherwise a message
                        // is shown and nothing opens.
                        if (mEntity.orderStatus != 2 && mEntity.orderStatus != 3) {
                            showMessage("当前状态无法创建")
                            return
                        }
                        Router.provide(LeaseRouter::class.java)
                            .goDeliveryBillActivity(1, mEntity.orderNo)
                    }
                }
            }

            R.id.civ_tenant_contract_file -> {
                // Rebuilt from the current entity on each click, so it reflects the latest reload.
                val list = ArrayList<PictureEntity>()
                mEntity.leaseContractInfo.picUrlList.forEach {
                    list.add(PictureEntity().apply { picUrl = it })
                }
                // For orderStatus 1, 2 or 3, online-signed contracts open without a result
                // request, and others open for a result with PIC_CODE. Any other status falls back
                // to the file hint: view the files, or show that upload is not possible.
                when (mEntity.orderStatus) {
                    1, 2, 3 -> {
                        when (mEntity.leaseContractInfo.signType) {
                            //线上签约
                            1 -> ContractScanFileActivity.start(list, false)
                            else -> ContractScanFileActivity.start(this, list, PIC_CODE)
                        }
                    }
                    else -> {
                        when (mCivFile.rightHintText) {
                            "查看" -> ContractScanFileActivity.start(list, false)
                            "待上传" -> showMessage("当前状态无法上传")
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned pictures go to the presenter keyed by the contract number, not the order
        // number; success comes back in showUpdatePicSuccess.
        if (requestCode == PIC_CODE && data != null) {
            val activityForResult = ContractScanFileActivity.getActivityForResult(data)
            mPresenter?.updatePics(mEntity.leaseContractInfo.contractNo, activityForResult)

        }
    }

    companion object {

        const val EXTRA_ENTITY = "extra_entity"
        /**
         * Request code that links onActivityResult to the scan file screen started for a result in
         * onViewClick.
         */
        const val PIC_CODE = 17

        /**
         * The factory that supplies EXTRA_ENTITY, which initData needs; the entity travels as a
         * Serializable in the arguments bundle.
         */
        fun newInstance(entity: LeaseEntity): TenantContractFragment {
            val fragment = TenantContractFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_ENTITY, entity)
            fragment.arguments = bundle
            return fragment
        }
    }


}
