/*
 * Shows a paged list of apply entries requested with status 2, ten per page, with pull-to-refresh
 * and load-more. The refresh and load-more listeners set pullToRefresh and then call
 * requestHouseData, which builds the query map and passes it to the presenter. The presenter
 * answers through getApplyList, which replaces or appends rows depending on current and then
 * advances current. Tapping a row opens a detail screen chosen by its audit type.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.fh.gj.lease.R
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

class MyOverSubmitFragment : BaseCommonFragment<MySubmitPresenter>(), MySubmitContract.View {

    @BindView(R.id.rl_submit)
    lateinit var rlSubmit: RecyclerView

    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var mySubmitAdapter: MySubmitAdapter? = null

    /**
     * Page number for the next request. It starts at 1, is reset to 1 on refresh, and is increased
     * only after a non-empty page arrives.
     */
    private var current = 1

    /**
     * When true, the next request restarts from page 1. The flag is also passed to the presenter
     * with the query.
     */
    private var pullToRefresh = true

    companion object {
        fun newInstance(): MyOverSubmitFragment {
            return MyOverSubmitFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects mPresenter, handing this fragment to the module as the view it reports back to.
        DaggerMySubmitComponent.builder().appComponent(appComponent)
                .mySubmitModule(MySubmitModule(this)).build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_my_submit
    }

    override fun initData(savedInstanceState: Bundle?) {
        swipeRefreshLayout?.let {
            it.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
            it.setOnRefreshListener {
                pullToRefresh = true
                requestHouseData()
            }
        }
        rlSubmit.layoutManager = LinearLayoutManager(context)
        mySubmitAdapter = MySubmitAdapter()
        rlSubmit.adapter = mySubmitAdapter
        // Load-more leaves current as it is, so the request asks for the page after the last one
        // received.
        mySubmitAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestHouseData()
        }, rlSubmit)
        // Opens the detail page that matches the audit type of the tapped entry
        mySubmitAdapter?.setOnItemClickListener { adapter, _, i ->
            val entity = adapter.data[i] as ApplyEntity
            // Values other than 1 to 5 do nothing. For 3, the last argument is true unless
            // auditStatus is 3.
            when (entity.auditType) {
                1 ->
                    GatheringCheckDetailActivity.start(entity.paymentNo,true)
                2 ->
                    PaymentCheckDetailActivity.start(entity.paymentNo,true)
                3 ->
                    Router.provide(HouseRouter::class.java)
                        .goRentBeforeCheckDetailActivity(entity.id, entity.instanceId, entity.auditStatus!=3)
                4 ->
                    BillCheckDetailActivity.start(entity.id, entity.instanceId,true)
                5 ->
                    ThrowLeaseCheckDetailActivity.start(entity.id, entity.instanceId,true)
            }
        }
        mySubmitAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        requestHouseData()
    }

    private fun requestHouseData() {
        val map = HashMap<String, Any>()
        // For example, after two full pages current is 3, and a refresh sets it back to 1 before
        // building the map.
        if (pullToRefresh) {
            current = 1
        }
        map["current"] = current
        map["size"] = 10
        map["status"] = 2
        mPresenter?.getApplyList(map, pullToRefresh)
    }

    override fun getApplyList(applyList: List<ApplyEntity>) {
        // Page 1 replaces the adapter's data, so a refresh clears the old rows; later pages are
        // appended.
        if (current == 1) {
            mySubmitAdapter?.setNewData(applyList)
        } else {
            mySubmitAdapter?.addData(applyList)
        }
        // An empty page stops load-more and keeps current unchanged. A page of 10 items received
        // with current at 1 moves current to 2.
        if (applyList.isEmpty()) {
            mySubmitAdapter?.loadMoreEnd()
        } else {
            mySubmitAdapter?.loadMoreComplete()
            current++
        }
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check prevents an UninitializedPropertyAccessException if this runs
        // before the view is bound. Clearing pullToRefresh here makes later requests continue
        // paging unless another refresh sets it again.
        if (this::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

}
