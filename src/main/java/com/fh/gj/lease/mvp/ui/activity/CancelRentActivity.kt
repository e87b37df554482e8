/*
 * Runs the first step of cancelling a lease: it reads a CheckOutEntity and an order number from
 * the launch extras, removes minus signs from the settlement amounts, and fills the reason, dates,
 * delivery-compensation switch, photo count and remark from that entity. Picking a different
 * reason or actual date sends a four-key map to the presenter's checkoutBillSettle, and the result
 * comes back through checkoutBillSuccess, which replaces the settlement amounts and item lists.
 * The next button validates the entity, copies the remark into it and starts CancelRent2Activity
 * for a result; the entity that comes back replaces the local one. A JSON snapshot taken after
 * loading can be compared with the current entity through isDataChange.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import butterknife.BindView
import butterknife.OnClick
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
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.GsonUtils
import java.util.Calendar

/**
 * The router path that start builds its navigation on.
 */
@Route(path = CancelRentActivity.PATH)
class CancelRentActivity : BaseCommonActivity<CancelRentPresenter>(), CancelRentContract.View {

    companion object {
        const val PATH = "/lease/CancelRentActivity"

        private const val EXTRA_INIT_DATA = "extra_init_data"
        private const val EXTRA_ORDER_NO = "extra_order_no"
        /**
         * These request codes tell the photo selector's result apart from CancelRent2Activity's
         * result in onActivityResult.
         */
        private const val REQ_PIC = 2
        private const val REQ_CANCEL = 3

        /**
         * The entity goes in as a Serializable extra because initData reads it back with
         * getSerializableExtra and casts it to CheckOutEntity.
         */
        @JvmStatic
        fun start(entity: CheckOutEntity, orderNo: String) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_INIT_DATA, entity)
                    .withString(EXTRA_ORDER_NO, orderNo)
                    .navigation()
        }
    }

    /**
     * Falls back to an empty string when the extra is absent; it is copied into the entity and
     * sent with every settlement and delivery-detail request.
     */
    private var mOrderNo = ""

    /**
     * The working entity; it is replaced in showInitDictSuccess and again when CancelRent2Activity
     * returns.
     */
    private var mEntity: CheckOutEntity = CheckOutEntity()
    /**
     * Holds the entity's JSON as it was once loading finished; isDataChange compares against it.
     */
    private var mOriginData = ""


    @BindView(R2.id.civ_cancel_rent_reason)
    lateinit var mCivReason: ClickItemView
    @BindView(R2.id.civ_cancel_rent_deadLineDate)
    lateinit var mCivDeadLineDate: ClickItemView
    @BindView(R2.id.civ_cancel_rent_actualDate)
    lateinit var mCivActualDate: ClickItemView
    @BindView(R2.id.civ_cancel_rent_delivery)
    lateinit var mCivDelivery: ClickItemView
    @BindView(R2.id.edt_cancel_rent_remark)
    lateinit var mEdtRemark: EditText
    @BindView(R2.id.civ_cancel_rent_pics)
    lateinit var mCivPics: ClickItemView
    @BindView(R2.id.btn_cancel_rent_cancel)
    lateinit var mBtnCancel: Button
    @BindView(R2.id.btn_cancel_rent_next)
    lateinit var mBtnNext: Button
    @BindView(R2.id.switch_cancel_rent_delivery)
    lateinit var mSwitchDelivery: Switch


    // 实际退租时间
    private lateinit var actualCheckoutTime: Calendar

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCancelRentComponent
                .builder()
                .appComponent(appComponent)
                .cancelRentModule(CancelRentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_rent
    }

    /**
     * The content is hidden first, but showInitDictSuccess is called directly with the intent's
     * entity and makes it visible again. The calendar starts at the current time, so the date
     * picker has a value before any date is chosen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "退租结算"
        mEntity = intent.getSerializableExtra(EXTRA_INIT_DATA) as CheckOutEntity
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        contentView.visibility = View.INVISIBLE
        actualCheckoutTime = Calendar.getInstance()
        showInitDictSuccess(mEntity)
    }

    /**
     * Reason codes 2, 3 and 6 map to their labels, and any other code shows an empty label; for
     * example, a code of 3 shows 违约, while 4 or 0 shows nothing.
     */
    private fun initView() {
        val reason = mEntity.checkoutReason
        mCivReason.setRightText(if (reason > 0) {
            when (mEntity.checkoutReason) {
                2 -> "到期"
                3 -> "违约"
                6 -> "协商退租"
                else -> ""
            }
        } else {
            ""
        })
        mCivDeadLineDate.setRightText(mEntity.leaseEndDate)
        mCivActualDate.setRightText(mEntity.actualCheckoutTime)
        // Seeding the selected time from the actual time lets checkInput pass without a pick when
        // the entity already has a date, and it keeps isChangeDate false until a different date is
        // chosen.
        mEntity.selectedCheckoutTime = mEntity.actualCheckoutTime

        // 交割赔偿
        mSwitchDelivery.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addDeliveryItem()
            } else {
                mEntity.deliveryAbnormal = 0
                // Removes every deduction item with typeCode otherFee and itemCode 9, which is the
                // pair that addDeliveryItem creates.
                removeDeductionItem("otherFee", "9")
            }
        }
        // The listener is registered before this assignment, so a change of state here runs it; an
        // entity with deliveryAbnormal 1 gets its compensation item on first display.
        mSwitchDelivery.isChecked = mEntity.deliveryAbnormal == 1

        // Shows the number of photo URLs, e.g. three URLs give 3张.
        mCivPics.setRightText(mEntity.checkoutPictureList.size.toString() + "张")
        mEdtRemark.setText(mEntity.remark)
    }


    /**
     * replace removes every '-' in a string, so "-120.00" becomes "120.00". The amounts are then
     * shown without signs on this and later screens.
     */
    override fun showInitDictSuccess(entity: CheckOutEntity) {
        mEntity = entity
        mEntity.orderNo = mOrderNo
        contentView.visibility = View.VISIBLE
        val settleCost = mEntity.leaseCheckoutSettleCost
        settleCost.deductionOtherFeeStr = settleCost.deductionOtherFeeStr.replace("-", "")

        for (item in settleCost.deductionOtherItems) {
            item.itemFeeStr = item.itemFeeStr.replace("-", "")
        }
        settleCost.refundFeeStr = settleCost.refundFeeStr.replace("-", "")
        for (item in settleCost.refundItems) {
            item.itemFeeStr = item.itemFeeStr.replace("-", "")
        }
        settleCost.sumRefundFeeStr = settleCost.sumRefundFeeStr.replace("-", "")

        initView()

        // The snapshot is taken after initView, so the seeded selected time and any compensation
        // item added by the switch are part of the baseline.
        mOriginData = GsonUtils.toJson(mEntity)
    }

    /**
     * Each URL is wrapped in a PictureEntity. No request code is passed, so nothing from that
     * screen reaches onActivityResult.
     */
    override fun showDeliveryDetailSuccess(picList: List<String>) {
        val pics = arrayListOf<PictureEntity>()
        for (pic in picList) {
            val entity = PictureEntity().also {
                it.picUrl = pic
            }
            pics.add(entity)
        }
        CommonSelectPicActivity.start(mContext, "交割单", pics, false)
    }

    /**
     * Replaces the remark, amounts, item lists and talent subsidy with the recalculated values,
     * then removes minus signs as showInitDictSuccess does. The remark set here is overwritten by
     * the edit box text in checkInput.
     */
    override fun checkoutBillSuccess(entity: CheckoutBillSettleEntity) {
        mEntity.remark = entity.remark
        val settleCost = mEntity.leaseCheckoutSettleCost
        settleCost.deductionOtherFeeStr = entity.deductionOtherFeeStr
        settleCost.sumRefundFeeStr = entity.sumRefundFeeStr

        settleCost.deductionOtherItems = entity.deductionOtherItems
        settleCost.refundItems = entity.refundItems

        settleCost.depositFeeStr = entity.depositFeeStr
        settleCost.refundFeeStr = entity.refundFeeStr

        // 人才补贴
        settleCost.subsidyTalentVo = entity.subsidyTalentVo

        // 去掉金额中的负号
        settleCost.deductionOtherFeeStr = settleCost.deductionOtherFeeStr.replace("-", "")
        for (item in settleCost.deductionOtherItems) {
            item.itemFeeStr = item.itemFeeStr.replace("-", "")
        }
        settleCost.refundFeeStr = settleCost.refundFeeStr.replace("-", "")
        for (item in settleCost.refundItems) {
            item.itemFeeStr = item.itemFeeStr.replace("-", "")
        }
        settleCost.sumRefundFeeStr = settleCost.sumRefundFeeStr.replace("-", "")
        // The deduction list was just replaced wholesale, which drops any compensation item added
        // earlier, so it is added again while the delivery flag is 1.
        if (mEntity.deliveryAbnormal == 1) {
            addDeliveryItem()
        }
    }

    /**
     * Adds at most one compensation item: it checks for an otherFee/9 item first, so repeated
     * switch toggles or recalculations don't duplicate it. The item is marked so it cannot be
     * deleted.
     */
    private fun addDeliveryItem() {
        val exists = mEntity.leaseCheckoutSettleCost.deductionOtherItems.any {
            it.typeCode == "otherFee" && it.itemCode == "9"
        }
        if (!exists) {
            mEntity.deliveryAbnormal = 1
            val bean = CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean()
            bean.itemCodeStr = "交割赔偿项"
            bean.typeCode = "otherFee"
            bean.itemCode = "9"
            bean.setForbidDelete(true)
            mEntity.leaseCheckoutSettleCost.deductionOtherItems.add(bean)
        }
    }

    /**
     * This screen takes no action on these contract callbacks.
     */
    override fun showCheckoutSuccess(hasAudit: Int) {
    }

    override fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity) {
    }


    /**
     * Removing through the iterator avoids the ConcurrentModificationException that removing from
     * the list inside a for loop would raise; every match is removed, not only the first one.
     */
    private fun removeDeductionItem(typeCode: String, itemValue: String) {
        val settleCost = mEntity.leaseCheckoutSettleCost
        val iterator = settleCost.deductionOtherItems.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.typeCode == typeCode && bean.itemCode == itemValue) {
                iterator.remove()
            }
        }
    }

    @OnClick(R2.id.civ_cancel_rent_reason, R2.id.civ_cancel_rent_actualDate,
            R2.id.civ_cancel_rent_delivery, R2.id.civ_cancel_rent_pics,
            R2.id.btn_cancel_rent_cancel, R2.id.btn_cancel_rent_next)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_cancel_rent_reason -> {
                showReasonPickView()
            }
            R.id.civ_cancel_rent_actualDate -> {
                showActualDatePickView()
            }
            // The pictures arrive asynchronously in showDeliveryDetailSuccess.
            R.id.civ_cancel_rent_delivery ->
                // 请求交割单
                mPresenter?.deliveryDetail(mOrderNo)
            // Opens the photo selector with the current URLs in editable mode and REQ_PIC, so the
            // edited list comes back in onActivityResult.
            R.id.civ_cancel_rent_pics -> {
                val pics = arrayListOf<PictureEntity>()
                val originPics = mEntity.checkoutPictureList
                for (pic in originPics) {
                    val entity = PictureEntity().also {
                        it.picUrl = pic
                    }
                    pics.add(entity)
                }
                CommonSelectPicActivity.start(this, "选择照片", pics, true, REQ_PIC)
            }

            R.id.btn_cancel_rent_cancel -> onBackPressed()

            // checkInput throws IllegalArgumentException with a user-facing message, which the
            // catch shows; only a valid entity goes on to CancelRent2Activity with REQ_CANCEL.
            R.id.btn_cancel_rent_next -> try {
                checkInput()
                CancelRent2Activity.start(this, mEntity, REQ_CANCEL, 1, InitSaveAndEditLeaseEntity())
            } catch (e: Exception) {
                showMessage(e.message)
            }
        }
    }

    /**
     * 选择退租原因
     */
    private fun showReasonPickView() {
        hideSoftKeyboard()
        // The list index maps to reason codes 0→2, 1→3 and 2→6, matching the labels in initView.
        val ops = listOf("到期", "违约", "协商退租")

        val pvCustomOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, _, _, _ ->
            mEntity.checkoutReason = when (options1) {
                0 -> 2 //到期
                1 -> 3 //违约
                2 -> 6 //协商退租
                else -> 0
            }
            // 重新计算结算金额
            if (!TextUtils.equals(mCivReason.getRightText(), ops[options1]) &&
                    !TextUtils.isEmpty(mCivActualDate.getRightText())) {
                val map = HashMap<String, Any>(4).apply {
                    put("checkoutReason", mEntity.checkoutReason)
                    put("checkoutTime", mCivActualDate.getRightText())
                    put("checkoutType", 1)
                    put("orderNo", mOrderNo)
                }
                mPresenter?.checkoutBillSettle(map)
            }
            // The label is set after the comparison above; setting it first would make the
            // comparison always equal and no recalculation would ever be requested.
            mCivReason.setRightText(ops[options1])
        })
                .setTitleText("退租原因")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()
        pvCustomOptions.setPicker(ops)
        pvCustomOptions.show()
    }

    /**
     * 显示选择实际退租时间选择器
     */
    private fun showActualDatePickView() {
        hideSoftKeyboard()
        // The picker opens on actualCheckoutTime; only the date argument of the callback is used.
        PickerViewUtils.alertTimeListsWheelOption(this, object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(date: String, contrastType: Int, waterTankType: Int, officialCardType: Int) {

                // Both sides are parsed at day precision, so a date after today is rejected with
                // no state change, and today itself passes because compareTo returns 0.
                if (DateUtils.str2Calendar(DateUtils.currentDatetime(), "yyyy-MM-dd")
                                .compareTo(DateUtils.str2Calendar(date, "yyyy-MM-dd")) < 0) {
                    showMessage("退租时间不能大于当前时间")
                    return
                }
                // This is computed before selectedCheckoutTime is overwritten, so it compares
                // against the previous pick and not against the new one.
                val dateChanged = !TextUtils.equals(mEntity.selectedCheckoutTime, date)
                mCivActualDate.setRightText(date)
                mEntity.selectedCheckoutTime = date

                // isChangeDate stays false when the user picks the same date the entity came with;
                // a recalculation is requested whenever the picked date differs from the previous one.
                mEntity.isChangeDate = !TextUtils.equals(mEntity.selectedCheckoutTime, mEntity.actualCheckoutTime)
                // Keeps the next picker opening on the date last chosen.
                actualCheckoutTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")

                // 重新计算结算金额
                if (dateChanged && !TextUtils.isEmpty(mCivReason.getRightText())) {
                    val map = HashMap<String, Any>(4).apply {
                        put("checkoutReason", mEntity.checkoutReason)
                        put("checkoutTime", date)
                        put("checkoutType", 1)
                        put("orderNo", mOrderNo)
                    }
                    mPresenter?.checkoutBillSettle(map)
                }
            }
        }, actualCheckoutTime)
    }


    /**
     * Only delegates to the default back handling, which the cancel button also uses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * A reason of 0 or less means none was chosen, including the picker's fallback of 0. The
     * trimmed remark is copied into the entity only here, just before the next screen is started.
     */
    private fun checkInput() {
        if (mEntity.checkoutReason <= 0) {
            throw IllegalArgumentException("请选择退租原因")
        }

        if (StringUtils.isEmpty(mEntity.selectedCheckoutTime)) {
            throw IllegalArgumentException("请选择实际退租时间")
        }

        mEntity.remark = mEdtRemark.text.toString().trim()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results with no data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQ_PIC -> {
                    val pics = CommonSelectPicActivity.getActivityForResult(data)
                    // The picked list replaces both the local picture list and the URL list, so
                    // deleted photos are dropped too; the count label is then refreshed.
                    mEntity.localPics = pics

                    mEntity.checkoutPictureList.clear()
                    for (pic in pics) {
                        mEntity.checkoutPictureList.add(pic.picUrl)
                    }
                    mCivPics.setRightText(mEntity.checkoutPictureList.size.toString() + "张")
                }
                REQ_CANCEL -> {
                    // The whole entity is replaced by the one returned from the second step, and
                    // the calendar is parsed again so the date picker opens on the returned
                    // selected date.
                    mEntity = CancelRent2Activity.getActivityForResult(data)

                    actualCheckoutTime = DateUtils.str2Calendar(mEntity.selectedCheckoutTime, "yyyy-MM-dd")
                }
            }
        }
    }

    /**
     * Returns true when the entity's current JSON differs from the snapshot taken in
     * showInitDictSuccess.
     */
    private fun isDataChange(): Boolean {
        return mOriginData != GsonUtils.toJson(mEntity)
    }
}
