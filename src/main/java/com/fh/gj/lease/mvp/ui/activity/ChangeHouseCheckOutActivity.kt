/*
 * Shows the settlement step for a change-house order (orderType 2) or a sublet order (orderType
 * 3). On this screen the user picks the actual date, toggles the delivery-abnormal switch,
 * attaches photos and writes a remark, then moves on to CancelRent2Activity. The order number,
 * type and a CheckOutEntity arrive in the intent. If that entity already holds both leaseInit and
 * leaseCheckoutSettle it is applied at once; otherwise the presenter loads them, and
 * showInitTurnOrChangeSuccess swaps in the settlement, strips minus signs from the fee strings and
 * fills the views. Picking a different date asks the presenter to recalculate, and
 * checkoutBillSuccess merges the new fees back into mEntity. Photo and next-step results return
 * through onActivityResult.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerCancelRentComponent
import com.fh.gj.lease.di.module.CancelRentModule
import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.lease.mvp.contract.CancelRentContract
import com.fh.gj.lease.mvp.presenter.CancelRentPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.ui.CommonSelectPicActivity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.GsonUtils

import java.util.Calendar
import java.util.HashMap

/**
 * Registered under PATH so that start() can open the screen through ARouter without a direct class
 * reference.
 */
@Route(path = ChangeHouseCheckOutActivity.PATH)
class ChangeHouseCheckOutActivity : BaseCommonActivity<CancelRentPresenter>(), CancelRentContract.View {

    /**
     * The view fields below are filled by ButterKnife from the layout; as lateinit fields they
     * throw if read before binding.
     */
    @BindView(R2.id.civ_delivery_bill)
    lateinit var mCivDeliveryBill: ClickItemView
    @BindView(R2.id.civ_contract_end_time)
    lateinit var mCivContractEndTime: ClickItemView
    @BindView(R2.id.civ_actual_change_house_time)
    lateinit var mCivActualChangeHouseTime: ClickItemView
    @BindView(R2.id.swt_error)
    lateinit var mSwtError: Switch
    @BindView(R2.id.civ_check_out_pic)
    lateinit var mCivCheckOutPic: ClickItemView
    @BindView(R2.id.et_remark)
    lateinit var mCheckOutRemark: EditText
    @BindView(R2.id.tv_cancel)
    lateinit var mTvCancel: TextView
    @BindView(R2.id.tv_next)
    lateinit var mTvNext: TextView

    /**
     * Only 2 and 3 change the time label, the title, the error texts and the checkout reason; any
     * other value leaves the layout defaults.
     */
    private var orderType = 0

    /**
     * Replaced wholesale twice: by leaseCheckoutSettle when init data is applied, and by the
     * entity returned from CancelRent2Activity.
     */
    private var mEntity: CheckOutEntity = CheckOutEntity()

    /**
     * Holds leaseInit, which is forwarded unchanged to CancelRent2Activity and comes back from it.
     */
    private var initEntity: InitSaveAndEditLeaseEntity = InitSaveAndEditLeaseEntity()
    private var mOrderNo: String = ""
    /**
     * Date the picker opens on; today at first, then the last picked or returned date.
     */
    private lateinit var actualCheckoutTime: Calendar
    /**
     * JSON snapshot of mEntity taken right after the views are filled, compared by isDataChange.
     */
    private var mOriginData = ""

