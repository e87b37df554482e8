/*
 * Shows a paged, filterable list of house assets with a search bar, pull-to-refresh and load-more,
 * and opens an asset's detail screen on tap. Each filter choice, from the four drop-down tabs or
 * the search box, is stored in fragment fields, and every refresh goes through requestData.
 * requestData turns those fields into a query map and passes it to the presenter, which answers
 * through assetHouseListSuccess to fill or extend the adapter. The drop-down menu stays hidden
 * until getStoreListSuccess builds the region filter and installs all four popup views, so
 * initDropDownMenu must have created the other three holders before then.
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
import com.fh.gj.house.mvp.ui.adapter.AssetHouseAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.FilterAssetMoreViewHolder
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.fh.gj.res.widget.drop.OnDismissListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View of AssetContract: the presenter calls back into assetHouseListSuccess,
 * getStoreListSuccess, showLoading and hideLoading.
 */
class AssetHouseFragment : BaseCommonFragment<AssetPresenter>(), AssetContract.View {

    private var assetHouseAdapter: AssetHouseAdapter? = null

    companion object {
        fun newInstance(): AssetHouseFragment = AssetHouseFragment()
    }

    @BindView(R2.id.ddm)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.search)
    lateinit var search: RelativeLayout
    @BindView(R2.id.et_search)
    lateinit var etSearch: EditText
    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Builds the Dagger component with an AssetModule bound to this view and injects the presenter
     * that requestData later uses.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssetComponent.builder().appComponent(appComponent).assetModule(AssetModule(this)).build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_asset_list
    }

    /**
     * The adapter is created before the first requestData because assetHouseListSuccess
     * dereferences assetHouseAdapter with !! when results arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()
        initAdapter()
        requestData()
        // Cancel does not clear the search itself; it posts AssetSearchEvent, which hideSearch
        // handles.
        tvCancel.setOnClickListener {
            EventBus.getDefault().post(AssetSearchEvent())
        }
        etSearch.hint = "输入资产编号/房屋坐落/产权证号查询"
        // Only the keyboard's search action is consumed, by returning true; other actions return
        // false and keep their default handling. The keyword is trimmed and the list restarts at
        // page 1.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = etSearch.text.toString()
                keywords = s.trim()
                pullToRefresh = true
                requestData()
                DeviceUtils.hideSoftKeyboard(mContext, etSearch)
                true
            } else {
                false
            }
        }
        // Focusing or tapping the search box collapses any open filter popup; the isInitialized
        // check guards against views that were never bound.
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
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

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.font_4680FF
            )
        )
        // A swipe restarts paging at page 1 by setting pullToRefresh before the request.
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }
        assetHouseAdapter = AssetHouseAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = assetHouseAdapter
        // Load-more clears pullToRefresh so requestData keeps mPageNo, which assetHouseListSuccess
        // already advanced to the next page.
        assetHouseAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, rv)
        // A tap opens the detail screen only if PermissionManager grants action 301 and
        // FastClickUtils does not flag it as a repeated tap.
        assetHouseAdapter?.setOnItemClickListener { adapter, view, position ->
            if (PermissionManager.getInstance()
                    .hasPermissionAndAction(301) && FastClickUtils.isNoFastClick()
            ) {
                val propertyType = assetHouseAdapter!!.data[position].propertyType
                val id = assetHouseAdapter!!.data[position].id
                val applyId = assetHouseAdapter!!.data[position].applyId
                val assetNo = assetHouseAdapter!!.data[position].assetNo
                // Passes the tapped row's propertyType, id, applyId and assetNo plus the constant
                // 1.
                AssetDetailActivity.start(propertyType, id, applyId,assetNo, 1)
            }
        }
        assetHouseAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
    }

    /**
     * Toggles the search bar between GONE and VISIBLE; any other visibility state becomes GONE.
     */
    fun setSearchVisibility() {
        search.visibility = if (search.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Filter codes sent to the server; 0 means no filter, since requestData only adds a key when
     * its value is above 0.
     */
    private var storeId = 0
    private var assetType = 0
    private var assetStatus = 0
    private var houseType: Int = 0
    private var houseRights: Int = 0
    private var houseGet: Int = 0
    private var houseUse: Int = 0
    private var houseLand: Int = 0
    private var houseCertificate: Int = 0
    private var houseStructure: Int = 0
    private var houseWoodshed: Int = 0
    private var houseDetail: Int = 0
    private var housePledge: Int = 0
    private var houseWhole: Int = 0

    /**
     * Holders for the four popups, in tab order; getStoreListSuccess dereferences all four with
     * !!.
     */
    private var filterType: FilterSimpleViewHolder? = null
    private var filterStore: FilterSimpleViewHolder? = null
    private var filterStatus: FilterSimpleViewHolder? = null
    private var filterMore: FilterAssetMoreViewHolder? = null

    /**
     * These lists keep the last applied selections of the "more" panel, so the dismiss listener
     * can pass them back to the panel.
     */
    private val typeList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val rightsList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val getList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val useList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val landList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val certificateList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val structureList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val woodshedList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val houseList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val pledgeList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val wholeList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Popup views must be added in the same order as the tab labels in root: type 0, region 1,
     * status 2, more 3. setTabText uses these same indices.
     */
    private var popViews: ArrayList<View> = ArrayList()
    private val root: List<String> = listOf("资产类型", "所在区域", "使用状态", "更多筛选")
    /**
     * Positions here map to server codes in the type listener; the codes are not always equal to
     * the positions.
     */
    private val typeArr: List<String> = listOf("不限", "投资性房产", "存货房产", "其他房产", "固定资产(房产)")
    private val statusArr: List<String> = listOf("不限", "出租", "空置", "征收", "出售", "其它")

    /**
     * Creates the type, status and "more" holders. The region holder is created only after the
     * store list arrives.
     */
    private fun initDropDownMenu() {
        dropDownMenu.setData(root)
        popViews.clear()

        filterType = FilterSimpleViewHolder(mContext, typeArr).also {
            it.setOnFilterSimpleClickListener { name, position ->
                assetType = when (position) {
                    0 -> 0//"不限"
                    1 -> 1//"投资性房产"
                    2 -> 2//"存货房产"
                    3 -> 3//"其他房产"
                    4 -> 5//"固定资产(房产)"
                    else -> 0//不限
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(0, typeArr[position])
                dropDownMenu.closeMenu()
            }
        }
        filterStatus = FilterSimpleViewHolder(mContext, statusArr).also {
            it.setOnFilterSimpleClickListener { name, position ->
                assetStatus = when (position) {
                    0 -> 0//"不限"
                    1 -> 1//"出租"
                    2 -> 2//"空置"
                    3 -> 3//"征收"
                    4 -> 4//"出售"
                    5 -> 99//"其它"
                    else -> 0//不限
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(2, statusArr[position])
                dropDownMenu.closeMenu()
            }
        }
        filterMore = FilterAssetMoreViewHolder(mContext).also {
            it.setOnFilterMoreClickListener { view, type,
                                              rights,
                                              access,
                                              purpose,
                                              landPurpose,
                                              plotRatio,
                                              propertyNoType,
                                              structure,
                                              woodshedCer,
                                              situation,
                                              wholeSet,
                                              isPledge ->
                typeList.clear()
                rightsList.clear()
                getList.clear()
                useList.clear()
                landList.clear()
                certificateList.clear()
                structureList.clear()
                woodshedList.clear()
                houseList.clear()
                pledgeList.clear()
                wholeList.clear()

                typeList.addAll(type)
                rightsList.addAll(rights)
                getList.addAll(access)
                useList.addAll(purpose)
                landList.addAll(landPurpose)
                certificateList.addAll(propertyNoType)
                structureList.addAll(structure)
                woodshedList.addAll(woodshedCer)
                houseList.addAll(situation)
                pledgeList.addAll(isPledge)
                wholeList.addAll(wholeSet)


                // Every entry is mapped, but each pass overwrites houseType, so only the last
                // string counts. For example, a list ending in "其它" gives 99, and an unknown
                // string gives 0 (no filter).
                for (s in typeList) {
                    houseType = when (s) {
                        "不限" -> 0
                        "廉租房" -> 1
                        "全属公房" -> 2
                        "公私混合房" -> 3
                        "公私共有房" -> 4
                        "代管资产" -> 102
                        "未划入资产" -> 103
                        "其它" -> 99
                        else -> 0
                    }
                }

                // An empty list skips the loop and would leave the previous code in place.
                // Resetting to 0 removes the old filter. The same pattern repeats for each
                // category below.
                if (type.size == 0) {
                    houseType = 0
                }

                for (s in rightsList) {
                    houseRights = when (s) {
                        "不限" -> 0
                        "出让" -> 1
                        "划拨" -> 2
                        "其它" -> 99
                        else -> 0
                    }
                }

                if (rightsList.size == 0) {
                    houseRights = 0
                }

                // Same last-entry-wins mapping; "代管" and "待入账资产" use codes 101 and 102 instead of
                // following on from 6.
                for (s in getList) {
                    houseGet = when (s) {
                        "不限" -> 0
                        "划入" -> 1
                        "购置" -> 2
                        "调拨" -> 3
                        "置换" -> 4
                        "拆赔" -> 5
                        "新建" -> 6
                        "代管" ->101
                        "待入账资产" ->102
                        "其它" -> 99
                        else -> 0
                    }
                }
                if (getList.size == 0) {
                    houseGet = 0
                }

                for (s in useList) {
                    houseUse = when (s) {
                        "不限" -> 0
                        "住宅" -> 1
                        "非住宅" -> 2
                        else -> 0
                    }
                }
                if (useList.size == 0) {
                    houseUse = 0
                }

                for (s in landList) {
                    houseLand = when (s) {
                        "不限" -> 0
                        "城镇住宅用地" -> 1
                        "商服用地" -> 2
                        "工业用地" -> 3
                        "科教用地" -> 4
                        "仓储用地" -> 5
                        "批发零售用地" -> 6
                        "其他商服用地" -> 7
                        "住宿餐饮用地" -> 8
                        "机关团体用地" -> 9
                        "其它" -> 99
                        else -> 0
                    }
                }

                if (landList.size == 0) {
                    houseLand = 0
                }

                for (s in certificateList) {
                    houseCertificate = when (s) {
                        "不限" -> 0
                        "不动产证号" -> 1
                        "房产证号" -> 2
                        "土地证号" -> 3
                        "林权证号" -> 4
                        "其它"->99
                        else -> 0
                    }
                }
                if (certificateList.size == 0) {
                    houseCertificate = 0
                }

                for (s in structureList) {
                    houseStructure = when (s) {
                        "不限" -> 0
                        "砖混" -> 1
                        "泥木" -> 2
                        "砖木" -> 3
                        "木" -> 4
                        "钢混" -> 5
                        "混合" -> 6
                        "其它"->99
                        else -> 0
                    }
                }

                if (structureList.size == 0) {
                    houseStructure = 0
                }

                for (s in woodshedList) {
                    houseWoodshed = when (s) {
                        "不限" -> 0
                        "是" -> 1
                        "否" -> 2
                        else -> 0
                    }
                }

                if (woodshedList.size == 0) {
                    houseWoodshed = 0
                }

                for (s in houseList) {
                    houseDetail = when (s) {
                        "不限" -> 0
                        "现存" -> 1
                        "已拆除" -> 2
                        "部分拆除" -> 3
                        "其它" -> 99
                        else -> 0
                    }
                }

                if (houseList.size == 0) {
                    houseDetail = 0
                }

                for (s in pledgeList) {
                    housePledge = when (s) {
                        "不限" -> 0
                        "是" -> 1
                        "否" -> 2
                        else -> 0
                    }
                }
                if (pledgeList.size == 0) {
                    housePledge = 0
                }

                for (s in wholeList) {
                    houseWhole = when (s) {
                        "不限" -> 0
                        "成套房" -> 1
                        "非成套房" -> 2
                        else -> 0
                    }
                }
                if (wholeList.size == 0) {
                    houseWhole = 0
                }


                // Applying the panel restarts at page 1, and the tab label is reset to its fixed
                // title rather than showing the chosen values.
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(3, "更多筛选")
                dropDownMenu.closeMenu()
            }
        }

        // When the menu closes, the last applied lists are handed back to filterMore.setChecked,
        // with null in the one slot this fragment keeps no list for.
        dropDownMenu.setOnDismissListener(OnDismissListener { overlay, isClick ->
            if (filterMore != null)
                filterMore?.setChecked(
                    typeList,
                    rightsList,
                    getList,
                    useList,
                    landList,
                    null,
                    certificateList,
                    structureList,
                    woodshedList,
                    houseList,
                    pledgeList,
                    wholeList
                )
        })
        // The menu stays hidden until getStoreListSuccess installs the popups and makes it
        // visible.
        dropDownMenu.visibility = View.GONE
    }

    /**
     * null means no keyword parameter; hideSearch resets it to null.
     */
    private var keywords: String? = null

    /**
     * Builds the query from the current filter fields. Only positive codes and a non-null keyword
     * are included, so cleared filters drop out of the map entirely.
     */
    private fun requestData() {
        val map = HashMap<String, Any>()
        // A refresh forces page 1; load-more keeps the page number that the last success advanced
        // to.
        if (pullToRefresh) {
            mPageNo = 1
        }
        // Page size is fixed at 10, which the paging in assetHouseListSuccess relies on.
        map["size"] = 10
        map["current"] = mPageNo

        if (assetType > 0) {
            map["propertyType"] = assetType
        }
        if (storeId > 0) {
            map["storeId"] = storeId
        }

        if (assetStatus > 0) {
            map["useStatus"] = assetStatus
        }

        if (keywords != null)
            map["keyword"] = keywords!!

        if (houseType > 0)
            map["type"] = houseType

        if (houseRights > 0)
            map["rights"] = houseRights

        if (houseGet > 0)
            map["access"] = houseGet

        if (houseUse > 0)
            map["purpose"] = houseUse

        if (houseLand > 0)
            map["landPurpose"] = houseLand

        if (houseCertificate > 0)
            map["propertyNoType"] = houseCertificate

        if (houseStructure > 0)
            map["structure"] = houseStructure

        if (houseWoodshed > 0)
            map["woodshedCer"] = houseWoodshed

        if (houseDetail > 0)
            map["situation"] = houseDetail

        if (housePledge > 0)
            map["isPledge"] = housePledge

        if (houseWhole > 0)
            map["wholeSet"] = houseWhole

        // pullToRefresh is passed through so the presenter knows whether this is a fresh load or
        // an append.
        mPresenter?.assetHouseList(map, pullToRefresh)

    }
    private var mPageNo = 1
    private var pullToRefresh = true

    /**
     * Page 1 replaces the adapter data and later pages append. The page number only advances while
     * fewer rows than total are shown. Example with total 25: page 1 shows 10 < 25, so mPageNo
     * becomes 2; page 2 shows 20, so it becomes 3; page 3 shows 25 ≥ 25, so loadMoreEnd stops
     * further loading.
     */
    override fun assetHouseListSuccess(list: List<AssetHouseEntity>, total: Long) {
        if (mPageNo == 1) {
            assetHouseAdapter?.setNewData(list)
        } else {
            assetHouseAdapter?.addData(list)
        }

        val data = assetHouseAdapter!!.data
        if (data.size >= total) {
            assetHouseAdapter?.loadMoreEnd()
        } else {
            assetHouseAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun setData(data: Any?) {

    }

    override fun assetListSuccess(list: MutableList<AssetEntity>, total: Long) {

    }

    /**
     * Shows the swipe spinner for every load, including load-more requests.
     */
    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true

    }

    /**
     * The isInitialized check covers calls that arrive before view binding. pullToRefresh is
     * cleared only when the spinner was actually showing.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    /**
     * Labels for the region popup; "不限" is inserted at index 0, so popup position p maps to
     * storeEntityList[p - 1].
     */
    private val storeList = ArrayList<String>()

    /**
     * Keeps the store entities for id lookup, builds the label list and creates the region holder.
     * It then installs all four popups in tab order and reveals the menu.
     */
    override fun getStoreListSuccess(list: List<StoreEntity>) {
        storeEntityList = list
        for (i in 0 until list.size) {
            storeList.add(storeEntityList!![i].deptName)
        }
        storeList.add(0, "不限")

        filterStore = FilterSimpleViewHolder(mContext, storeList).also {
            it.setOnFilterSimpleClickListener { name, position ->
                try {
                    // Position 0 clears the region filter. Otherwise the store's id string is
                    // parsed to Int. If parsing or the lookup throws, the catch swallows it, and
                    // no request is sent and the tab is not updated.
                    val intId: Int = if (position > 0) {
                        val id = storeEntityList!![position - 1].id
                        Integer.parseInt(id)
                    } else {
                        0
                    }
                    storeId = intId
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(1, storeList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                }

            }
        }


        // Needs filterType, filterStatus and filterMore from initDropDownMenu; if any is null, the
        // !! throws, the exception is only printed and the menu stays hidden.
        try {
            synchronized(mContext) {
                popViews.add(filterType!!.mContentView)
                popViews.add(filterStore!!.mContentView)
                popViews.add(filterStatus!!.mContentView)
                popViews.add(filterMore!!.mContentView)
                dropDownMenu.setPopupViews(popViews)
                dropDownMenu.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread for AssetSearchEvent, which the cancel button posts. It drops the
     * keyword, empties and hides the search bar, and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(event: AssetSearchEvent) {
        keywords = null
        etSearch.setText("")
        search.visibility = View.GONE
        pullToRefresh = true
        requestData()
    }

    /**
     * Entities behind storeList, without the "不限" entry, so indices are offset by one from popup
     * positions.
     */
    private var storeEntityList: List<StoreEntity>? = ArrayList()

}
