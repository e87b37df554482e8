/*
 * Shows a paged, filterable list of device records per house and sends taps on an item's password
 * buttons to password screens. initData wires the toolbar search, a three-tab drop-down filter and
 * the list, then requests page one. Each filter change, search, pull-to-refresh or event writes
 * into requestEntity or keywords, sets pullToRefresh and calls requestDeviceList.
 * requestDeviceList turns the non-default fields into a query map for the presenter, which answers
 * through getStoreList, getDeviceList, checkTenantPackageSuccess and getDevicePwdItemList. The
 * pullToRefresh flag and the current page counter are shared by these callbacks and decide whether
 * a response replaces or extends the list.
 */
package com.fh.gj.house.mvp.ui.activity.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerIntelligentDeviceComponent
import com.fh.gj.house.di.module.IntelligentDeviceModule
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.IntelligentDeviceRequestEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.house.event.UpdateDeviceAndPwdListEvent
import com.fh.gj.house.mvp.contract.IntelligentDeviceContract
import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter
import com.fh.gj.house.mvp.ui.adapter.IntelligentDeviceAdapter
import com.fh.gj.house.mvp.ui.popup.SelectLockPopupWindow
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterDeviceMoreViewHolder
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.fh.gj.res.widget.drop.OnDismissListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under PATH, the same path that start() in the companion navigates to.
 */
@Route(path = IntelligentDeviceActivity.PATH)
class IntelligentDeviceActivity : BaseCommonActivity<IntelligentDevicePresenter>(), IntelligentDeviceContract.View {

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    @BindView(R2.id.et_search)
    lateinit var etSearch: TextView

    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView

    @BindView(R2.id.search)
    lateinit var search: RelativeLayout

    @BindView(R2.id.rl_intelligent_device)
    lateinit var rlIntelligentDevice: RecyclerView

    /**
     * 是否是下拉刷新
     */
    private var pullToRefresh = true
    //筛选栏
    private var filterTypeViewHolder: FilterSimpleViewHolder? = null
    /**
     * Built in initDropDownMenu; getStoreList later reads its content view with !!, so that method
     * must run first.
     */
    private var filterMoreViewHolder: FilterDeviceMoreViewHolder? = null
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    //筛选栏标题
    private val root = arrayOf("门店", "房源类型", "更多")

    /**
     * Panel views for the drop-down, filled in getStoreList in the order store, house type, more,
     * matching root; the setTabText indexes 0, 1 and 2 used by the filters rely on this order.
     */
    private val popupViews = ArrayList<View>()
    /**
     * 房源类型
     */
    private val houseType = arrayOf("不限", "整租", "合租", "独栋")

    /**
     * Store names for the store panel, with "不限" inserted at index 0, so panel position p refers
     * to store entry p - 1.
     */
    private val storeList = ArrayList<String>()

    private val storeEntityList = ArrayList<StoreEntity>()
    /**
     * 门锁在线或离线状态
     */
    private var entranceStateList: ArrayList<String> = ArrayList()
    /**
     * Together with entranceStateList, these hold the last applied "more" selections; only the
     * first element of each becomes a request field, and onDismiss hands all four back to the
     * panel.
     */
    private var entranceElectricityList: ArrayList<String> = ArrayList()
    private var lockStateList: ArrayList<String> = ArrayList()
    private var lockElectricityList: ArrayList<String> = ArrayList()
    /**
     * 智能设备列表请求实体
     */
    private val requestEntity = IntelligentDeviceRequestEntity()

    /**
     * Backing list handed to the adapter in initData; getDeviceList clears or appends to it in
     * place and then notifies the adapter.
     */
    private val deviceInfoList = ArrayList<IntelligentDeviceItemEntity>()

    private var adapter: IntelligentDeviceAdapter? = null

    /**
     * 1-based number of the next page to request; reset to 1 on refresh and advanced in
     * getDeviceList only while more pages remain.
     */
    private var current = 1

    /**
     * 搜索的文字(输入的关键字)
     */
    private var keywords:String?=null

    //1表示门锁密码，2表示锁体密码
    private var lockType = 0

