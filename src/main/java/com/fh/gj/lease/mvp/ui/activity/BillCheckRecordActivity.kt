/*
 * Shows a paged, filterable list of bill audit records. Filter picks, the search box,
 * pull-to-refresh and load-more each set state fields and then call requestHouseData, which builds
 * the query map for the presenter. The presenter answers through getApproveListSuccess, which
 * replaces or appends rows and moves current forward while more pages remain. The drop-down menu
 * stays hidden until showPageUserSuccess has built the staff filter and attached all three popup
 * views. pullToRefresh decides whether the next request starts again from page 1.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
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
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerBillCheckRecordComponent
import com.fh.gj.lease.di.module.BillCheckRecordModule
import com.fh.gj.lease.event.LeaseSearchEvent
import com.fh.gj.lease.mvp.contract.BillCheckRecordContract
import com.fh.gj.lease.mvp.presenter.BillCheckRecordPresenter
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.check.BillCheckAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus

@Route(path = BillCheckRecordActivity.PATH)
class BillCheckRecordActivity : BaseCommonActivity<BillCheckRecordPresenter>(), BillCheckRecordContract.View {
    /**
     * Audit status code for the query: 0 or -1 means no filter, and only a positive value is sent
     * as auditStatus.
     */
    private var checkStateId: Int = 0
    private var mAdapter: BillCheckAdapter? = null
    private var keywords: String? = null
    /**
     * When true, the next request resets current to 1, so the response replaces the list instead
     * of being appended to it.
     */
    private var pullToRefresh = true
    /**
     * Page number sent with the next request; it rises only after a response shows that later
     * pages exist.
     */
    private var current = 1

    companion object {
        const val PATH = "/lease/BillCheckRecordActivity"

        @JvmStatic
        fun start() {
            // Navigates by route path alone and passes no extras.
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this view in the module and injects the fields,
        // including mPresenter used by the requests below.
        DaggerBillCheckRecordComponent
                .builder()
                .appComponent(appComponent)
                .billCheckRecordModule(BillCheckRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_bill_check_record
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(applicationContext, R.color.font_4680FF), 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "审核记录"
        toolbarTitle.setTextColor(Color.WHITE)
        toolbar.setBackgroundColor(resources.getColor(R.color.font_4680FF))
        ivBack.setImageDrawable(resources.getDrawable(R.mipmap.ic_back_white))
        tvCancel.setOnClickListener {
            EventBus.getDefault().post(LeaseSearchEvent())
        }
        initDropDownMenu()
        initAdapter()

        // Only the IME search action is handled. It stores the trimmed text as keywords, restarts
        // from page 1 and returns true; other actions return false so they keep their default
        // handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            var bool = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //do search
                keywords = etSearch.text.toString().trim()
                pullToRefresh = true
                requestHouseData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                bool = true
            }
            bool
        }
        // Focusing or tapping the search box closes any open filter panel; the isInitialized
        // checks avoid touching the lateinit menu before it is bound.
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        etSearch.setOnClickListener {
            if (::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        // Asks for the staff list; its success callback builds the third filter and reveals the
        // menu.
        mPresenter?.getPageUser("1")
        // The first load asks for page 1 with no filters.
        requestHouseData()
    }
    @BindView(R2.id.etSearch)
    lateinit var etSearch: EditText
    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rlLease)
    lateinit var rlLease: RecyclerView
    @BindView(R2.id.tvCancel)
    lateinit var tvCancel: TextView
    @BindView(R2.id.search)
    lateinit var search: RelativeLayout

    //判断筛选的active 0  判断审核状态 1  判断管家是谁2
    private val root: List<String> = listOf("账单类型", "审核状态", "管家")
    private val contractState: List<String> = listOf("不限", "新增", "改期", "作废", "优惠", "关闭")
    private val checkState: List<String> = listOf("不限", "待审核", "已通过", "已驳回")
    private var filterContractStatus: FilterSimpleViewHolder? = null
    private var filterCheckState: FilterSimpleViewHolder? = null
    private var filterHouseKeeper: FilterSimpleViewHolder? = null
    private val popupViews = ArrayList<View>()
    private val houseKeeperList = ArrayList<String>()
    private var houseKeeperEntityList: List<UserEntity>? = mutableListOf()
    /**
     * An empty value means no staff filter, so createUser is left out of the query.
     */
    private var salesmanId = "";
    private fun initDropDownMenu() {
        // The menu gets its tab titles here; the list is then cleared, and the filled views are
        // handed over later through setPopupViews.
        dropDownMenu.setData(root, popupViews)
        popupViews.clear()
        //合同状态选中
        filterContractStatus = FilterSimpleViewHolder(mContext, contractState)
        // Maps the picked row to the code sent as type. For example, position 2 gives 3 and
        // position 5 gives 6, while position 0 gives -1, which requestHouseData skips.
        filterContractStatus?.setOnFilterSimpleClickListener { view, position: Int ->
            billType = when (position) {
                1 ->
                    1
                2 ->
                    3
                3 ->
                    4
                4 ->
                    5
                5 ->
                    6
                else -> -1
            }
            pullToRefresh = true
            requestHouseData()
            dropDownMenu.setTabText(0, contractState[position])
            dropDownMenu.closeMenu()
        }
        //审核状态选中
        filterCheckState = FilterSimpleViewHolder(mContext, checkState)
        // Positions 1 to 3 map to the same codes, and position 0 gives -1, which clears the status
        // filter.
        filterCheckState?.setOnFilterSimpleClickListener { view, position: Int ->
            checkStateId = when (position) {
                1 ->
                    1
                2 ->
                    2
                3 ->
                    3
                else -> -1
            }
            pullToRefresh = true
            requestHouseData()
            dropDownMenu.setTabText(1, checkState[position])
            dropDownMenu.closeMenu()
        }
        // Hidden until showPageUserSuccess has attached all the popup views.
        dropDownMenu.setVisibility(View.GONE)

    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestHouseData()
        }
        rlLease.layoutManager = LinearLayoutManager(this)
        mAdapter = BillCheckAdapter()
        rlLease.adapter = mAdapter
        // Load-more keeps pullToRefresh false, so current is not reset and the new rows are
        // appended.
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestHouseData()
        }, rlLease)
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int ->
            var entity = adapter.data[position] as? BaseCheckEntity
            BillCheckDetailActivity.start(entity?.id ?: 0, entity?.instanceId ?: 0, true)
        }
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        houseKeeperEntityList = entities
        // Names are appended in entity order and then "不限" is inserted at index 0, so picker
        // position p matches entity p - 1.
        entities?.let { for (index in it.indices) houseKeeperList.add(houseKeeperEntityList!![index].name) }
        houseKeeperList.add(0, "不限")
        filterHouseKeeper = FilterSimpleViewHolder(mContext, houseKeeperList)
        filterHouseKeeper?.setOnFilterSimpleClickListener { view, position: Int ->
            try {
                // Position 3 selects houseKeeperEntityList[2].id, and position 0 clears the staff
                // filter.
                salesmanId = if (position > 0) houseKeeperEntityList!![position - 1].id else ""
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(2, houseKeeperList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
            }
        }
        // The order must match root (type, status, staff), because setTabText uses tab indices 0,
        // 1 and 2.
        popupViews.add(filterContractStatus?.mContentView!!)
        popupViews.add(filterCheckState?.mContentView!!)
        popupViews.add(filterHouseKeeper?.mContentView!!)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.setVisibility(View.VISIBLE)
    }

    /**
     * 审核列表返回
     */
    override fun getApproveListSuccess(entity: PageEntity<BaseCheckEntity>) {
        val datas = entity.records as ArrayList<BaseCheckEntity>
        // Page 1 replaces the adapter data; later pages are appended.
        if (current == 1) {
            mAdapter?.setNewData(datas)
        } else {
            mAdapter?.addData(datas)
        }
        // With pages = 3 and current = 3, load-more ends. With current = 1, loading completes and
        // current becomes 2, so the next load-more asks for page 2.
        if (entity.pages <= current) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }

    }

    /**
     * Starts at 0, so no type filter is sent until a positive code is picked.
     */
    private var billType: Int = 0

    private fun requestHouseData() {
        val map = HashMap<String, Any>()
        if (pullToRefresh) current = 1
        map["current"] = current
        // The page size is fixed at 10, and the optional filters below are added only when set.
        map["size"] = 10
        if (checkStateId > 0) {
            map["auditStatus"] = checkStateId
        }
        if (billType > 0) {
            map["type"] = billType
        }
        if (!TextUtils.isEmpty(salesmanId)) map["createUser"] = salesmanId
        // keywords is null until the first search, after which it is always sent, even when it is
        // empty.
        keywords?.let { map.put("queryApprovedCondition", it) }
        mPresenter?.getApproveList(map, pullToRefresh)
    }

    /**
     * Clears pullToRefresh only when the refresh spinner was showing; the isInitialized check
     * guards calls made before binding.
     */
    override fun hideLoading() {
        if (::swipeRefreshLayout.isInitialized) {
            swipeRefreshLayout.apply {
                if (isRefreshing) {
                    isRefreshing = false
                    pullToRefresh = false
                }
            }
        }
    }

    override fun showLoading() {
        // Every loading phase is shown with the pull-to-refresh spinner.
        swipeRefreshLayout.isRefreshing = true
    }

}
