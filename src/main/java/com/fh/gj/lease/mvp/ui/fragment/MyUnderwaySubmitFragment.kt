/*
 * Shows a paged, refreshable list of ApplyEntity records requested with status 1, and opens a
 * detail screen for the tapped record. initData wires pull-to-refresh and load-more to
 * requestHouseData, which asks the presenter for one page of 10. The presenter's results come back
 * through getApplyList. That callback replaces or appends the list and advances the page counter.
 * The pullToRefresh flag and the current counter are shared between requesting and receiving, so a
 * page must be answered before the next one is requested.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerMySubmitComponent
import com.fh.gj.lease.di.module.MySubmitModule
import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.lease.mvp.contract.MySubmitContract
import com.fh.gj.lease.mvp.presenter.MySubmitPresenter
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckDetailActivity
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckDetailActivity
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.MySubmitAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.jess.arms.di.component.AppComponent

class MyUnderwaySubmitFragment : BaseCommonFragment<MySubmitPresenter>(), MySubmitContract.View {

    @BindView(R2.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rl_submit)
    lateinit var rlSubmit: RecyclerView

    private var mySubmitAdapter: MySubmitAdapter? = null

    /**
     * 是否下拉刷新
     */
    private var pullToRefresh = true
    /**
     * One-based page number for the next request; it only advances after a non-empty page arrives.
     */
    private var current = 1

    companion object {
        fun newInstance(): MyUnderwaySubmitFragment {
            val fragment = MyUnderwaySubmitFragment()
            return fragment
        }
    }

    /**
     * Builds the component around a MySubmitModule that holds this fragment as the view, then
     * injects the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMySubmitComponent
                .builder()
                .appComponent(appComponent)
                .mySubmitModule(MySubmitModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_my_submit
    }

    override fun initData(savedInstanceState: Bundle?) {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestHouseData()
        }
        rlSubmit.layoutManager = LinearLayoutManager(context)
        mySubmitAdapter = MySubmitAdapter()
        rlSubmit.adapter = mySubmitAdapter
        // Load-more clears pullToRefresh so the request keeps the current page instead of
        // resetting it to 1.
        mySubmitAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestHouseData()
        }, rlSubmit)
        // Dispatches on auditType; values other than 1 to 5 do nothing. Types 1 and 2 open by
        // paymentNo, while the rest open by id and instanceId, all passing true.
        mySubmitAdapter?.setOnItemClickListener { adapter, _, position ->
            var bill = adapter.data[position] as ApplyEntity
            when (bill.auditType) {
                1 -> {
                    GatheringCheckDetailActivity.start(bill.paymentNo, true)
                }
                2 -> {
                    PaymentCheckDetailActivity.start(bill.paymentNo, true)
                }
                3 -> {
                    Router.provide(HouseRouter::class.java).goRentBeforeCheckDetailActivity(bill.id
                            , bill.instanceId, true)
                }
                4 -> {
                    BillCheckDetailActivity.start(bill.id,bill.instanceId,true)
                }
                5 -> {
                    ThrowLeaseCheckDetailActivity.start(bill.id,bill.instanceId,true)
                }
            }
        }

        // With no rows, for example after a first page returns empty, this view is shown instead
        // of the list.
        mySubmitAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        requestHouseData()
    }


    /**
     * Only a refresh, or the first load since pullToRefresh starts true, resets current to 1.
     */
    private fun requestHouseData() {
        val params = hashMapOf<String, Any>()
        if (pullToRefresh) {
            current = 1
        }
        params["current"] = current
        params["size"] = 10
        params["status"] = 1
        mPresenter?.getApplyList(params, pullToRefresh)
    }

    /**
     * Page 1 replaces the data and later pages append. For example, a full page 1 sets the rows
     * and moves current to 2. An empty page 2 then ends load-more and leaves current at 2.
     */
    override fun getApplyList(applyList: List<ApplyEntity>) {
        if (current == 1) {
            mySubmitAdapter?.setNewData(applyList)
        } else {
            mySubmitAdapter?.addData(applyList)
        }

        if (applyList.isEmpty()) {
            mySubmitAdapter?.loadMoreEnd()
        } else {
            mySubmitAdapter?.loadMoreComplete()
            current += 1
        }
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * The isInitialized check covers calls made before the views are bound. pullToRefresh is only
     * cleared when a refresh spinner was showing.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (!this::swipeRefreshLayout.isInitialized) {
            return
        }
        if (swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

}
