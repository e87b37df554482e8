/*
 * Drives the settlement screen for ending a lease (checkoutType 1), changing house (2) or
 * subletting (3). The CheckOutEntity and InitSaveAndEditLeaseEntity arrive through the intent.
 * Each refund and deduction item becomes a FeesViewHolder row, and each row edits its own
 * BaseItemsBean. Every edit, add or removal of a row calls initFeeView, which adds up the rows and
 * writes the totals and the signed net amount back into the entity. On submit, type 1 asks for
 * confirmation and sends createParams to the presenter. Types 2 and 3 flip the signs with
 * changeSign and route on to the add-renter screen. Pressing back also flips the signs, then
 * returns both entities as RESULT_OK.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import com.fh.gj.lease.di.component.DaggerCancelRentComponent
import com.fh.gj.lease.di.module.CancelRentModule
import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.lease.mvp.contract.CancelRentContract
import com.fh.gj.lease.mvp.presenter.CancelRentPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeHouseDeductionEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.event.RefreshContractDetailEvent
import com.fh.gj.res.event.SaveChangeOrTurnInfoEvent
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.GsonUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = CancelRent2Activity.PATH)
class CancelRent2Activity : BaseCommonActivity<CancelRentPresenter>(),CancelRentContract.View {

    @BindView(R2.id.iv_subsidy_rule)
    lateinit var llRule: LinearLayout
    @BindView(R2.id.tv_rule_title)
    lateinit var tvRuleTitle: TextView
    @BindView(R2.id.rl_subsidy)
    lateinit var rlSubsidy: RelativeLayout
    @BindView(R2.id.tv_subsidy_amt)
    lateinit var tvSubsidyAmt: TextView
    @BindView(R2.id.tv_subsidy_formula)
    lateinit var tvSubsidyFormula: TextView
    @BindView(R2.id.civ_cancel_rent_meterRead)
    lateinit var mCivMeterRead: ClickItemView
    @BindView(R2.id.tv_cancel_rent_add_refund)
    lateinit var mTvAddRefund: TextView
    @BindView(R2.id.tv_cancel_rent_add_deduction)
    lateinit var mTvAddDeduction: TextView
    @BindView(R2.id.rl_cancel_rent_fees_refund)
    lateinit var mRefundContainer: ViewGroup
    @BindView(R2.id.rl_cancel_rent_fees_deduction)
    lateinit var mDeductionContainer: ViewGroup
    @BindView(R2.id.civ_cancel_rent_bill)
    lateinit var mCivTotalPrice: ClickItemView
    @BindView(R2.id.tv_cancel_rent_price)
    lateinit var mTvTotalPrice: TextView
    @BindView(R2.id.tv_cancel_rent_deposit_fees)
    lateinit var mTvDepositFees: TextView
    @BindView(R2.id.tv_cancel_rent_other_fees)
    lateinit var mTvOtherFess: TextView
    @BindView(R2.id.tv_cancel_rent_fees_price)
    lateinit var mTvPriceName: TextView
    @BindView(R2.id.btn_cancel_rent_submit)
    lateinit var mBtnSubmit: Button

    /**
     * Replaced in initData by the intent extra; initFeeView and changeSign rewrite its
     * leaseCheckoutSettleCost fields in place.
     */
    private var mEntity = CheckOutEntity()
    private var initEntity = InitSaveAndEditLeaseEntity()
    /**
     * Refund rows in the same order as their views in mRefundContainer; initFeeView and changeSign
     * read amounts from these holders, not from refundItems.
     */
    private val mRefundFeesVHs = ArrayList<FeesViewHolder>()
    /**
     * Deduction rows; items with itemFeeType 2 never get a holder and stay only in
     * deductionOtherItems, where they are summed as the meter-reading charge.
     */
    private val mDeductionFeesVHs = ArrayList<FeesViewHolder>()
    /**
     * Target list for the picker: 1 adds to refunds, anything else to deductions; set by
     * onViewClick just before showAddFeesPicker.
     */
    private var mFeesType = 1
    //结算单类型：1，退租，2换房，3转租
    private var checkoutType = 1

    companion object {
        /**
         * Checked in onActivityResult; it matches the literal 1 that onViewClick passes to
         * MeterReadActivity.start.
         */
        private const val REQ_METER = 1
        const val PATH = "/lease/CancelRent2Activity"
        
        private const val EXTRA_ENTITY = "extra_entity"
        /**
         * Only written into the result intent by onBackPressed; start never sends it.
         */
        private const val EXTRA_INIT_DATE = "extra_init_date"
        private const val INIT_ENTITY = "init_entity"
        private const val CHECK_OUT_TYPE = "checkoutType"

        /**
         * Sends the entity, initEntity and type; the caller reads the result back with
         * getActivityForResult and getInitDateForResult.
         */
        fun start(context: Activity, entity: CheckOutEntity, requestCode: Int,checkoutType:Int,initEntity:InitSaveAndEditLeaseEntity) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_ENTITY, entity)
                    .withSerializable(INIT_ENTITY, initEntity)
                    .withInt(CHECK_OUT_TYPE,checkoutType)
                    .navigation(context, requestCode)
        }

        /**
         * The cast throws if the extra is absent, so call this only with a result from
         * onBackPressed.
         */
        fun getActivityForResult(data: Intent): CheckOutEntity {
            return data.getSerializableExtra(EXTRA_ENTITY) as CheckOutEntity
        }

        fun getInitDateForResult(data: Intent): InitSaveAndEditLeaseEntity {
            return data.getSerializableExtra(EXTRA_INIT_DATE) as InitSaveAndEditLeaseEntity
        }
    }

    /**
     * Builds the Dagger graph that injects mPresenter; it must run before any presenter call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCancelRentComponent.builder()
                .appComponent(appComponent)
                .cancelRentModule(CancelRentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_rent_two
    }

    /**
     * Order matters: the type is read first so the labels are set, then both entities are read,
     * then initView builds rows from mEntity. A missing type extra defaults to 1, and values
     * outside 1–3 keep the layout's own texts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "结算单"
        checkoutType = intent.getIntExtra(CHECK_OUT_TYPE,1)
        when(checkoutType){
            1 ->{
                mBtnSubmit.text = "确认退租"
                tvRuleTitle.text="退租费用计算规则"
            }
            2 ->{
                mBtnSubmit.text = "下一步"
                tvRuleTitle.text="换房费用计算规则"
            }
            3 ->{
                mBtnSubmit.text = "下一步"
                tvRuleTitle.text="转租费用计算规则"
            }
        }
        // Both casts throw when the extras are missing, so start is the expected entry point.
        mEntity = intent.getSerializableExtra(EXTRA_ENTITY) as CheckOutEntity
        initEntity = intent.getSerializableExtra(INIT_ENTITY) as InitSaveAndEditLeaseEntity
        initView()
    }

    /**
     * Called once from initData; fills both containers from mEntity and then computes the totals a
     * single time at the end.
     */
    private fun initView() {
        mRefundContainer.removeAllViews()
        for (nodeEntity in mEntity.leaseCheckoutSettleCost.refundItems) {
            // Items without a display label get one from the dictionary; if nothing matches, the
            // label stays an empty string.
            if (TextUtils.isEmpty(nodeEntity.itemCodeStr)) {
                nodeEntity.itemCodeStr = matchDictItemName(nodeEntity.typeCode, nodeEntity.itemCode)
            }
            addFeesItemView(1, nodeEntity)
        }
        val subsidyTalentVo = mEntity.leaseCheckoutSettleCost.subsidyTalentVo
        // The subsidy block is shown only when subsidyTalentVo exists and both its fee and its
        // formula are non-empty.
        if (subsidyTalentVo!=null&&!TextUtils.isEmpty(subsidyTalentVo.waitpaySubsidyFee)&&!TextUtils.isEmpty(subsidyTalentVo.waitpaySubsidyFormula)){
            rlSubsidy.visibility=View.VISIBLE
            tvSubsidyAmt.text=subsidyTalentVo.waitpaySubsidyFee
            tvSubsidyFormula.text=subsidyTalentVo.waitpaySubsidyFormula
        }else{
            rlSubsidy.visibility=View.GONE
        }

        mDeductionContainer.removeAllViews()
        for (nodeEntity in mEntity.leaseCheckoutSettleCost.deductionOtherItems) {
            // itemFeeType 2 items are skipped because initFeeView totals them on its own and they
            // are edited only through MeterReadActivity.
            if (nodeEntity.itemFeeType != 2) {
                if (TextUtils.isEmpty(nodeEntity.itemCodeStr)) {
                    nodeEntity.itemCodeStr = matchDictItemName(nodeEntity.typeCode, nodeEntity.itemCode)
                }
                addFeesItemView(2, nodeEntity)
            }
        }
        initFeeView()
    }

    /**
     * Looks for the dictionary group whose dictTypeCode equals typeCode and returns the name of
     * the child whose dictItemValue equals itemCode. For typeCode "otherFee" with itemCode "9",
     * the fixed label is returned as soon as that group has one child. Returns "" when no group or
     * child matches, for example when dictItemList is empty.
     */
    private fun matchDictItemName(typeCode:String,itemCode:String): String{
        mEntity.dictItemList.forEach {
            if (it.dictTypeCode==typeCode){
                for (i in it.children.indices) {
                    val child = it.children[i]
                    if (typeCode == "otherFee" && itemCode == "9") {
                        return "交割赔偿项"
                    } else {
                        if (itemCode == child.dictItemValue) {
                            return  child.dictItemName
                        }
                    }

                }
            }
        }
        return ""
    }

    /**
     * The same lookup as matchDictItemName, line for line, with the same fixed label for
     * "otherFee"/"9".
     */
    private fun matchDictItemName2(typeCode:String,itemCode:String): String{
        mEntity.dictItemList.forEach {
            if (it.dictTypeCode==typeCode){
                for (i in it.children.indices) {
                    val child = it.children[i]
                    if (typeCode == "otherFee" && itemCode == "9") {
                        return "交割赔偿项"
                    } else {
                        if (itemCode == child.dictItemValue) {
                            return  child.dictItemName
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Type 1 goes to the refund list and container, any other value to deduction; the list and the
     * container stay in step. Totals are not recomputed here.
     */
    private fun addFeesItemView(type: Int, entity: CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean) {
        val viewHolder = FeesViewHolder(type, entity)
        if (type == 1) {
            mRefundFeesVHs.add(viewHolder)
            mRefundContainer.addView(viewHolder.mItemView)
        } else {
            mDeductionFeesVHs.add(viewHolder)
            mDeductionContainer.addView(viewHolder.mItemView)
        }
    }

    /**
     * Removes the row from both its list and its container, then recomputes the totals so the
     * summary matches the rows left.
     */
    internal fun removeFeesItemView(type: Int, viewHolder: FeesViewHolder) {
        if (type == 1) {
            mRefundFeesVHs.remove(viewHolder)
            mRefundContainer.removeView(viewHolder.mItemView)
        } else {
            mDeductionContainer.removeView(viewHolder.mItemView)
            mDeductionFeesVHs.remove(viewHolder)
        }
        initFeeView()
    }

    /**
     * Recomputes every total from the current rows. Refunds add up with their '-' removed, so a
     * refund always counts as positive, and an empty amount counts as 0. Deductions are the meter
     * items (itemFeeType 2) plus the deduction rows. Net is refunds minus deductions. Example:
     * refunds 2000 and 500, meter 120.5, deduction 300 give 2500 − 420.5 = 2079.5.
     */
    internal fun initFeeView() {

        var refundFeesSum = 0.0
        for (vh in mRefundFeesVHs) {
            if (vh.mFeeEntity.itemFeeStr==null||vh.mFeeEntity.itemFeeStr.isEmpty()){
                refundFeesSum = BigDecimalUtil.add(refundFeesSum, 0.00)
            }else{
                refundFeesSum = BigDecimalUtil.add(refundFeesSum, StringUtils.parseDouble(vh.mFeeEntity.itemFeeStr.replace("-", "")))
            }

        }
        // Stores the refund total as a string with two decimals; changeSign later makes it
        // negative.
        mEntity.leaseCheckoutSettleCost.refundFeeStr = StringUtils.getDouble2Point(refundFeesSum)

        var deductionFees1 = 0.0
        for (nodeEntity in mEntity.leaseCheckoutSettleCost.deductionOtherItems) {
            if (nodeEntity.itemFeeType == 2) {
                deductionFees1 = BigDecimalUtil.add(deductionFees1, StringUtils.parseDouble(nodeEntity.itemFeeStr))
            }
        }
        // The meter-reading row shows only the itemFeeType 2 total, taken from the entity list
        // that onActivityResult replaces.
        mCivMeterRead.rightText = StringUtils.getDouble2Point(deductionFees1)
        var deductionFees2 = 0.0
        for (vh in mDeductionFeesVHs) {
            deductionFees2 = BigDecimalUtil.add(deductionFees2, StringUtils.parseDouble(vh.mFeeEntity.itemFeeStr))
        }
        mEntity.leaseCheckoutSettleCost.deductionOtherFeeStr = StringUtils.getDouble2Point(BigDecimalUtil.add(deductionFees2, deductionFees1))

        val totalFees = BigDecimalUtil.sub(refundFeesSum, BigDecimalUtil.add(deductionFees1, deductionFees2))

        mTvDepositFees.text = StringUtils.getDouble2Point(Math.abs(refundFeesSum))
        mTvOtherFess.text = StringUtils.getDouble2Point(Math.abs(BigDecimalUtil.add(deductionFees1, deductionFees2)))

        // A positive net means money goes back to the tenant, stored as a negative
        // sumRefundFeeStr, for example "-2079.50". Zero or negative means money is collected,
        // stored without a sign, for example −100 gives "100.00". showCheckoutDialog picks its
        // wording from that sign.
        if (totalFees > 0) {
            mCivTotalPrice.leftText = "退给租客"
            mTvPriceName.text = "退给租客"
            mEntity.leaseCheckoutSettleCost.sumRefundFeeStr = "-" + StringUtils.getDouble2Point(Math.abs(totalFees))
        } else {
            mCivTotalPrice.leftText = "收取租客"
            mTvPriceName.text = "收取租客"
            mEntity.leaseCheckoutSettleCost.sumRefundFeeStr = StringUtils.getDouble2Point(Math.abs(totalFees))
        }

        mCivTotalPrice.rightText = StringUtils.getDouble2Point(Math.abs(totalFees))

        mTvTotalPrice.text = StringUtils.getDouble2Point(Math.abs(totalFees))
    }

    /**
     * Builds a two-level picker: the first column lists the dictionary groups and the second lists
     * the children of the chosen group. The chosen child becomes a new BaseItemsBean with its
     * name, value and typeCode, added to the list picked by mFeesType. With an empty dictionary,
     * the picker shows a message and does not open.
     */
    private fun showAddFeesPicker() {
        hideSoftKeyboard()
        if (mEntity.dictItemList.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        val options2Arr = ArrayList<List<DictItemEntity>>()
        for (options1Entity in mEntity.dictItemList) {
            options2Arr.add(options1Entity.children)
        }
        val pickerView = OptionsPickerView.Builder(this) { options1, option2, options3, v ->
            val item2 = options2Arr[options1][option2]
            val vhsList = ArrayList<FeesViewHolder>()
            if (mFeesType == 1) {
                vhsList.addAll(mRefundFeesVHs)
            } else {
                vhsList.addAll(mDeductionFeesVHs)
            }
            val entity = CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean()
            entity.itemCodeStr = item2.dictItemName
            entity.itemCode = item2.dictItemValue
            entity.typeCode = item2.dictTypeCode
            addFeesItemView(mFeesType, entity)
        }.setTitleText("添加").setDividerColor(resources.getColor(R.color.font_F6F8FC)).setContentTextSize(18).build<DictItemEntity>()
        pickerView.setPicker(mEntity.dictItemList, options2Arr)
        pickerView.show()
    }

    /**
     * Reacts only for a lease end (type 1): it closes CancelRentActivity, asks contract details to
     * refresh by event and through HouseRouter, then finishes this screen.
     */
    override fun showCheckoutSuccess(hasAudit:Int) {
        if (checkoutType==1){
            AppManager.getAppManager().killActivity(CancelRentActivity::class.java)
            EventBusManager.getInstance().post(RefreshContractDetailEvent())
            Router.provide(HouseRouter::class.java).refreshContractDetail()
            finish();
        }

    }

    /**
     * Set by saveChangeOrTurnInfoEvent; copied into initEntity before moving forward or going
     * back.
     */
    private var previewBillRequestEntity:PreviewBillRequestEntity? = null

    private var changeHouseDeductionEntity:ChangeHouseDeductionEntity? = null

    @OnClick(R2.id.civ_cancel_rent_meterRead,
            R2.id.tv_cancel_rent_add_refund,
            R2.id.tv_cancel_rent_add_deduction,
            R2.id.btn_cancel_rent_submit)
    /**
     * The add buttons set mFeesType before they open the picker. On submit, any row with an empty
     * amount throws from checkInput, and that message is shown instead of the dialog.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            // Hands the current deductionOtherItems to the meter screen with request code 1;
            // onActivityResult takes the edited list back.
            R.id.civ_cancel_rent_meterRead -> MeterReadActivity.start(this, mEntity.leaseCheckoutSettleCost.deductionOtherItems, 1)
            R.id.tv_cancel_rent_add_refund -> {
                mFeesType = 1
                showAddFeesPicker()
            }

            R.id.tv_cancel_rent_add_deduction -> {
                mFeesType = 2
                showAddFeesPicker()
            }

            R.id.btn_cancel_rent_submit -> try {
                checkInput()
                try {
                    checkInput()
                    showCheckoutDialog()
                } catch (e: Exception) {
                    showMessage(e.message)
                }

            } catch (e: Exception) {
                showMessage(e.message)
            }

        }
    }

    @Throws(Exception::class)
    private fun checkInput() {
        for (vh in mRefundFeesVHs) {
            vh.checkInput()
        }
        for (vh in mDeductionFeesVHs) {
            vh.checkInput()
        }
    }

    /**
     * Type 1 shows a confirm dialog with the net amount and sends createParams to the presenter on
     * confirm. Types 2 and 3 need no dialog: they set orderType, merge the data saved from the
     * event into initEntity, flip the signs and open the add-renter screen with the result.
     */
    private fun showCheckoutDialog() {
        if (checkoutType == 1){
            val builder = CustomDialog.Builder(mContext)
            val msg:String

            if (this.checkoutType == 1){
                // A '-' in sumRefundFeeStr means the amount is payable to the tenant, shown
                // without the sign; otherwise the text says the amount is receivable.
                if (mEntity!!.leaseCheckoutSettleCost.sumRefundFeeStr!=null&& mEntity!!.leaseCheckoutSettleCost!!.sumRefundFeeStr.contains("-")){
                    msg = "当前合同的合计应付金额为：￥${mEntity!!.leaseCheckoutSettleCost!!.sumRefundFeeStr.replace("-", "")}，是否确认退租"
                }else{
                    msg = "当前合同的合计应收金额为：￥${mEntity!!.leaseCheckoutSettleCost!!.sumRefundFeeStr}，是否确认退租"
                }

            }else{
                msg = "提交后不可修改，是否确认操作？"
            }

            builder.setMessage(msg).setNegativeButton("取消").setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    mPresenter?.checkout(createParams())
                }
            }).create().show()
        }else{
            // checkoutType 2 maps to orderType 4 and 3 maps to orderType 3; the value is passed on
            // to goAddRenterActivity.
            when(checkoutType){
                2->{
                    mEntity.orderType = 4
                }
                3->{
                    mEntity.orderType = 3
                }
            }
            if (previewBillRequestEntity!=null){
                initEntity.addRenterInfo = previewBillRequestEntity
            }
            if (changeHouseDeductionEntity!=null){
                initEntity.deductionInfo = changeHouseDeductionEntity
            }
            // Flips the signs in mEntity itself before attaching it, so mEntity keeps the flipped
            // form afterwards.
            changeSign(mEntity)
            initEntity.leaseCheckoutSettle = mEntity
            Router.provide(HouseRouter::class.java).goAddRenterActivity(mEntity.orderNo,initEntity,mEntity.orderType)
        }

    }

    /**
     * Rebuilds refundItems from the refund holders with every amount forced negative: "500" and
     * "-500" both become "-500". refundFeeStr is forced negative the same way. deductionOtherItems
     * is rebuilt as the deduction rows followed by the itemFeeType 2 items. Because refund amounts
     * are always stripped of '-' before this step, calling it more than once gives the same
     * result.
     */
    private fun changeSign(entity:CheckOutEntity){
        val refundList = ArrayList<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean>()
        for (vh in mRefundFeesVHs) {
            // The minus sign is applied to the bean returned by GsonUtils.copy, not to
            // vh.mFeeEntity, which the row keeps showing as positive.
            val bean = GsonUtils.copy(vh.mFeeEntity, CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean::class.java)
            val item = bean.itemFeeStr
            bean.itemFeeStr = "-"+item.replace("-","")
            refundList.add(bean)
        }
        entity.leaseCheckoutSettleCost.refundItems.clear()
        entity.leaseCheckoutSettleCost.refundItems.addAll(refundList)
        entity.leaseCheckoutSettleCost.refundFeeStr = "-"+entity.leaseCheckoutSettleCost.refundFeeStr.replace("-","")
        entity.leaseCheckoutSettleCost.sumRefundFeeStr = entity.leaseCheckoutSettleCost.sumRefundFeeStr
        val deductionList = ArrayList<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean>()
        for (vh in mDeductionFeesVHs) {
            deductionList.add(vh.mFeeEntity)
        }
        for (nodeEntity in entity.leaseCheckoutSettleCost.deductionOtherItems) {
            if (nodeEntity.itemFeeType == 2) {
                deductionList.add(nodeEntity)
            }
        }

        entity.leaseCheckoutSettleCost.deductionOtherItems.clear()
        entity.leaseCheckoutSettleCost.deductionOtherItems.addAll(deductionList)


    }

    /**
     * Builds the checkout request as an ordered map. orderNo comes from mEntity and the other
     * fields from the GsonUtils copy. leaseCheckoutSettleCost is read before changeSign runs, but
     * changeSign changes that same object in place, so the map carries the flipped refund amounts
     * and the rebuilt deduction list.
     */
    private fun createParams(): Map<String, Any> {
        val params = LinkedHashMap<String, Any>()
        val entity = GsonUtils.copy(mEntity, CheckOutEntity::class.java)
        params.put("checkoutType",checkoutType)
        params.put("orderNo", mEntity.orderNo)
        params.put("checkoutReason", entity!!.checkoutReason)
        params.put("leaseEndDate", entity!!.leaseEndDate)
        params.put("actualCheckoutTime", entity!!.selectedCheckoutTime)
        params.put("deliveryAbnormal", entity.deliveryAbnormal)
        params.put("checkoutPictureList", entity!!.checkoutPictureList)
        params.put("remark", entity.remark)
        params.put("roomCode",entity.roomCode)
        params.put("houseType",entity.houseType)
        val leaseCheckoutSettleCost = entity.leaseCheckoutSettleCost
        changeSign(entity)
        params.put("leaseCheckoutSettleCost",leaseCheckoutSettleCost)
        params.put("deliveryAbnormal", entity.deliveryAbnormal)
        return params
    }

    /**
     * Ignores cancelled results or a null intent. A meter result replaces deductionOtherItems as a
     * whole, and initFeeView then takes the meter total from the itemFeeType 2 items in the new
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQ_METER) {
            val deductionOtherItems = MeterReadActivity.getActivityResult(data)
            mEntity.leaseCheckoutSettleCost.deductionOtherItems = deductionOtherItems
            initFeeView()
        }
    }

    override fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity) {

    }

    override fun showInitDictSuccess(entity: CheckOutEntity) {

    }

    override fun showDeliveryDetailSuccess(picList: List<String>) {
    }

    /**
     * One editable fee row bound to a single BaseItemsBean. Typing writes the amount straight into
     * mFeeEntity and calls the activity's initFeeView, and the delete icon calls
     * removeFeesItemView. mType 1 marks a refund row; any other value marks a deduction row.
     */
    inner class FeesViewHolder(type: Int, entity: CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean) {
        var mType: Int = type
        var mFeeEntity: CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean = entity
        val mItemView: ClickItemView = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
        private val mTvTitle: TextView = mItemView.findViewById<TextView>(R.id.tv_minor_title)!!
        internal val mTvHint: TextView = mItemView.findViewById<TextView>(R.id.tv_hint)!!

        init {
            // A hint is shown only on refund rows whose itemFeeType is 1 or 3; type 3 shows the
            // item's note.
            mItemView.enableHint((mFeeEntity.itemFeeType == 1 || mFeeEntity.itemFeeType == 3)   && mType==1)
            if (mFeeEntity.itemFeeType == 3){
                mTvHint.text = mFeeEntity.note
            }
            // Locked items (isForbidDelete) get no delete icon, so they can only be edited.
            if (mFeeEntity.isForbidDelete) {
                mItemView.enableLeftIcon(false)
            } else {
                mItemView.enableLeftIcon(true, com.fh.gj.res.R.mipmap.ic_item_delete)
            }
            mItemView.setLeftText(mFeeEntity.itemCodeStr)
            // An empty or null amount starts as "0.00"; refund rows drop any '-' so they always
            // display as positive.
            if (TextUtils.isEmpty(mFeeEntity.itemFeeStr)) {
                mFeeEntity.itemFeeStr = "0.00"
            }
            if (mType == 1) mFeeEntity.itemFeeStr = mFeeEntity.itemFeeStr.replace("-", "")
            mItemView.setRightText(mFeeEntity.itemFeeStr)


            if (mFeeEntity.itemFeeType == 1) {
                if (mFeeEntity.paidFeeStr.toDouble() == mFeeEntity.itemFeeStr.toDouble()) {
                    mTvHint.text = "退${mFeeEntity.itemCodeStr}" + mItemView.rightText+"元，无违约金"
                }else{
                    mTvHint.text = "退${mItemView.rightText}元（${mFeeEntity.itemCodeStr}${mFeeEntity.paidFeeStr}元 - 需扣除违约金${BigDecimalUtil.sub(mFeeEntity.paidFeeStr.toDouble(),mFeeEntity.itemFeeStr.toDouble())}元）"
                }
                entity.note = mTvHint.text.toString()
            }

            // The watcher is added after the initial setRightText, so filling the row does not
            // trigger it.
            mItemView.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Empty text clears itemFeeStr, so checkInput asks for an amount.
                    if (s == null || s.length == 0) {
                        mFeeEntity.itemFeeStr = ""
                        initFeeView()
                        return
                    }
                    // Locked refund rows are capped at the paid amount. Text that is not a number
                    // clears the amount, and a value above the cap shows a message and resets to
                    // the paid amount. Example: paid 3000, typed 3500 gives a reset to 3000.
                    if (mType==1&&
                            mFeeEntity.isForbidDelete){
                        val typed = s.toString().trim().toDoubleOrNull()
                        if (typed == null) {
                            mFeeEntity.itemFeeStr = ""
                            initFeeView()
                            return
                        }
                        if (BigDecimalUtil.sub(typed,mFeeEntity.paidFeeStr.toDouble())>0){
                            showMessage("不能大于原${mFeeEntity!!.itemCodeStr}")
                            mItemView!!.setRightText(mFeeEntity!!.paidFeeStr)
                            mFeeEntity!!.itemFeeStr = mFeeEntity!!.paidFeeStr
                            return
                        }
                    }
                    // For locked itemFeeType 1 refunds, the penalty hint is rebuilt from the new
                    // amount. Example: paid 3000, typed 2800 gives a refund of 2800.00 with a
                    // 200.00 penalty. Typing 3000 gives the no-penalty text. The hint is saved
                    // back into note.
                    mFeeEntity!!.itemFeeStr = s.toString().trim()
                    if (mType==1&&
                            mFeeEntity.isForbidDelete &&
                            mFeeEntity.itemFeeType == 1) {
                        if (BigDecimalUtil.sub(mFeeEntity.paidFeeStr.toDouble(),mFeeEntity.itemFeeStr.toDouble())>0){
                            mTvHint.text = "退${String.format("%.2f",mFeeEntity.itemFeeStr.toDouble())}元（${mFeeEntity.itemCodeStr}${mFeeEntity.paidFeeStr}元 -" +
                                    " 需扣除违约金${String.format("%.2f",BigDecimalUtil.sub(mFeeEntity.paidFeeStr.toDouble(),mFeeEntity.itemFeeStr.toDouble()))
                                }元）"
                        }else{
                            mTvHint.text = "退${mFeeEntity.itemCodeStr}${mFeeEntity.paidFeeStr}"+"元，无违约金"
                        }
                        entity.note = mTvHint.text.toString()
                    }
                    initFeeView()
                }
            })
            // Uses the constructor's type, so the row is removed from the same list it was added
            // to.
            mItemView.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
                override fun onLeftIconClick(view: View) {
                    removeFeesItemView(type, this@FeesViewHolder)
                }
            })
        }

        @Throws(Exception::class)
        fun checkInput() {
            if (TextUtils.isEmpty(mFeeEntity.itemFeeStr)) {
                throw IllegalArgumentException("请输入" + mFeeEntity.itemCodeStr + "金额")
            }
        }
    }

    /**
     * Always returns RESULT_OK after changeSign and merging the event data, so the caller gets the
     * edited, sign-flipped entity and initEntity even on back. The screen ends with finish()
     * instead of super.onBackPressed().
     */
    override fun onBackPressed() {
        changeSign(mEntity)
        if (previewBillRequestEntity!=null){
            initEntity.addRenterInfo = previewBillRequestEntity
        }
        if (changeHouseDeductionEntity!=null){
            initEntity.deductionInfo = changeHouseDeductionEntity
        }
        val intent = Intent()
        intent.putExtra(EXTRA_ENTITY, mEntity)
        intent.putExtra(EXTRA_INIT_DATE, initEntity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Runs on the main thread; it stores the renter and deduction info for later merging into
     * initEntity and copies isChangeDate into mEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveChangeOrTurnInfoEvent(event: SaveChangeOrTurnInfoEvent){
        previewBillRequestEntity = event.addRenterInfo
        mEntity.isChangeDate = event.addRenterInfo.isChangeDate
        changeHouseDeductionEntity = event.deductionInfo
    }

    override fun checkoutBillSuccess(entity: CheckoutBillSettleEntity) {
        return
    }

}
