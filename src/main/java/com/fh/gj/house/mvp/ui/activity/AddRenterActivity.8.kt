package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import java.util.Calendar

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R2.id.civ_pay_time)
    lateinit var civPayTime: ClickItemView

    private var  defaultSignType: Int = 0
    private var  rentWayOptions: OptionsPickerView<Any>? = null  //付款时间选择器
    private var  initData: InitSaveAndEditLeaseEntity = InitSaveAndEditLeaseEntity()
    private var  editRenterInfo: PreviewBillRequestEntity = PreviewBillRequestEntity()
    private var  leaseRenters: ArrayList<LeaseRenterEntity> = arrayListOf()
    private var  cohabitantList: ArrayList<LeaseRenterEntity> = arrayListOf() //同住人
    private var  rentWayNameList: ArrayList<String> = arrayListOf()
    private var  leaseRenter: LeaseRenterEntity = LeaseRenterEntity()
    private var  leaseRentDepositCost: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()

    private fun initDefaultDate(entity: InitSaveAndEditLeaseEntity) {
        // Order type 4 keeps the current defaultSignType.
        if (editRenterInfo.orderType != 4) {
            defaultSignType = entity.defaultSignType
        }
        if (entity.addRenterInfo != null) {
            this.editRenterInfo.contractTplId = entity.addRenterInfo.contractTplId
            this.editRenterInfo.contractTemplates = entity.addRenterInfo.contractTemplates
            this.editRenterInfo.roomCode = entity.addRenterInfo.roomCode
            this.editRenterInfo.houseCode = entity.addRenterInfo.houseCode
            this.editRenterInfo.houseType = entity.addRenterInfo.houseType
            this.editRenterInfo.roomName = entity.addRenterInfo.roomName
            this.editRenterInfo.roomAddress = entity.addRenterInfo.roomAddress
            this.editRenterInfo.signType = entity.addRenterInfo.signType
            this.editRenterInfo.channelType = entity.addRenterInfo.channelType
            this.editRenterInfo.depositAmtStr = entity.addRenterInfo.depositAmtStr
            this.editRenterInfo.rentMonth = entity.addRenterInfo.rentMonth
            this.editRenterInfo.rentUnit = entity.addRenterInfo.rentUnit
            this.editRenterInfo.leaseDepositCosts = entity.addRenterInfo.leaseDepositCosts
            this.editRenterInfo.rentFeeStr = entity.addRenterInfo.rentFeeStr
            this.editRenterInfo.contractPicUrlList = entity.addRenterInfo.contractPicUrlList
            this.editRenterInfo.leaseOtherCosts = entity.addRenterInfo.leaseOtherCosts
            this.editRenterInfo.leaseIntentCode = entity.addRenterInfo.leaseIntentCode
            this.editRenterInfo.tenantSourceCode = entity.addRenterInfo.tenantSourceCode
            this.editRenterInfo.salesmanId = entity.addRenterInfo.salesmanId
            this.editRenterInfo.salesmanName = entity.addRenterInfo.salesmanName
            this.editRenterInfo.isFromRestart = entity.addRenterInfo.isFromRestart

            // Index 0 is the main renter (see leaseRenter below), so only the entries after it are
            // cohabitants. The list is rebuilt only when there are at least two renters; with one
            // renter the previous cohabitants are kept.
            if (!entity.addRenterInfo.leaseRenters.isNullOrEmpty() && entity.addRenterInfo.leaseRenters.size > 1) {
                cohabitantList.clear()
                entity.addRenterInfo.leaseRenters.forEachIndexed { index, item ->
                    if (index > 0) {
                        cohabitantList.add(item)
                    }
                }
            }

            // Reads initData rather than the entity parameter, so initData must already hold the
            // loaded data.
            if (initData.leaseCheckoutSettle != null && initData.leaseCheckoutSettle.isChangeDate) {
                if (editRenterInfo.orderType == 3 || editRenterInfo.orderType == 4) {
                    // For order types 3 and 4 the start date comes from the actual checkout time,
                    // shifted by one day through DateUtils.beforeNumberDay. The end date is
                    // cleared so it must be chosen again.
                    this.editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                    this.editRenterInfo.checkoutDate = initData.leaseCheckoutSettle.actualCheckoutTime
                }
                this.editRenterInfo.endDate = ""
                this.editRenterInfo.isChangeDate = initData.leaseCheckoutSettle.isChangeDate
            } else {
                this.editRenterInfo.checkoutDate = entity.addRenterInfo.checkoutDate
                this.editRenterInfo.startDate = entity.addRenterInfo.startDate
                this.editRenterInfo.endDate = entity.addRenterInfo.endDate
            }

            if (!entity.addRenterInfo.leaseRenters.isNullOrEmpty()) {
                // A zero cardType or renterLeaseType on the incoming main renter is filled from
                // the current leaseRenter before it is replaced, so earlier values survive. This
                // writes into the entity's own object.
                if (entity.addRenterInfo.leaseRenters[0].cardType == 0) {
                    entity.addRenterInfo.leaseRenters[0].cardType = leaseRenter.cardType
                }
                if (entity.addRenterInfo.leaseRenters[0].renterLeaseType == 0) {
                    entity.addRenterInfo.leaseRenters[0].renterLeaseType = leaseRenter.renterLeaseType
                }
                leaseRenter = entity.addRenterInfo.leaseRenters[0]
            }
            // Each deposit cost passes through initDepositCost so leaseRentDepositCost points at
            // the matching item.
            for (bean in editRenterInfo.leaseDepositCosts) {
                initDepositCost(bean)
            }
        } else {
            if (!entity.leaseRenters.isNullOrEmpty()) {
                if (entity.leaseRenters[0].cardType == 0) {
                    entity.leaseRenters[0].cardType = leaseRenter.cardType
                }
                if (entity.leaseRenters[0].renterLeaseType == 0) {
                    entity.leaseRenters[0].renterLeaseType = leaseRenter.renterLeaseType
                }
                leaseRenter = entity.leaseRenters[0]
            }

            when (editRenterInfo.orderType) {
                // Order type 1 uses the entity start date only when a reserveNo exists, otherwise
                // today as yyyy-MM-dd.
                1 -> if (editRenterInfo.reserveNo != null) {
                    editRenterInfo.startDate = entity.startDate
                } else {
                    editRenterInfo.startDate = DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd")
                }
                2 -> editRenterInfo.startDate = entity.startDate
                // Order types 3 and 4 take the start date from the checkout settlement, as in the
                // branch above.
                3 -> editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                4 -> editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                else -> {
                }
            }
            if (initData.leaseCheckoutSettle != null && !initData.leaseCheckoutSettle.actualCheckoutTime.isNullOrEmpty()) {
                editRenterInfo.checkoutDate = initData.leaseCheckoutSettle.actualCheckoutTime
            }
            editRenterInfo.contractTplId = entity.contractTplId
            // Only a positive signType overrides the current one.
            if (entity.signType > 0) {
                editRenterInfo.signType = entity.signType
            }
            editRenterInfo.channelType = entity.channelType
            editRenterInfo.depositAmtStr = entity.depositAmtStr
            // Order type 4 skips all of these defaults, keeping the rent month, deposits, rent fee
            // and other costs already set.
            if (editRenterInfo.orderType != 4) {
                if (entity.rentMonthNum > 0) {
                    editRenterInfo.rentMonth = entity.rentMonthNum
                }

                if (!ListUtils.isEmpty(entity.leaseDepositDefaults)) {
                    editRenterInfo.leaseDepositCosts = entity.leaseDepositDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>
                }
                for (bean in editRenterInfo.leaseDepositCosts) {
                    initDepositCost(bean)
                }
                if (!TextUtils.isEmpty(entity.rentMonthPriceStr)) {
                    editRenterInfo.rentFeeStr = entity.rentMonthPriceStr
                }
                if (!ListUtils.isEmpty(entity.leaseOtherDefaults)) {
                    editRenterInfo.leaseOtherCosts = entity.leaseOtherDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>
                }
            }


            if (!entity.leaseRenters.isNullOrEmpty() && entity.leaseRenters.size > 1) {
                cohabitantList.clear()
                entity.leaseRenters.forEachIndexed { index, item ->
                    if (index > 0) {
                        cohabitantList.add(item)
                    }
                }
            }
        }
    }

    /**
     * Only the item with this exact name is tracked. A non-empty fee already held is copied onto
     * the new bean, so it wins over the bean's own fee.
     */
    private fun initDepositCost(bean: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean) {
        if (bean.itemName == "租房押金") {
            val itemFeeStr = leaseRentDepositCost.itemFeeStr
            leaseRentDepositCost = bean
            if (!TextUtils.isEmpty(itemFeeStr)) {
                leaseRentDepositCost.itemFeeStr = itemFeeStr
            }
        }
    }

    /**
     * With no rent-way entries this returns early, leaving the picker null and the name list
     * unchanged.
     */
    private fun initPayTimePicker(initData: InitSaveAndEditLeaseEntity) {
        val rentWayList = initData.rentWayInits
        if (ListUtils.isEmpty(rentWayList)) {
            return
        }
        rentWayNameList.clear()
        rentWayList?.forEach { bean ->
            if (bean.isIsDefault) {
                if (bean.rentWay == 1) {
                    civPayTime.setRightText(bean.rentWayName + bean.rentDay + "天")
                } else {
                    civPayTime.setRightText(bean.rentWayName + bean.rentDay + "日")
                }
                editRenterInfo.rentWay = bean.rentWay
                editRenterInfo.rentDay = bean.rentDay
            }
            // One label per entry, in order, so rentWayNameList and rentWayList share indexes.
            if (bean.rentWay == 1) {
                rentWayNameList.add(bean.rentWayName + bean.rentDay + "天")
            } else {
                rentWayNameList.add(bean.rentWayName + bean.rentDay + "号")
            }
        }
        // options1 indexes both lists, relying on the one-to-one order built above.
        rentWayOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener {
            options1, options2, options3, v -> // 返回的分别是三个级别的选中位置
            civPayTime.setRightText(rentWayNameList[options1])
            editRenterInfo.rentWay = rentWayList[options1].rentWay
            editRenterInfo.rentDay = rentWayList[options1].rentDay
        })
                .setTitleText("交租时间")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        rentWayOptions?.setPicker(rentWayNameList)
    }

}
