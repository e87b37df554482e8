/*
 * Shows and edits the detail rows of one bill inside a trusteeship bill entity. The caller
 * launches it through start, which passes the entity, an edit flag and the bill's index as intent
 * extras; initData reads them back and fills the list adapter with that bill's detail rows.
 * Saving, or a reset request from the adapter, checks the first two rows and then asks the
 * presenter to reset the bill. On success the returned bill list replaces the entity's list and
 * the whole entity is posted on EventBus. The screen then either closes or reloads the rows at the
 * same index.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerTrusteeshipBillDetailComponent
import com.fh.gj.lease.di.module.TrusteeshipBillDetailModule
import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillDetailPresenter
import com.fh.gj.lease.mvp.ui.adapter.TrusteeshipBillDetailAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.EventBus

/**
 * 账单明细
 */
@Route(path = TrusteeshipBillDetailActivity.PATH)
class TrusteeshipBillDetailActivity : BaseCommonActivity<TrusteeshipBillDetailPresenter>(),
    TrusteeshipBillDetailContract.View, TrusteeshipBillDetailAdapter.BillCallBack {
    @BindView(R2.id.tv_save)
    lateinit var saveTv: TextView

    @BindView(R2.id.view_empty)
    lateinit var emptyView: View

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    /**
     * Replaced in initData by the copy from the intent; every read and write afterwards goes
     * through billDtoList at position.
     */
    private var billEntity: TrusteeshipBillEntity = TrusteeshipBillEntity()
    private var isEdit = true
    private var mAdapter: TrusteeshipBillDetailAdapter? = null
    private var rentUnitStr: String = ""
    /**
     * Index into billDtoList of the bill on screen, set once from the intent and reused by every
     * callback.
     */
    private var position = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTrusteeshipBillDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .trusteeshipBillDetailModule(TrusteeshipBillDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_trusteeship_bill_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "账单明细"
        billEntity = intent?.getSerializableExtra("billEntity") as TrusteeshipBillEntity
        isEdit = intent?.getBooleanExtra("isEdit", true) ?: true
        position = intent?.getIntExtra("position", 0) ?: 0
        // Maps rentUnit to the period word used in the adapter and in prompts. Codes 2, 3 and 4
        // give quarter, half year and year, and any other code gives month; for example rentUnit 3
        // makes the first-row prompt read "请输入半年租金".
        when (billEntity.rentUnit) {
            2 -> rentUnitStr = "季"
            3 -> rentUnitStr = "半年"
            4 -> rentUnitStr = "年"
            else -> rentUnitStr = "月"
        }
        // A deposit bill ("押金") never gets the save button, even when isEdit is true.
        if (billEntity.billDtoList.get(position)?.name.equals("押金")) {
            saveTv.visibility = View.GONE
        } else {
            saveTv.visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        // The activity is passed as the adapter's BillCallBack, so row edits come back through
        // resetBill and changeAmount.
        mAdapter = TrusteeshipBillDetailAdapter(this, rentUnitStr)
        mAdapter?.isEdit = isEdit
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter?.setNewData(billEntity.billDtoList.get(position).detailList)

        saveTv.setOnClickListener {
            // Repeated taps within the throttle window of this id are ignored, so one burst of
            // taps sends one request.
            if (FastClickUtils.isNoFastClick(R.id.tv_save)) {
                requestData(true)
            }
        }

        // Tapping the empty area makes emptyView focusable and moves focus onto it, away from
        // whatever view held it.
        emptyView.setOnClickListener {
            if (FastClickUtils.isNoFastClick(R.id.view_empty)) {
                emptyView.isFocusable = true
                emptyView.isFocusableInTouchMode = true
                emptyView.requestFocus()
            }
        }
    }

    /**
     * Sends contractNo and the current bill object. Row 0 must have amount and payableAmount, and
     * row 1 must have freeDay and freeAmount; later rows are not checked. The first empty field
     * shows a prompt and returns without a request, while an empty or null list skips the checks
     * and still sends.
     */
    private fun requestData(finish: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["contractNo"] = billEntity.contractNo

        map["billDto"] = billEntity.billDtoList.get(position)
        val list = mAdapter?.data
        if (!ListUtils.isEmpty(list) && list != null) {
            for ((index, data) in list.withIndex()) {
                if (index == 0) {
                    if (TextUtils.isEmpty(data.amount)) {
                        showMessage("请输入" + rentUnitStr + "租金")
                        return
                    }
                    if (TextUtils.isEmpty(data.payableAmount)) {
                        showMessage("请输入总租金")
                        return
                    }
                } else if (index == 1) {
                    if (TextUtils.isEmpty(data.freeDay)) {
                        showMessage("请输入减免天数")
                        return
                    }
                    if (TextUtils.isEmpty(data.freeAmount)) {
                        showMessage("请输入减免金额")
                        return
                    }
                }
            }
        }
        // The finish flag travels through the presenter unchanged and comes back in
        // billResetSuccess.
        mPresenter?.billReset(map, finish)
    }

    /**
     * Subscribers to TrusteeshipBillEntity receive the updated entity. With finish true, from the
     * save button, the screen closes; with false, from the adapter's reset, the rows of the same
     * bill are reloaded.
     */
    override fun billResetSuccess(list: List<TrusteeshipBillEntity.BillDtoListBean>, finish: Boolean) {
        billEntity.billDtoList = list
        EventBus.getDefault().post(billEntity)
        if (finish) {
            finish()
        } else {
            mAdapter?.setNewData(billEntity.billDtoList.get(position).detailList)
        }
    }

    override fun resetBill() {
        requestData(false)
    }

    /**
     * Writes onto the bill itself, not a detail row, and only locally; the value is sent with the
     * next requestData.
     */
    override fun changeAmount(amount: String) {
        if (billEntity.billDtoList.get(position) != null) {
            billEntity.billDtoList.get(position).amount = amount
        }
    }

    companion object {
        const val PATH = "/lease/trusteeshipBillDetail"
        private const val EXTRA_ENTITY = "extra_entity"

        @JvmStatic
        fun start(
            context: Activity,
            billEntity: TrusteeshipBillEntity,
            isEdit: Boolean,
            position: Int,
            requestCode: Int
        ) {
            // The extra keys must match those read in initData. Navigating with requestCode lets
            // the calling activity receive a result.
            ARouter.getInstance()
                .build(PATH)
                .withSerializable("billEntity", billEntity)
                .withBoolean("isEdit", isEdit)
                .withInt("position", position)
                .navigation(context, requestCode)
        }

        @JvmStatic
        fun getActivityResult(intent: Intent): TrusteeshipBillEntity? {
            // Returns null when the intent has no EXTRA_ENTITY extra.
            return if (intent.hasExtra(EXTRA_ENTITY)) {
                intent.getSerializableExtra(EXTRA_ENTITY) as TrusteeshipBillEntity
            } else {
                null
            }
        }
    }
}
