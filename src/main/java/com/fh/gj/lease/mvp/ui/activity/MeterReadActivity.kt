/*
 * Collects meter readings and a total amount for three energy items keyed by itemCode "66", "67"
 * and "68", then returns the edited list to the caller. The caller passes the list in through
 * start, and getActivityResult reads it back from the result intent. initData shows each item's
 * readings and starts listeners that write every keystroke into the matching list object and
 * refresh its usage hint. Saving validates all nine fields, copies them into the same objects and
 * returns the list. Leaving compares the data with a JSON snapshot and asks for confirmation if
 * anything changed.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.mvp.presenter.CancelRentPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CheckOutEntity.LeaseCheckoutSettleCostEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.GsonUtils
import java.io.Serializable

/**
 *
 * Describe：水电气抄表界面
 *
 *  - 水 itemCode = 66
 *  - 电 itemCode = 67
 *  - 气 itemCode = 68
 *
 */
@Route(path = MeterReadActivity.PATH)
class MeterReadActivity : BaseCommonActivity<CancelRentPresenter>() {

    @BindView(R2.id.mCivWaterPre)
    lateinit var mCivWaterPre: ClickItemView

    @BindView(R2.id.mCivWaterCur)
    lateinit var mCivWaterCur: ClickItemView

    @BindView(R2.id.mCivWaterCount)
    lateinit var mCivWaterCount: ClickItemView

    @BindView(R2.id.mCivWaterAmount)
    lateinit var mCivWaterAmount: ClickItemView


    @BindView(R2.id.mCivElePre)
    lateinit var mCivElePre: ClickItemView

    @BindView(R2.id.mCivEleCur)
    lateinit var mCivEleCur: ClickItemView

    @BindView(R2.id.mCivEleCount)
    lateinit var mCivEleCount: ClickItemView

    @BindView(R2.id.mCivEleAmount)
    lateinit var mCivEleAmount: ClickItemView


    @BindView(R2.id.mCivGasPre)
    lateinit var mCivGasPre: ClickItemView

    @BindView(R2.id.mCivGasCur)
    lateinit var mCivGasCur: ClickItemView

    @BindView(R2.id.mCivGasCount)
    lateinit var mCivGasCount: ClickItemView

    @BindView(R2.id.mCivGasAmount)
    lateinit var mCivGasAmount: ClickItemView


    @BindView(R2.id.mBtnSave)
    lateinit var mBtnSave: View

    /**
     * Holds the items received through EXTRA_DATA; getEnergyItem hands out these same objects, so
     * listener and createParams edits land directly in the list that is returned.
     */
    private var mEnergyEntities = arrayListOf<LeaseCheckoutSettleCostEntity.BaseItemsBean>()
    /**
     * JSON snapshot of mEnergyEntities as loaded, compared in onBackPressed to detect unsaved
     * edits.
     */
    private var mOriginData = ""

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val PATH = "/lease/MeterReadActivity"

