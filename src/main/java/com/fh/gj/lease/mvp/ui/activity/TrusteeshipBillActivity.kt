/*
 * Shows the bills held in a TrusteeshipBillEntity that is passed in through the intent, together
 * with a total of their payable amounts. initData reads the entity and the edit flag, attaches the
 * adapter and calls setBill. setBill fills the list and the total. Tapping a row opens
 * TrusteeshipBillDetailActivity at that row's index. An updated entity that arrives through the
 * EventBus subscriber replaces the held one, and setBill runs again.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerTrusteeshipBillComponent
import com.fh.gj.lease.di.module.TrusteeshipBillModule
import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillPresenter
import com.fh.gj.lease.mvp.ui.adapter.TrusteeshipBillAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = TrusteeshipBillActivity.PATH)
class TrusteeshipBillActivity : BaseCommonActivity<TrusteeshipBillPresenter>(), TrusteeshipBillContract.View {

    /**
     * Passed on to the detail screen for each row; if the intent lacks the extra, it stays true.
     */
    private var isEdit = true
    /**
     * setBill always reads from this field; initData and billReset each replace it before calling
     * setBill.
     */
    private var billEntity = TrusteeshipBillEntity()
    @BindView(R2.id.bill_rv)
    lateinit var billRv: RecyclerView
    @BindView(R2.id.tv_bill_total)
    lateinit var tvBillTotal: TextView
    /**
     * Created in initData; calls on it use ?. so they do nothing before then.
     */
    private var billAdapter: TrusteeshipBillAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTrusteeshipBillComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .trusteeshipBillModule(TrusteeshipBillModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_trusteeship_bill
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "账单列表"
        // Expects the billEntity extra that start() puts in; the cast is to a non-null type.
        billEntity = intent?.getSerializableExtra("billEntity") as TrusteeshipBillEntity
        // The ?: true also covers a null intent, matching the default of getBooleanExtra.
        isEdit = intent?.getBooleanExtra("isEdit", true) ?: true
        billAdapter = TrusteeshipBillAdapter()
        // This view is displayed when billDtoList is empty.
        billAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        billRv.layoutManager = LinearLayoutManager(this)
        billRv.adapter = billAdapter
        // Runs after the adapter is attached, so setNewData reaches the visible list.
        setBill()
        billAdapter?.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtils.isNoFastClick()) {
                // The position indexes billDtoList, because that list is the adapter's data.
                // REQ_BILL goes along as the request code, and the detail screen opens only when
                // isNoFastClick() returns true.
                TrusteeshipBillDetailActivity.start(this, billEntity, isEdit, position, REQ_BILL)
            }
        }

    }

    companion object {
        private const val REQ_BILL = 0X555
        const val PATH = "/lease/trusteeshipBill"
        @JvmStatic
        fun start(billEntity: TrusteeshipBillEntity, isEdit: Boolean) {
            // These extra keys must match the ones read in initData.
            ARouter.getInstance().build(PATH)
                    .withSerializable("billEntity", billEntity)
                    .withBoolean("isEdit", isEdit)
                    .navigation()
        }
    }

    private fun setBill() {
        billAdapter?.setNewData(billEntity.billDtoList)
        // Null or empty amounts count as 0; for example "12.5", null and "30" give 42.5.
        var total = 0.0
        for (each in billEntity.billDtoList) {
            total += if (each.payableAmount.isNullOrEmpty()) 0.0 else each.payableAmount!!.toDouble()
        }
        // When the total is zero or less, the label is left as it was.
        if (total > 0) {
            // The total is formatted with the pattern in R.string.decimal.
            tvBillTotal.text = "账单合计: ${String.format(resources.getString(R.string.decimal), total)}"
        }
    }

    /**
     * Runs on the main thread because setBill updates the adapter and the total TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun billReset(entity: TrusteeshipBillEntity) {
        this.billEntity = entity
        setBill()
    }
}
