/*
 * Shows a paged, filterable list of renter lease contracts with a search box, pull-to-refresh and
 * a four-tab drop-down filter menu. Each filter callback, the search action and refresh update a
 * query field such as orderStatus, storeId, salesmanId, signType, orderType or houseTypes, set
 * pullToRefresh and call requestHouseData. requestHouseData builds the query map and passes it to
 * the presenter. Results come back through getRenterLeaseList, which replaces or appends adapter
 * data depending on mPageNo. The menu stays hidden until the store list and then the housekeeper
 * list arrive, and their popup views are added in tab order. goRestart stores an order number and
 * asks for check-out data; showCheckOutInitSuccess then shows a dialog that leads to
 * CancelRentActivity.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.content.DialogInterface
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLeaseListComponent
import com.fh.gj.lease.di.module.LeaseListModule
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.event.LeaseSearchEvent
import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.lease.mvp.presenter.LeaseListPresenter
import com.fh.gj.lease.mvp.ui.activity.CancelRentActivity
import com.fh.gj.lease.mvp.ui.adapter.LeaseContractListAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterLeaseMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.fh.gj.res.widget.drop.OnDismissListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the lease-list view contract; getLandlordLeaseList, getLeasePreAuditList and
 * getLeasePreRejectDetailSuccess have empty bodies, so only the renter list and check-out
 * callbacks change this screen.
 */
class RenterLeaseListFragment : BaseCommonFragment<LeaseListPresenter>(), LeaseListContract.View {

