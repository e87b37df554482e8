/*
 * Shows a paged list of houses that the user can filter by store, business type and keyword,
 * select, and send to one of two presenter import calls chosen by the channelType intent extra.
 * initData wires every listener, then requests the first page and the store list. getStoreSuccess
 * builds the store filter and reveals the menu, and the list callback merges pages into houseList,
 * the same list the adapter displays. Selection lives in each item's isSelected flag and is
 * mirrored into selectHouseList. pullToRefresh decides whether requestData restarts at page 1, and
 * mPageNo advances only after a page arrives with more pages remaining.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapImportHouseComponent
import com.fh.gj.house.di.module.MapImportHouseModule
import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.house.event.MapListEvent
import com.fh.gj.house.mvp.contract.MapImportHouseContract
import com.fh.gj.house.mvp.presenter.MapImportHousePresenter
import com.fh.gj.house.mvp.ui.adapter.MapImportAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

/**
 * @description 高德&麦滴找房  导入房源   channelType 15 = 高德
 */
@Route(path = MapImportHouseActivity.PATH)
class MapImportHouseActivity : BaseCommonActivity<MapImportHousePresenter>(), MapImportHouseContract.View {

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.ll_all_selected)
    lateinit var llAllSelected: LinearLayout
    @BindView(R2.id.iv_selected_state)
    lateinit var ivSelectedState: ImageView
    @BindView(R2.id.tv_selected_count)
    lateinit var tvSelectedCount: TextView
    @BindView(R2.id.tv_import)
    lateinit var tvImport: TextView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.search)
    lateinit var search: RelativeLayout
    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView
    @BindView(R2.id.et_search)
    lateinit var etSearch: TextView
    @BindView(R2.id.rl_intelligent_device)
    lateinit var rv: RecyclerView

    /**
     * Created only in getStoreSuccess, so it stays null until the store list has loaded.
     */
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null

    private var filterTypeViewHolder: FilterSimpleViewHolder? = null

    /**
     * Value 15 routes to getMapImportList and mapImport, and any other value routes to the
     * getMdImportList and mdImport calls.
     */
    private var channelType = 0
    /**
     * Tab titles. Index 0 is the store tab and index 1 the business type tab, matching the
     * setTabText indices used later.
     */
    private val root = listOf("门店", "业务类型")
    private val businessTypeList = listOf("不限", "租房", "二手房", "写字楼出租", "写字楼出售")
    /**
     * Display names with "不限" inserted at index 0, so entry i corresponds to storeEntityList[i -
     * 1].
     */
    private val storeList = ArrayList<String>()
    private val storeEntityList = ArrayList<StoreEntity>()
    /**
     * -1 means no filter, because requestData sends businessType and buildingType only when they
     * are greater than 0.
     */
    private var businessType = -1
    private var buildingType = -1
    /**
     * Empty means all stores, and requestData then omits storeId.
     */
    private var storeId = ""
    /**
     * When true, the next requestData restarts at page 1, and the first-page callback replaces the
     * rows and clears the selection. Load-more sets it to false.
     */
    private var pullToRefresh = true
    private var mPageNo = 1
    private var keywords: String? = null
    /**
     * Popup contents for the menu, with the store view first and the type view second, in the same
     * order as root.
     */
    private val popupViews = ArrayList<View>()

    private var mAdapter: MapImportAdapter? = null
    /**
     * Rebuilt from the items' isSelected flags after each change and sent under the key "list" on
     * import.
     */
    private var selectHouseList = arrayListOf<MapImportListEntity>()
    /**
     * The same instance is handed to the adapter in initData, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private var houseList = arrayListOf<MapImportListEntity>()
    private var isAllSelected = false


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapImportHouseComponent
                .builder()
                .appComponent(appComponent)
                .mapImportHouseModule(MapImportHouseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_import
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(mContext,R.color.font_4680FF),0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to 15 when the extra is absent, and the elvis covers a null intent.
        channelType = intent?.getIntExtra("channelType", 15)
                ?: 15
        if (channelType == 15) {
            toolbarTitle.text = "导入房源到高德"
        } else {
            toolbarTitle.text = "导入房源到麦滴找房"
        }
        toolbarTitle.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.font_4680FF))
        ivBack.setImageResource(R.mipmap.ic_back_white)
        ivMore.setImageResource(R.mipmap.ic_search_white)
        ivMore.visibility = View.VISIBLE
        initDropDownMenu()
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            // A hidden menu means the store list never arrived, so a pull-to-refresh also retries
            // that request.
            if (dropDownMenu.visibility == View.GONE) {
                mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)
                requestData()
            } else {
                requestData()
            }
        }
        ivMore.setOnClickListener { search.visibility = if (search.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        // Cancel clears the keyword and reloads page 1 without a query.
        tvCancel.setOnClickListener {
            search.visibility = View.GONE
            etSearch.text = ""
            keywords = null
            pullToRefresh = true
            requestData()
        }
        etSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Text that is blank after trimming becomes an empty string, which requestData
                    // treats as no query.
                    keywords = etSearch.text.toString().trim()
                    pullToRefresh = true
                    requestData()
                    DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                    true
                }
                else -> false
            }

        }
        etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (this::dropDownMenu.isInitialized)
                dropDownMenu.closeAllMenu()
        }
        etSearch.setOnClickListener {
            if (this::dropDownMenu.isInitialized)
                dropDownMenu.closeAllMenu()
        }
        mAdapter = MapImportAdapter()
        mAdapter?.setNewData(houseList)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        // Continues from mPageNo, which the list callback has already advanced.
        mAdapter?.setOnLoadMoreListener(request@{
            pullToRefresh = false
            requestData()
        }, rv)

        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        // Select-all ignores taps when nothing is loaded. Otherwise it flips the flag, applies it
        // to every loaded item, and either copies all of houseList into the selection or clears
        // it.
        llAllSelected.setOnClickListener {
            if (houseList.size == 0) {
                return@setOnClickListener
            }
            isAllSelected = !isAllSelected
            ivSelectedState.setImageResource(if (isAllSelected) R.mipmap.ic_selected_house_generalize else R.mipmap.ic_un_selected_house_generalize)
            houseList.forEach {
                it.isSelected = isAllSelected
            }
            selectHouseList.clear()
            if (isAllSelected) {
                selectHouseList.addAll(houseList)
                tvSelectedCount.text = "(已选${selectHouseList.size}套)"
            } else {
                tvSelectedCount.text = ""
            }
            mAdapter?.notifyDataSetChanged()
        }
        // Rebuilds the selection from scratch after one row is toggled. For example, with 20 rows
        // loaded and 19 selected, toggling the last row gives 20 == 20, so the select-all icon
        // turns on.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_selected_state) {
                houseList[position].apply {
                    isSelected = !isSelected
                }
                selectHouseList.clear()
                houseList.forEach {
                    if (it.isSelected) selectHouseList.add(it)
                }
                if (selectHouseList.size > 0) {
                    tvSelectedCount.text = "(已选${selectHouseList.size}套)"
                } else {
                    tvSelectedCount.text = ""
                }
                if (selectHouseList.size == houseList.size) {
                    isAllSelected = true
                    ivSelectedState.setImageResource(R.mipmap.ic_selected_house_generalize)
                } else if (selectHouseList.size < houseList.size) {
                    isAllSelected = false
                    ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
        // An empty selection only shows a prompt and sends nothing.
        tvImport.setOnClickListener {
            if (selectHouseList.size > 0) {
                val params = HashMap<String, Any>()
                params["list"] = selectHouseList
                if(channelType == 15){
                    mPresenter?.mapImport(params)
                }else{
                    mPresenter?.mdImport(params)
                }
            } else {
                showMessage("请选择房源")
            }
        }
        // Both requests start together, and the filter menu appears only once the store list
        // returns.
        requestData()
        mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)
    }


    /**
     * Sets up the business type filter; the menu stays hidden until the store list arrives.
     */
    private fun initDropDownMenu() {
        // popupViews is still empty here and is filled in getStoreSuccess.
        dropDownMenu.setData(root, popupViews)
        filterTypeViewHolder = FilterSimpleViewHolder(mContext, businessTypeList)
        // Maps position to the pair (businessType, buildingType): 1→(1,1), 2→(2,1), 3→(1,2),
        // 4→(2,2), and 0 or any other position→(-1,-1), which omits both. For example, tapping
        // index 3 sends businessType 1 and buildingType 2.
        filterTypeViewHolder?.setOnFilterSimpleClickListener { view, position ->
            when (position) {
                1 -> {
                    businessType = 1
                    buildingType = 1
                }
                2 -> {
                    businessType = 2
                    buildingType = 1
                }
                3 -> {
                    businessType = 1
                    buildingType = 2
                }
                4 -> {
                    businessType = 2
                    buildingType = 2
                }
                else -> {
                    businessType = -1
                    buildingType = -1
                }
            }
            pullToRefresh = true
            requestData()
            dropDownMenu.setTabText(1, businessTypeList[position])
            dropDownMenu.closeMenu()
        }
        dropDownMenu.visibility = View.GONE
    }

    /**
     * Loads a page of houses with the current filters for the selected channel.
     */
    private fun requestData() {
        if (pullToRefresh) {
            mPageNo = 1
        }
        // Always sends current and a page size of 20. storeId, query, businessType and
        // buildingType are added only when set.
        val params = HashMap<String, Any>(4)
        params["current"] = mPageNo
        params["size"] = 20
        if (!TextUtils.isEmpty(storeId)) {
            params["storeId"] = storeId
        }
        if (!TextUtils.isEmpty(keywords)) {
            params["query"] = keywords!!
        }
        if (businessType > 0) {
            params["businessType"] = businessType
        }
        if (buildingType > 0) {
            params["buildingType"] = buildingType
        }
        if (channelType == 15) {
            mPresenter?.getMapImportList(params, pullToRefresh)
        }else{
            mPresenter?.getMdImportList(params, pullToRefresh)
        }
    }

    override fun getStoreSuccess(list: List<StoreEntity>) {
        // "不限" is added after the names, at index 0, so position 0 clears the store filter.
        storeList.clear()
        storeEntityList.addAll(list)
        for (i in 0 until list.size) {
            storeList.add(list[i].deptName)
        }
        storeList.add(0, "不限")
        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder?.setOnFilterSimpleClickListener { view, position ->
            try {
                storeId = if (position > 0) {
                    // Offset by one for the "不限" entry, so position 2 picks storeEntityList[1].
                    storeEntityList[position - 1].id
                } else {
                    ""
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(0, storeList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        popupViews.clear()
        // Both content views must be non-null. filterTypeViewHolder already exists because
        // initDropDownMenu runs in initData.
        popupViews.add(filterStoreViewHolder?.mContentView!!)
        popupViews.add(filterTypeViewHolder?.mContentView!!)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    override fun getMapImportListSuccess(list: List<MapImportListEntity>, totalPage: Int) {
        // mPageNo is still 1 only for a first-page response, which replaces the rows and resets
        // the selection count and the select-all icon.
        if (mPageNo == 1) {
            houseList.clear()
            selectHouseList.clear()
            tvSelectedCount.text = ""
            isAllSelected = false
            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
        }
        houseList.addAll(list)
        // With totalPage 3, the response to page 1 moves mPageNo to 2, and the response to page 3
        // ends load-more.
        if (mPageNo >= totalPage) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Posts the list event with 0, then closes the screen.
     */
    override fun mapImportSuccess() {
        MapListEvent.post(0)
        finish()
    }

    override fun showLoading() {
        // Skips the blocking loader when the swipe spinner or the adapter's load-more indicator is
        // already visible.
        if (!swipeRefreshLayout.isRefreshing && !mAdapter!!.isLoading)
            super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check guards against a call before the views are bound. Stopping the
        // spinner also resets pullToRefresh.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    companion object {
        const val PATH = "/house/MapImportHouse"
        /**
         * Opens this screen through ARouter, passing the channelType that initData reads.
         */
        @JvmStatic fun start(channelType:Int) {
            ARouter.getInstance().build(PATH).withInt("channelType", channelType).navigation()
        }
    }
}
