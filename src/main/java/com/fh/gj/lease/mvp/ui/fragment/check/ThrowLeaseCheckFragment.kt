/*
 * Shows a paged list of lease audit items, either pending or already audited depending on
 * stateType, with pull-to-refresh and load-more. initData wires the list and makes the first
 * request, and requestData turns the fragment's filter and paging fields into a query map for the
 * presenter. In audited mode the filter menu is built in a chain: the status filter first, then
 * getStoreList builds the store filter and asks for users, then showPageUserSuccess builds the
 * applicant filter and shows the menu. pullToRefresh and current, shared by every caller of
 * requestData, decide whether a response replaces the list or is appended to it.
 */
package com.fh.gj.lease.mvp.ui.fragment.check

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerThrowLeaseCheckComponent
import com.fh.gj.lease.di.module.ThrowLeaseCheckModule
import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.check.ThrowLeaseCheckAdapter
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

/**
 * 甩单审核
 */
class ThrowLeaseCheckFragment :
    BaseCommonFragment<ThrowLeaseCheckPresenter>(),
    ThrowLeaseCheckContract.View {

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    @BindView(R2.id.recyclerView)
    lateinit var mRecyclerView: androidx.recyclerview.widget.RecyclerView

    /**
     * The tab order here must match the setTabText indices (store 0, applicant 1, status 2) and
     * the order in which popupViews are added.
     */
    private val root = arrayOf("门店", "申请人", "状态")
    private val checkState = arrayOf("不限", "已通过", "已驳回")

    private var mAdapter: ThrowLeaseCheckAdapter? = null

    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private val storeList = ArrayList<String>()
    private val storeEntityList = ArrayList<StoreEntity>()

    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private val operatorList = ArrayList<String>()
    private val operatorEntityList = ArrayList<UserEntity>()

    private val popupViews = ArrayList<View>()

    /**
     * When true, requestData resets current to page 1. When false, it asks for the page in
     * current, as load-more does. hideLoading clears this flag after a visible refresh.
     */
    private var pullToRefresh = true
    /**
     * Advances only in auditList, and only when a non-empty page arrives.
     */
    private var current = 1
    private var size = 10
    private var applyerName = ""
    /**
     * -1 for storeId and auditStatus means the parameter is left out of the request.
     */
    private var storeId = -1
    private var auditStatus = -1
    private var stateType: Int = 0 // 0 待审核 1 已审核

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThrowLeaseCheckComponent.builder()
            .appComponent(appComponent)
            .throwLeaseCheckModule(ThrowLeaseCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_throw_lease_check
    }

    override fun setData(data: Any?) {
        // Compares the Any? value with the Int 1, so only a boxed 1 switches to audited mode. Any
        // other value, including null, leaves the pending mode.
        if (data == 1) {
            stateType = 1
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pullToRefresh = true
                requestData()
            }
        })
        mRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        mAdapter = ThrowLeaseCheckAdapter()
        // The adapter gets the mode before any data is bound.
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter
        // Load-more keeps current as it is, so requestData fetches the next page and auditList
        // appends the result.
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pullToRefresh = false
                requestData()
            }
        }, mRecyclerView)
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<Any, com.chad.library.adapter.base.BaseViewHolder>?,
                view: View,
                i: Int
            ) {
                // If an item is not a BaseCheckEntity, both ids fall back to 0.
                val item = baseQuickAdapter!!.data.get(i)
                val entity = item as? BaseCheckEntity
                // The last argument tells the detail screen whether this is the audited tab.
                ThrowLeaseCheckDetailActivity.start(
                    entity?.id
                        ?: 0, entity?.instanceId
                        ?: 0, stateType == 1
                )
            }
        }
        // The first load uses page 1, because pullToRefresh starts as true.
        requestData()
    }

    /**
     * 设置下拉选项
     */
    private fun initDropDownMenu() {
        // The pending tab has no filters, so the drop-down menu is never filled or shown there.
        if (stateType == 0) {
            return
        }

        if (mContext == null) {
            return
        }

        dropDownMenu.setData(root.toMutableList())

        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(textView: View, position: Int) {
                try {
                    // Maps list position to auditStatus. Position 0 (不限) gives -1, which leaves
                    // the parameter out. Position 1 sends 2 and position 2 sends 3.
                    auditStatus = if (position > 0) position + 1 else -1
                    pullToRefresh = true
                    requestData()
                    // The tab text is updated after the request is started. Any exception is only
                    // printed, so the menu may then stay open.
                    dropDownMenu.setTabText(2, checkState[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // 筛选数据加载完成后再显示
        dropDownMenu.visibility = View.GONE
        // Starts the filter-loading chain, which continues in getStoreList and then
        // showPageUserSuccess.
        mPresenter?.getStoreList(false)
    }

    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.clear()
        storeList.clear()
        storeEntityList.addAll(list)
        list.forEach {
            storeList.add(it.deptName)
        }
        // The "不限" entry at index 0 shifts every store by one, so list position p maps to
        // storeEntityList[p - 1]. For example, position 3 selects storeEntityList[2].
        storeList.add(0, "不限")

        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(textView: View, position: Int) {
                try {
                    storeId = if (position > 0) {
                        storeEntityList[position - 1].id.toInt()
                    } else {
                        -1
                    }
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(0, storeList.get(position))
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The applicant list is requested only after the store list arrives. This keeps
        // filterStoreViewHolder non-null when showPageUserSuccess runs.
        mPresenter?.getPageUser("")
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.clear()
        operatorList.clear()
        operatorEntityList.addAll(entities)
        entities.forEach {
            operatorList.add(it.name)
        }
        operatorList.add(0, "不限")

        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(textView: View, position: Int) {
                try {
                    // Saves the shown name, not an id. Choosing "不限" stores that literal text, and
                    // requestData skips it when building queryCondition.
                    applyerName = operatorList.get(position)
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(1, operatorList.get(position))
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Clearing first stops repeated callbacks from stacking duplicate popups. The add order
        // must follow the tab titles in root.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        popupViews.add(filterStateTypeViewHolder!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    override fun checkResult(agree: Boolean, msg: String) {

    }

    /**
     * Page 1 replaces the adapter data and later pages are appended. An empty page ends load-more.
     * A non-empty page moves to the next page number: a first page of 10 items sets current to 2,
     * so the next load-more asks for page 2.
     */
    override fun auditList(entities: List<BaseCheckEntity>) {
        if (current == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    override fun checkAuditDetail(entity: ThrowLeaseCheckDetailEntity) {

    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {

    }

    private fun requestData() {
        // Every filter change, refresh or event sets pullToRefresh, so new filter results always
        // start from page 1.
        if (pullToRefresh) {
            current = 1
        }
        val paramMap = HashMap<String, Any>(7)
        paramMap["current"] = current
        paramMap["size"] = size
        // The applicant name is sent as queryCondition only when a real name is selected.
        if (!applyerName.isNullOrEmpty() && applyerName != "不限") {
            paramMap["queryCondition"] = applyerName
        }
        if (storeId != -1) {
            paramMap["storeId"] = storeId
        }
        if (auditStatus != -1) {
            paramMap["auditStatus"] = auditStatus
        }
        // hasAudit is always sent and picks pending (0) or audited (1) records.
        paramMap["hasAudit"] = if (stateType == 1) 1 else 0
        mPresenter?.auditList(paramMap, pullToRefresh)
    }

    /**
     * An audit result posted through EventBus reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCheckResultEvent(event: UpdateCheckResultEvent) {
        pullToRefresh = true
        requestData()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check stops a hideLoading call made before view binding from touching
        // the unbound refresh layout. pullToRefresh is reset only when a visible refresh was
        // running.
        if (this::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        /**
         * No arguments are set here; the pending or audited mode comes later through setData.
         */
        fun newInstance(): ThrowLeaseCheckFragment {
            val fragment = ThrowLeaseCheckFragment()
            return fragment
        }
    }
}