    /**
     * Tab titles in the order the popup views are added: index 0 store, 1 state, 2 housekeeper, 3
     * more filters, matching the setTabText indices used below.
     */
    private val root = listOf("门店", "状态", "管家", "筛选")
    /**
     * A position in this list is mapped to an orderStatus code both in the state filter callback
     * and in setData, and statePosition indexes it for the tab text.
     */
    private val state = listOf("不限", "在住中", "签约中", "将搬入", "已退租", "已关闭")
    @BindView(R2.id.dropDownMenu) lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.tv_cancel) lateinit var tvCancel: TextView
    @BindView(R2.id.search) lateinit var search: RelativeLayout
    @BindView(R2.id.et_search) lateinit var etSearch: EditText
    @BindView(R2.id.rl_lease) lateinit var rlLease: RecyclerView
    @BindView(R2.id.swipeRefreshLayout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var filterState: FilterSimpleViewHolder?=null
    private val popupViews = ArrayList<View>()
    private var filterMoreViewHolder: FilterLeaseMoreViewHolder? = null
    private val storeList = ArrayList<String>()
    /**
     * Stores from the presenter; position p in storeList maps to index p-1 here, because storeList
     * has an extra entry at index 0.
     */
    private var storeEntityList:List<StoreEntity>?= ArrayList()

    private val houseKeeperList  = ArrayList<String>()
    private var houseKeeperEntityList: List<UserEntity>? = ArrayList()
    private var filterStore: FilterSimpleViewHolder? = null
    /**
     * 0 means no store filter; requestHouseData sends storeId only when it is above 0.
     */
    private var storeId = 0
    private var filterHouseKeeper: FilterSimpleViewHolder? = null
    /**
     * When true, the next requestHouseData restarts from page 1 and tells the presenter this is a
     * refresh; when false, it continues from mPageNo.
     */
    private var pullToRefresh = true
    /**
     * An empty string means no housekeeper filter; requestHouseData skips it.
     */
    private var salesmanId = ""
    private val signTypeList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val signTagList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Numeric house types derived from houseTypeList; sent under houseTypes only when not empty.
     */
    private val houseTypes: ArrayList<Int> by lazy {
        ArrayList<Int>()
    }
    private val houseTypeList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Index into state that is preselected in the state filter and written as tab 1 text when the
     * menu is completed; set by setData.
     */
    private var statePosition: Int = 0
    private var leaseContractListAdapter: LeaseContractListAdapter?=null
    /**
     * Next page to request; reset to 1 on refresh and advanced only when a non-empty page arrives.
     */
    private var mPageNo=1
    private var keywords: String?=null
    /**
     * 0 means no status filter; the other codes come from the position mappings below.
     */
    private var orderStatus=0
    private var signType=0
    private var orderType=0
    private var mOrderNO = ""
    override fun setView(): Int = R.layout.fragment_lease_list


    companion object {
        fun newInstance(): RenterLeaseListFragment {
            return RenterLeaseListFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeaseListComponent
                .builder()
                .appComponent(appComponent)
                .leaseListModule(LeaseListModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posts a LeaseSearchEvent, which hideSearch below subscribes to, so the cancel button
        // clears and hides the search bar through the event.
        tvCancel.setOnClickListener {
            EventBus.getDefault().post(LeaseSearchEvent())
        }
        initDropDownMenu()
        initAdapter()
        // Only the IME search action is consumed. It stores the trimmed text as keyword and
        // reloads from page 1. An empty box still sends an empty keyword, because only null skips
        // it.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.text.toString().trim()
                pullToRefresh = true
                requestHouseData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                return@setOnEditorActionListener true
            }
            false
        }
        // Focusing or tapping the search field closes any open drop-down; the isInitialized check
        // avoids touching the menu before it is bound.
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            if(this::dropDownMenu.isInitialized)
                dropDownMenu.closeAllMenu()
        }
        etSearch.setOnClickListener {
            if(this::dropDownMenu.isInitialized)
                dropDownMenu.closeAllMenu()
        }
        // First load, using the default filters or the status set earlier through setData.
        requestHouseData()
    }

    private fun initAdapter(){
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestHouseData()
        }
        rlLease.layoutManager = LinearLayoutManager(context)
        leaseContractListAdapter = LeaseContractListAdapter()
        leaseContractListAdapter?.setCallBack(this)
        rlLease.adapter = leaseContractListAdapter
        // Load-more sets pullToRefresh to false, so requestHouseData reuses mPageNo, which
        // getRenterLeaseList already advanced after the previous page.
        leaseContractListAdapter?.setOnLoadMoreListener({
            pullToRefresh=false
            requestHouseData()
        }, rlLease)
        // Opens contract detail for the tapped row, read from the adapter's current data at that
        // position.
        leaseContractListAdapter?.setOnItemClickListener { adapter, view, position ->
            Router.provide(HouseRouter::class.java)
                    .goContractDetailActivity(leaseContractListAdapter?.getData()?.get(position))
        }
        leaseContractListAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

    }

    /**
     * Builds the state and more-filter holders but leaves the menu hidden. popupViews is cleared
     * here and filled later by getStoreList and showPageUserSuccess.
     */
    private fun initDropDownMenu(){
        dropDownMenu.setData(root)
        popupViews.clear()
        filterState = FilterSimpleViewHolder(mContext, state)
        filterState?.setChecked(statePosition)
        filterState?.setOnFilterSimpleClickListener(object :FilterSimpleViewHolder.OnFilterSimpleClickListener{
            override fun onFilterSimpleClick(view: View?, position: Int) {
                // Maps the label position to a status code. For example, position 1 gives 3 and
                // position 4 gives 99. Position 0 gives 0, which requestHouseData omits.
                orderStatus= when(position){
                    0-> 0
                    1-> 3
                    2-> 1
                    3-> 2
                    4-> 99
                    5-> 98
                    else->0
                }
                pullToRefresh = true
                requestHouseData()
                dropDownMenu.setTabText(1, state[position])
                dropDownMenu.closeMenu()
            }
        })
        filterMoreViewHolder = FilterLeaseMoreViewHolder(mContext, true)
        filterMoreViewHolder?.setOnFilterMoreClickListener(object :FilterLeaseMoreViewHolder.OnFilterMoreClickListener{
            // Each apply replaces all three saved selections, so onDismiss can restore exactly the
            // last applied choice.
            override fun onFilterMoreClick(view: View?, houseTypeNames: MutableList<String>?, signTypeNames: MutableList<String>?, orderTypeNames: MutableList<String>?) {
                houseTypes.clear()
                houseTypeList.clear()
                signTypeList.clear()
                signTagList.clear()
                houseTypeList.addAll(houseTypeNames!!)
                signTypeList.addAll(signTypeNames!!)
                signTagList.addAll(orderTypeNames!!)
                // Names that match none of the three labels are skipped, so houseTypes can be
                // shorter than houseTypeList; choosing the second and third labels gives [2, 3].
                houseTypeList!!.forEach {
                    when(it){
                        "整租" -> houseTypes.add(1)
                        "合租" -> houseTypes.add(2)
                        "独栋" -> houseTypes.add(3)
                    }
                }
                // Only the last name in the list decides signType. An empty list sends none.
                signType = 0
                signTypeList.forEach {
                    signType = when(it){
                        "不限" -> 0
                        "电子签约" ->1
                        "纸质签约" ->2
                        else -> 0
                    }
                }
                // Same rule as signType: the last entry wins, and with no entries none is sent.
                orderType = 0
                signTagList.forEach {
                    orderType = when(it){
                        "不限" -> 0
                        "新签" -> 1
                        "续签" -> 2
                        "转租" -> 3
                        "换房" -> 4
                        else -> 0
                    }
                }
                pullToRefresh = true
                requestHouseData()
                // The tab shows one label when any house or sign type was chosen and the other
                // label when both lists are empty.
                if (houseTypeNames.size>0||signTypeNames.size>0)
                    dropDownMenu.setTabText(3, "筛选")
                else
                    dropDownMenu.setTabText(3, "不限")
                dropDownMenu.closeMenu()
            }

        })
        // Closing the menu resets the more-filter view to the selections last applied, which are
        // held in the three lists.
        dropDownMenu.setOnDismissListener(object :OnDismissListener{
            override fun onDismiss(menu: DropDownMenu?, position: Int) {
                if(filterMoreViewHolder!=null)
                    filterMoreViewHolder?.setChecked(houseTypeList, signTypeList, signTagList)
            }
        })
        // Made visible only in showPageUserSuccess, after all four popup views exist.
        dropDownMenu.visibility = View.GONE
    }

    /**
     * Builds store labels with an extra first entry. For example, 3 stores give 4 labels, and
     * position 2 maps to storeEntityList[1].
     */
    override fun getStoreList(list: List<StoreEntity>) {
        storeList.clear()
        storeEntityList = list
        list?.let {
            for (i in 0 until list.size){
                storeList.add(storeEntityList!![i].deptName)
            }
        }

        storeList.add(0, "不限")
        filterStore = FilterSimpleViewHolder(mContext, storeList)
        filterStore?.setOnFilterSimpleClickListener(
                object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
                    override fun onFilterSimpleClick(view: View?, position: Int) {
                        try {
                            // Position 0 clears the store filter; any other position converts that
                            // store's id to Int.
                            storeId = if (position > 0) {
                                storeEntityList!![position - 1].id.toInt()
                            } else {
                                0
                            }
                            pullToRefresh = true
                            requestHouseData()
                            dropDownMenu.setTabText(0, storeList[position])
                            dropDownMenu.closeMenu()
                        }catch (e: Exception) {

                        }
                    }
                })
        // Adds the store and state views as popup views 0 and 1, matching the first two tabs.
        synchronized(mContext) {
            popupViews.add(filterStore?.mContentView!!)
            popupViews.add(filterState?.mContentView!!)
        }
        // Housekeepers are requested only after the first two views are in place, so
        // showPageUserSuccess can append views 2 and 3.
        mPresenter?.getPageUser("2")
    }

    /**
     * Follows the same pattern as getStoreList: the labels are offset by one entry, and position 0
     * clears salesmanId.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
        houseKeeperList.clear()
        houseKeeperEntityList = entities
        entities?.let {
            for (i in 0 until entities.size){
                houseKeeperList.add(houseKeeperEntityList!![i].name)
            }
        }
        houseKeeperList.add(0, "不限")
        filterHouseKeeper = FilterSimpleViewHolder(mContext, houseKeeperList)
        filterHouseKeeper?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener{
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    salesmanId = if (position > 0) {
                        houseKeeperEntityList!![position - 1].id
                    } else {
                        ""
                    }
                    pullToRefresh = true
                    requestHouseData()
                    dropDownMenu.setTabText(2, houseKeeperList[position])
                    dropDownMenu.closeMenu()
                }catch (e: Exception) {

                }
            }

        })
        // Completes popupViews with the housekeeper and more-filter views, hands all four to the
        // menu, restores the state tab text from statePosition and shows the menu.
        synchronized(mContext) {
            popupViews.add(filterHouseKeeper?.mContentView!!)
            popupViews.add(filterMoreViewHolder?.mContentView!!)
            dropDownMenu.setPopupViews(popupViews)
            dropDownMenu.setTabText(1, state[statePosition])
            dropDownMenu.visibility = View.VISIBLE
        }
    }

    override fun getLandlordLeaseList(list: List<LandlordLeaseEntity>) {
    }

    /**
     * 获取租客合同列表
     */
    private fun requestHouseData() {
        // Builds the query from current fields, with page size 10 and each filter added only when
        // set. For example, a refresh with storeId 5 and orderStatus 3 sends size 10, current 1,
        // orderStatus 3 and storeId 5.
        val params = HashMap<String, Any>()
        if(pullToRefresh)
            mPageNo = 1
        params["size"] = 10
        params["current"] = mPageNo
        keywords?.let { params["keyword"] = it }
        if(orderStatus>0)
            params["orderStatus"] = orderStatus
        if (!TextUtils.isEmpty(salesmanId))
            params["salesmanId"] = salesmanId
        if(signType>0)
            params["signType"] = signType
        if(orderType>0)
            params["orderType"] = orderType
        if (storeId>0)
            params["storeId"] = storeId

        if (houseTypes.isNotEmpty())
            params["houseTypes"] = houseTypes
        mPresenter?.getRenterLeaseList(params, pullToRefresh)
    }

    /**
     * mPageNo is still the page just requested, so page 1 replaces the list and later pages
     * append. An empty page ends load-more without advancing mPageNo.
     */
    override fun getRenterLeaseList(list: List<LeaseEntity>) {
        if (mPageNo == 1) {
            leaseContractListAdapter?.setNewData(list)
        } else {
            leaseContractListAdapter?.addData(list)
        }
        if (list.isEmpty()) {
            leaseContractListAdapter?.loadMoreEnd()
        } else {
            leaseContractListAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun getLeasePreAuditList(entity: PageEntity<CheckRecordEntity>) {
    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Stops the refresh indicator and sets pullToRefresh to false when it was showing. The
     * isInitialized check allows this call before the views are bound.
     */
    override fun hideLoading()
    {
        super.hideLoading()
        if(this::swipeRefreshLayout.isInitialized){
            if(swipeRefreshLayout.isRefreshing){
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }


    override fun setData(data: Any?) {
        // A non-Int argument falls back to 0. Positions map to status codes as in the status tab;
        // position 0 or an unknown position sends no status filter.
        statePosition = data as? Int ?: 0
        orderStatus = when(statePosition){
            1-> 3
            2-> 1
            3->2
            4-> 99
            5-> 98
            else->0
        }
    }

    /**
     * Toggles the search bar between shown and gone.
     */
    fun setSearchVisibility(){
        search.visibility = if(search.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Saves the order number for the dialog's confirm action, then asks the presenter for
     * check-out data with 1 as the first argument.
     */
    override fun goRestart(orderNo: String) {
        mOrderNO = orderNo
        mPresenter?.checkOutInit(1, orderNo)
    }

    /**
     * 退租初始化成功
     * @param entity CheckOutEntity
     */
    override fun showCheckOutInitSuccess(entity: CheckOutEntity) {
        // The positive button starts CancelRentActivity with the entity and the order number saved
        // by goRestart; the negative button has no action set here.
        CustomDialog.Builder(mContext)
                .setTitle("审核驳回原因")
                .setMessage(entity.auditRejectReason)
                .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                    CancelRentActivity.start(entity, mOrderNO)
                })
                .setNegativeButton("取消")
                .create()
                .show()
    }

    /**
     * Runs on the main thread. It sets keywords to null so no keyword is sent, empties and hides
     * the search bar, and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(event: LeaseSearchEvent) {
        keywords = null
        etSearch.setText("")
        search.visibility = View.GONE
        pullToRefresh = true
        requestHouseData()
    }

}
