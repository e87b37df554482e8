/*
 * Shows a paged, filterable list of houses waiting to be put on shelf, lets the user pick houses
 * one by one or all at once, and submits the picked ones for publishing. The filter views and the
 * adapter are built once in initData, and each filter choice is written into requestEntity.
 * requestData turns that state into a paged query and sends it to the presenter. Results come back
 * through getMapGeneralizeListSuccess, and store options come back through getStoreList, which
 * finishes the drop-down menu and makes it visible. channelType decides at every call site whether
 * map endpoints (15) or the other channel's endpoints are used.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapGeneralizeComponent
import com.fh.gj.house.di.module.MapGeneralizeModule
import com.fh.gj.house.entity.GeneralizeRequestEntity
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapHouseQueryEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.house.event.MapGeneralizeEvent
import com.fh.gj.house.event.MapListEvent
import com.fh.gj.house.mvp.contract.MapGeneralizeContract
import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity
import com.fh.gj.house.mvp.ui.adapter.MapGeneralizeAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterPromoteMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Name MapNeedGeneralizeFragment
 * @Description 地图上架--待上架
 */
class MapNeedGeneralizeFragment : BaseCommonFragment<MapGeneralizePresenter>(), MapGeneralizeContract.View {

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu//下拉筛选条

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.ll_all_selected)
    lateinit var llAllSelected: LinearLayout

    @BindView(R2.id.iv_selected_state)
    lateinit var ivSelectedState: ImageView

    @BindView(R2.id.tv_up_or_down)
    lateinit var tvUpOrDown: TextView//操作按钮 上架or下架

    @BindView(R2.id.tv_selected_count)
    lateinit var tvSelectedCount: TextView//已选择 套数

    /**
     * Built once in initAdapter and given houseList as its data; the rest of the file changes
     * houseList and then calls notifyDataSetChanged instead of handing over new lists.
     */
    private var mAdapter: MapGeneralizeAdapter? = null //适配器

    private var filterStore: FilterSimpleViewHolder? = null//门店
    private var filterType: FilterSimpleViewHolder? = null//业务类型
    private var filterStatus: FilterSimpleViewHolder? = null//发布状态
    private var filterPromoteMoreViewHolder: FilterPromoteMoreViewHolder? = null

    /**
     * When true, the next requestData starts over at page 1 and clears every selection; when false
     * it asks for the page in mPageNo and the result is appended.
     */
    private var pullToRefresh = true //下拉刷新和上拉加载

    /**
     * The page that the next request asks for. It is reset to 1 by a refresh and moved forward
     * only in getMapGeneralizeListSuccess when more pages remain.
     */
    private var mPageNo = 1 //当前页数

    /**
     * Tab order here must match the order of popupViews built in getStoreList: store, business
     * type, status, more.
     */
    private val root = listOf("门店", "业务类型", "发布状态", "更多") //顶部菜单

    private val businessTypeList = listOf("不限", "租房", "二手房", "写字楼出租", "写字楼出售")

    private val statusList = listOf("不限", "待上架", "上架失败", "审核中", "审核驳回", "同步中", "不可上架", "已下架")

    /**
     * Paired by index with statusList, so picking position 1 ("待上架") sends "0" and position 0
     * ("不限") sends "32".
     */
    private val auditStatusList = listOf("32", "0", "2", "7", "9", "3", "8", "16")

    /**
     * Holds "不限" at index 0 followed by the store names, so a filter position p maps to
     * storeEntityList[p - 1].
     */
    private val storeList = ArrayList<String>()

    private val storeEntityList = ArrayList<StoreEntity>()

    private val popupViews = ArrayList<View>()

    private val roomList = ArrayList<String>()

    /**
     * Holds the current filter state read by requestData; a value of -1, 0 or empty means that
     * field is left out of the query.
     */
    private val requestEntity = GeneralizeRequestEntity()

    /**
     * Filled from the fragment arguments in initData; 15 picks the map list and publish calls, and
     * any other value picks the md ones.
     */
    private var channelType: Int = 0

    private var isAllSelected: Boolean = false

    /**
     * The houses sent by the batch button, rebuilt from the isSelected flags each time a selection
     * changes.
     */
    private var selectHouseList = ArrayList<MapGeneralizeListEntity>()

    private var houseList = ArrayList<MapGeneralizeListEntity>()

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int): MapNeedGeneralizeFragment {
            val args = Bundle()
            val fragment = MapNeedGeneralizeFragment()
            args.putInt("channelType", channelType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMapGeneralizeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mapGeneralizeModule(MapGeneralizeModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_map_generalize_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 15, the map channel, when the arguments are missing or hold no
        // channelType.
        channelType = arguments?.getInt("channelType", 15) ?: 15
        tvUpOrDown.text = "上架"
        initAdapter()
        initDropDownMenu()
        requestData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            // A hidden menu means getStoreList has not yet delivered stores, so the refresh also
            // asks for them again before reloading page 1.
            if (dropDownMenu.visibility == View.GONE) {
                mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)
                requestData()
            } else {
                requestData()
            }
        }
        //创建adapter
        mAdapter = MapGeneralizeAdapter(2)
        //设置新的数据集合
        mAdapter?.setNewData(houseList)

        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        // Loading more keeps the current per-item selections and selectHouseList but drops the
        // select-all state, because the new page adds houses that are not selected.
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { //上拉加载
            pullToRefresh = false
            isAllSelected = false
            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
            requestData()
        }, rv)
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        //全选
        llAllSelected.setOnClickListener {
            // With nothing loaded there is nothing to select, so the toggle and its icon stay as
            // they are.
            if (houseList.size == 0) {
                return@setOnClickListener
            }
            isAllSelected = !isAllSelected
            ivSelectedState.setImageResource(if (isAllSelected) R.mipmap.ic_selected_house_generalize else R.mipmap.ic_un_selected_house_generalize)
            selectHouseList.clear()
            houseList.forEach {
                if (isAllSelected) {
                    // Select-all only marks houses whose auditStatus is "0" or "16"; every other
                    // house is unmarked and left out of selectHouseList.
                    if (it.auditStatus == "0" || it.auditStatus == "16") {
                        it.isSelected = true
                        selectHouseList.add(it)
                    } else {
                        it.isSelected = false
                    }
                } else {
                    it.isSelected = false
                }
            }

            if (isAllSelected) {
                tvSelectedCount.text = "(已选" + selectHouseList.size + "套)"
            } else {
                tvSelectedCount.text = ""
            }
            mAdapter?.notifyDataSetChanged()
        }
        //item事件
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_selected_state -> { //选择
                    // Flips one house, then rebuilds selectHouseList from all flags so the count
                    // always matches what is shown. This toggle does not check auditStatus.
                    val mapGeneralizeListEntity = houseList[position]
                    mapGeneralizeListEntity.isSelected = !mapGeneralizeListEntity.isSelected
                    selectHouseList.clear()
                    houseList.forEach {
                        if (it.isSelected) {
                            selectHouseList.add(it)
                        }
                    }
                    if (selectHouseList.size > 0) {
                        tvSelectedCount.text = "(已选" + selectHouseList.size + "套)"
                    } else {
                        tvSelectedCount.text = ""
                    }

                    when {
                        // Select-all shows as checked only when every loaded house is selected;
                        // with 5 loaded and 4 selected it shows unchecked.
                        selectHouseList.size == houseList.size -> {
                            isAllSelected = true
                            ivSelectedState.setImageResource(R.mipmap.ic_selected_house_generalize)
                        }
                        selectHouseList.size < houseList.size -> {
                            isAllSelected = false
                            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }

                R.id.cl_generalize -> { //去上架
                    val mapGeneralizeListEntity = mAdapter?.data!![position]
                    if (FastClickUtils.isNoFastClick(R.id.cl_generalize)) {
                        var houseType = 0
                        // Maps the pair (businessType, buildingHouseType) to the house type passed
                        // on: (1,1)→1, (2,1)→2, (1,2)→3, (2,2)→4. Any other pair stays 0.
                        if (mapGeneralizeListEntity.businessType == 1 && mapGeneralizeListEntity.buildingHouseType == 1) {
                            houseType = 1//住宅租赁
                        }

                        if (mapGeneralizeListEntity.businessType == 2 && mapGeneralizeListEntity.buildingHouseType == 1) {
                            houseType = 2//二手房出售
                        }

                        if (mapGeneralizeListEntity.businessType == 1 && mapGeneralizeListEntity.buildingHouseType == 2) {
                            houseType = 3//写字楼出租
                        }

                        if (mapGeneralizeListEntity.businessType == 2 && mapGeneralizeListEntity.buildingHouseType == 2) {
                            houseType = 4 //写字楼出售
                        }

                        // Opens the next screen in edit mode for auditStatus "0", "2", "7", "8" or
                        // "9"; for any other status isEdit is false.
                        val isEdit = (mapGeneralizeListEntity.auditStatus == "0" ||
                                mapGeneralizeListEntity.auditStatus == "2" ||
                                mapGeneralizeListEntity.auditStatus == "7" ||
                                mapGeneralizeListEntity.auditStatus == "8" ||
                                mapGeneralizeListEntity.auditStatus == "9")

                        MapAddHouseActivity.start(mapGeneralizeListEntity.houseId, mapGeneralizeListEntity.houseCode, mapGeneralizeListEntity.roomCode,
                                mapGeneralizeListEntity.houseMode, mapGeneralizeListEntity.id, houseType, channelType, 2, isEdit)
                    }
                }
            }
        }

        //批量上下架
        tvUpOrDown.setOnClickListener {
            // Sends the selected entities as a whole list under the key "list". The call goes to
            // the map endpoint for channel 15 and to the md endpoint for any other channel.
            if (selectHouseList.size > 0) {
                val upOrOffParams = HashMap<String, Any>()
                upOrOffParams["list"] = selectHouseList
                if (channelType == 15) {//地图上下架
                    mPresenter?.mapPublish(upOrOffParams)

                } else {//贸订上下架
                    mPresenter?.mdPublish(upOrOffParams)
                }
            } else {
                showMessage("请选择房源")
            }

        }
    }

    /**
     * Must run before getStoreList, which dereferences filterType, filterStatus and
     * filterPromoteMoreViewHolder with !!.
     */
    private fun initDropDownMenu() {
        //下拉筛选条
        dropDownMenu.setData(root)

        //业务类型
        filterType = FilterSimpleViewHolder(mContext, businessTypeList)
        filterType?.let {
            it.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
                override fun onFilterSimpleClick(view: View?, position: Int) {
                    when (position) {
                        1 -> {//住宅租赁
                            requestEntity.businessType = 1
                            requestEntity.buildingHouseType = 1
                        }
                        2 -> {//二手房出售
                            requestEntity.businessType = 2
                            requestEntity.buildingHouseType = 1
                        }
                        3 -> {//写字楼出租
                            requestEntity.businessType = 1
                            requestEntity.buildingHouseType = 2
                        }
                        4 -> {//写字楼出售
                            requestEntity.businessType = 2
                            requestEntity.buildingHouseType = 2
                        }
                        else -> {//不限
                            // Both fields set to -1 fail the > 0 checks in requestData, so neither
                            // key is sent.
                            requestEntity.businessType = -1
                            requestEntity.buildingHouseType = -1
                        }
                    }
                    pullToRefresh = true
                    requestData()
                    // Position 0 sets the tab back to "不限", which reads as no filter.
                    dropDownMenu.setTabText(1, businessTypeList[position])
                    dropDownMenu.closeMenu()
                }
            })
        }

        //上下架状态
        filterStatus = FilterSimpleViewHolder(mContext, statusList)
        filterStatus?.let {
            it.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
                override fun onFilterSimpleClick(view: View?, position: Int) {
                    // Status "不限" still sends a value ("32"), unlike the other filters, which
                    // leave their key out.
                    requestEntity.auditStatus = auditStatusList[position]
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(2, statusList[position])
                    dropDownMenu.closeMenu()
                }
            })
        }
        //更多
        filterPromoteMoreViewHolder = FilterPromoteMoreViewHolder(context)
        filterPromoteMoreViewHolder?.setVacancyGone()
        filterPromoteMoreViewHolder?.let {
            it.setOnFilterMoreClickListener(object : FilterPromoteMoreViewHolder.OnFilterMoreClickListener {
                override fun onFilterMoreClick(view: View?, statusStrs: List<String>, roomTags: List<String>, minRent: Int, maxRent: Int) {
                    roomList.clear()
                    roomList.addAll(roomTags)
                    // This local list hides the roomTags parameter; it turns each room label into
                    // a count code, so ["一室", "三室以上"] becomes ["1", "4"]. Labels that are not
                    // recognised are skipped.
                    val roomTags = ArrayList<String>()
                    for (index in roomList.indices) {
                        when (roomList[index]) {
                            "一室" -> {
                                roomTags.add("1")
                            }
                            "二室" -> {
                                roomTags.add("2")
                            }
                            "三室" -> {
                                roomTags.add("3")
                            }
                            "三室以上" -> {
                                roomTags.add("4")
                            }
                            else -> {
                            }
                        }
                    }
                    // The codes are passed to StringUtils.listToString with a comma as separator
                    // and stored for requestData to send as roomNumTypes.
                    requestEntity.roomNumTypes = StringUtils.listToString(",", roomTags)
                    requestEntity.minRentMonthPrice = minRent.toDouble()
                    requestEntity.maxRentMonthPrice = maxRent.toDouble()
                    pullToRefresh = true
                    requestData()
                    // The tab reads "更多" whenever any room or rent bound is set, and "不限" when the
                    // rent range is 0 to at least 10000 with no rooms picked.
                    if (roomList.isNotEmpty() || minRent > 0 || maxRent < 10000) {
                        dropDownMenu.setTabText(3, "更多")
                    } else {
                        dropDownMenu.setTabText(3, "不限")
                    }

                    dropDownMenu.closeMenu()
                }
            })
        }
        // Kept hidden until getStoreList supplies the store column, so the user never sees a menu
        // with popups missing.
        dropDownMenu.visibility = View.GONE
    }

    /**
     * A refresh first clears every selection and resets to page 1. The query then asks for 20
     * houses per page and adds filter keys only when they are set.
     */
    private fun requestData() {
        if (pullToRefresh) {
            isAllSelected = false
            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
            tvSelectedCount.text = ""
            selectHouseList.clear()
            mPageNo = 1
        }
        val mapValues = HashMap<String, Any>(4)
        mapValues["current"] = mPageNo
        mapValues["size"] = 20
        if (requestEntity.storeId > 0) {
            mapValues["storeId"] = requestEntity.storeId
        }

        if (requestEntity.businessType > 0) {
            mapValues["businessType"] = requestEntity.businessType
        }

        if (requestEntity.buildingHouseType > 0) {
            mapValues["buildingHouseType"] = requestEntity.buildingHouseType
        }

        if (!TextUtils.isEmpty(requestEntity.auditStatus)) {
            mapValues["auditStatus"] = requestEntity.auditStatus
        } else {
            mapValues["auditStatus"] = "32" //不限
        }

        if (!TextUtils.isEmpty(requestEntity.roomNumTypes)) {
            mapValues["roomNumTypes"] = requestEntity.roomNumTypes
        }

        // A minimum of 0 sends no lower bound.
        if (requestEntity.minRentMonthPrice > 0) {
            mapValues["rentMin"] = requestEntity.minRentMonthPrice
        }

        // A maximum of 10000 or more, or 0, sends no upper bound, so the top of the range means
        // unlimited.
        if (requestEntity.maxRentMonthPrice > 0 && requestEntity.maxRentMonthPrice < 10000) {
            mapValues["rentMax"] = requestEntity.maxRentMonthPrice
        }

        val queryOrderDTO = MapHouseQueryEntity()
        // Every query asks for results ordered by update time, newest first.
        queryOrderDTO.setIsUpdateTimeDesc(1)
        mapValues["queryOrderDTO"] = queryOrderDTO

        // The flag is passed along so the presenter can tell a refresh from a page load.
        if (channelType == 15) {
            mPresenter?.getMapGeneralizeList(mapValues, pullToRefresh)
        } else {
            mPresenter?.getMdGeneralizeList(mapValues, pullToRefresh)
        }
    }

    override fun setData(data: Any?) {

    }

    override fun getStoreList(list: List<StoreEntity>) {
        // Rebuilds the store labels and a new store filter. It then assembles the popups in tab
        // order and shows the menu; afterwards the swipe handler stops asking for stores.
        mContext.let {
            storeList.clear()
            storeEntityList.addAll(list)
            for (position in list.indices) {
                storeList.add(list[position].deptName)
            }
            storeList.add(0, "不限")
            filterStore = FilterSimpleViewHolder(mContext, storeList)
            filterStore?.let {
                it.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
                    override fun onFilterSimpleClick(view: View?, position: Int) {
                        try {
                            // Position 0 ("不限") sets storeId to -1, which requestData leaves out.
                            // Position p picks storeEntityList[p - 1]. Any exception in the lookup
                            // or request is printed and the menu stays open.
                            requestEntity.storeId = if (position > 0) {
                                storeEntityList[position - 1].id.toLong()
                            } else {
                                -1
                            }
                            pullToRefresh = true
                            requestData()
                            dropDownMenu.setTabText(0, storeList[position])
                            dropDownMenu.closeMenu()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            }
            popupViews.clear()
            // Relies on the other three filters built in initDropDownMenu; if any is null, the !!
            // throws here.
            popupViews.add(filterStore?.mContentView!!)
            popupViews.add(filterType?.mContentView!!)
            popupViews.add(filterStatus?.mContentView!!)
            popupViews.add(filterPromoteMoreViewHolder?.mContentView!!)
            dropDownMenu.setPopupViews(popupViews)

            dropDownMenu.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the list on page 1 and appends on later pages. Example with totalPage 3: page 1
     * arrives, 1 < 3, so load-more completes and mPageNo becomes 2. When page 3 arrives, 3 >= 3,
     * so load-more ends and mPageNo stays 3.
     */
    override fun getMapGeneralizeListSuccess(list: List<MapGeneralizeListEntity>, totalPage: Int) {

        if (mPageNo == 1) houseList.clear()

        houseList.addAll(list)

        if (mPageNo >= totalPage) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo += 1
        }

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Reloads page 1 so published houses drop their selection and show their new status. Channel
     * 15 shows a confirmation dialog; other channels post a type 2 MapGeneralizeEvent and show a
     * toast.
     */
    override fun mapPublishSuccess() {
        pullToRefresh = true
        requestData()
        if (channelType == 15) {
            CustomDialog
                    .Builder(mContext)
                    .setMessage("房源上架已提交！\n需要等待麦滴运营人员进行审核，请耐心等待。")
                    .setPositiveButton("知道了") { _, _ ->

                    }
                    .create().show()
        } else {
            // onMapGeneralizeEvent here reacts only to type 1, so this post does not make this
            // fragment reload a second time.
            MapGeneralizeEvent.post(2)
            showMessage("操作成功")
        }
    }

    override fun mapOffShelfSuccess() {

    }

    override fun mapOrderDetailSuccess(entity: MapOrderDetailEntity) {

    }

    override fun showLoading() {
        // Skips the full-screen loader while the swipe spinner or the adapter's load-more footer
        // already shows progress.
        if (!swipeRefreshLayout.isRefreshing && !mAdapter?.isLoading!!) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check protects against a call that arrives before the views are bound.
        // Once the refresh spinner stops, pullToRefresh goes back to false.
        if (this::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
            pullToRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapListEvent(mapListEvent: MapListEvent) {
        if (mapListEvent.currentPage == 1) {
            pullToRefresh = true
            requestData()
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapGeneralizeEvent(mapGeneralizeEvent: MapGeneralizeEvent) {
        if (mapGeneralizeEvent.type == 1) {
            pullToRefresh = true
            requestData()
            return
        }
    }
}
