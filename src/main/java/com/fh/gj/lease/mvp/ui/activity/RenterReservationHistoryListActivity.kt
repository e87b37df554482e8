/*
 * Shows a paged, pull-to-refresh list of past renter reservations, limited to the statuses that
 * requestHouseData sends. initData sets the title, wires the refresh layout and the adapter, then
 * makes the first request. The presenter receives a query map and the pullToRefresh flag, and the
 * rows come back through getReservationList. The request builder, the result handler and
 * hideLoading all share mPageNo and pullToRefresh: a refresh resets the page to 1, each non-empty
 * page moves it forward, and hideLoading clears the refresh flag so that later scroll-triggered
 * loads keep paging.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.lease.R
import com.fh.gj.lease.di.component.DaggerRenterReservationListComponent
import com.fh.gj.lease.di.module.RenterReservationListModule
import com.fh.gj.lease.entity.ReservationListEntity
import com.fh.gj.lease.mvp.contract.RenterReservationListContract
import com.fh.gj.lease.mvp.presenter.RenterReservationListPresenter
import com.fh.gj.lease.mvp.ui.adapter.RenterReservationListAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

@Route(path = RenterReservationHistoryListActivity.PATH)
class RenterReservationHistoryListActivity : BaseCommonActivity<RenterReservationListPresenter>(), RenterReservationListContract.View {

    companion object {
        const val PATH = "/lease/RenterReservationHistoryListActivity"

        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Page number for the next request; when it is 1, the result replaces the list instead of
     * being appended.
     */
    private var mPageNo: Int = 1

    @BindView(2789)
    lateinit var rlRenterReservation: RecyclerView

    @BindView(2881)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var reservationAdapter: RenterReservationListAdapter? = null

    /**
     * Starts true so that the first load from initData asks for page 1; only hideLoading sets it
     * back to false.
     */
    private var pullToRefresh: Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that is given this activity as the view, then
        // injects this activity.
        DaggerRenterReservationListComponent
            .builder()
            .appComponent(appComponent)
            .renterReservationListModule(RenterReservationListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_lease_renter_reservation_list

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "历史预定"

        initAdapter()
        requestHouseData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.let {
            it.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
            it.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Setting the flag makes requestHouseData restart from page 1 instead of
                    // asking for the next page.
                    pullToRefresh = true
                    requestHouseData()
                }
            })
        }

        rlRenterReservation.let {
            it.layoutManager = LinearLayoutManager(this@RenterReservationHistoryListActivity)

            reservationAdapter = RenterReservationListAdapter()
            it.adapter = reservationAdapter
            reservationAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // Leaves pullToRefresh as it is, so this request asks for the current mPageNo.
                    requestHouseData()
                }
            }, rlRenterReservation)

            reservationAdapter?.setOnItemClickListener { _, view, position ->
                if (FastClickUtils.isNoFastClick(view.id)) {
                    // The position indexes the adapter's current data, which holds the rows of
                    // every page loaded so far.
                    val entity = reservationAdapter?.data?.get(position) as ReservationListEntity
                    AddReservationActivity.start(false, entity.reserveNo, entity.houseType, entity.roomCode)
                }
            }

            reservationAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        }
    }


    private fun requestHouseData() {
        // For example, after two full pages mPageNo is 3, and a pull-to-refresh sends current=1
        // instead.
        if (pullToRefresh) mPageNo = 1
        val map = HashMap<String, Any>()
        // Reservation statuses shown in the history list
        map["statusArr"] = "3,4,5,6"
        map["size"] = 10
        map["current"] = mPageNo
        mPresenter?.getLeaseList(map, pullToRefresh)
    }

    override fun getReservationList(list: List<ReservationListEntity>) {
        // Page 1 replaces whatever rows are shown, so a refresh discards rows appended earlier.
        if (mPageNo == 1) {
            reservationAdapter?.setNewData(list)
        } else {
            reservationAdapter?.addData(list)
        }

        // An empty page stops further load-more calls and leaves mPageNo unchanged; a non-empty
        // page of any size moves to the next page, so page 1 with 10 rows makes the next request
        // current=2.
        if (list.isEmpty()) {
            reservationAdapter?.loadMoreEnd()
        } else {
            reservationAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        swipeRefreshLayout.apply {
            // The flag is cleared only when the spinner was showing; if it was not, pullToRefresh
            // stays as it was.
            if (isRefreshing) {
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }


}
