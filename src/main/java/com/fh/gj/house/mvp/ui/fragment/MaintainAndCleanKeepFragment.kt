/*
 * Shows a paged list of maintenance or cleaning work orders for one type and status, in either
 * personal or managing mode, as set by the Bundle given to setData. getDataList sends paging
 * parameters to the presenter, and the presenter calls back getWorkList, which replaces or appends
 * rows and moves the page on. A handle tap in managing mode stores the order in selectedEntity and
 * asks for workers; getWorkerList then opens an assign, reject or reassign popup. The presenter
 * reports the result through verifyWorkOrderResult, which closes the popups and reloads.
 * pullToRefresh and mPageNo are shared by every load path: while pullToRefresh is true, the next
 * request starts again at page 1.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMaintainAndCleanKeepComponent
import com.fh.gj.house.di.module.MaintainAndCleanKeepModule
import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.event.UpdateWorkOrderListEvent
import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract
import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter
import com.fh.gj.house.mvp.ui.activity.workOrder.FinishedRepairsActivity
import com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity
import com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity
import com.fh.gj.house.mvp.ui.adapter.MaintainAndCleanKeepAdapter
import com.fh.gj.house.mvp.ui.popup.RejectWorkReasonPopupWindow
import com.fh.gj.house.mvp.ui.popup.SelectWorkerPopupWindow
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.jess.arms.di.component.AppComponent
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保洁和维修列表通用页面
 */
class MaintainAndCleanKeepFragment : BaseCommonFragment<MaintainAndCleanKeepPresenter>(), MaintainAndCleanKeepContract.View {
    @BindView(R2.id.swipeToLoadLayout)
    lateinit var mSwipeToLoadLayout: SwipeRefreshLayout
    @BindView(R2.id.rl_maintain_or_clean)
    lateinit var rlMaintainOrClean: RecyclerView
    /**
     * Set true by pull-to-refresh, by a verification result and by the update event; hideLoading
     * clears it only when the refresh spinner was showing.
     */
    private var pullToRefresh: Boolean = true
    /**
     * The next page to request; getWorkList raises it only after a non-empty page arrives.
     */
    private var mPageNo: Int = 1
    private var maintainType: Int = 0
    private var maintainStatus: Int = 0
    private var isSelf: Boolean = false
    /**
     * All five permission codes stay 0 unless setData sees maintainType 1 or 2.
     */
    private var detailPermission: Int = 0// 详情权限
    private var allocPermission: Int = 0// 分配权限
    private var reSponsorPermission: Int = 0// 重新发起权限
    private var reAllocPermission: Int = 0// 重新分配权限
    private var replyJobPermission: Int = 0// 回复工作权限
    /**
     * Reused buffer that getWorkerList clears and refills before it hands the list to a popup.
     */
    private val workerList = ArrayList<WorkerInfoEntity>()
    internal lateinit var selectWorkerPopWindow: SelectWorkerPopupWindow
    internal lateinit var rejectWorkReasonPopupWindow: RejectWorkReasonPopupWindow
    /**
     * Set on a managing-mode handle tap; getWorkerList reads its status to choose a popup and its
     * id to build the request maps.
     */
    internal var selectedEntity: MaintainAndCleanKeepEntity? = null
    /**
     * Read from SpUtils once, when the fragment object is created.
     */
    private var cleanKeepAndMaintainBasicData = SpUtils.getCleanKeepAndMaintainBasicData()
    /**
     * Stays empty unless initData finds a basic-data entry keyed "expectedTime".
     */
    private var expectedTime: List<BasicDataEntity.OptionsBean> = ArrayList()
    private lateinit var adapter: MaintainAndCleanKeepAdapter

    /**
     * Builds the Dagger component with a module bound to this view, so the injected presenter
     * reports back to this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMaintainAndCleanKeepComponent
                .builder()
                .appComponent(appComponent)
                .maintainAndCleanKeepModule(MaintainAndCleanKeepModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_maintain_and_clean_keep
    }

    /**
     * initData and getDataList read the values set here, so these values only apply to work that
     * runs after this call.
     */
    override fun setData(data: Any?) {
        val bundle = data as? Bundle
        // The bundle must hold maintainType as an Int; a null bundle or a missing key makes the
        // non-null cast throw.
        this.maintainType = bundle?.get("maintainType") as Int
        // Type 1 and type 2 each pick their own set of permission codes; any other type leaves
        // every code at 0, and then the permission checks rest on code 0.
        when (maintainType) {
            1 -> {
                detailPermission = 186
                allocPermission = 187
                reSponsorPermission = 188
                reAllocPermission = 189
                replyJobPermission = 267
            }
            2 -> {
                detailPermission = 193
                allocPermission = 194
                reSponsorPermission = 195
                reAllocPermission = 196
                replyJobPermission = 268
            }
        }
        this.maintainStatus = bundle?.get("maintainStatus") as Int
        // The "self" flag switches the list to personal mode, which affects the adapter, the click
        // handling and the selfDistribute request parameter.
        this.isSelf = bundle?.get("self") as Boolean
    }

