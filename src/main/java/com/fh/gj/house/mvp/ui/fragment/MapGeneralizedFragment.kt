/*
 * Shows a paged list of promoted houses, lets the user narrow it with four drop-down filters,
 * select rows and take the selected ones off the shelf. initData wires the list, the selection bar
 * and the refresh and load-more listeners, builds most of the filters, and issues the first
 * request. requestData turns the shared requestEntity, mPageNo and pullToRefresh into a query map
 * for the presenter. The presenter answers through the View callbacks below:
 * getMapGeneralizeListSuccess fills houseList, getStoreList completes and shows the menu, and
 * mapOffShelfSuccess reloads. channelType picks between the map* and md* presenter calls
 * throughout, so it must be read before any request is sent.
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

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已推广房源列表
 */
class MapGeneralizedFragment :
    BaseCommonFragment<MapGeneralizePresenter>(),
    MapGeneralizeContract.View {
    /**
     * ButterKnife binds these views, so none of them may be touched before the view is bound.
     */
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    @BindView(R2.id.ll_all_selected)
    lateinit var llAllSelected: LinearLayout

    @BindView(R2.id.iv_selected_state)
    lateinit var ivSelectedState: ImageView

    @BindView(R2.id.tv_selected_count)
    lateinit var tvSelectedCount: TextView

    @BindView(R2.id.tv_up_or_down)
    lateinit var tvUpOrDown: TextView

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    /**
     * filterType and filterStatus are built in initDropDownMenu, while filterStore is only built
     * once getStoreList delivers the stores.
     */
    private var filterStore: FilterSimpleViewHolder? = null
    private var filterType: FilterSimpleViewHolder? = null
    private var filterStatus: FilterSimpleViewHolder? = null

    /**
     * 更多
     */
    private var filterPromoteMoreViewHolder: FilterPromoteMoreViewHolder? = null

    // 是否全选
    private var isAllSelected = false
    /**
     * Created in initData with houseList as its data; getMapGeneralizeListSuccess changes
     * houseList in place and then calls notifyDataSetChanged.
     */
    private var mAdapter: MapGeneralizeAdapter? = null

    // 是否刷新（否则为加载更多）
    private var pullToRefresh = true

    // 当前页，每页20条
    private var mPageNo = 1

    //------------------筛选参数------------------------
    //下拉菜单标题
    private val root: List<String> = listOf("门店", "业务类型", "发布状态", "更多")

    //业务类型
    private val businessTypeList: List<String> = listOf("不限", "租房", "二手房", "写字楼出租", "写字楼出售")

    // 发布状态
    private val statusList: List<String> = listOf("不限", "已上架", "下架中")
    /**
     * Parallel to statusList by index, so "不限" sends "33", which is also the default requestData
     * uses when no status is set. Picking index 1 ("已上架") sends "1", the status that select-all
     * accepts.
     */
    private val auditStatusList: List<String> = listOf("33", "1", "6")

    // 门店
    private val storeList: MutableList<String> = ArrayList() // 门店
    /**
     * Stores in the order the presenter returned them. storeList gets "不限" prepended at index 0,
     * so tab position p > 0 maps to storeEntityList[p - 1].
     */
    private val storeEntityList: MutableList<StoreEntity> = ArrayList() //门店

    // 下拉菜单弹出视图
    private val popupViews: MutableList<View> = ArrayList()

    //-------------------end---------------------------
    private val publishRoomCodeList: MutableList<String> = ArrayList()
    // 已选居室
    private val roomList: MutableList<String> = ArrayList()

    /**
     * Holds the current filter choices, which requestData reads on every request; values of 0 or
     * below and empty strings mean no restriction.
     */
    private val requestEntity: GeneralizeRequestEntity = GeneralizeRequestEntity()

    /**
     * Rebuilt from the isSelected flags in houseList, and sent as "list" by the off-shelf button.
     */
    private var selectHouseList: ArrayList<MapGeneralizeListEntity> = ArrayList()
    private var houseList: ArrayList<MapGeneralizeListEntity> = ArrayList()

    /**
     * Defaults to 15. A value of 15 routes requests to the map* presenter methods; any other value
     * uses the md* methods.
     */
    private var channelType: Int = 0
    /**
     * Builds the Dagger component with this fragment as the module's view and injects into it,
     * which is what fills mPresenter before initData runs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMapGeneralizeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mapGeneralizeModule(MapGeneralizeModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 15 when there are no arguments or the key is absent.
        channelType = arguments?.getInt("channelType", 15) ?: 15

        tvUpOrDown.text = "下架"
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        // The menu stays GONE until getStoreList has run, so a pull-to-refresh while it is hidden
        // also asks for the store list again.
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            if (dropDownMenu.visibility == View.GONE) {
                mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)
                requestData()
            } else {
                requestData()
            }
        }
        mAdapter = MapGeneralizeAdapter(3)
        mAdapter?.setNewData(houseList)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        // A load-more request keeps mPageNo, which the success callback has already advanced. It
        // still clears the all-selected icon because the newly loaded rows start unselected.
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pullToRefresh = false
            isAllSelected = false
            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
            requestData()
        }, rv)
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        // Select-all marks only rows whose auditStatus is "1"; deselecting clears every flag. For
        // example, 20 rows with 12 in status "1" give "(已选12套)". An empty list ignores the click.
        llAllSelected.setOnClickListener {
            if (houseList.size == 0) {
                return@setOnClickListener
            }
            isAllSelected = !isAllSelected
            ivSelectedState.setImageResource(if (isAllSelected) R.mipmap.ic_selected_house_generalize else R.mipmap.ic_un_selected_house_generalize)
            selectHouseList.clear()
            for (entity in houseList) {
                if (isAllSelected) {
                    if (entity.auditStatus == "1") {
                        entity.isSelected = true
                        selectHouseList.add(entity)
                    }
                } else {
                    entity.isSelected = false
                }
            }
            if (isAllSelected) {
                tvSelectedCount.text = "(已选" + selectHouseList.size + "套)"
            } else {
                tvSelectedCount.text = ""
            }
            mAdapter?.notifyDataSetChanged()
        }
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_selected_state) {
                val index1 = houseList[position]
                index1.isSelected = !index1.isSelected
                selectHouseList.clear()
                for (entity in houseList) {
                    if (entity.isSelected) {
                        selectHouseList.add(entity)
                    }
                }
                if (selectHouseList.size > 0) {
                    tvSelectedCount.text = "(已选" + selectHouseList.size + "套)"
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
            } else if (view.id == R.id.cl_generalize) {
                // Opens the house screen. FastClickUtils is keyed on the view id, so rapid taps on
                // any row are debounced together.
                val entity = mAdapter?.data!![position]
                if (FastClickUtils.isNoFastClick(R.id.cl_generalize)) {
                    val houseDataType: Int
                    // The (businessType, buildingHouseType) pairs (1,1), (2,1), (1,2) and (2,2)
                    // give 1–4, the same pairs the business-type filter sets for positions 1–4.
                    // Any other pair gives 0.
                    if (entity.businessType == 1 && entity.buildingHouseType == 1) {
                        houseDataType = 1
                    } else if (entity.businessType == 2 && entity.buildingHouseType == 1) {
                        houseDataType = 2
                    } else if (entity.businessType == 1 && entity.buildingHouseType == 2) {
                        houseDataType = 3
                    } else if (entity.businessType == 2 && entity.buildingHouseType == 2) {
                        houseDataType = 4
                    } else {
                        houseDataType = 0
                    }
                    // True only for the audit statuses "0", "2", "7", "8" and "9".
                    val unpublishType = (entity.auditStatus == "0" || entity.auditStatus == "2" ||
                            entity.auditStatus == "7" || entity.auditStatus == "8" ||
                            entity.auditStatus == "9")
                    MapAddHouseActivity.start(
                        entity.houseId,
                        entity.houseCode,
                        entity.roomCode, entity.houseMode, entity.id,
                        houseDataType, channelType, 3, unpublishType)
                }
            }
        })
        // Sends the selected rows under "list" to the channel's off-shelf call. With nothing
        // selected, it only shows a prompt.
        tvUpOrDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (selectHouseList.size > 0) {
                    val map = HashMap<String, Any>()
                    map["list"] = selectHouseList
                    if (channelType == 15) {
                        mPresenter?.mapOffShelf(map)
                    } else {
                        mPresenter?.mdOffShelf(map)
                    }
                } else {
                    showMessage("请选择房源")
                }
            }
        })
        // Must run before getStoreList, which dereferences the holders created here with !!.
        initDropDownMenu()
        requestData()
    }

    /**
     * Builds the type, status and "more" popups. getStoreList adds the store popup and assembles
     * all four in the tab order of root.
     */
    private fun initDropDownMenu() {
        dropDownMenu.setData(root)
        filterType = FilterSimpleViewHolder(mContext, businessTypeList)
        filterType?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                // Positions match businessTypeList, so position 3 ("写字楼出租") sets businessType 1
                // and buildingHouseType 2.
                when (position) {
                    1 -> {
                        requestEntity.businessType = 1
                        requestEntity.buildingHouseType = 1
                    }
                    2 -> {
                        requestEntity.businessType = 2
                        requestEntity.buildingHouseType = 1
                    }
                    3 -> {
                        requestEntity.businessType = 1
                        requestEntity.buildingHouseType = 2
                    }
                    4 -> {
                        requestEntity.businessType = 2
                        requestEntity.buildingHouseType = 2
                    }
                    else -> {
                        // -1 leaves both fields out of the query, because requestData only sends
                        // values above 0.
                        requestEntity.businessType = -1
                        requestEntity.buildingHouseType = -1
                    }
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.run {
                    setTabText(1, businessTypeList[position])
                    closeMenu()
                }

            }
        })
        filterStatus = FilterSimpleViewHolder(mContext, statusList)
        filterStatus?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                // A status choice always sends a value, since auditStatusList has an entry for
                // every position.
                requestEntity.auditStatus = auditStatusList[position]
                pullToRefresh = true
                requestData()
                dropDownMenu.run {
                    setTabText(2, statusList[position])
                    closeMenu()
                }
            }
        })
        filterPromoteMoreViewHolder = FilterPromoteMoreViewHolder(context)
        filterPromoteMoreViewHolder?.setVacancyGone()
        filterPromoteMoreViewHolder?.setOnFilterMoreClickListener(object : FilterPromoteMoreViewHolder.OnFilterMoreClickListener {
            override fun onFilterMoreClick(
                view: View?,
                payWayList: List<String>,
                roomList: List<String>,
                minRentMonthPrice: Int,
                maxRentMonthPrice: Int
            ) {

                // 根据选中的居室转为对应编码
                this@MapGeneralizedFragment.roomList.clear()
                // The parameter shadows the field, hence the qualified name. The labels are
                // copied, then mapped to codes "1"–"4", and unknown labels are dropped. For
                // example, ["一室", "三室以上"] gives ["1", "4"], which is joined with "," into
                // roomNumTypes.
                this@MapGeneralizedFragment.roomList.addAll(roomList)
                val roomLists = ArrayList<String>()
                var i = 0
                val i1 = this@MapGeneralizedFragment.roomList.size
                while (i < i1) {
                    when (this@MapGeneralizedFragment.roomList[i]) {
                        "一室" -> roomLists.add("1")
                        "二室" -> roomLists.add("2")
                        "三室" -> roomLists.add("3")
                        "三室以上" -> roomLists.add("4")
                        else -> {
                        }
                    }
                    i++
                }
                requestEntity.roomNumTypes = StringUtils.listToString(",", roomLists)
                //租金
                requestEntity.setMinRentMonthPrice(minRentMonthPrice.toDouble())
                requestEntity.maxRentMonthPrice = maxRentMonthPrice.toDouble()
                pullToRefresh = true
                requestData()
                // The tab reads "不限" only when no rooms are chosen and the price range covers 0 to
                // at least 10000; otherwise it reads "更多".
                if (roomList.isEmpty() && minRentMonthPrice <= 0 && maxRentMonthPrice >= 10000) {
                    dropDownMenu.setTabText(3, "不限")
                } else {
                    dropDownMenu.setTabText(3, "更多")
                }
                dropDownMenu.closeMenu()
            }
        })
        // Stays hidden until getStoreList attaches the popups and shows it.
        dropDownMenu.visibility = View.GONE
    }

    /**
     * A refresh clears the selection state and restarts at page 1. Each request asks for 20 rows,
     * and filters are added only when set.
     */
    private fun requestData() {
        if (pullToRefresh) {
            ivSelectedState.setImageResource(R.mipmap.ic_un_selected_house_generalize)
            tvSelectedCount.text = ""
            publishRoomCodeList.clear()
            selectHouseList.clear()
            isAllSelected = false
            mPageNo = 1
        }
        val hashMap: MutableMap<String, Any> = HashMap(4)
        hashMap["current"] = mPageNo
        hashMap["size"] = 20
        if (requestEntity.storeId > 0) {
            hashMap["storeId"] = requestEntity.storeId
        }
        if (requestEntity.businessType > 0) {
            hashMap["businessType"] = requestEntity.businessType
        }
        if (requestEntity.buildingHouseType > 0) {
            hashMap["buildingHouseType"] = requestEntity.buildingHouseType
        }
        if (!TextUtils.isEmpty(requestEntity.auditStatus)) {
            hashMap["auditStatus"] = requestEntity.auditStatus
        } else {
            // Without a chosen status, "33" is sent, the same value as "不限".
            hashMap["auditStatus"] = "33"
        }
        if (!TextUtils.isEmpty(requestEntity.roomNumTypes)) {
            hashMap["roomNumTypes"] = requestEntity.roomNumTypes
        }
        if (requestEntity.minRentMonthPrice > 0) {
            hashMap["rentMin"] = requestEntity.minRentMonthPrice
        }
        // 10000 acts as an open upper bound: a max of 10000 or more, or 0, sends no rentMax. So
        // min 0 and max 10000 send neither bound.
        if (requestEntity.maxRentMonthPrice > 0 && requestEntity.maxRentMonthPrice < 10000) {
            hashMap["rentMax"] = requestEntity.maxRentMonthPrice
        }
        val queryEntity = MapHouseQueryEntity()
        // Asks for rows sorted by update time, descending.
        queryEntity.setIsUpdateTimeDesc(1)
        hashMap["queryOrderDTO"] = queryEntity
        if (channelType == 15) {
            mPresenter?.getMapGeneralizeList(hashMap, pullToRefresh)
        } else {
            mPresenter?.getMdGeneralizeList(hashMap, pullToRefresh)
        }
    }

    override fun setView(): Int {
        return R.layout.fragment_map_generalize_list
    }

    override fun setData(data: Any?) {}
    /**
     * Builds the store filter from the returned stores. Its popup order must match the tab indexes
     * used by setTabText (0 store, 1 type, 2 status, 3 more).
     */
    override fun getStoreList(list: List<StoreEntity>) {
        this.storeList.clear()
        storeEntityList.addAll(list)
        for (i in list.indices) {
            this.storeList.add(list[i].deptName)
        }
        this.storeList.add(0, "不限")
        filterStore = FilterSimpleViewHolder(mContext, this.storeList)
        filterStore?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                // Any exception while applying the choice is printed, and the choice is ignored.
                try {
                    // Position 0 ("不限") gives -1, which requestData omits. Position 2 reads
                    // storeEntityList[1].
                    val storeId: Long = if (position > 0) {
                        storeEntityList[position - 1].id.toLong()
                    } else { //不限
                        -1
                    }
                    requestEntity.storeId = storeId
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.run {
                        setTabText(0, storeList[position])
                        closeMenu()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        popupViews.clear()
        // These !! calls need initDropDownMenu to have run first.
        popupViews.add(filterStore?.mContentView!!)
        popupViews.add(filterType?.mContentView!!)
        popupViews.add(filterStatus?.mContentView!!)
        popupViews.add(filterPromoteMoreViewHolder?.mContentView!!)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    /**
     * Page 1 replaces the rows, and later pages append. mPageNo advances only while pages remain:
     * with pages = 3 it goes 1→2→3, and the third response calls loadMoreEnd.
     */
    override fun getMapGeneralizeListSuccess(list: List<MapGeneralizeListEntity>, pages: Int) {
        if (mPageNo == 1) {
            this.houseList.clear()
        }
        houseList.addAll(list)
        if (mPageNo >= pages) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun mapOrderDetailSuccess(entity: MapOrderDetailEntity) {}
    override fun mapPublishSuccess() {}

    /**
     * Reloads from page 1. Channel 15 shows a dialog; other channels post event type 1 and a
     * toast, while this fragment itself reacts only to type 2.
     */
    override fun mapOffShelfSuccess() {
        pullToRefresh = true
        requestData()
        if (channelType == 15) {
            CustomDialog.Builder(mContext)
                .setMessage("房源下架已提交！\n需要等待高德地图数据更新，请耐心等待。")
                .setPositiveButton("知道了") { dialog, which -> }.create().show()
        } else {
            MapGeneralizeEvent.post(1)
            showMessage("操作成功")
        }
    }

    /**
     * Skips the general loading indicator while the swipe spinner or the adapter's load-more
     * spinner is already showing.
     */
    override fun showLoading() {
        if (!swipeRefreshLayout.isRefreshing && !mAdapter?.isLoading!!) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check keeps this from touching the view before ButterKnife has
        // assigned it. Ending a refresh also sets pullToRefresh back to false.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    /**
     * Runs on the main thread. Type 2 reloads the list from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapGeneralizeEvent(event: MapGeneralizeEvent) {
        if (event.type == 2) {
            pullToRefresh = true
            requestData()
        }
    }

    /**
     * Stores channelType in the arguments, where initData reads it back with 15 as the default.
     */
    companion object {
        @JvmStatic
        fun newInstance(channelType: Int): MapGeneralizedFragment {
            val args = Bundle()
            args.putInt("channelType", channelType)
            val fragment = MapGeneralizedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