    /**
     * Kept in a field so the selection listener can dismiss the popup after opening the password
     * list.
     */
    private var popupWindow: SelectLockPopupWindow? = null
    /**
     * Builds the Dagger component with a module that receives this view and injects the presenter
     * into mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIntelligentDeviceComponent.builder().appComponent(appComponent)
                .intelligentDeviceModule(IntelligentDeviceModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_house_intelligent_device

    override fun initStatusBar(){
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.font_4680FF), 0)
    }

    /**
     * Order matters: the filter holders must exist before the store list arrives, and the list
     * adapter is set up before the first request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTool()
        initDropDownMenu()

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))//设置颜色
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestDeviceList()
        }
        rlIntelligentDevice.layoutManager = LinearLayoutManager(this)
        adapter = IntelligentDeviceAdapter().apply {
            setEnableLoadMore(true)
        }
        rlIntelligentDevice.adapter = adapter
        // Load-more calls requestDeviceList without setting pullToRefresh, so it keeps the current
        // page counter and relies on hideLoading having cleared the flag after the last refresh.
        adapter?.setOnLoadMoreListener({ requestDeviceList() }, rlIntelligentDevice)
        adapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        adapter?.setNewData(deviceInfoList)
        // Both buttons first ask the presenter to check the tenant package with suiteServiceId 3
        // and the user's tenantId; the type passed (1 or 2) decides in checkTenantPackageSuccess
        // which device count and id are used.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as IntelligentDeviceItemEntity
            val params = HashMap<String, Any>()
            params["suiteServiceId"] = 3
            val tenantId: String = UserManager.getInstance().userEntity.tenantId
            params["tenantId"] = tenantId
            when (view.id) {
                R.id.tv_entrance_pwd -> { if (FastClickUtils.isNoFastClick(R.id.tv_entrance_pwd) && PermissionManager.getInstance()
                            .hasPermissionAndAction(236)) {
                        mPresenter?.checkTenantPackage(params, 1, item)
                    }
                }
                R.id.tv_lock_entrance_pwd -> {
                    // A tag of 1 makes this button act like the entrance button (type 1,
                    // permission 236); any other tag gives type 2 under permission 216.
                    if (view.tag==1){
                        if (FastClickUtils.isNoFastClick(R.id.tv_lock_entrance_pwd)) {
                            if (PermissionManager.getInstance()
                                            .hasPermissionAndAction(236)) {
                                mPresenter?.checkTenantPackage(params, 1, item)
                            }
                        }
                    }else{
                        if (FastClickUtils.isNoFastClick(R.id.tv_lock_entrance_pwd)&& PermissionManager.getInstance()
                                        .hasPermissionAndAction(216)) {
                            mPresenter?.checkTenantPackage(params, 2, item)
                        }
                    }
                }
            }
        }
        // First load: pullToRefresh starts true, so this asks for page 1.
        requestDeviceList()
    }

    private fun initTool() {
        toolbarTitle.text = "智能设备"
        toolbarTitle.setTextColor(resources.getColor(R.color.white))
        toolbar.setBackgroundColor(resources.getColor(R.color.font_4680FF))
        ivBack.setImageDrawable(resources.getDrawable(R.mipmap.ic_back_white))
        ivMore.setImageDrawable(resources.getDrawable(R.mipmap.ic_search_white))
        ivMore.visibility = View.VISIBLE
        // Toggles the search bar without running a search.
        ivMore.setOnClickListener {
            search.visibility = if (search.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Cancel hides the bar, clears the keyword and refreshes from page 1.
        tvCancel.setOnClickListener {
            search.visibility = View.GONE
            etSearch.text = ""
            keywords = null
            pullToRefresh = true
            requestDeviceList()
        }
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The trimmed text is stored; an empty result is skipped by the
                    // TextUtils.isEmpty check in requestDeviceList.
                    keywords = etSearch.text.toString().trim()
                    pullToRefresh = true
                    requestDeviceList()
                    DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                    true
                }
                else -> false
            }
        }
        etSearch.setOnFocusChangeListener { v, hasFocus ->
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

    /**
     * 获取到门店列表
     */
    override fun getStoreList(list: List<StoreEntity>) {
        // Builds the store panel from the presenter's result and only then attaches all three
        // panels to the menu and shows it.
        this.storeEntityList.addAll(list)
        for (i in list.indices) {
            storeList.add(list[i].deptName)
        }
        storeList.add(0, "不限")
        //门店
        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    if (position > 0) {
                        // Example: tapping position 2 selects list[1], whose id is sent as
                        // storeId.
                        requestEntity.storeId = list[position - 1].id.toInt()
                    } else {
                        //当"不限"被选中时，移除此字段
                        requestEntity.storeId = -1
                    }
                    pullToRefresh = true
                    requestDeviceList()
                    //显示选中的字段
                    dropDownMenu.setTabText(0, storeList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // Cleared first so the three panels are added once, in tab order.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterTypeViewHolder!!.mContentView)
        popupViews.add(filterMoreViewHolder!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    private fun initDropDownMenu() {
        // The menu gets its titles here while popupViews is still empty; the panels are attached
        // in getStoreList.
        dropDownMenu.setData(root.toMutableList(), popupViews)

        //房源类型
        filterTypeViewHolder = FilterSimpleViewHolder(mContext, houseType.toMutableList())
        filterTypeViewHolder?.setOnFilterSimpleClickListener { view, position ->
            try {
                // The panel index is sent as-is, for example "合租" at index 2 gives relateHouseType
                // 2; index 0 ("不限") is left out of the query by requestDeviceList.
                requestEntity.relateHouseType = position
                pullToRefresh = true
                requestDeviceList()
                //显示选中的字段
                dropDownMenu.setTabText(1, houseType[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //更多
        filterMoreViewHolder = FilterDeviceMoreViewHolder(mContext)
        filterMoreViewHolder?.setOnFilterMoreClickListener(object : FilterDeviceMoreViewHolder.OnFilterMoreClickListener {
            override fun onFilterMoreClick(view: View, list1: MutableList<String>?, list2: MutableList<String>?, list3: MutableList<String>?, list4: MutableList<String>?) {
                entranceStateList.clear()
                entranceElectricityList.clear()
                lockStateList.clear()
                lockElectricityList.clear()
                // Copies the panel's lists so the applied filter stays as it is until the next
                // confirm.
                entranceStateList.addAll(list1!!)
                entranceElectricityList.addAll(list2!!)
                lockStateList.addAll(list3!!)
                lockElectricityList.addAll(list4!!)
                //处理门锁在线或离线信息
                if (!ListUtils.isEmpty(entranceStateList)) {
                    // Only the first chosen label is used; a label outside the three known ones
                    // maps to -1 and is left out of the query.
                    requestEntity.guardLinkStatus = when (entranceStateList[0]) {
                        "在线" -> 1
                        "离线" -> 0
                        "暂不支持" -> 2
                        else -> -1
                    }
                } else {
                    requestEntity.guardLinkStatus = -1
                }
                //锁在线或离线信息
                if (!ListUtils.isEmpty(lockStateList)) {
                    requestEntity.lockLinkStatus = when (lockStateList[0]) {
                        "在线" -> 1
                        "离线" -> 0
                        "暂不支持" -> 2
                        else -> -1
                    }
                } else {
                    requestEntity.lockLinkStatus = -1
                }
                //门锁电量
                if (!ListUtils.isEmpty(entranceElectricityList)) {
                    requestEntity.guardCurrentStatus = when (entranceElectricityList[0]) {
                        "正常" -> 1
                        "低电量" -> 2
                        else -> -1
                    }
                } else {
                    requestEntity.guardCurrentStatus = -1
                }
                //锁体电量
                if (!ListUtils.isEmpty(lockElectricityList)) {
                    requestEntity.lockCurrentStatus = when (lockElectricityList[0]) {
                        "正常" -> 1
                        "低电量" -> 2
                        else -> -1
                    }
                } else {
                    requestEntity.lockCurrentStatus = -1
                }
                // The tab reads "不限" when nothing is chosen in any of the four groups, otherwise
                // "更多".
                if (entranceStateList.size <= 0 && entranceElectricityList.size <= 0 && lockStateList.size <= 0 && lockElectricityList.size <= 0) {
                    dropDownMenu.setTabText(2, "不限")
                } else {
                    dropDownMenu.setTabText(2, "更多")
                }
                pullToRefresh = true
                requestDeviceList()
                dropDownMenu.closeMenu()
            }
        })
        // On closing any panel, the more panel is reset to the last applied selections.
        dropDownMenu.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss(menu: DropDownMenu?, position: Int) {
                if (filterMoreViewHolder != null)
                    filterMoreViewHolder?.setChecked(entranceStateList, entranceElectricityList, lockStateList, lockElectricityList)
            }
        })
        // Hidden until getStoreList attaches the panels; the store request follows.
        dropDownMenu.visibility = View.GONE
        //获取门店信息
        mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds, false)
    }

    /**
     * 刷新完成\加载更多完成
     */
    override fun hideLoading() {
        // pullToRefresh is cleared only while the refresh spinner is showing, which turns later
        // requests into page-advancing loads.
        if (this::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
        super.hideLoading()
    }

    /**
     * 加载数据
     */
    override fun showLoading() {
        // Loading is shown only through the refresh spinner.
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Asks for the password device entries of one house; the answer arrives in
     * getDevicePwdItemList.
     */
    private fun requestPwdList(type: Int, houseCode: String,relateHouseType:Int) {
        val params = HashMap<String, Any>(1)
        params["deviceType"] = type
        params["houseCode"] = houseCode
        params["relateHouseType"] = relateHouseType
        mPresenter?.devicePwdItemList(params)
    }

    private fun requestDeviceList() {
        // A refresh restarts at page 1; otherwise the page left by getDeviceList is requested, 10
        // records per page.
        if (pullToRefresh) current = 1

        val map = HashMap<String, Any>()
        map["current"] = current
        map["size"] = 10
        // Only fields that differ from their defaults are sent: relateHouseType 0 and the -1
        // markers mean no filter.
        if (requestEntity.relateHouseType!= 0){
            map["relateHouseType"] = requestEntity.relateHouseType
        }
        // The submitted keyword is used on every request, so refreshes and later pages keep
        // the same search. Cancel clears it before refreshing, which drops the filter.
        if(!TextUtils.isEmpty(keywords)) {
            map["houseName"] = keywords!!
        }
        if(requestEntity.storeId!= -1) {
            map["storeId"] = requestEntity.storeId
        }
        if(requestEntity.guardCurrentStatus!= -1) {
            map["guardCurrentStatus"] = requestEntity.guardCurrentStatus
        }
        if(requestEntity.guardLinkStatus!= -1) {
            map["guardLinkStatus"] = requestEntity.guardLinkStatus
        }
        if(requestEntity.lockCurrentStatus!= -1) {
            map["lockCurrentStatus"] = requestEntity.lockCurrentStatus
        }
        if(requestEntity.lockLinkStatus!= -1) {
            map["lockLinkStatus"] = requestEntity.lockLinkStatus
        }

        // The flag is passed along so the presenter knows whether this is a refresh.
        mPresenter?.deviceList(map,pullToRefresh)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getDeviceList(entity: PageEntity<IntelligentDeviceItemEntity>) {
        // A refresh replaces the list; a load-more appends to it.
        if (pullToRefresh) {
            deviceInfoList.clear()
        }
        if (!ListUtils.isEmpty(entity.records)) {
            deviceInfoList.addAll(entity.records)
        }
        // Example with pages = 3: after page 1, current goes from 1 to 2 and loading more stays
        // on; after page 3, current is 3, which is not less than 3, so loading more ends. With no
        // results and pages 0, the first response already ends it.
        if (current >= entity.pages) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
            current++
        }
        adapter?.notifyDataSetChanged()
    }

    override fun getDevicePwdItemList(list: List<LockItemEntity>) {
        // lockType must already be set by checkTenantPackageSuccess, since the popup gets it and
        // passes it back with the chosen id.
        popupWindow = SelectLockPopupWindow.newInstance(this, list, lockType,object :SelectLockPopupWindow.HandleLockListener{
            override fun jumpToPwdActivity(id: Int, lockType: Int) {
                LockPasswordListActivity.start(id,lockType)
                popupWindow?.dismiss()
            }
        })
        popupWindow?.showAtBottom(window?.decorView)
    }

    /**
     * Does nothing when the package is not enabled. With more than one device of the chosen kind,
     * a selection popup is loaded (deviceType 2 for type 1, deviceType 3 for type 2); with one or
     * fewer, the password list opens directly for the item's guardId or lockId.
     */
    override fun checkTenantPackageSuccess(isPackageEnable: Boolean, type: Int,entity: IntelligentDeviceItemEntity) {
        if(isPackageEnable){
            if(type==1) {
                if (entity.guardCount > 1) {
                    lockType=1
                    requestPwdList(2, entity.houseCode,entity.relateHouseType)
                } else LockPasswordListActivity.start(entity.guardId, 1)
            }else{
                if (entity.lockCount>1){
                    lockType=2
                    requestPwdList(3, entity.houseCode,entity.relateHouseType)
                }else LockPasswordListActivity.start(entity.lockId, 2)
            }
        }
    }

    /**
     * Handles UpdateDeviceAndPwdListEvent on the main thread by reloading page 1 with the current
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvent(event: UpdateDeviceAndPwdListEvent) {
        pullToRefresh = true
        //获取智能设备列表
        requestDeviceList()
    }

    companion object {

        const val PATH = "/house/IntelligentDeviceActivity"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
