/*
 * Shows a paged list of bill audit records, with pull-to-refresh and load-more, and an optional
 * drop-down filter by store, applicant and audit status. The host passes 1 to setData before
 * initData to switch to the filtered mode, which also changes the approveType query and the flag
 * passed to the detail screen. The filter menu is built in a chain: initDropDownMenu creates the
 * status list and asks for stores, getStoreList builds the store list and asks for users, and
 * showPageUserSuccess attaches all three popups and shows the menu. Every filter change, refresh
 * or UpdateCheckResultEvent reloads from page 1 through requestData, and billAuditList decides
 * whether to replace or append using the shared page counter.
 */
package com.fh.gj.lease.mvp.ui.fragment.check

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerBillCheckComponent
import com.fh.gj.lease.di.module.BillCheckModule
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.mvp.contract.BillCheckContract
import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.check.BillCheckAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillCheckFragment : BaseCommonFragment<BillCheckPresenter>(), BillCheckContract.View {

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView

    /**
     * These holders are filled at different steps of the filter chain, so they are null until
     * their own callback has run.
     */
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    private var mAdapter: BillCheckAdapter? = null

    private val root = arrayOf("门店", "申请人", "状态")
    private val checkState = arrayOf("不限", "已通过", "已驳回")
    private val storeList = mutableListOf<String>()
    private val storeEntityList = mutableListOf<StoreEntity>()
    private val operatorList = mutableListOf<String>()
    private val operatorEntityList = mutableListOf<UserEntity>()
    private val popupViews = mutableListOf<View>()

    /**
     * When true, requestData restarts from page 1. Load-more sets it to false so the current page
     * number is kept.
     */
    private var pullToRefresh = true
    /**
     * The next page to request. It only goes up after a non-empty page arrives in billAuditList.
     */
    private var current = 1
    private var size = 10

    // 筛选条件，-1 表示不限
    private var applyerId = -1
    private var storeId = -1
    /**
     * This is the server status code, not the list position. Position 1 sends 2 and position 2
     * sends 3.
     */
    private var auditStatus = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBillCheckComponent.builder()
            .appComponent(appComponent)
            .billCheckModule(BillCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_bill_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()

        // 初始化刷新控件
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }
        // 初始化列表
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = BillCheckAdapter()
        // stateType is only non-zero here if setData(1) was called before initData.
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter
        // 加载更多事件
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, mRecyclerView)
        // 空白页
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        // 列表点击事件
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val t = adapter.data[position]
            // A row that is not a BaseCheckEntity still opens the detail screen, using 0 for both
            // ids.
            val baseCheckEntity = if (t is BaseCheckEntity) t else null
            BillCheckDetailActivity.start(baseCheckEntity?.id ?: 0, baseCheckEntity?.instanceId
                ?: 0, stateType == 1)
        }
        // 请求数据
        requestData()
    }

    /**
     * 0 is the default mode and 1 is the filtered mode. This value drives the filter menu, the
     * adapter type, approveType and the detail flag.
     */
    private var stateType: Int = 0

    override fun setData(data: Any?) {
        // Any value other than 1 leaves stateType unchanged rather than setting it back to 0.
        if (data == 1) {
            stateType = 1
        }
    }

    /**
     * 初始化条件筛选列表
     */
    private fun initDropDownMenu() {
        // In mode 0 the menu is never configured and no store or user lists are requested.
        if (stateType == 0 || mContext == null) {
            return
        }
        // 初始化顶部的导航标签
        dropDownMenu.setData(root.toMutableList())
        // 状态下拉列表点击
        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder?.setChecked(0)
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener { _, position ->
            try {
                // For example, picking the second entry (position 2) sets auditStatus to 3, while
                // position 0 clears the filter.
                auditStatus = if (position > 0) {
                    position + 1
                } else {
                    -1
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(2, checkState[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The menu stays hidden until showPageUserSuccess has built the popups for all three tabs.
        dropDownMenu.visibility = View.GONE
        mPresenter?.getStoreList(false)
    }

    /**
     * 获取门店列表完成
     * @param list List<StoreEntity>
     */
    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.clear()
        storeList.clear()
        storeEntityList.addAll(list)
        for (index in list.indices) {
            storeList.add(list[index].deptName)
        }
        // Putting the "no limit" entry at index 0 moves every store down by one, so position p
        // maps to storeEntityList[p - 1].
        storeList.add(0, "不限")
        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder?.setOnFilterSimpleClickListener { _, position ->
            try {
                storeId = if (position > 0) {
                    val entity = storeEntityList[position - 1]
                    // If the id is not numeric, parseInt throws and the catch skips the reload and
                    // the tab update, so storeId keeps its old value.
                    Integer.parseInt(entity.id)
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
        // Users are requested only after stores arrive, so both store data and user data exist
        // before the menu is assembled.
        mPresenter?.getPageUser("")
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.clear()
        operatorList.clear()
        operatorEntityList.addAll(entities)
        for (index in entities.indices) {
            operatorList.add(entities[index].name)
        }
        operatorList.add(0, "不限")
        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder?.setOnFilterSimpleClickListener { _, position ->
            try {
                // Uses the same offset of one as the store list, so position 2 picks
                // operatorEntityList[1].
                applyerId = if (position > 0) {
                    val entity = operatorEntityList[position - 1]
                    Integer.parseInt(entity.id)
                } else {
                    -1
                }
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(1, operatorList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The popup order must match the tab order in root (store, applicant, status). Clearing
        // first avoids duplicate popups if this callback runs again.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        // The !! calls depend on the status holder from initDropDownMenu and the store holder from
        // getStoreList already being set, which the call chain ensures.
        popupViews.add(filterStateTypeViewHolder!!.mContentView)
        // 设置下拉列表
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    /**
     * 获取审核列表
     * @param entities List<BaseCheckEntity>
     */
    override fun billAuditList(entities: List<BaseCheckEntity>) {
        // The response for page 1 replaces the list, and later pages are appended. For example,
        // the first load shows page 1 and moves current to 2, then load-more appends page 2 and
        // moves current to 3.
        if (current == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }

        // An empty page ends load-more and leaves current unchanged, so the same page would be
        // requested again on the next attempt.
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current ++
        }
    }

    /**
     * 获取审核详情
     * @param entity BillCheckDetailEntity
     */
    override fun billAuditDetail(entity: BillCheckDetailEntity) {

    }

    override fun checkResult(agree: Boolean, msg: String) {

    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {

    }

    private fun requestData() {
        if (pullToRefresh) {
            current = 1
        }
        // Filters still at -1 are left out, so the request contains only the paging keys,
        // approveType and any active filters.
        val map = HashMap<String, Any>(6)
        map["current"] = current
        map["size"] = size

        if (applyerId != -1) {
            map["createUser"] = applyerId
        }
        if (storeId != -1) {
            map["storeId"] = storeId
        }
        if (auditStatus != -1) {
            map["auditStatus"] = auditStatus
        }
        // Filtered mode (stateType 1) sends approveType 2, and every other mode sends 1.
        map["approveType"] = if (stateType == 1) 2 else 1
        mPresenter?.billAuditList(map, pullToRefresh)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCheckResultEvent(event: UpdateCheckResultEvent) {
        // An updated check result reloads the list from page 1 with the current filters.
        pullToRefresh = true
        requestData()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check stops hideLoading from failing if it runs before the view is
        // bound. Ending a refresh also switches later calls back to load-more mode.
        if (this::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        /**
         * The returned fragment is in mode 0 until the host calls setData(1) before initData runs.
         */
        fun newInstance(): BillCheckFragment {
            return BillCheckFragment()
        }
    }

}
