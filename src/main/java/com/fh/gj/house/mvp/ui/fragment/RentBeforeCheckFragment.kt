/*
 * Shows a paged list of pre-rental check records with pull-to-refresh, load-more and, for the
 * audited variant, a three-tab filter menu. The audited variant is chosen when setData is called
 * with 1 before initData runs. The filter menu is built as a chain of calls: initDropDownMenu asks
 * the presenter for stores, getStoreList then asks for users, and showPageUserSuccess finally
 * attaches all three popups and shows the menu. Every filter change, refresh, load-more or
 * UpdateCheckResultEvent goes through requestData, and the results come back through auditList.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerRentBeforeCheckComponent
import com.fh.gj.house.di.module.RentBeforeCheckModule
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckDetailActivity
import com.fh.gj.house.mvp.ui.adapter.RentBeforeCheckAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RentBeforeCheckFragment : BaseCommonFragment<RentBeforeCheckPresenter>(), RentBeforeCheckContract.View {
    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    @BindView(R2.id.swipeToLoadLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rl_rent_before_check)
    lateinit var mRecyclerView: RecyclerView
    private var mAdapter: RentBeforeCheckAdapter? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    /**
     * Set to 1 only by setData; it decides whether the filter menu is built, which hasAudit value
     * is sent and what the detail screen is told.
     */
    private var stateType = 0
    private val root = arrayOf("门店", "申请人", "状态")
    private val checkState = arrayOf("不限", "已通过", "已驳回")
    private val storeList = ArrayList<String>()
    private val storeEntityList = ArrayList<StoreEntity>()
    private val operatorList = ArrayList<String>()
    private val operatorEntityList = ArrayList<UserEntity>()
    private val popupViews = ArrayList<View>()
    /**
     * True means the next request restarts at page 1 and replaces the list; false means it appends
     * the next page.
     */
    private var pullToRefresh = true
    /**
     * Next page to request; auditList advances it only after a non-empty page arrives.
     */
    private var current = 1
    private var size = 10
    /**
     * A value of -1 means no filter, and requestData then leaves the matching key out of the
     * query.
     */
    private var applyerId = -1
    private var storeId = -1
    private var auditStatus = -1
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRentBeforeCheckComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .rentBeforeCheckModule(RentBeforeCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_rent_before_check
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
        mRecyclerView.layoutManager = LinearLayoutManager(getContext())
        mAdapter = RentBeforeCheckAdapter()
        // stateType must already be set here, so setData has to be called before initData.
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, mRecyclerView)
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (FastClickUtils.isNoFastClick()) {
                val o = adapter.data[position]
                val entity = o as? BaseCheckEntity
                // The last argument is true only in the audited variant and only for records whose
                // auditStatus is not 3.
                RentBeforeCheckDetailActivity.start(
                    entity?.id ?: 0,
                    entity?.instanceId ?: 0,
                    entity!!.auditStatus != 3 && stateType == 1
                )
            }
        }
        requestData()
    }

    override fun setData(data: Any?) {
        if (data == 1) {
            stateType = 1
        }
    }

    private fun initDropDownMenu() {
        // The pending list never gets a filter menu, so the menu view stays in whatever state the
        // layout gives it.
        if (stateType == 0 || mContext == null) {
            return
        }
        dropDownMenu.setData(root.toMutableList())
        filterStateTypeViewHolder =
            FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener(FilterSimpleViewHolder.OnFilterSimpleClickListener { view, position ->
            try {
                // Position 0 is the no-filter entry. Other positions are shifted by one, so
                // position 1 sends 2 and position 2 sends 3.
                auditStatus = if (position > 0) position + 1 else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(2, checkState[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The menu stays hidden until showPageUserSuccess has attached all three popups.
        dropDownMenu.visibility = View.GONE
        mPresenter?.getStoreList(false)
    }

    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.addAll(list)
        for (i in list.indices) {
            storeList.add(list[i].deptName)
        }
        // The no-filter entry is put at index 0, so each later index is one ahead of
        // storeEntityList.
        storeList.add(0, "不限")
        filterStoreViewHolder =
            FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder!!.setOnFilterSimpleClickListener { view, position ->
            try {
                // Because of the entry added at index 0, picking position 3 reads
                // storeEntityList[2].
                storeId = if (position > 0) storeEntityList[position - 1].id.toInt() else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(0, storeList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Loading users only after stores keeps the popup setup in order, since the last step
        // needs both holders.
        mPresenter?.getPageUser("")
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.addAll(entities)
        for (i in entities.indices) {
            operatorList.add(entities[i].name)
        }
        operatorList.add(0, "不限")
        filterOperatorViewHolder =
            FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener(FilterSimpleViewHolder.OnFilterSimpleClickListener { view, position ->
            try {
                // The offset works the same way as for stores: picking position 1 maps to
                // operatorEntityList[0].
                applyerId = if (position > 0) operatorEntityList[position - 1].id.toInt() else -1
                pullToRefresh = true
                requestData()
                dropDownMenu.setTabText(1, operatorList[position])
                dropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The popups are added in the order store, applicant, status, which matches tab indices 0,
        // 1 and 2 in root and the setTabText calls.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        popupViews.add(filterStateTypeViewHolder!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    override fun auditList(entities: List<BaseCheckEntity>) {
        // Page 1 replaces the list and later pages append to it. An empty page stops load-more,
        // and current is not advanced.
        if (current == 1) mAdapter?.setNewData(entities) else mAdapter?.addData(entities)
        if (entities.isEmpty()) mAdapter?.loadMoreEnd() else {
            mAdapter?.loadMoreComplete()
            // For example, after page 1 arrives with items, current becomes 2, so the next
            // load-more asks for page 2.
            current++
        }
    }

    override fun orderAuditDetail(entity: RentBeforeCheckDetailEntity) {}
    override fun checkResult(agree: Boolean, msg: String?) {}

    private fun requestData() {
        // Any refresh or filter change starts again from the first page, with size staying at 10
        // items per page.
        if (pullToRefresh) current = 1
        val map = HashMap<String, Any>(7)
        map["current"] = current
        map["size"] = size
        if (applyerId != -1) map["createUser"] = applyerId
        if (storeId != -1) map["storeId"] = storeId
        if (auditStatus != -1) map["auditStatus"] = auditStatus
        // Filters whose value is -1 are left out above, while hasAudit is always sent: 1 for the
        // audited variant and 0 otherwise.
        map["hasAudit"] = if (stateType == 1) 1 else 0
        mPresenter?.getAuditList((map), pullToRefresh)
    }

    /**
     * Reloads from page 1 when another screen posts a check-result update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun updateCheckResultEvent(event: UpdateCheckResultEvent) {
        pullToRefresh = true
        requestData()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // The guard is needed because hideLoading can run before the view bindings have set
        // swipeRefreshLayout.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                // pullToRefresh is cleared only when a refresh spinner was actually showing.
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun getBeforeCheckInfoSuccess(entity: BeforeCheckDetailEntity) {
    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    companion object {
        /**
         * Returns a fresh fragment; callers that want the audited list must still call setData(1).
         */
        fun newInstance(): RentBeforeCheckFragment {
            val fragment = RentBeforeCheckFragment()
            return fragment
        }
    }
}