    @SuppressLint("InflateParams")
    override fun initData(savedInstanceState: Bundle?) {
        mSwipeToLoadLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        // A manual refresh forces page 1, so the new response replaces the list instead of being
        // appended.
        mSwipeToLoadLayout.setOnRefreshListener {
            pullToRefresh = true
            getDataList()
        }
        // Only the first entry with that key is used; if none matches, expectedTime stays empty.
        for (data in cleanKeepAndMaintainBasicData) {
            if (TextUtils.equals(data.key, "expectedTime")) {
                expectedTime = data.options
                break
            }
        }
        rlMaintainOrClean.layoutManager = LinearLayoutManager(context)
        adapter = MaintainAndCleanKeepAdapter()
        adapter.isSelf(isSelf)
        adapter.setExpectedTime(expectedTime)
        adapter.setEnableLoadMore(true)
        rlMaintainOrClean.adapter = adapter
        // Load-more runs with pullToRefresh normally false after the last refresh finished, so it
        // asks for mPageNo and the rows are appended.
        adapter.setOnLoadMoreListener({
            getDataList()
        }, rlMaintainOrClean)
        adapter.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        // Each button id in a row is handled on its own, and each id has its own fast-click guard.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MaintainAndCleanKeepEntity
            when (view.id) {
                R.id.tv_check_detail -> {
                    if (FastClickUtils.isNoFastClick(R.id.tv_check_detail)) {
                        // Personal mode opens the details without a permission check; managing
                        // mode needs detailPermission.
                        if (isSelf || PermissionManager.getInstance().hasPermissionAndAction(detailPermission)) {
                            // 查看详情
                            WorkOrderDetailActivity.start(item.maintainOrderId,item.maintainType, item.maintainStatus, isSelf)
                        }
                    }
                }

                R.id.tv_check_handle_order -> {
                    if (!FastClickUtils.isNoFastClick(R.id.tv_check_handle_order)) {
                        return@OnItemChildClickListener
                    }
                    // In personal mode the handle button replies to the job; in managing mode the
                    // action depends on the order status.
                    if (isSelf) {
                        // 个人调用———>回复工作
                        if (PermissionManager.getInstance().hasPermissionAndAction(replyJobPermission)) {
                            FinishedRepairsActivity.start(item.maintainOrderId,item.maintainType,item.address)
                        }
                    } else {
                        // Stored before the permission checks, so a later callback can act on this
                        // order.
                        selectedEntity = item
                        // Status 1 (assign) and status 2 (reassign) both fetch workers, and the
                        // popup comes later in getWorkerList; status 5 re-initiates the order; any
                        // other status does nothing.
                        when (item.maintainStatus) {
                            // 待审核，选择维修人员
                            1 -> {
                                if (PermissionManager.getInstance().hasPermissionAndAction(allocPermission)) {
                                    getWorkerData()
                                }
                            }
                            2 -> {
                                if (PermissionManager.getInstance().hasPermissionAndAction(reAllocPermission)) {
                                    getWorkerData()
                                }
                            }
                            5 -> {
                                if (PermissionManager.getInstance().hasPermissionAndAction(reSponsorPermission)) {
                                    // 重新发起订单
                                    RegisterMaintainOrCleanKeepActivity.start(true,item.maintainOrderId,item.maintainType)
                                }
                            }
                        }
                    }
                }
            }
        }
        getDataList()
    }

    /**
     * Example: the first load has mPageNo 1 and 10 rows, so the data is replaced and mPageNo
     * becomes 2. Load-more then appends page 2. An empty page ends load-more and leaves mPageNo
     * unchanged.
     */
    override fun getWorkList(list: List<MaintainAndCleanKeepEntity>) {
        if (mPageNo == 1) {
            adapter.setNewData(list)
        } else {
            adapter.addData(list)
        }
        if (list.isEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
            mPageNo++
        }
    }

    override fun getWorkerList(list: List<WorkerInfoEntity>) {
        // Clears the refresh spinner before opening the popup, which also resets pullToRefresh if
        // the spinner was on.
        hideLoading()
        workerList.clear()
        workerList.addAll(list)
        // Only statuses 1 and 2 open a popup; for a null selectedEntity or any other status, the
        // worker list is stored and nothing is shown.
        when (selectedEntity?.maintainStatus) {
            1 -> {
                selectWorkerPopWindow = SelectWorkerPopupWindow.newInstance(activity, workerList, maintainType, false, object : SelectWorkerPopupWindow.HandleWorkListener {
                    override fun rejectWork() {
                        rejectWorkReasonPopupWindow = RejectWorkReasonPopupWindow.newInstance(activity, object : RejectWorkReasonPopupWindow.RejectReasonListener {
                            override fun rejectReason(message: String?) {
                                // A rejection sends auditStatus 2 together with the reason and the
                                // order id. The non-null assertions throw if the message or the
                                // order id is null.
                                val map = HashMap<String, Any>(3)
                                map["auditStatus"] = 2
                                map["auditFailReason"] = message!!
                                map["maintainOrderId"] = selectedEntity?.maintainOrderId!!
                                verifyOrderOrAssign(map)
                            }
                        })
                        if (this@MaintainAndCleanKeepFragment::rejectWorkReasonPopupWindow.isInitialized) {
                            rejectWorkReasonPopupWindow.showFromRight(Objects.requireNonNull<Activity>(activity)?.window?.decorView)
                        }
                    }

                    override fun assignWork(info: WorkerInfoEntity) {
                        val map = HashMap<String, Any>(3)
                        // Approving with a worker sends auditStatus 1 along with the chosen user
                        // id.
                        map["auditStatus"] = 1
                        map["maintainOrderId"] = selectedEntity?.maintainOrderId!!
                        map["maintainUser"] = info.userId!!
                        verifyOrderOrAssign(map)
                    }
                })
                if (this::selectWorkerPopWindow.isInitialized) {
                    selectWorkerPopWindow.showAtBottom(Objects.requireNonNull<Activity>(activity)?.window?.decorView)
                }
            }

            2 -> {
                // The true flag marks the reassign popup; its reject callback does nothing, and an
                // assignment goes through the reassign request, which carries no audit status.
                selectWorkerPopWindow = SelectWorkerPopupWindow.newInstance(activity, workerList, maintainType, true, object : SelectWorkerPopupWindow.HandleWorkListener {
                    override fun rejectWork() {}
                    override fun assignWork(info: WorkerInfoEntity) {
                        val map = HashMap<String, Any>(2)
                        map.put("maintainOrderId", selectedEntity?.maintainOrderId!!)
                        map.put("maintainUser", info.userId!!)
                        reVerifyOrderOrAssign(map)
                    }
                })
                if (this::selectWorkerPopWindow.isInitialized) {
                    selectWorkerPopWindow.showAtBottom(Objects.requireNonNull<Activity>(activity)?.window?.decorView)
                }
            }
        }
    }

    /**
     * Closes whichever popups were created, then reloads from page 1 so the list shows the changed
     * order status.
     */
    override fun verifyWorkOrderResult(result: Boolean) {
        if (this::rejectWorkReasonPopupWindow.isInitialized) {
            rejectWorkReasonPopupWindow.dismiss()
        }
        if (this::selectWorkerPopWindow.isInitialized) {
            selectWorkerPopWindow.dismiss()
        }
        pullToRefresh = true
        getDataList()
    }

    override fun showLoading() {
        mSwipeToLoadLayout.isRefreshing = true
    }

    override fun hideLoading() {
        // The isInitialized check keeps a lateinit read from throwing if this is called before the
        // view is bound.
        if (this::mSwipeToLoadLayout.isInitialized) {
            if (mSwipeToLoadLayout.isRefreshing) {
                pullToRefresh = false
                mSwipeToLoadLayout.isRefreshing = false
            }
        }
    }

    /**
     * A request with pullToRefresh true always restarts at page 1; otherwise it continues from
     * mPageNo. Each page holds 10 rows.
     */
    private fun getDataList() {
        if (pullToRefresh) mPageNo = 1
        val params = HashMap<String, Any>(4)
        params["maintainType"] = maintainType
        params["maintainStatusForApp"] = maintainStatus
        params["current"] = mPageNo
        params["size"] = 10
        params["selfDistribute"] = isSelf
        // The presenter receives pullToRefresh as well; getDataList does not itself reset the flag
        // after sending.
        mPresenter?.getWorkList(params, pullToRefresh)
    }

    /**
     * 获取维修人员数据
     */
    private fun getWorkerData() {
        // Workers are looked up only by maintainType, so one list serves both assign and reassign.
        val params = HashMap<String, Any>(1)
        params["maintainType"] = maintainType
        mPresenter?.getWorkerList(params)
    }

    /**
     * 审核订单或者指派订单
     */
    internal fun verifyOrderOrAssign(map: Map<String, Any>) {
        // Used for both rejecting (auditStatus 2) and approving with an assignment (auditStatus
        // 1), as built in getWorkerList.
        mPresenter?.verifyOrderOrAssignOrder(map)
    }

    /**
     * 重新审核订单或者派单
     */
    private fun reVerifyOrderOrAssign(map: Map<String, Any>) {
        // Used only by the reassign popup for status-2 orders.
        mPresenter?.reVerifyOrderOrAssignOrder(map)
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its type, status and mode must still be given
         * through setData.
         */
        fun newInstance(): MaintainAndCleanKeepFragment {
            return MaintainAndCleanKeepFragment()
        }
    }

    /**
     * 根据事件更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpdateWorkOrderListEvent(event: UpdateWorkOrderListEvent) {
        pullToRefresh = true
        getDataList()
    }
}