    /**
     * Builds the Dagger graph so the presenter is injected with this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCancelRentComponent.builder()
                .appComponent(appComponent)
                .cancelRentModule(CancelRentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_change_house_check_out
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        orderType = intent.getIntExtra(EXTRA_ORDER_TYPE, 0)
        mEntity = intent.getSerializableExtra(EXTRA_INIT_DATA) as CheckOutEntity
        // Content stays hidden until showInitTurnOrChangeSuccess makes it visible, so half-empty
        // fields are never shown.
        contentView.visibility = View.INVISIBLE
        //设置标题
        when (orderType) {
            2 -> {
                mCivActualChangeHouseTime.setLeftText("实际换房时间")
                toolbarTitle.text = "换房结算"
            }
            3 -> {
                mCivActualChangeHouseTime.setLeftText("实际转租时间")
                toolbarTitle.text = "转租结算"
            }
        }
        actualCheckoutTime = Calendar.getInstance()
        // Both parts present means the caller already loaded them; otherwise the presenter is
        // asked by order type and number.
        if (mEntity.leaseInit != null && mEntity.leaseCheckoutSettle != null) {
            showInitTurnOrChangeSuccess(mEntity)
        } else {
            mPresenter?.initTurnOrChange(orderType, mOrderNo)
        }
    }

    /**
     * Fills the views from mEntity; unlike the overload above, this one does not return a layout.
     */
    private fun initView() {
        mCivContractEndTime.setRightText(mEntity.leaseEndDate)
        mCivActualChangeHouseTime.setRightText(mEntity.actualCheckoutTime)
        // Starting both dates equal keeps isChangeDate false until the user picks another day, and
        // lets checkInput pass when a date was loaded.
        mEntity.selectedCheckoutTime = mEntity.actualCheckoutTime
        // The listener is attached before the initial isChecked assignment, so a loaded
        // deliveryAbnormal of 1 flips the switch on and runs addDeliveryItem. A Switch fires only
        // on a change, so setting false on an unchecked switch does nothing.
        mSwtError.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addDeliveryItem()
            } else {
                // Unchecking clears the flag and removes every compensation item, not just the
                // first.
                mEntity.deliveryAbnormal = 0
                removeDeductionItem("otherFee", "9")
            }
        }
        mSwtError.isChecked = mEntity.deliveryAbnormal == 1
        //添加照片信息
        if (mEntity.checkoutPictureList.size > 0) {
            mCivCheckOutPic.setRightText("${mEntity.checkoutPictureList.size}张")
        } else {
            mCivCheckOutPic.setRightText("")
        }
        mCheckOutRemark.setText(mEntity.remark)
    }

    private fun showActualDatePickView() {
        hideSoftKeyboard()
        PickerViewUtils.alertTimeListsWheelOption(this, object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(timeStr: String, p1: Int, p2: Int, p3: Int) {
                // Both sides are parsed at day precision. If today is earlier than the pick,
                // compareTo is negative and the pick is rejected; picking today gives 0 and is
                // accepted.
                val compare = DateUtils.str2Calendar(DateUtils.currentDatetime(), "yyyy-MM-dd").compareTo(DateUtils.str2Calendar(timeStr, "yyyy-MM-dd"))
                if (compare < 0) {
                    showMessage(when (orderType) {
                        2 -> "实际换房时间不能大于当前时间"
                        3 -> "实际转租时间不能大于当前时间"
                        else -> "选择时间不能大于当前时间"
                    })
                } else {
                    mCivActualChangeHouseTime.setRightText(timeStr)
                    mEntity.selectedCheckoutTime = timeStr
                    // Compared against the old actualCheckoutTime before it is overwritten two
                    // lines below. Picking the same day twice therefore gives false the second
                    // time and sends no request.
                    mEntity.setChangeDate(!TextUtils.equals(mEntity.selectedCheckoutTime, mEntity.actualCheckoutTime))
                    actualCheckoutTime = DateUtils.str2Calendar(timeStr, "yyyy-MM-dd")
                    mEntity.actualCheckoutTime = timeStr
                    //发送请求获取退租结算数据
                    if (mEntity.isChangeDate){
                        // The server recalculates the settlement from these three values; the
                        // reply arrives in checkoutBillSuccess.
                        val dataMap = HashMap<String, Any>(3)
                        dataMap["checkoutTime"] = timeStr
                        dataMap["checkoutType"] = orderType
                        dataMap["orderNo"] = mOrderNo
                        mPresenter?.checkoutBillSettle(dataMap)
                    }
                }
            }
        }, actualCheckoutTime)
    }

    /**
     * Removing through the iterator allows deleting while looping without a
     * ConcurrentModificationException; every match is removed.
     */
    private fun removeDeductionItem(typeCode: String, itemValue: String) {
        val leaseCheckoutSettleCost = mEntity.leaseCheckoutSettleCost
        val feeItems = leaseCheckoutSettleCost.deductionOtherItems
        val iterator = feeItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.typeCode == typeCode && item.itemCode == itemValue) {
                iterator.remove()
            }
        }
    }

    /**
     * The annotation uses R2 ids as ButterKnife requires, while the when branches compare against
     * the runtime R ids.
     */
    @OnClick(R2.id.civ_actual_change_house_time, R2.id.civ_delivery_bill, R2.id.civ_check_out_pic, R2.id.tv_cancel, R2.id.tv_next)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_actual_change_house_time -> showActualDatePickView()
            R.id.civ_delivery_bill -> mPresenter?.deliveryDetail(mOrderNo)
            R.id.civ_check_out_pic -> {
                // Wraps stored URLs in PictureEntity so the picker opens editable (true) and
                // reports back under REQ_PIC.
                val mList = arrayListOf<PictureEntity>()
                val list = mEntity.checkoutPictureList
                list.forEach {
                    val e = PictureEntity()
                    e.picUrl = it
                    mList.add(e)
                }
                CommonSelectPicActivity.start(this, "选择照片", mList, true, REQ_PIC)
            }
            R.id.tv_cancel -> onBackPressed()
            R.id.tv_next -> {
                // checkInput signals a missing date by throwing; its message is shown and
                // navigation happens only when no exception occurs.
                try {
                    checkInput()
                    CancelRent2Activity.start(this, mEntity, REQ_CANCEL, orderType, initEntity)
                } catch (e: Exception) {
                    showMessage(e.message)
                }
            }
        }
    }

    /**
     * Opens the delivery photos read-only (false) with no request code, so nothing comes back.
     */
    override fun showDeliveryDetailSuccess(picList: List<String>) {
        val mList = arrayListOf<PictureEntity>()
        picList.forEach {
            val pic = PictureEntity()
            pic.picUrl = it
            mList.add(pic)
        }
        CommonSelectPicActivity.start(mContext, "交割单", mList, false)
    }

    private fun checkInput() {
        if (StringUtils.isEmpty(mEntity.selectedCheckoutTime)) {
            throw IllegalArgumentException(if (orderType == 2) "请选择实际换房时间" else "请选择实际转租时间")
        }
        // The remark is copied into mEntity only here, so typed text reaches the entity only when
        // Next is pressed.
        mEntity.remark = mCheckOutRemark.text.toString().trim()
    }

    override fun showInitDictSuccess(entity: CheckOutEntity) {

    }

    /**
     * The parameter shadows the initEntity field, hence this.initEntity for the field.
     */
    override fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity) {
        mEntity = initEntity.leaseCheckoutSettle
        this.initEntity = initEntity.leaseInit
        mEntity.orderNo = mOrderNo
        when (orderType) {
            // The checkout reason code is fixed by order type before the entity is used further.
            2 -> mEntity.setCheckoutReason(6)
            3 -> mEntity.setCheckoutReason(5)
        }
        //处理数据
        contentView.visibility = View.VISIBLE
        // Every fee string is made unsigned for display; for example "-100.00" becomes "100.00".
        mEntity.leaseCheckoutSettleCost.run {
            deductionOtherFeeStr = deductionOtherFeeStr.replace("-", "")
            deductionOtherItems.forEach {
                it.itemFeeStr = it.itemFeeStr.replace("-", "")
            }
            refundFeeStr = refundFeeStr.replace("-", "")
            refundItems.forEach {
                it.itemFeeStr = it.itemFeeStr.replace("-", "")
            }
            sumRefundFeeStr = sumRefundFeeStr.replace("-", "")
        }
        initView()
        // Taken after initView, so the snapshot already includes selectedCheckoutTime and any
        // compensation item added by the switch.
        mOriginData = GsonUtils.toJson(mEntity)
    }

    override fun showCheckoutSuccess(hasAudit: Int) {

    }

    override fun checkoutBillSuccess(entity: CheckoutBillSettleEntity) {
        // The server's remark replaces the one in mEntity; the text in the remark field is not
        // touched.
        mEntity.remark = entity.remark
        mEntity.leaseCheckoutSettleCost.run {
            deductionOtherFeeStr = entity.deductionOtherFeeStr
            sumRefundFeeStr = entity.sumRefundFeeStr
            deductionOtherItems = entity.deductionOtherItems
            refundItems = entity.refundItems
            setDepositFeeStr(entity.depositFeeStr)
            refundFeeStr = entity.refundFeeStr
            setSubsidyTalentVo(entity.subsidyTalentVo)

            // Same sign stripping as at init, since the new lists and strings arrive signed.
            deductionOtherFeeStr = this.deductionOtherFeeStr.replace("-", "")
            deductionOtherItems.forEach {
                it.itemFeeStr = it.itemFeeStr.replace("-", "")
            }
            refundFeeStr = refundFeeStr.replace("-", "")
            refundItems.forEach {
                it.itemFeeStr = it.itemFeeStr.replace("-", "")
            }
            sumRefundFeeStr = sumRefundFeeStr.replace("-", "")
            //交割异常开关打开时，重新计算后补回交割赔偿项
            if (mSwtError.isChecked) {
                addDeliveryItem()
            }
        }
    }

    /**
     * Looks for an existing otherFee item with code 9 so that repeated switch toggles or
     * recalculations never add a duplicate.
     */
    private fun addDeliveryItem() {
        val leaseCheckoutSettleCost = mEntity.leaseCheckoutSettleCost
        //查找是否已经有交割赔偿项，有的话就不需要添加，否则添加交割赔偿项
        var find = false
        for (feeItem in leaseCheckoutSettleCost.deductionOtherItems) {
            if (feeItem.typeCode == "otherFee" && feeItem.itemCode == "9") {
                find = true
                break
            }
        }
        if (!find) {
            //增加交割赔偿项
            mEntity.deliveryAbnormal = 1
            val feeBaseItem = CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean()
            feeBaseItem.setItemCodeStr("交割赔偿项")
            feeBaseItem.typeCode = "otherFee"
            feeBaseItem.itemCode = "9"
            // Marked as not deletable so later screens keep it while the switch is on.
            feeBaseItem.setForbidDelete(true)
            mEntity.leaseCheckoutSettleCost.deductionOtherItems.add(feeBaseItem)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQ_PIC -> {
                    val result = CommonSelectPicActivity.getActivityForResult(data)
                    // localPics keeps the full picker result, while checkoutPictureList is rebuilt
                    // from its URLs. An empty result clears the list and the label.
                    mEntity.localPics = result
                    mEntity.checkoutPictureList.clear()
                    result.forEach {
                        mEntity.checkoutPictureList.add(it.picUrl)
                    }
                    if (mEntity.checkoutPictureList.size > 0) {
                        mCivCheckOutPic.setRightText("${mEntity.checkoutPictureList.size}张")
                    } else {
                        mCivCheckOutPic.setRightText("")
                    }
                }
                REQ_CANCEL -> {
                    // The next screen returns the edited entity and init data; the calendar is
                    // resynced so the picker opens on the returned selected date.
                    mEntity = CancelRent2Activity.getActivityForResult(data)
                    initEntity = CancelRent2Activity.getInitDateForResult(data)
                    actualCheckoutTime = DateUtils.str2Calendar(mEntity.selectedCheckoutTime, "yyyy-MM-dd")
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun isDataChange(): Boolean {
        return mOriginData != GsonUtils.toJson(mEntity)
    }

    /**
     * REQ_PIC and REQ_CANCEL must stay distinct, since onActivityResult tells the two results
     * apart by them.
     */
    companion object {
        const val PATH = "/lease/ChangeHouseCheckOutActivity"
        private const val EXTRA_ORDER_NO = "extra_order_no"
        private const val EXTRA_ORDER_TYPE = "extra_order_type"
        private const val EXTRA_INIT_DATA = "extra_init_data"
        private const val REQ_PIC = 2
        private const val REQ_CANCEL = 3

        /**
         * JvmStatic lets Java callers use ChangeHouseCheckOutActivity.start(...) directly; the
         * entity travels as a Serializable extra.
         */
        @JvmStatic
        fun start(orderNo: String, orderType: Int, initEntity: CheckOutEntity) {
            ARouter.getInstance()
                    .build(PATH)
                    .withString(EXTRA_ORDER_NO, orderNo)
                    .withInt(EXTRA_ORDER_TYPE, orderType)
                    .withSerializable(EXTRA_INIT_DATA, initEntity)
                    .navigation()
        }
    }
}
