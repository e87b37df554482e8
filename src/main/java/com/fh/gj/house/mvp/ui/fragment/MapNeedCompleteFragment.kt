/*
 * Shows a paged, pull-to-refresh list of map listing entries with auditStatus 31, filtered by
 * store, business type, and a "more" panel with room counts and a rent range. initData wires the
 * list, tap handling and paging, then builds the type and "more" filters and sends the first
 * request. The store filter is built only after a pull-to-refresh while the menu is still hidden.
 * Then getStoreList assembles all three popups and reveals the menu. Every filter change writes
 * into requestEntity and calls requestData, which turns that state plus mPageNo into a query.
 * getMapGeneralizeListSuccess then fills the adapter and advances the page.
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
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapGeneralizeComponent
import com.fh.gj.house.di.module.MapGeneralizeModule
import com.fh.gj.house.entity.GeneralizeRequestEntity
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapHouseQueryEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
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
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterPromoteMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapNeedCompleteFragment : BaseCommonFragment<MapGeneralizePresenter>(), MapGeneralizeContract.View {

   @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

   @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

   @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

   @BindView(R2.id.ll_selected_house)
    lateinit var llSelectedHouse: LinearLayout

   @BindView(R2.id.ll_all_selected)
    lateinit var llAllSelected: LinearLayout

   @BindView(R2.id.iv_selected_state)
    lateinit var ivSelectedState: ImageView

   @BindView(R2.id.tv_selected_count)
    lateinit var tvSelectedCount: TextView

   @BindView(R2.id.tv_up_or_down)
    lateinit var tvUpOrDown: TextView

    /**
     * When true, the next requestData restarts at page 1 and the presenter is told this is a
     * refresh. Load-more sets it false to append instead.
     */
    private var pullToRefresh = true
    /**
     * The page the next request asks for. It is advanced only in getMapGeneralizeListSuccess,
     * after a page arrives that is not the last one.
     */
    private var mPageNo = 1
    private var mAdapter: MapGeneralizeAdapter? = null
    private val root = listOf("门店","业务类型","更多")
    private val businessTypeList = listOf("不限","租房","二手房","写字楼出租","写字楼出售")
    /**
     * Kept parallel to storeEntityList but shifted by one, because getStoreList inserts the
     * no-limit label at index 0.
     */
    private val storeList: ArrayList<String> = ArrayList()
    private val storeEntityList: ArrayList<StoreEntity> = ArrayList()
    private var filterStoreViewHolder : FilterSimpleViewHolder? = null
    private var filterTypeViewHolder : FilterSimpleViewHolder? = null
    private var filterPromoteMoreViewHolder : FilterPromoteMoreViewHolder? = null
    private val popupViews: ArrayList<View> = ArrayList()
    private var channelType =0//15 房源投放，其他为 MD端投放


    private val roomList = arrayListOf<String>()
    /**
     * Holds the current filter choices. Values of -1 or 0 mean no filter, since requestData only
     * sends positive values.
     */
    private val requestEntity = GeneralizeRequestEntity()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMapGeneralizeComponent.builder().appComponent(appComponent).mapGeneralizeModule(MapGeneralizeModule(this)).build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_map_generalize_list
    }

    companion object {
        @JvmStatic
        fun newInstance(channelType:Int) = MapNeedCompleteFragment().apply {
            arguments = Bundle().apply {
                putInt("channelType", channelType)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        channelType = arguments?.getInt("channelType",15)?:15
        llSelectedHouse.visibility = View.GONE
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            // A hidden menu means getStoreList has not run yet, so the refresh also fetches stores
            // to build the store filter and reveal the menu.
            if (dropDownMenu.visibility == View.GONE) {
                mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)
                requestData()
            } else {
                requestData()
            }
        }
        mAdapter = MapGeneralizeAdapter(1)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            // Each page load resets the select-all icon to unchecked.
            ivSelectedState.setImageResource(R.mipmap.ic_item_unchecked)
            requestData()
        }, rv)
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        mAdapter?.setOnItemChildClickListener { _, view, positon ->
            when (view.id) {
                R.id.cl_generalize -> {
                    val entity = mAdapter?.data!![positon]
                    if (FastClickUtils.isNoFastClick(R.id.cl_generalize)){
                        // Maps the row's business and building type pair to the same index the
                        // type filter uses. For example, businessType 2 with buildingHouseType 2
                        // gives 4, which is the fifth entry of businessTypeList. Any pair outside
                        // 1 and 2 gives 0.
                        var code =
                        if (entity.businessType == 1 && entity.buildingHouseType==1){
                            1
                        }else if (entity.businessType ==2 && entity.buildingHouseType==1){
                            2
                        }else if (entity.businessType ==1 && entity.buildingHouseType==2){
                            3
                        }else if (entity.businessType ==2 && entity.buildingHouseType==2) {
                            4
                        }else{
                            0
                        }

                        MapAddHouseActivity.start(entity.houseId,entity.houseCode,entity.roomCode,entity.houseMode,entity.id,code,channelType,1,true)
                    }
                }
                else -> {}
            }
        }

        initDropDownMenu()
        requestData()

    }

    private fun initDropDownMenu() {
        dropDownMenu.setData(root)
        llSelectedHouse.visibility = View.GONE

        filterTypeViewHolder = FilterSimpleViewHolder(mContext,businessTypeList)
        // Each position sets both fields together, mirroring the mapping used for row taps.
        // Position 0 and any unknown position set -1, so neither field is sent.
        filterTypeViewHolder?.setOnFilterSimpleClickListener{ _, position ->
            when(position){
                0 ->{ requestEntity.businessType = -1
                    requestEntity.buildingHouseType=-1 }
                1 -> {requestEntity.businessType = 1
                    requestEntity.buildingHouseType=1 }
                2 -> {requestEntity.businessType = 2
                   requestEntity.buildingHouseType=1  }
                3 -> {requestEntity.businessType = 1
                    requestEntity.buildingHouseType=2}
                4 ->  { requestEntity.businessType = 2
                    requestEntity.buildingHouseType=2}
                else ->{ requestEntity.businessType = -1
                    requestEntity.buildingHouseType=-1}
            }

            pullToRefresh = true
            requestData()
            // Tab index 1 is the business-type tab, and its label becomes the chosen entry.
            dropDownMenu.setTabText(1, businessTypeList[position])
            dropDownMenu.closeMenu()
        }

        filterPromoteMoreViewHolder = FilterPromoteMoreViewHolder(context)
        filterPromoteMoreViewHolder?.setVacancyGone()
        // Room labels other than the four listed are ignored. For example, choosing the two-room
        // and more-than-three entries gives "2" and "4", joined with a comma separator.
        filterPromoteMoreViewHolder?.setOnFilterMoreClickListener { _, _, list, minPrice, maxPrice ->

            roomList.clear()
            roomList.addAll(list)
            var htList = arrayListOf<String>()
            for (i in 0 until roomList.size) {
                when (roomList[i]) {
                    "一室" -> htList.add("1")
                    "三室" -> htList.add("3")
                    "二室" -> htList.add("2")
                    "三室以上" -> htList.add("4")

                    else -> {

                    }
                }
            }
            requestEntity.roomNumTypes = StringUtils.listToString(",", htList)
            requestEntity.minRentMonthPrice = minPrice.toDouble()
            requestEntity.maxRentMonthPrice = maxPrice.toDouble()


            pullToRefresh = true
            requestData()

            // Shows the no-limit label only when no rooms are chosen and the range spans at least
            // 0 to 10000. This matches requestData, which drops rentMax at 10000 or above.
            if (list.isEmpty() && minPrice <= 0 && maxPrice >= 10000) {
                dropDownMenu.setTabText(2, "不限")
            } else {
                dropDownMenu.setTabText(2, "更多")
            }
            dropDownMenu.closeMenu()
        }

        // The menu stays hidden until getStoreList has supplied all three popups.
        dropDownMenu.visibility = View.GONE
    }

    private fun requestData(){
        // A refresh or filter change restarts paging. A load-more keeps the page that the last
        // success advanced to.
        if (pullToRefresh) {
            mPageNo = 1
        }
        val map = HashMap<String, Any>(4)
        map.put("current",mPageNo)
        map.put("size",20)
        if (requestEntity.storeId >0){
            map.put("storeId",requestEntity.storeId)
        }
        if (requestEntity.businessType>0){
            map.put("businessType",requestEntity.businessType)
        }
        if (requestEntity.buildingHouseType>0){
            map.put("buildingHouseType",requestEntity.buildingHouseType)
        }
        map.put("auditStatus", 31)
        if (!TextUtils.isEmpty(requestEntity.roomNumTypes)) {
            map.put("roomNumTypes", requestEntity.roomNumTypes)
        }
        if (requestEntity.minRentMonthPrice > 0) {
            map.put("rentMin", requestEntity.minRentMonthPrice)
        }
        // A maximum of 10000 or more is treated as unbounded and not sent. For example, min 0 and
        // max 10000 add neither rentMin nor rentMax.
        if (requestEntity.maxRentMonthPrice > 0 && requestEntity.maxRentMonthPrice < 10000) {
            map.put("rentMax", requestEntity.maxRentMonthPrice)
        }
        var queryOrderDTO = MapHouseQueryEntity()
        // Asks for results ordered by update time, descending.
        queryOrderDTO.setIsUpdateTimeDesc(1)
        map.put("queryOrderDTO",queryOrderDTO)
        // Both calls take the same map. Only the presenter endpoint differs by channelType.
        if (channelType==15){
            mPresenter?.getMapGeneralizeList(map, pullToRefresh)
        }else{
            mPresenter?.getMdGeneralizeList(map, pullToRefresh)
        }

    }

    override fun getStoreList(list: List<StoreEntity>) {
        storeList.clear()
        storeEntityList.clear()
        storeEntityList.addAll(list)
        // Rebuilds both lists from scratch, so repeated refreshes don't duplicate stores.
        for (i in 0 until list.size) {
            storeList.add(list[i].deptName)
        }
        storeList.add(0, "不限")
        filterStoreViewHolder = FilterSimpleViewHolder(mContext,storeList)
        filterStoreViewHolder?.setOnFilterSimpleClickListener { _, position ->
            try {
               // Popup position 0 is the inserted no-limit entry, so entity index equals position
               // minus one. For example, position 3 selects storeEntityList[2], and position 0
               // sets storeId to -1, which is omitted from the query.
               requestEntity.storeId = if (position > 0) storeEntityList[position - 1].id.toLong() else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(0, storeList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

        popupViews.clear()
        // The type and "more" holders are force-unwrapped, so initDropDownMenu must have run
        // before this. Popup order must match the tab order in root.
        popupViews.add(filterStoreViewHolder?.mContentView!!)
        popupViews.add(filterTypeViewHolder?.mContentView!!)
        popupViews.add(filterPromoteMoreViewHolder?.mContentView!!)

        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    override fun getMapGeneralizeListSuccess(list: List<MapGeneralizeListEntity>, totalPage: Int) {
        // For example, with totalPage 3, pages 1 and 2 each raise mPageNo by one. Page 3 then ends
        // loading more and leaves mPageNo at 3. A page-1 result with totalPage 0 or 1 ends loading
        // at once.
        if (mPageNo == 1) {
            mAdapter?.setNewData(list)
        } else {
            mAdapter?.addData(list)
        }
        if (mPageNo >= totalPage) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun mapPublishSuccess() {

    }


    override fun mapOffShelfSuccess() {

    }

    override fun showLoading() {
        // Skips the general loading indicator while the swipe spinner or the adapter's load-more
        // footer is already showing. This relies on mAdapter being created in initData.
        if (!swipeRefreshLayout.isRefreshing && !mAdapter!!.isLoading) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // The check guards calls made before view binding has set swipeRefreshLayout.
        // pullToRefresh is cleared only when a swipe refresh was in progress.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    override fun setData(data: Any?) {

    }

    override fun mapOrderDetailSuccess(entity: MapOrderDetailEntity) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapListEvent(event: MapListEvent) {
        // Only events with currentPage 0 reload this list, starting again from page 1 with the
        // current filters.
        if (event.currentPage==0){
            pullToRefresh = true
            requestData()
        }

    }



}
