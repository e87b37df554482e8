/*
 * Shows a paged, pull-to-refresh list of gathering audit items for either the pending or the
 * reviewed tab, chosen by stateType through setData. initData builds the list. For the reviewed
 * tab only, it also builds a three-tab filter menu whose store and applicant options arrive
 * through chained presenter callbacks: getStoreList first, then showPageUserSuccess, which
 * attaches the popups and shows the menu. Every refresh, load-more, filter pick or check-result
 * event goes through requestData, which builds the query from the filter fields and the page
 * counter. incomeAuditList or cashAuditRecordList then replace or append rows and advance current.
 */
package com.fh.gj.lease.mvp.ui.fragment.check

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerGatheringCheckComponent
import com.fh.gj.lease.di.module.GatheringCheckModule
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.mvp.contract.GatheringCheckContract
import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.check.GatheringCheckAdapter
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

class GatheringCheckFragment : BaseCommonFragment<GatheringCheckPresenter>(), GatheringCheckContract.View {
    companion object {
        fun newInstance(): GatheringCheckFragment {
            return GatheringCheckFragment()
        }
    }

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    /**
     * Set to 1 by setData for the reviewed tab. It must be set before initData runs, because
     * initData reads it for the adapter type, the filter menu and the item-click flag, and
     * requestData maps it to approveType.
     */
    private var stateType = 0//0 待审核，1已审核

    private val root = arrayOf("门店", "申请人", "状态")
    /**
     * Index 0 means no status filter; indices 1 and 2 become auditStatus 2 and 3 in the status
     * filter listener.
     */
    private val checkState = arrayOf("不限", "已通过", "已驳回")
    private val storeList = arrayListOf<String>()
    /**
     * Parallel to storeList but offset by one, because storeList gets the unlimited entry inserted
     * at index 0.
     */
    private val storeEntityList = arrayListOf<StoreEntity>()
    private val operatorList = arrayListOf<String>()
    private val operatorEntityList = arrayListOf<UserEntity>()
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    private val popupViews = arrayListOf<View>()
    @BindView(R2.id.recyclerView)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * True makes the next requestData restart from page 1; load-more sets it false so current is
     * kept.
     */
    private var pullToRefresh = true
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a non-empty page
     * arrives.
     */
    private var current = 1
    private var size = 10
    private var mAdapter: GatheringCheckAdapter? = null
    /**
     * -1 here and in storeId and auditStatus means no filter, and requestData then leaves the key
     * out of the request.
     */
    private var applyerId = -1
    private var storeId = -1
    private var auditStatus = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGatheringCheckComponent
            .builder()
            .appComponent(appComponent)
            .gatheringCheckModule(GatheringCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_gathering_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pullToRefresh = true
                requestData()
            }
        })
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = GatheringCheckAdapter()
        // The adapter reads the tab type once here, so stateType must already be final.
        mAdapter!!.setType(stateType)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pullToRefresh = false
                requestData()
            }
        }, mRecyclerView)
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

        mAdapter?.setOnItemClickListener { adapter, view, i ->
            //进入收款审核详情
            val entity = adapter.data[i] as? BaseCheckEntity
            // The row is cast with as?, so a row that is not a BaseCheckEntity passes a null
            // paymentNo. The second argument tells the detail screen whether this is the reviewed
            // tab.
            GatheringCheckDetailActivity.start(entity?.paymentNo,stateType==1)
        }
        requestData()
    }

    override fun setData(data: Any?) {
        // Only the value 1 switches to the reviewed tab; any other value leaves stateType
        // unchanged.
        if (data == 1) {
            this.stateType = 1
        }
    }

    //初始化筛选菜单
    private fun initDropDownMenu() {
        // The pending tab has no filters, so neither the menu nor the store and user requests are
        // set up for it.
        if (stateType == 0) {
            return
        }
        mContext ?: return

        dropDownMenu.setData(root.toMutableList())
        //状态
        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder!!.setChecked(0)
        filterStateTypeViewHolder!!.setOnFilterSimpleClickListener { view, position ->
            try {
                // Example: picking 已驳回 at position 2 sends flowNode 3; position 0 clears the
                // filter back to -1.
                auditStatus = if (position > 0) position + 1 else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(2, checkState[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Kept hidden until showPageUserSuccess has all three popup views, so the menu is never
        // shown without its popups.
        dropDownMenu.visibility = View.GONE
        mPresenter?.getStoreList(false)
    }

    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.clear()
        storeList.clear()
        storeEntityList.addAll(list)
        for (i in list.indices){
            storeList.add(list[i].deptName)
        }
        // Inserting 不限 at index 0 shifts every store by one, which the listener undoes with
        // position - 1; for example, position 3 selects storeEntityList[2].
        storeList.add(0,"不限")
        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder!!.setChecked(0)
        filterStoreViewHolder!!.setOnFilterSimpleClickListener { view, position ->
            try {
                storeId = if (position > 0) {
                    storeEntityList[position - 1].id.toInt()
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
        //申请人
        mPresenter?.getPageUser("")
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.clear()
        operatorList.clear()
        operatorEntityList.addAll(entities)
        for (i in entities.indices){
            operatorList.add(entities[i].name)
        }
        operatorList.add(0,"不限")
        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder!!.setChecked(0)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener { view, position ->
            try {
                // Same offset as the store filter: position 1 maps to operatorEntityList[0].
                applyerId = if (position > 0) operatorEntityList[position - 1].id.toInt() else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(1, operatorList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The popup order must match root and the tab indices 0, 1 and 2 used by setTabText. It
        // needs filterStateTypeViewHolder from initDropDownMenu and filterStoreViewHolder from
        // getStoreList, and the !! calls throw if either one is missing.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        popupViews.add(filterStateTypeViewHolder!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    //进账审核
    override fun incomeAuditList(entities: List<BaseCheckEntity>) {
        // current still holds the page just requested, so 1 means a refresh and the list is
        // replaced rather than appended.
        if (current == 1) {
            mAdapter?.setNewData(entities as MutableList<BaseCheckEntity>?)
        } else {
            mAdapter?.addData(entities)
        }
        // An empty page ends load-more without advancing current; for example, after pages 1 and 2
        // return rows current is 3, and an empty page 3 leaves it at 3.
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    //现金审核记录
    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
        // Same replace, append and paging rules as incomeAuditList.
        if (current == 1) {
            mAdapter?.setNewData(entities as MutableList<BaseCheckEntity>?)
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

    //进账审核详情
    override fun incomeDetail(entity: GatheringCheckDetailEntity) {
    }

    private fun requestData() {
        if (pullToRefresh) {
            current = 1
        }
        // At most six keys: current, size, the three optional filters and approveType.
        val param = HashMap<String, Any>(6)
        param["current"] = current
        param["size"] = size
        if (applyerId != -1) {
            param["applyerId"] = applyerId
        }
        if (storeId != -1) {
            param["storeId"] = storeId
        }
        if (auditStatus != -1) {
            param["flowNode"] = auditStatus
        }
        // approveType is 2 for the reviewed tab and 1 for the pending tab.
        param["approveType"] = if (stateType == 1) 2 else 1
        // pullToRefresh is passed on so the presenter can tell a refresh from a load-more.
        mPresenter?.getIncomeAuditList(param, pullToRefresh)
    }

    override fun checkResult(agree: Boolean, msg: String) {

    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {

    }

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
        // hideLoading can run before the view is bound, and reading an unset lateinit property
        // would throw.
        if (::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                // pullToRefresh is reset only when a refresh spinner was showing, so later loads
                // keep the current page unless a refresh sets it again.
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }


}