        /**
         * The list is cast to Serializable, so callers must pass a list implementation that is
         * serializable; the request code routes the result back to the caller's onActivityResult.
         */
        fun start(context: Activity, entities: List<LeaseCheckoutSettleCostEntity.BaseItemsBean>, requestCode: Int) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_DATA, entities as Serializable)
                    .navigation(context, requestCode)
        }

        /**
         * Yields an empty list when the intent carries no EXTRA_DATA, such as when the screen was
         * closed without saving.
         */
        fun getActivityResult(intent: Intent): List<LeaseCheckoutSettleCostEntity.BaseItemsBean> {
            return if (intent.hasExtra(EXTRA_DATA)) {
                intent.getSerializableExtra(EXTRA_DATA) as List<LeaseCheckoutSettleCostEntity.BaseItemsBean>
            } else {
                arrayListOf()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_meter_read

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "应扣能源费"
        // The extra is cast to ArrayList, so the list given to start must be an ArrayList.
        mEnergyEntities = intent.getSerializableExtra(EXTRA_DATA) as ArrayList<LeaseCheckoutSettleCostEntity.BaseItemsBean>
        this.initView()
        this.initListeners()
        // The snapshot is taken only after the views are filled and the listeners attached, so it
        // matches the state the user starts editing from.
        mOriginData = GsonUtils.toJson(mEnergyEntities)
    }

    private fun initView() {
        this.initWaterView()
        this.initEleView()
        this.initGasView()
    }

    private fun initListeners() {
        // Each reading field gets its own listener; type 1 writes the previous reading and type 2
        // the current one, and both recompute the same usage row.
        mCivWaterPre.getEditText().addTextChangedListener(InputTextChangeListener(1, this.getEnergyItem("66"), mCivWaterCount))
        mCivWaterCur.getEditText().addTextChangedListener(InputTextChangeListener(2, this.getEnergyItem("66"), mCivWaterCount))
        mCivElePre.getEditText().addTextChangedListener(InputTextChangeListener(1, this.getEnergyItem("67"), mCivEleCount))
        mCivEleCur.getEditText().addTextChangedListener(InputTextChangeListener(2, this.getEnergyItem("67"), mCivEleCount))
        mCivGasPre.getEditText().addTextChangedListener(InputTextChangeListener(1, this.getEnergyItem("68"), mCivGasCount))
        mCivGasCur.getEditText().addTextChangedListener(InputTextChangeListener(2, this.getEnergyItem("68"), mCivGasCount))
    }

    private fun initWaterView() {
        val entity = this.getEnergyItem("66")
        mCivWaterPre.setRightText(entity.lastEnergyNumber?.toString() ?: "")
        mCivWaterCur.setRightText(entity.thisEnergyNumber?.toString() ?: "")
        // Usage is current minus previous, with a missing reading counted as 0.0; for example,
        // last null and this 30.0 give a hint of 30.0.
        val cost = BigDecimalUtil.sub(entity.thisEnergyNumber ?: 0.0, entity.lastEnergyNumber ?: 0.0)
        // Zero or negative usage shows no hint, so the row stays blank instead of showing a
        // nonsensical value.
        if (cost > 0) {
            mCivWaterCount.setRightHintText(cost.toString())
        } else {
            mCivWaterCount.setRightHintText("")
        }
        mCivWaterAmount.setRightText(entity.itemFeeStr)
    }

    private fun initEleView() {
        val entity = this.getEnergyItem("67")
        mCivElePre.setRightText(entity.lastEnergyNumber?.toString() ?: "")
        mCivEleCur.setRightText(entity.thisEnergyNumber?.toString() ?: "")
        val cost = BigDecimalUtil.sub(entity.thisEnergyNumber ?: 0.0, entity.lastEnergyNumber ?: 0.0)
        if (cost > 0) {
            mCivEleCount.setRightHintText(cost.toString())
        } else {
            mCivEleCount.setRightHintText("")
        }
        mCivEleAmount.setRightText(entity.itemFeeStr)
    }

    private fun initGasView() {
        val entity = this.getEnergyItem("68")
        mCivGasPre.setRightText(entity.lastEnergyNumber?.toString() ?: "")
        mCivGasCur.setRightText(entity.thisEnergyNumber?.toString() ?: "")
        val cost = BigDecimalUtil.sub(entity.thisEnergyNumber ?: 0.0, entity.lastEnergyNumber ?: 0.0)
        if (cost > 0) {
            mCivGasCount.setRightHintText(cost.toString())
        } else {
            mCivGasCount.setRightHintText("")
        }
        mCivGasAmount.setRightText(entity.itemFeeStr)
    }

    /**
     * Returns the first list item whose itemCode matches. When none matches, it returns a new
     * object that is not in the list, so edits made to it never reach the result.
     */
    private fun getEnergyItem(itemCode: String): LeaseCheckoutSettleCostEntity.BaseItemsBean {
        if (mEnergyEntities.isEmpty()) return LeaseCheckoutSettleCostEntity.BaseItemsBean()
        return mEnergyEntities.firstOrNull { itemCode == it.itemCode }
                ?: LeaseCheckoutSettleCostEntity.BaseItemsBean()
    }

    /**
     * Copies the three fields of each meter into its item, but only when at least one of them is
     * filled. A meter whose fields are all blank keeps the values it had.
     */
    private fun createParams() {
        val waterPreValue = mCivWaterPre.getEditText().text.toString().trim()
        val waterCurValue = mCivWaterCur.getEditText().text.toString().trim()
        val waterAmountValue = mCivWaterAmount.getEditText().text.toString().trim()
        if (waterPreValue.isNotEmpty() || waterCurValue.isNotEmpty() || waterAmountValue.isNotEmpty()) {
            val item = this.getEnergyItem("66")
            // Text that does not parse as a number, including a blank field, becomes null here.
            item.lastEnergyNumber = waterPreValue.toDoubleOrNull()
            item.thisEnergyNumber = waterCurValue.toDoubleOrNull()
            // A blank amount stays null if the item had no fee and becomes an empty string if it
            // had one; for example, fee "12.5" cleared by the user turns into "".
            item.itemFeeStr = waterAmountValue.takeIf { it.isNotEmpty() || item.itemFeeStr != null }
        }

        val elePreValue = mCivElePre.getEditText().text.toString().trim()
        val eleCurValue = mCivEleCur.getEditText().text.toString().trim()
        val eleAmountValue = mCivEleAmount.getEditText().text.toString().trim()
        if (elePreValue.isNotEmpty() || eleCurValue.isNotEmpty() || eleAmountValue.isNotEmpty()) {
            val item = this.getEnergyItem("67")
            item.lastEnergyNumber = elePreValue.toDoubleOrNull()
            item.thisEnergyNumber = eleCurValue.toDoubleOrNull()
            item.itemFeeStr = eleAmountValue.takeIf { it.isNotEmpty() || item.itemFeeStr != null }
        }

        val gasPreValue = mCivGasPre.getEditText().text.toString().trim()
        val gasCurValue = mCivGasCur.getEditText().text.toString().trim()
        val gasAmountValue = mCivGasAmount.getEditText().text.toString().trim()
        if (gasPreValue.isNotEmpty() || gasCurValue.isNotEmpty() || gasAmountValue.isNotEmpty()) {
            val item = this.getEnergyItem("68")
            item.lastEnergyNumber = gasPreValue.toDoubleOrNull()
            item.thisEnergyNumber = gasCurValue.toDoubleOrNull()
            item.itemFeeStr = gasAmountValue.takeIf { it.isNotEmpty() || item.itemFeeStr != null }
        }
    }

    @OnClick(R2.id.mBtnSave)
    fun onViewClick(view: View) {
        // Validation runs before createParams, so field values are copied into the items only when
        // every check passes. Any failure lands in the catch and its message is shown.
        try {
            this.checkInput()
            this.createParams()
            val intent = Intent()
            intent.putExtra(EXTRA_DATA, mEnergyEntities as Serializable)
            this.setResult(Activity.RESULT_OK, intent)
            finish()
        } catch (error: Exception) {
            showMessage(error.message)
        }
    }

    /**
     * Checks the fields in a fixed order and throws on the first problem: each meter's previous
     * reading, current reading and amount must be filled, and the current reading may not be below
     * the previous one.
     */
    private fun checkInput() {
        val waterPreValue = mCivWaterPre.getEditText().text.toString().trim()
        val waterCurValue = mCivWaterCur.getEditText().text.toString().trim()
        val waterAmountValue = mCivWaterAmount.getEditText().text.toString().trim()
        if (waterPreValue.isEmpty()) {
            throw IllegalArgumentException("请输入水表上次读数")

        }

        if (waterCurValue.isEmpty()) {
            throw IllegalArgumentException("请输入水表本次读数")
        }

        if (waterAmountValue.isEmpty()) {
            throw IllegalArgumentException("请输入水表合计金额")
        }

        // For example, previous 120 and current 100 fail here, while equal readings are accepted.
        if (StringUtils.parseDouble(waterCurValue) < StringUtils.parseDouble(waterPreValue)) {
            throw IllegalArgumentException("水表本次读数不能小于上次读数")
        }

        val elePreValue = mCivElePre.getEditText().text.toString().trim()
        val eleCurValue = mCivEleCur.getEditText().text.toString().trim()
        val eleAmountValue = mCivEleAmount.getEditText().text.toString().trim()
        if (elePreValue.isEmpty()) {
            throw IllegalArgumentException("请输入电表上次读数")

        }

        if (eleCurValue.isEmpty()) {
            throw IllegalArgumentException("请输入电表本次读数")
        }

        if (eleAmountValue.isEmpty()) {
            throw IllegalArgumentException("请输入电表合计金额")
        }

        if (StringUtils.parseDouble(eleCurValue) < StringUtils.parseDouble(elePreValue)) {
            throw IllegalArgumentException("电表本次读数不能小于上次读数")
        }

        val gasPreValue = mCivGasPre.getEditText().text.toString().trim()
        val gasCurValue = mCivGasCur.getEditText().text.toString().trim()
        val gasAmountValue = mCivGasAmount.getEditText().text.toString().trim()
        if (gasPreValue.isEmpty()) {
            throw IllegalArgumentException("请输入气表上次读数")

        }

        if (gasCurValue.isEmpty()) {
            throw IllegalArgumentException("请输入气表本次读数")
        }

        if (gasAmountValue.isEmpty()) {
            throw IllegalArgumentException("请输入气表合计金额")
        }

        if (StringUtils.parseDouble(gasCurValue) < StringUtils.parseDouble(gasPreValue)) {
            throw IllegalArgumentException("气表本次读数不能小于上次读数")
        }
    }

    /**
     * The fields are copied into the items before the comparison, so amount edits count as changes
     * too. Readings are already written by the listeners as the user types.
     */
    override fun onBackPressed() {
        this.createParams()
        if (mOriginData != GsonUtils.toJson(mEnergyEntities)) {
            // Confirming only finishes the screen without setting a result, so the caller receives
            // no edited list.
            CustomDialog
                    .Builder(mContext)
                    .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定") { _, _ ->
                        finish()
                    }
                    .create().show()
        } else {
            // Nothing changed, so the screen closes through the normal back handling.
            super.onBackPressed()
        }
    }

    /**
     * Keeps one item's readings in step with a reading field and refreshes that meter's usage hint
     * after each edit.
     */
    inner class InputTextChangeListener(
            private var type: Int,
            private var entity: LeaseCheckoutSettleCostEntity.BaseItemsBean,
            private var itemView: ClickItemView) : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            when (type) {
                1 -> {
                    entity?.apply {
                        // The typed text goes straight into the item, so the list changes even if
                        // the user never saves.
                        this.lastEnergyNumber = StringUtils.parseDouble(s.toString().trim())
                    }

                }
                2 -> {
                    entity?.apply {
                        this.thisEnergyNumber = StringUtils.parseDouble(s.toString().trim())
                    }

                }
            }

            // For example, previous 100.5 and current 120.0 give a usage hint of 19.5.
            val cost = BigDecimalUtil.sub(entity?.thisEnergyNumber
                    ?: 0.0, entity?.lastEnergyNumber ?: 0.0)
            if (cost > 0) {
                itemView?.setRightHintText(cost.toString())
            } else {
                itemView?.setRightHintText("")
            }

        }
    }
}
