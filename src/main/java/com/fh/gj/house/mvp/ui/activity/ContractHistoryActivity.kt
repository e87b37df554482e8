/*
 * Shows a paged list of past leases for one house or room, and opens a lease's detail screen when
 * a row is tapped. The static start methods put the house code, room code and house mode into the
 * route, and initData reads them back. initData also wires pull-to-refresh, load-more and the
 * first load to the presenter's getHistory with the current page number. Each result comes back
 * through showContractSuccess, which replaces or appends rows and moves the page on. An
 * UpdateContractHistoryListEvent also reloads the list from page 1.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerContractHistoryComponent
import com.fh.gj.house.di.module.ContractHistoryModule
import com.fh.gj.house.event.UpdateContractHistoryListEvent
import com.fh.gj.house.mvp.contract.ContractHistoryContract
import com.fh.gj.house.mvp.presenter.ContractHistoryPresenter
import com.fh.gj.house.mvp.ui.adapter.ContractHistoryAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ContractHistoryActivity.PATH)
class ContractHistoryActivity : BaseCommonActivity<ContractHistoryPresenter>(), ContractHistoryContract.View {

    companion object {
        const val PATH = "/house/ContractHistory"
        private const val EXTRA_HOUSE_CODE = "extra_house_code"
        private const val EXTRA_ROOM_CODE = "extra_room_code"
        private const val EXTRA_ROOM_TYPE = "extra_house_type"

        @JvmStatic
        fun start() {
            // Passes empty codes and mode 0, the same values initData uses when an extra is
            // missing.
            start("", "", 0)
        }

        @JvmStatic
        fun start(houseCode: String, roomCode: String, houseMode: Int) {
            // The house mode is stored under the EXTRA_ROOM_TYPE key, and initData reads it back
            // with that same key.
            ARouter.getInstance().build(PATH)
                    .withString(EXTRA_HOUSE_CODE, houseCode)
                    .withString(EXTRA_ROOM_CODE, roomCode)
                    .withInt(EXTRA_ROOM_TYPE, houseMode)
                    .navigation()
        }
    }

    @BindView(R2.id.rcv_contract_history)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    private lateinit var mHouseCode: String
    private lateinit var mRoomCode: String
    private var mHouseMode: Int = 0
    private var mAdapter: ContractHistoryAdapter? = null
    /**
     * The next page to request; it starts at 1 and only moves forward after a page with rows
     * arrives.
     */
    private var mPageNo = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractHistoryComponent.builder()
                .appComponent(appComponent)
                .contractHistoryModule(ContractHistoryModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contract_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "历史租约"
        mHouseCode = intent.getStringExtra(EXTRA_HOUSE_CODE) ?: ""
        mRoomCode = intent.getStringExtra(EXTRA_ROOM_CODE) ?: ""
        mHouseMode = intent.getIntExtra(EXTRA_ROOM_TYPE, 0)
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        mSwipeRefreshLayout.setOnRefreshListener {
            // Setting page 1 makes showContractSuccess replace the list instead of appending to
            // it.
            mPageNo = 1
            mPresenter?.getHistory(mHouseCode, mRoomCode, mPageNo)
        }
        mAdapter = ContractHistoryAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // No increment here, because mPageNo already points past the last page that loaded.
            mPresenter?.getHistory(mHouseCode, mRoomCode, mPageNo)
        }, mRecyclerView)
        // Passes the tapped lease and the house mode read from the intent to the detail screen.
        mAdapter?.setOnItemClickListener { _, _, position ->
            ContractDetailActivity.start(mAdapter?.data!![position], mHouseMode)
        }
        mPresenter?.getHistory(mHouseCode, mRoomCode, mPageNo)
    }

    override fun getPageNo(): Int {
        return mPageNo
    }

    /**
     * Example: page 1 returns 10 rows, so setNewData runs, load-more completes and mPageNo becomes
     * 2. Page 2 then returns no rows, so nothing is added, loadMoreEnd stops further paging and
     * mPageNo stays 2. The empty view shows only while the adapter holds no rows.
     */
    override fun showContractSuccess(entities: List<LeaseEntity>) {
        if (mPageNo == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
        showEmpty(mAdapter?.data.isNullOrEmpty())
    }

    override fun showLoading(message: String) {
        // During a pull-to-refresh the swipe spinner shows progress, and during load-more the
        // adapter's footer does. The base loading view appears only when neither is active.
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = true
        } else if (!mAdapter?.isLoading!!) {
            super.showLoading(message)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Clears the swipe spinner when a request finishes, whichever path started it.
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Runs on the main thread and reloads from page 1 when the list is told to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateContractHistoryListEvent(event: UpdateContractHistoryListEvent) {
        mPageNo = 1
        mPresenter?.getHistory(mHouseCode, mRoomCode, mPageNo)
    }

}
