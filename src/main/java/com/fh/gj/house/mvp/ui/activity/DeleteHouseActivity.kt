/*
 * Shows a paged list of rooms for bulk deletion, filtered by store, sync status, bedroom count and
 * vacancy level, and sends the selected rooms to the presenter for deletion. Start-up wires the
 * adapter and drop-down menu, asks for the store list and requests page one; requestHouseData
 * picks the endpoint from houseType, and the page callbacks flatten the nested records into one
 * HouseDeleteEntity row per room in houseList, which the adapter shares. Selection lives in each
 * row's isSelected flag and is rebuilt into selectHouseList and roomIdList on every toggle.
 * Confirming the dialog calls batchDeleteHouse; on success an UpdateHouseListEvent is posted and
 * the screen closes.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerHouseListComponent
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity
import com.fh.gj.house.entity.EstateEntity
import com.fh.gj.house.entity.EstateHouseDataEntity
import com.fh.gj.house.entity.EstateHouseDetailEntity
import com.fh.gj.house.entity.EstateMultiItemEntity
import com.fh.gj.house.entity.HouseDataEntity
import com.fh.gj.house.entity.HouseDeleteEntity
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.house.entity.PriceChangeEntity
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.house.mvp.contract.HouseListContract
import com.fh.gj.house.mvp.presenter.HouseListPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseDeleteAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterDeleteMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.fh.gj.res.widget.drop.OnDismissListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager

/**
 * 房源删除页面
 */
