/*
 * Shows a paged list of landlord leases with a four-tab drop-down filter (store, status,
 * housekeeper, more) and a keyword search bar. Every filter pick, search, pull-to-refresh or
 * load-more writes into shared filter fields and calls requestHouseData, which builds a query map
 * for the presenter. The pullToRefresh flag decides whether paging restarts at 1. The drop-down
 * stays hidden until getStoreList and then showPageUserSuccess have run, because together they
 * fill popupViews in the same order as the tab titles in root. Results return through
 * getLandlordLeaseList, which replaces or appends rows and advances the page.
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
import com.fh.gj.lease.mvp.ui.activity.LandlordLeaseDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.LandlordLeaseListAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterLeaseMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LandlordLeaseListFragment : BaseCommonFragment<LeaseListPresenter>(), LeaseListContract.View {
    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rl_lease)
    lateinit var rlLease: RecyclerView
    @BindView(R2.id.et_search)
    lateinit var etSearch: EditText
    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView
    @BindView(R2.id.search)
    lateinit var search: RelativeLayout
    // 租约信息
    private var leaseContractListAdapter: LandlordLeaseListAdapter? = null
    // 标题, 内容
    private val root: List<String> = listOf("门店", "状态", "管家", "筛选")
    /**
     * Position 0 means no status filter; the click listener maps position n to signStatus n-1.
     */
    private val state: List<String> = listOf("不限", "待签约", "已签约", "已废弃", "已退租")

    /**
     * Must end up in tab order (store, status, housekeeper, more); getStoreList adds the first two
     * and showPageUserSuccess adds the last two.
     */
    private val popupViews = ArrayList<View>()
    // 门店
    private val storeList = ArrayList<String>()
    /**
     * Offset by one from storeList, since storeList gets "不限" inserted at index 0.
     */
    private var storeEntityList: List<StoreEntity>? = ArrayList()
    // 管家
    private val houseKeeperList = ArrayList<String>()
    /**
     * Offset by one from houseKeeperList, like storeEntityList.
     */
    private var houseKeeperEntityList: List<UserEntity>? = ArrayList()
    // 状态
    private var filterState: FilterSimpleViewHolder? = null
    // 门店
    private var filterStore: FilterSimpleViewHolder? = null
    // 管家
    private var filterHouseKeeper: FilterSimpleViewHolder? = null
    // 筛选
    private var filterMoreViewHolder: FilterLeaseMoreViewHolder? = null

    /**
     * Next page to request; reset to 1 when pullToRefresh is set, raised by one after each
     * non-empty page.
     */
    private var mPageNo: Int = 1
    // 下拉刷新
    private var pullToRefresh = true

    // 筛选条件列表
    private var storeId: Int = 0// 门店ID
    /**
     * The initial values here (0, empty, 0, -1, null) mean "no filter", and requestHouseData
     * leaves such keys out of the query.
     */
    private var salesmanId = ""// 管家ID
    private var signType: Int = 0// 签约类型
    private var signStatus: Int = -1// 签约状态
    private var keywords: String? = null// 关键字

    /**
     * signTypeList and houseTypeList hold the labels last applied in the "more" panel; they are
     * pushed back into it when the menu is dismissed.
     */
    private var signTypeList = java.util.ArrayList<String>()// 签约列表
    private var signList = ArrayList<String>()
    /**
     * Numeric house type codes derived from houseTypeList and sent as "houseTypes".
     */
    private var houseTypes = java.util.ArrayList<Int>()
    private var houseTypeList = java.util.ArrayList<String>()// 房屋类型

    /**
     * Builds the Dagger component with a LeaseListModule wrapping this fragment as the view, then
     * injects the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeaseListComponent
                .builder()
                .appComponent(appComponent)
                .leaseListModule(LeaseListModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The posted event reaches hideSearch, which clears the keyword and reloads.
        tvCancel.setOnClickListener {
            EventBus.getDefault().post(LeaseSearchEvent())
        }
        initDropDownMenu()
        initAdapter()

        // Only the IME search action is consumed. A blank query is still sent as an empty keyword,
        // because only null is left out.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.text.toString().trim()
                pullToRefresh = true
                requestHouseData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                return@setOnEditorActionListener true
            }
            false
        }
        // Opening the search box closes any open filter popup. The isInitialized guard avoids
        // touching an unbound menu.
        etSearch.setOnFocusChangeListener { _, _ ->
            if (this::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        etSearch.setOnClickListener {
            if (this::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        requestHouseData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestHouseData()
        }

        rlLease.layoutManager = LinearLayoutManager(context)
        leaseContractListAdapter = LandlordLeaseListAdapter()
        rlLease.adapter = leaseContractListAdapter
        // Load-more clears pullToRefresh so requestHouseData keeps the already advanced mPageNo.
        leaseContractListAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestHouseData()
        }, rlLease)

        leaseContractListAdapter?.setOnItemClickListener { _, _, position ->
            LandlordLeaseDetailActivity.start(leaseContractListAdapter!!.data[position])
        }
        // Shown by the adapter when the list has no rows.
        leaseContractListAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
    }

    private fun initDropDownMenu() {
        dropDownMenu.setData(root)
        popupViews.clear()

        filterState = FilterSimpleViewHolder(mContext, state)
        // Maps a row to the server status, e.g. row 2 "已签约" sends signStatus 1 and row 0 "不限"
        // removes the filter.
        filterState?.setOnFilterSimpleClickListener { _, position ->
            signStatus = when (position) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                else -> -1
            }
            pullToRefresh = true
            requestHouseData()
            dropDownMenu.setTabText(1, state[position])
            dropDownMenu.closeMenu()
        }

        // The "more" panel reports the selected house type labels and sign type labels, and the
        // listener converts them to codes.
        filterMoreViewHolder = FilterLeaseMoreViewHolder(mContext, false)
        filterMoreViewHolder?.setOnFilterMoreClickListener { _, houseTypeArray, signArray, moneyArray ->
            signTypeList.clear()
            houseTypeList.clear()
            houseTypeList.addAll(houseTypeArray)
            signTypeList.addAll(signArray)
            houseTypes.clear()
            // Label to code: 整租→1, 合租→2, 独栋→3; other labels are skipped.
            for (value in houseTypeList) {
                when(value) {
                    "整租" -> houseTypes.add(1)
                    "合租" -> houseTypes.add(2)
                    "独栋" -> houseTypes.add(3)
                }
            }
            // The last label in the list decides. For example, ["电子签约","纸质签约"] gives 2, and a
            // trailing unknown label resets it to 0.
            signType = 0
            for (value in signTypeList) {
                when (value) {
                    "电子签约" -> signType = 1
                    "纸质签约" -> signType = 2
                    else -> signType = 0
                }
            }
            pullToRefresh = true
            requestHouseData()
            // The tab reads "筛选" when anything is selected, otherwise "不限".
            if (houseTypeArray.size > 0 || signArray.size > 0) {
                dropDownMenu.setTabText(3, "筛选")
            } else {
                dropDownMenu.setTabText(3, "不限")
            }
            dropDownMenu.closeMenu()
        }

        // On dismiss, the panel's checks revert to the last applied selection, so toggles that
        // were never applied are discarded.
        dropDownMenu.setOnDismissListener { _, _ ->
            if (filterMoreViewHolder != null) {
                filterMoreViewHolder?.setChecked(houseTypeList, signTypeList, signList)
            }
        }

        // Kept hidden until showPageUserSuccess has supplied all four popup views.
        dropDownMenu.visibility = View.GONE
    }

    // 加载搜索条件的"门店"
    override fun getStoreList(list: List<StoreEntity>) {
        // Rebuilds the store names and prepends "不限", so row p>0 refers to storeEntityList[p-1].
        storeList.clear()
        storeEntityList = list
        if (storeEntityList != null) {
            for (i in storeEntityList!!.indices) {
                storeList.add(storeEntityList!![i].deptName)
            }
        }
        storeList.add(0, "不限")
        filterStore = FilterSimpleViewHolder(mContext, storeList)
        filterStore?.setOnFilterSimpleClickListener { _, position ->
            try {
                storeId = if (position > 0) {
                    Integer.parseInt(storeEntityList!![position - 1].id)
                } else {
                    0
                }
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(0, storeList[position])
                dropDownMenu.closeMenu()
            } catch (ex: Exception) {

            }
        }

        // Adds the store and status views first, matching tabs 0 and 1.
        synchronized(mContext) {
            popupViews.add(filterStore?.mContentView!!)
            popupViews.add(filterState?.mContentView!!)
        }

        // Asks for the housekeeper list; its callback finishes building the menu.
        mPresenter?.getPageUser("1")
    }

    // 加载搜索条件的"管家"
    override fun showPageUserSuccess(entities: List<UserEntity>) {
        // Same pattern as the store list: names with "不限" first, entities offset by one.
        houseKeeperList.clear()
        houseKeeperEntityList = entities
        if (houseKeeperEntityList != null) {
            for (i in houseKeeperEntityList!!.indices) {
                houseKeeperList.add(houseKeeperEntityList!![i].name)
            }
        }
        houseKeeperList.add(0, "不限")

        filterHouseKeeper = FilterSimpleViewHolder(mContext, houseKeeperList)
        filterHouseKeeper?.setOnFilterSimpleClickListener { _, position ->
            try {
                // Row 0 clears the housekeeper filter to an empty id, which requestHouseData
                // omits.
                salesmanId = if (position > 0) {
                    houseKeeperEntityList!![position - 1].id
                } else {
                    ""
                }
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(2, houseKeeperList[position])
                dropDownMenu.closeMenu()
            } catch (ex: java.lang.Exception) {
            }
        }
        // Adds tabs 2 and 3, then attaches all four views and shows the menu. filterMoreViewHolder
        // was created earlier in initDropDownMenu.
        synchronized(mContext) {
            popupViews.add(filterHouseKeeper?.mContentView!!)
            popupViews.add(filterMoreViewHolder?.mContentView!!)

            dropDownMenu.setPopupViews(popupViews)
            dropDownMenu.visibility = View.VISIBLE
        }
    }

    /**
     * Example: after choosing store id 12 and "已签约" with a refresh, the map is {size=10,
     * current=1, signStatus=1, storeId=12}.
     */
    private fun requestHouseData() {
        val params = java.util.HashMap<String, Any>()
        if (pullToRefresh) {
            mPageNo = 1
        }
        params["size"] = 10
        params["current"] = mPageNo
        if (keywords != null) {
            params["keyword"] = keywords!!
        }
        if (signStatus > -1) {
            params["signStatus"] = signStatus
        }
        if (!TextUtils.isEmpty(salesmanId)) {
            params["salesmanId"] = salesmanId
        }
        if (signType > 0) {
            params["signType"] = signType
        }
        if (storeId > 0) {
            params["storeId"] = storeId
        }
        if (houseTypes.isNotEmpty()) {
            params["houseTypes"] = houseTypes
        }
        // The presenter receives pullToRefresh too, so it can tell a reload from an append.
        mPresenter?.getLandlordLeaseList(params, pullToRefresh)
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * pullToRefresh is only cleared when the spinner was actually showing.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Page 1 replaces the rows and later pages append. A non-empty page raises mPageNo, so after a
     * refresh returns 10 rows, the next load-more asks for current=2.
     */
    override fun getLandlordLeaseList(list: List<LandlordLeaseEntity>) {
        if (mPageNo == 1) {
            leaseContractListAdapter?.setNewData(list)
        } else {
            leaseContractListAdapter?.addData(list)
        }
        // An empty page marks load-more as finished and leaves mPageNo unchanged.
        if (list.isEmpty()) {
            leaseContractListAdapter?.loadMoreEnd()
        } else {
            leaseContractListAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun showCheckOutInitSuccess(entity: CheckOutEntity) {
    }

    override fun goRestart(orderNo: String) {
    }

    override fun getRenterLeaseList(list: List<LeaseEntity>) {
    }

    override fun getLeasePreAuditList(entity: PageEntity<CheckRecordEntity>) {
    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
    }

    /**
     * Toggles the search bar between shown and gone.
     */
    fun setSearchVisibility() {
        search.visibility = if (search.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Runs on the main thread because it touches views. It clears the keyword, hides the bar and
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(event: LeaseSearchEvent) {
        keywords = null
        etSearch.setText("")
        search.visibility = View.GONE
        pullToRefresh = true
        requestHouseData()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all filter state starts at its "no filter"
         * values.
         */
        fun newInstance(): LandlordLeaseListFragment {
            return LandlordLeaseListFragment()
        }
    }
}
