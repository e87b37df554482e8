/*
 * Shows a paged list of contract audit records that the user can narrow with three drop-down
 * filters, a keyword search box, pull-to-refresh and load-more scrolling. Each trigger only
 * updates shared fields (page number, refresh flag, filter ids, keyword, salesman id) and then
 * calls requestHouseData, which turns them into a query map for the presenter. The presenter's
 * result comes back through getLeasePreAuditList, which fills the adapter and advances the page.
 * The drop-down stays hidden until the staff list arrives in showPageUserSuccess, which builds the
 * third filter and attaches all popups, so initDropDownMenu has to run before it.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLeaseListComponent
import com.fh.gj.lease.di.module.LeaseListModule
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.event.LeaseSearchEvent
import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.lease.mvp.presenter.LeaseListPresenter
import com.fh.gj.lease.mvp.ui.adapter.ContractCheckRecordAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 合同审批记录
 */
class ContractCheckRecordFragment : BaseCommonFragment<LeaseListPresenter>(), LeaseListContract.View {

    @BindView(R2.id.drop_down_menu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rl_lease)
    lateinit var rlLease: RecyclerView
    @BindView(R2.id.view_search)
    lateinit var search: RelativeLayout
    @BindView(R2.id.et_search)
    lateinit var etSearch: EditText
    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView

    private var filterContractStatus: FilterSimpleViewHolder? = null
    private var filterCheckState: FilterSimpleViewHolder? = null
    private var filterHouseKeeper: FilterSimpleViewHolder? = null

    private var contractCheckRecordAdapter: ContractCheckRecordAdapter? = null

    //刷新
    private var pullToRefresh: Boolean = true
    /**
     * Next page to request; reset to 1 whenever pullToRefresh is true, and advanced by
     * getLeasePreAuditList only while more pages remain.
     */
    private var current: Int = 1//页码
    /**
     * Zero or -1 mean no contract-type filter, because requestHouseData sends auditType only for a
     * positive id.
     */
    private var contractStateId: Int = 0 //合同状态Id
    private var checkStateId = 0 //审核状态Id
    /**
     * Tab titles, in the same order as the popup views added in showPageUserSuccess and the tab
     * indexes 0 to 2 passed to setTabText.
     */
    private val root = listOf("合同类型", "审核状态", "管家")

    /**
     * A position in this list is the id sent to the server, so position 0 clears the filter.
     */
    private val contractState = listOf("不限", "新签", "续租", "转租", "换房")
    private val checkState = listOf("不限", "待审核", "已通过", "已驳回")

    private val houseKeeperList: ArrayList<String> = ArrayList()
    /**
     * Staff entities from the presenter; position p in houseKeeperList maps to entry p-1 here
     * because houseKeeperList has an extra first item.
     */
    private var houseKeeperEntityList: List<UserEntity>? = ArrayList()
    /**
     * An empty string means no createUser filter is sent.
     */
    private var salesmanId: String = ""

    private val popupViews = java.util.ArrayList<View>()

    /**
     * Null means no queryCondition; any non-null value, even blank, is sent as is.
     */
    private var keywords: String? = null//关键字

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeaseListComponent.builder().appComponent(appComponent)
            .leaseListModule(LeaseListModule(this))
            .build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_check_record_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvCancel.setOnClickListener {
            //关闭搜索界面
            EventBus.getDefault().post(LeaseSearchEvent())
        }