@Route(path = DeleteHouseActivity.PATH)
class DeleteHouseActivity : BaseCommonActivity<HouseListPresenter>(), HouseListContract.View {

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which
     * fills mPresenter for every request below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHouseListComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource for this screen rather than inflating it here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_delete_house
    }

    //declare section
    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.ll_all_selected)
    lateinit var llAllSelected: LinearLayout
    @BindView(R2.id.iv_selected_state)
    lateinit var ivSelectedState: ImageView
    @BindView(R2.id.tv_selected_count)
    lateinit var tvSelectedCount: TextView
    @BindView(R2.id.tv_del)
    lateinit var tvDel: TextView

    /**
     * Types 1 and 2 use the house-list and batch-delete endpoints; any other value, including the
     * default 0, uses the estate endpoints.
     */
    private var houseType: Int = 0//房源类型的标志：3集中式公寓
    private val root = listOf("门店", "发布状态", "更多")
    private val syncStatusList = listOf("不限", "未同步", "已同步")
    private var filterStore: FilterSimpleViewHolder? = null
    private var filterSyncStatus: FilterSimpleViewHolder? = null
    private var filterMore: FilterDeleteMoreViewHolder? = null

    /**
     * True makes the next request restart at page 1 and clear the selection; false makes it append
     * the page in current.
     */
    private var pullToRefresh: Boolean = true //下拉刷新
    /**
     * Page number for the next request; it advances only after a page arrives that is not the last
     * one.
     */
    private var current = 1 //当前哪一页
    /**
     * Empty means no filter, and the syncRoomStatus parameter is then left out.
     */
    private var syncStatus: String = ""//发布状态 0:未发布 1:已发布

    /**
     * Order must match root: store, sync status, more.
     */
    private val popupViews = ArrayList<View>()
    private val mBedroomTags = ArrayList<String>() //存放1居、2居、3居。。。
    private val mEmptyDayTags = ArrayList<String>() //存放0-7、8-15、16-30。。。
    /**
     * Vacancy level codes 1 to 4 derived from the day tags and sent as vacantLevel.
     */
    private val mEmptyDayValue = ArrayList<Int>()//存放1,2,3.。。
    /**
     * Selected bedroom counts joined with ",", sent on every request even when empty.
     */
    private var roomNums = ""
    /**
     * -1 means no store filter, so storeId is not sent.
     */
    private var storeId: Int = -1
    private val storeList: ArrayList<String> = ArrayList()//门店下拉值
    /**
     * Offset by one from storeList, whose position 0 is the "不限" entry.
     */
    private val storeEntityList: ArrayList<StoreEntity> = ArrayList()//门店实体类
    private var mAdapter: HouseDeleteAdapter? = null
    /**
     * Same instance is handed to the adapter through setNewData, so changing it and calling
     * notifyDataSetChanged updates the list.
     */
    private var houseList: ArrayList<HouseDeleteEntity> = ArrayList()
    private var isAllSelected: Boolean = false
    /**
     * Kept in step with roomIdList; both are rebuilt from the rows' isSelected flags rather than
     * edited one by one.
     */
    val selectHouseList: ArrayList<HouseDeleteEntity> = ArrayList()
    private val roomIdList: ArrayList<Long> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which takes the estate path in requests and deletion.
        houseType = intent?.getIntExtra("houseType", 0) ?: 0
        toolbarTitle.text = "房源删除"
        toolbarRightBtn.visibility = View.VISIBLE
        toolbarRightBtn.text = "删除记录"
        // The adapter is set up before the first request so the page callback has an adapter to
        // notify.
        initAdapter()
        initDropDownMenu()
        requestHouseData()
        initOnclick()
    }

    private fun initOnclick() {
        llAllSelected.setOnClickListener {
            // With no rows loaded the tap is ignored and the all-selected flag and icon stay
            // unchanged.
            if (houseList.size == 0) return@setOnClickListener
            isAllSelected = !isAllSelected
            ivSelectedState.setImageResource(
                if (isAllSelected)
                    R.mipmap.ic_item_checked
                else
                    R.mipmap.ic_item_unchecked
            )

            // Selection is rebuilt from scratch, so deselecting all leaves both lists empty.
            selectHouseList.clear()
            roomIdList.clear()
            if (houseList.size > 0) {
                houseList.forEach {
                    it.isSelected = isAllSelected
                    if (isAllSelected) {
                        selectHouseList.add(it)
                        roomIdList.add(it.roomId)
                    }
                }
            }
            // The count covers only loaded rows; with two pages of 20 loaded it reads "(已选40套)".
            if (isAllSelected) {
                tvSelectedCount.text = "(已选${selectHouseList.size}套)"
            } else {
                tvSelectedCount.text = ""
            }
            mAdapter?.notifyDataSetChanged()
        }

        toolbarRightBtn.setOnClickListener {//删除记录界面
            DeleteHouseRecordActivity.start()
        }
        // Deletion runs only from the dialog's positive button, and only when at least one row is
        // selected.
        tvDel.setOnClickListener {
            if (selectHouseList.size > 0) {
                CustomDialog.Builder(mContext)
                    .setGravity(Gravity.START)
                    .setTitle("已选择${selectHouseList.size}间房源， 请确认是否删除? ")
                    .setMessage(
                        "1、删除后数据无法恢复\n" +
                                "2、合租房屋下所有房间删除后，将删除对应房屋\n" +
                                "3、推广中、出租中房源无法删除\n" +
                                "4、房间删除后关联合同、账单等信息不会被删除"
                    )
                    .setNegativeButton("取消")
                    .setPositiveButton("确认删除") { _, _ ->
                        batchDeleteHouse()
                    }.create().show()
            } else {
                showMessage("请选择房源")
            }
        }
    }

    /**
     * Types 1 and 2 send the full selected rows; other types send houseMode plus the room ids.
     * Both send isSelectMode true.
     */
    internal fun batchDeleteHouse() {
        val map = HashMap<String, Any>()
        map["isSelectMode"] = true
        when (houseType) {
            1, 2 -> {
                map["list"] = selectHouseList
                mPresenter?.batchDeleteHouse(map)
            }
            else -> {
                map["houseMode"] = houseType
                map["ids4Delete"] = roomIdList
                mPresenter?.estateBatchDeleteHouse(map)
            }
        }
    }

    private fun initAdapter() {
        //设置刷新圆圈的颜色
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.font_4680FF
            )
        )
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            // The menu becomes visible only in getStoreList, so GONE means the store list has not
            // arrived and it is requested again along with the houses.
            if (dropDownMenu.visibility == View.GONE) {//门店列表尚未加载
                mPresenter?.getStoreList(
                    SpUtils.getUserEntity().dataStoreIds, false
                )
                requestHouseData()
            } else {
                requestHouseData()
            }
        }
        // Inside apply, this is the new adapter.
        mAdapter = HouseDeleteAdapter().apply {
            rv.layoutManager = LinearLayoutManager(this@DeleteHouseActivity)
            rv.adapter = this
            //设置加载更多监听
            val requestLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener =
                BaseQuickAdapter.RequestLoadMoreListener {
                    // Loading more appends the next page, so the all-selected icon is cleared
                    // because new unselected rows will arrive; existing selections are kept.
                    pullToRefresh = false
                    isAllSelected = false
                    ivSelectedState.setImageResource(R.mipmap.ic_item_unchecked)
                    requestHouseData()
                }
            setOnLoadMoreListener(requestLoadMoreListener, rv)

            // Shares houseList with the adapter instead of copying it.
            this.setNewData(houseList)
            this.setEmptyView(this@DeleteHouseActivity.layoutInflater.inflate(R.layout.include_empty_or_network, null))

            // position indexes houseList directly, which matches because the adapter shows that
            // same list.
            setOnItemChildClickListener { adapter, view, position ->
                val houseEntity = houseList[position]
                when (view.id) {
                    R.id.rl_selected -> {
                        // Flips one row, then rebuilds the selection from every row so the lists
                        // and count stay consistent.
                        houseEntity.isSelected = !houseEntity.isSelected
                        selectHouseList.clear()
                        roomIdList.clear()
                        if (houseList.size > 0) {
                            houseList.forEach {
                                if (it.isSelected) {
                                    selectHouseList.add(it)
                                    roomIdList.add(it.roomId)
                                }

                            }
                        }
                        if (selectHouseList.size > 0) {
                            tvSelectedCount.text = "(已选${selectHouseList.size}套)"
                        } else {
                            tvSelectedCount.text = ""
                        }

                        // The all-selected state holds only when every loaded row is selected,
                        // e.g. 20 of 20 rows; selecting 19 leaves the icon unchecked.
                        if (selectHouseList.size == mAdapter?.data!!.size) {
                            isAllSelected = true
                            ivSelectedState.setImageResource(R.mipmap.ic_item_checked)
                        } else {
                            isAllSelected = false
                            ivSelectedState.setImageResource(R.mipmap.ic_item_unchecked)
                        }

                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The menu stays hidden until the store list arrives, because the store panel needed for the
     * first tab is built in getStoreList.
     */
    private fun initDropDownMenu() {
        //init menu tabs
        dropDownMenu.setData(root, popupViews)

        //init syncStatus
        filterSyncStatus = FilterSimpleViewHolder(mContext, syncStatusList).apply {
            setOnFilterSimpleClickListener { view: View?, position: Int ->
                syncStatus = when (position) {
                    1 -> "0"
                    2 -> "1"
                    else -> ""
                }
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(1, syncStatusList[position])
                dropDownMenu.closeMenu()
            }
        }
        //init more
        filterMore = FilterDeleteMoreViewHolder(mContext).apply {
            setOnFilterMoreClickListener { view: View, bedroomTags: List<String>, dayTags: List<String> ->
                mBedroomTags.clear()
                mEmptyDayTags.clear()
                mBedroomTags.addAll(bedroomTags)
                mEmptyDayTags.addAll(dayTags)

                val roomNumsList = ArrayList<String>()
                // Unrecognised tags are skipped; "4居+" becomes "4".
                bedroomTags.forEach {
                    when (it) {
                        "1居" -> roomNumsList.add("1")
                        "2居" -> roomNumsList.add("2")
                        "3居" -> roomNumsList.add("3")
                        "4居+" -> roomNumsList.add("4")
                    }
                }

                // Day tags map in order to levels 1 to 4, e.g. "8-15天" gives 2.
                mEmptyDayValue.clear()
                dayTags.forEach {
                    when (it) {
                        "0-7天" -> mEmptyDayValue.add(1)
                        "8-15天" -> mEmptyDayValue.add(2)
                        "16-30天" -> mEmptyDayValue.add(3)
                        "30天以上" -> mEmptyDayValue.add(4)
                    }
                }
                // Tab 2 reads "不限" when both tag groups are empty and "筛选" otherwise.
                if (bedroomTags.isEmpty() && dayTags.isEmpty()) {
                    dropDownMenu.setTabText(2, "不限")
                } else {
                    dropDownMenu.setTabText(2, "筛选")
                }

                roomNums = StringUtils.listToString(",", roomNumsList)
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.closeMenu()
            }
        }
        // On any dismiss, the more panel gets back the last applied tags.
        dropDownMenu.setOnDismissListener { menuMask, tabIndex ->
            if (filterMore != null) {
                filterMore?.setChecked(mBedroomTags, mEmptyDayTags)
            }
        }
        dropDownMenu.visibility = View.GONE

        // The reply arrives in getStoreList, which builds the store panel and shows the menu.
        mPresenter?.getStoreList(
            SpUtils.getUserEntity().dataStoreIds, false
        )

    }

    /**
     * 获取房源数据
     */
    private fun requestHouseData() {
        // 下拉刷新 加载默认数据
        if (pullToRefresh) {
            // A refresh or filter change restarts at page 1 and drops every selection, since the
            // old rows will be replaced.
            current = 1
            isAllSelected = false
            ivSelectedState.setImageResource(R.mipmap.ic_item_unchecked)
            tvSelectedCount.text = ""
            selectHouseList.clear()
            roomIdList.clear()
        }


        val params = HashMap<String, Any>()
        params["houseMode"] = houseType
        // estateName is added only for type 3.
        if (houseType == 3) {
            params["estateName"] = "queryAllEstateNameBuildListCondition"
        }

        params["current"] = current
        // Fixed page size of 20 rows of records per request.
        params["size"] = 20
        //下拉菜单筛选
        params["roomNums"] = roomNums
        if (!TextUtils.isEmpty(syncStatus)) {
            params["syncRoomStatus"] = syncStatus
        }
        //空置天数--未选择不传递该参数
        if (!ListUtils.isEmpty(mEmptyDayValue)) {
            params["vacantLevel"] = mEmptyDayValue
        }
        if (storeId != -1) {
            params["storeId"] = storeId
        }
        when (houseType) {
            // pullToRefresh is passed on with the params.
            1, 2 -> mPresenter?.getHouseList(params, pullToRefresh)
            else -> mPresenter?.getConcentrateHouseList(params, pullToRefresh)
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading may run before the view is bound, so the lateinit property is checked first.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                // Cleared only when a swipe refresh was showing.
                pullToRefresh = false
            }
        }
    }

    /**
     * 门店列表
     */
    override fun getStoreList(list: List<StoreEntity>) {
        storeList.clear()

        storeEntityList.addAll(list)
        for (i in 0 until list.size) {
            storeList.add(list[i].deptName)
        }
        // Inserting "不限" at 0 shifts every store by one position.
        storeList.add(0, "不限")//默认第一个为不限

        //init storeList
        filterStore = FilterSimpleViewHolder(mContext, storeList).apply {
            setOnFilterSimpleClickListener { _: View, position: Int ->
                try {
                    storeId = if (position > 0) {
                        // e.g. position 2 selects storeEntityList[1].
                        storeEntityList[position - 1].id.toInt()
                    } else {
                        -1
                    }
                    pullToRefresh = true
                    requestHouseData()
                    dropDownMenu.setTabText(0, storeList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        popupViews.clear()
        // The !! calls rely on initDropDownMenu having created the sync and more panels, which it
        // does before it first requests the store list.
        popupViews.add(this.filterStore!!.mContentView)
        popupViews.add(this.filterSyncStatus!!.mContentView)
        popupViews.add(this.filterMore!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    /**
     * 房源列表
     */
    override fun getHouseList(dataEntity: HouseDataEntity) {

        // Page 1 replaces the rows; later pages append.
        if (current == 1) {
            houseList.clear()
        }
        if (!ListUtils.isEmpty(dataEntity.records)) {
            dataEntity.records.forEach {
                // Each record's buildings and their rooms are flattened, giving one row per room
                // with businessType fixed at 1.
                it.buildingList.forEach {
                    it.roomList.forEach {
                        val entity = HouseDeleteEntity()
                        entity.fullRoomName = it.fullRoomName
                        entity.houseType = it.houseType
                        entity.houseMode = it.houseMode
                        entity.businessType = 1
                        entity.roomRentStatus = it.roomRentStatus
                        entity.roomStatus = it.roomStatus
                        entity.vacantDays = it.vacantDays
                        entity.roomCode = it.roomCode
                        entity.houseCode = it.houseCode
                        entity.rentMonthPrice = it.rentMonthPrice
                        entity.roomId = it.roomId//房间id
                        entity.houseId = it.houseId//房源id
                        houseList.add(entity)
                    }
                }
            }
        }
        // With pages 3, page 1 moves current to 2 and page 3 leaves it at 3 and ends loading;
        // pages 0 also ends loading at once.
        if (current >= dataEntity.pages) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
        mAdapter?.notifyDataSetChanged()
    }


    /**
     * 集中式房源列表
     */
    override fun concentrateHouseList(concentrateHouseList: EstateHouseDataEntity) {
        // Same paging rules as getHouseList, applied to estate records flattened through floors
        // and rooms.
        if (current == 1) {
            houseList.clear()
        }
        if (!ListUtils.isEmpty(concentrateHouseList.records)) {
            concentrateHouseList.records.forEach {
                it.floors.forEach {
                    it.rooms.forEach {
                        val entity = HouseDeleteEntity()
                        entity.estateRoomName = it.estateRoomName
                        // Both houseType and houseMode come from this screen's houseType, not from
                        // the room data.
                        entity.houseType = houseType
                        entity.houseMode = houseType
                        entity.roomStatus = it.roomStatus
                        entity.vacantDays = it.vacantDay
                        entity.houseCode = it.houseCode
                        entity.roomCode = it.roomCode
                        entity.rentMonthPrice = it.rentPrice
                        entity.roomId = it.roomId//房间id
                        entity.houseId = it.houseId//房源id
                        houseList.add(entity)
                    }
                }

            }
        }
        if (current >= concentrateHouseList.pages) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun batchDeleteHouseSuccess() {
        // Type 3 gets a message asking the user to refresh later; other types get a plain success
        // message.
        if (houseType == 3) {
            showMessage("删除请求发送成功，请稍候刷新页面查看")
        } else {
            showMessage("操作成功")
        }
        // The event carries houseMode so listeners can tell which house type changed before this
        // screen finishes.
        val event = UpdateHouseListEvent()
        event.houseMode = houseType
        EventBusManager.getInstance().post(event)
        finish()
    }

    /**
     * This and the following contract callbacks are not used by this screen and do nothing.
     */
    override fun showSearch() {
    }

    override fun isDefaultAddRenter(
        entity: CheckIsDefaultAddRenterEntity?,
        isAddRenter: Boolean,
        houseItemEntity: HouseItemEntity?
    ) {
    }

    override fun getHouseInfo(
        entity: HouseDetailEntity?,
        houseMode: Int,
        houseItemEntity: HouseItemEntity?
    ) {
    }

    override fun priceChangeAuditSuccess(
        entity: PriceChangeEntity?,
        houseItemEntity: HouseItemEntity?
    ) {
    }

    override fun checkOrderPriceRegulationSuccess(houseItemEntity: HouseItemEntity?) {
    }

    override fun estateHouseDetailInfo(
        entity: EstateHouseDetailEntity?,
        houseMode: Int,
        houseCode: String?,
        roomCode: String?
    ) {
    }

    override fun checkOrderPriceRegulationSuccess(houseItemEntity: EstateMultiItemEntity?) {
    }

    override fun getUserSuccess(entity: UserEntity?) {
    }

    override fun isDefaultAddRenter(
        entity: CheckIsDefaultAddRenterEntity?,
        isAddRenter: Boolean,
        houseItemEntity: EstateMultiItemEntity?
    ) {
    }

    override fun priceChangeAuditSuccess(
        entity: PriceChangeEntity?,
        houseItemEntity: EstateMultiItemEntity?
    ) {
    }

    override fun estateList(estateList: List<EstateEntity>) {}

    companion object {
        const val PATH = "/house/DeleteHouse"
        @JvmStatic
        fun start(houseType: Int) {
            ARouter.getInstance()
                .build(PATH)
                .withInt("houseType", houseType)
                .navigation()
        }
    }

}
