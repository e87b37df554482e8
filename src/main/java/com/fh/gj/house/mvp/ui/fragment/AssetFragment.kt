/*
 * Shows a paged, filterable and keyword-searchable list of assets, loaded through the injected
 * presenter. Four drop-down filters, the search box, swipe-to-refresh and load-more each update
 * state fields and then call requestData. requestData builds a query map from that state and asks
 * the presenter for one page. The presenter answers through assetListSuccess, which replaces or
 * appends adapter rows depending on mPageNo, and advances the page only while rows remain.
 * pullToRefresh decides whether a request restarts at page 1; the load-more listener and
 * hideLoading clear it.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAssetComponent
import com.fh.gj.house.di.module.AssetModule
import com.fh.gj.house.entity.AssetEntity
import com.fh.gj.house.entity.AssetHouseEntity
import com.fh.gj.house.event.AssetSearchEvent
import com.fh.gj.house.mvp.contract.AssetContract
import com.fh.gj.house.mvp.presenter.AssetPresenter
import com.fh.gj.house.mvp.ui.activity.AssetDetailActivity
import com.fh.gj.house.mvp.ui.adapter.AssetAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssetFragment : BaseCommonFragment<AssetPresenter>(), AssetContract.View {

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    @BindView(R2.id.et_search)
    lateinit var etSearch: EditText

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.search)
    lateinit var search: RelativeLayout

    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView

    /**
     * True makes the next requestData reset mPageNo to 1 and is also passed to the presenter;
     * false keeps the current page so results are appended.
     */
    private var pullToRefresh = true


    /**
     * Tab titles for the drop-down menu; their order fixes tab indexes 0 to 3 used by setTabText
     * and the order of popViews.
     */
    private val root = listOf("资产类型", "资产来源", "资产状态", "是否抵押")
    private val typeArr = listOf("不限", "电子、电气设备", "办公、家具", "运输设备", "专用设备", "其它")
    private val sourceArr = listOf("不限", "划拨", "购置", "竞拍", "其它")
    private val statusArr = listOf("不限", "自用", "出租", "出借", "停用", "空置", "其它")
    private val pledgeArr = listOf("不限", "是", "否")


    /**
     * Filter codes sent to the server; 0 means no filter and leaves the key out of the query map.
     */
    private var assetType = 0
    private var assetSource = 0
    private var assetStatus = 0
    private var assetPledge = 0

    private var filterType: FilterSimpleViewHolder? = null
    private var filterSource: FilterSimpleViewHolder? = null
    private var filterStatus: FilterSimpleViewHolder? = null
    private var filterPledge: FilterSimpleViewHolder? = null
    /**
     * Content views of the four filter holders, kept in the same order as root.
     */
    private var popViews = ArrayList<View>()

    private var keywords: String? = null
    private var assetAdapter: AssetAdapter? = null
    /**
     * Next page to fetch, 1-based; reset on refresh and advanced in assetListSuccess only after a
     * page that still leaves rows unfetched.
     */
    private var mPageNo = 1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssetComponent.builder().appComponent(appComponent)
                .assetModule(AssetModule(this))
                .build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_asset_list
    }

    /**
     * The menu and adapter are built before the first request, so the first result has an adapter
     * to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()
        initAdapter()
        requestData()
        tvCancel.setOnClickListener {
            // This fragment subscribes to the same event in hideSearch, which clears the keyword
            // and reloads.
            EventBus.getDefault().post(AssetSearchEvent())
        }
        etSearch.hint = "输入资产编号/资产名称查询"
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text stays the keyword for every later request, including load-more,
                // until hideSearch sets it back to null.
                keywords = etSearch.text.toString().trim()
                pullToRefresh = true
                requestData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                // Returning true consumes the search action; any other editor action is left to
                // the default handling.
                true
            } else
                false
        }
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            if (this::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }
        etSearch.setOnClickListener {
            if (this::dropDownMenu.isInitialized) {
                dropDownMenu.closeAllMenu()
            }
        }

    }

    fun setSearchVisibility() {
        // Any visibility other than GONE, INVISIBLE included, becomes GONE.
        search.visibility =
                if (search.visibility == View.GONE)
                    View.VISIBLE
                else
                    View.GONE
    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }
        assetAdapter = AssetAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = assetAdapter
        // Load-more sets pullToRefresh to false first, so requestData keeps mPageNo and the page
        // is appended.
        assetAdapter?.setOnLoadMoreListener({ pullToRefresh = false;requestData() }, rv)
        assetAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (PermissionManager.getInstance().hasPermissionAndAction(301) && FastClickUtils.isNoFastClick()) {
                // position indexes the adapter's current data list; the !! throws if that list or
                // row is missing.
                AssetDetailActivity.start(4, assetAdapter?.data?.get(position)!!.id, 0,
                        assetAdapter?.data?.get(position)!!.assetNo, 0)
            }
        }
        assetAdapter?.setEmptyView(layoutInflater.inflate((R.layout.include_empty_or_network), null))
    }

    private fun initDropDownMenu() {
        dropDownMenu.setData(root)
        filterType = FilterSimpleViewHolder(mContext, typeArr)
        filterType?.setOnFilterSimpleClickListener { _, position ->
            assetType = when (position) {
                0 -> {
                    0
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                3 -> {
                    3
                }
                4 -> {
                    4
                }
                5 -> {
                    99
                }
                else -> 0
            }
            // A new filter restarts at page 1, then the tab label shows the chosen option and the
            // menu closes.
            pullToRefresh = true
            requestData()
            dropDownMenu.setTabText(0, typeArr[position])
            dropDownMenu.closeMenu()
        }
        filterSource = FilterSimpleViewHolder(mContext, sourceArr)
        filterSource?.setOnFilterSimpleClickListener { _, position ->
            assetSource = when (position) {
                0 -> {
                    0
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                3 -> {
                    3
                }
                4 -> {
                    99
                }
                else -> 0
            }
            pullToRefresh = true
            requestData()
            dropDownMenu.setTabText(1, sourceArr[position])
            dropDownMenu.closeMenu()
        }
        filterStatus = FilterSimpleViewHolder(mContext, statusArr)
        filterStatus?.setOnFilterSimpleClickListener { _, position ->
            assetStatus = when (position) {
                0 -> {
                    0
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                3 -> {
                    3
                }
                4 -> {
                    4
                }
                5 -> {
                    5
                }
                6 -> {
                    99
                }
                else -> 0
            }
            pullToRefresh = true
            requestData()
            dropDownMenu.setTabText(2, statusArr[position])
            dropDownMenu.closeMenu()
        }
        filterPledge = FilterSimpleViewHolder(mContext, pledgeArr)
        filterPledge?.setOnFilterSimpleClickListener { _, position ->
            assetPledge = when (position) {
                0 -> {
                    0
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> 0
            }
            pullToRefresh = true
            requestData()
            dropDownMenu.setTabText(3, pledgeArr[position])
            dropDownMenu.closeMenu()
        }
        // Popups are given to the menu in root order so each one matches its tab, and the menu is
        // made visible only after that.
        synchronized(mContext) {
            // The popup views are attached after a short delay
            rv.postDelayed({
                popViews.clear()
                // The !! throws if a holder or its content view is null; all four holders are
                // created above.
                popViews.add(filterType?.mContentView!!)
                popViews.add(filterSource?.mContentView!!)
                popViews.add(filterStatus?.mContentView!!)
                popViews.add(filterPledge?.mContentView!!)
                dropDownMenu.setPopupViews(popViews)
                dropDownMenu.visibility = View.VISIBLE
            }, 200)
        }

    }

    private fun requestData() {
        // Example: a refresh with type 99 and keyword "A" sends {size=10, current=1, keyword=A,
        // type=99}.
        val map = HashMap<String, Any>()
        if (pullToRefresh) {
            mPageNo = 1
        }
        // Page size is 10; assetListSuccess compares the loaded row count with total to decide
        // when load-more ends.
        map["size"] = 10
        map["current"] = mPageNo
        keywords?.let {
            map["keyword"] = it
        }
        if (assetType > 0) {
            map["type"] = assetType
        }
        if (assetSource > 0) {
            map["source"] = assetSource
        }
        if (assetStatus > 0) {
            map["assetStatus"] = assetStatus
        }
        if (assetPledge > 0) {
            map["isPledge"] = assetPledge
        }
        // If mPresenter is null, nothing is requested and the list stays as it is.
        mPresenter?.assetList(map, pullToRefresh)
    }

    companion object {
        fun newInstance(): AssetFragment {
            return AssetFragment()
        }
    }

    override fun assetListSuccess(list: MutableList<AssetEntity>, total: Long) {
        // Example with total 25: page 1 gives 10 rows, below 25, so mPageNo becomes 2; page 3
        // brings the count to 25, load-more ends and mPageNo stays 3.
        if (mPageNo == 1) {
            assetAdapter?.setNewData(list)
        } else {
            assetAdapter?.addData(list)
        }
        val size = assetAdapter?.data!!.size
        if (size >= total) {
            assetAdapter?.loadMoreEnd()
        } else {
            assetAdapter?.loadMoreComplete()
            mPageNo++
        }
    }


    override fun assetHouseListSuccess(list: MutableList<AssetHouseEntity>, total: Long) {
    }


    override fun showLoading() {
        // The swipe spinner doubles as the loading indicator for every request.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun setData(data: Any?) {
    }

    override fun hideLoading() {
        super.hideLoading()
        // Guarded because loading callbacks may arrive before views are bound; pullToRefresh is
        // cleared only when a spinner was showing.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    override fun getStoreListSuccess(list: MutableList<StoreEntity>) {

    }


    /**
     * Runs on the main thread because it edits views; it hides and clears the search bar and
     * reloads page 1 without a keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(event: AssetSearchEvent) {
        keywords = null
        etSearch.setText("")
        search.visibility = View.GONE
        pullToRefresh = true
        requestData()
    }


}