        initDropDownMenu()
        initAdapter()
        // Only the keyboard search action starts a new first-page query; returning false for other
        // actions leaves them to the default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.text.toString().trim()
                pullToRefresh = true
                requestHouseData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                true
            } else {
                false
            }
        }

        // dropDownMenu is lateinit, so the check avoids touching it before view binding.
        etSearch.setOnFocusChangeListener { _, _ ->
            if (::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        etSearch.setOnClickListener {
            if (::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        // Loads the staff list that completes the drop-down; the record request below goes out at
        // the same time without waiting for it.
        mPresenter?.getPageUser("1")
        requestHouseData()
    }

    private fun requestHouseData() {
        val map = HashMap<String, Any>()
        // A refresh or new filter always restarts from page 1, while load-more keeps the page
        // advanced by the last result.
        if (pullToRefresh) {
            current = 1
        }
        map["current"] = current
        // Fixed page size, so page 3 asks for records 21 to 30.
        map["size"] = 10
        if (checkStateId > 0) {
            //审核状态 1:待审核 2:已通过 3:已驳回 默认查询全部
            map["auditStatus"] = checkStateId
        }
        if (contractStateId > 0) {
            map["auditType"] = contractStateId
        }

        if (!TextUtils.isEmpty(salesmanId)) {
            map["createUser"] = salesmanId
        }
        if (keywords != null) {
            map["queryCondition"] = keywords as Any
        }
        mPresenter?.getLeasePreAuditList(map, pullToRefresh)
    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestHouseData()
        }

        rlLease.layoutManager = LinearLayoutManager(context)
        contractCheckRecordAdapter = ContractCheckRecordAdapter()
        rlLease.adapter = contractCheckRecordAdapter
        // Clearing pullToRefresh here stops requestHouseData from resetting current to 1.
        contractCheckRecordAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestHouseData()
        }, rlLease)

        contractCheckRecordAdapter?.setOnItemClickListener { adapter, _, position ->
            val checkRecordEntity = adapter.data[position] as? CheckRecordEntity

            // For rejected records (auditStatus 3) the third argument follows the record's
            // isShowReStartButton; for every other status it is true. A missing id or instanceId
            // falls back to 0.
            Router.provide(HouseRouter::class.java)
                .goRentBeforeCheckDetailActivity(
                    checkRecordEntity?.id ?: 0,
                    checkRecordEntity?.instanceId ?: 0,
                    if (checkRecordEntity!!.auditStatus == 3) checkRecordEntity .isShowReStartButton else true)
        }

        contractCheckRecordAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
    }

    private fun initDropDownMenu() {
        dropDownMenu.setData(root)

        popupViews.clear()
        filterContractStatus = FilterSimpleViewHolder(mContext, contractState)
        filterContractStatus?.setOnFilterSimpleClickListener { _, itemColumnPosition ->
            contractStateId = when (itemColumnPosition) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> -1
            }
            pullToRefresh = true
            requestHouseData()
            dropDownMenu.setTabText(0, contractState[itemColumnPosition])
            dropDownMenu.closeMenu()
        }

        filterCheckState = FilterSimpleViewHolder(mContext, checkState)
        filterCheckState?.setOnFilterSimpleClickListener { _, itemColumnPosition ->
            //审核状态(1:待审核,2:已通过,3:已驳回)
            checkStateId = when (itemColumnPosition) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> -1
            }
            pullToRefresh = true
            requestHouseData()
            dropDownMenu.setTabText(1, checkState[itemColumnPosition])
            dropDownMenu.closeMenu()
        }

        // Kept hidden until showPageUserSuccess attaches the popup views.
        dropDownMenu.visibility = View.GONE
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        houseKeeperEntityList = entities
        if (houseKeeperEntityList != null) {
            for (i in houseKeeperEntityList!!.indices) {
                houseKeeperList.add(houseKeeperEntityList!![i].name)
            }
        }
        // Inserted after the names, so index 0 is the no-filter choice and every staff name moves
        // up by one.
        houseKeeperList.add(0, "不限")
        filterHouseKeeper = FilterSimpleViewHolder(mContext, houseKeeperList)
        filterHouseKeeper?.setOnFilterSimpleClickListener { _, itemColumnPosition ->
            try {
                // Example: picking position 2 takes houseKeeperEntityList[1].id; position 0 clears
                // the filter.
                salesmanId = if (itemColumnPosition > 0) {
                    houseKeeperEntityList!![itemColumnPosition - 1].id
                } else {
                    ""
                }
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(2, houseKeeperList[itemColumnPosition])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
            }
        }
        // The order must match the tab titles in root, and the first two views exist only once
        // initDropDownMenu has run.
        popupViews.add(filterContractStatus?.mContentView!!)
        popupViews.add(filterCheckState?.mContentView!!)
        popupViews.add(filterHouseKeeper?.mContentView!!)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    fun setSearchVisibility() {
        // Toggles the search bar; hideSearch is what hides it and also clears the keyword.
        search.visibility = if (search.visibility == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * pullToRefresh is cleared only when the refresh indicator was actually spinning.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun getLeasePreAuditList(entity: PageEntity<CheckRecordEntity>) {
        // With current 1 the list is replaced, otherwise the page is appended to what is shown.
        val resultEntityList = entity.records as ArrayList<CheckRecordEntity>
        if (current == 1) {
            contractCheckRecordAdapter?.setNewData(resultEntityList)
        } else {
            contractCheckRecordAdapter?.addData(resultEntityList)
        }
        // Example: pages 3, current 1 gives loadMoreComplete and current 2; at current 3 the end
        // is reached and current stays 3.
        if (entity.pages <= current) {
            contractCheckRecordAdapter?.loadMoreEnd()
        } else {
            contractCheckRecordAdapter?.loadMoreComplete()
            current += 1
        }
    }

    /*关闭搜索*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(event: LeaseSearchEvent) {
        // The cancel button posts this same event type; clearing the keyword and reloading page 1
        // shows the unfiltered list again.
        keywords = null
        etSearch.setText("")
        search.visibility = View.GONE
        pullToRefresh = true
        requestHouseData()
    }

    companion object {
        fun newInstance(): ContractCheckRecordFragment {
            return ContractCheckRecordFragment()
        }
    }

    /**
     * The remaining LeaseListContract.View callbacks have empty bodies in this fragment.
     */
    override fun showCheckOutInitSuccess(entity: CheckOutEntity) {
    }

    override fun getLandlordLeaseList(list: List<LandlordLeaseEntity>) {
    }

    override fun getRenterLeaseList(list: List<LeaseEntity>) {
    }

    override fun setData(data: Any?) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun goRestart(orderNo: String) {
    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
    }

}
