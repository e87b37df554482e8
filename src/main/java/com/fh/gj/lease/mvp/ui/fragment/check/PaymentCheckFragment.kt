/*
 * Shows a paged, swipe-to-refresh list of payment approval records, and in mode 1 adds a three-tab
 * drop-down filter for store, applicant and status. Swipe refresh, load-more, filter picks and
 * UpdateCheckResultEvent all go through requestData, which builds a query map from the shared
 * paging and filter fields and passes it to the presenter. The presenter answers through the list
 * callbacks, which replace or append rows and advance the page counter. The filter menu is built
 * as a chain: initDropDownMenu asks for stores, getStoreList then asks for users, and
 * showPageUserSuccess attaches all three popups and shows the menu.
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
import com.fh.gj.lease.di.component.DaggerPaymentCheckComponent
import com.fh.gj.lease.di.module.PaymentCheckModule
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.mvp.contract.PaymentCheckContract
import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.check.PaymentCheckAdapter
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

class PaymentCheckFragment : BaseCommonFragment<PaymentCheckPresenter?>(), PaymentCheckContract.View {

    override fun checkResult(agree: Boolean, msg: String) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var mAdapter: PaymentCheckAdapter? = null

    @BindView(R2.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView

    /**
     * Mode flag, 0 or 1. Only setData changes it, and initData reads it, so setData must run
     * before initData for mode 1 to take effect.
     */
    private var stateType = 0

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu
    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    /**
     * Tab titles. Their order fixes the tab indices 0, 1 and 2 used by setTabText and the order of
     * popupViews.
     */
    private val root = arrayOf("门店", "申请人", "状态")
    private val checkState = arrayOf("不限", "已通过", "已驳回")
    /**
     * Display names are offset by one from storeEntityList, because a leading "no filter" entry
     * sits at index 0; operatorList works the same way.
     */
    private val storeList: MutableList<String> = ArrayList()
    private val storeEntityList: MutableList<StoreEntity> = ArrayList<StoreEntity>()
    private val operatorList: MutableList<String> = ArrayList()
    private val operatorEntityList: MutableList<UserEntity> = ArrayList<UserEntity>()
    private val popupViews: MutableList<View?> = ArrayList()
    /**
     * True makes the next request restart at page 1 and replace the rows; false makes it fetch the
     * next page and append.
     */
    private var pullToRefresh = true
    private var current = 1
    private var size = 10
    /**
     * A value of -1 in these three filters means no filter, so requestData leaves that key out of
     * the map.
     */
    private var applyerId = -1
    private var storeId = -1
    private var auditStatus = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPaymentCheckComponent
                .builder()
                .appComponent(appComponent)
                .paymentCheckModule(PaymentCheckModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_lease_payment_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mAdapter = PaymentCheckAdapter()
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, mRecyclerView)
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        // Opens the detail screen with the row's paymentNo, plus a flag that is true only in mode
        // 1; a row that is not a BaseCheckEntity passes a null number.
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val entity = adapter.data[i] as? BaseCheckEntity
            PaymentCheckDetailActivity.Companion.start(entity?.paymentNo, stateType == 1)
        }
        requestData()
    }

    override fun setData(data: Any?) {
        // Any value other than the Int 1 leaves the mode unchanged, so the fragment stays in mode
        // 0 by default.
        if (data is Int && data == 1) {
            stateType = 1
        }
    }

    private fun initDropDownMenu() {
        // In mode 0 no filter is built, and no store or user lists are requested.
        if (stateType == 0 || mContext == null) return
        dropDownMenu.setData(root.toMutableList())
        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder?.setChecked(0)
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    // Position 0 clears the filter; otherwise status is position + 1, so position
                    // 1 sends 2 and position 2 sends 3.
                    auditStatus = if (position > 0) {
                        position + 1
                    } else -1
                    pullToRefresh = true
                    requestData()
                    //设置Tab上显示的条目名称
                    dropDownMenu.setTabText(2, checkState[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Stays hidden until showPageUserSuccess has all three popups ready.
        dropDownMenu.setVisibility(View.GONE)
        mPresenter?.getStoreList(false)
    }

    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.clear()
        storeList.clear()
        storeEntityList.addAll(list)
        val size = list.size
        for (i in 0 until size) {
            storeList.add(list[i].deptName)
        }
        // Added after the loop, so index 0 means no filter and index n maps to storeEntityList[n -
        // 1].
        storeList.add(0, "不限")
        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    storeId = if (position > 0) {
                        // A null or non-numeric id throws here. The catch swallows it, so storeId
                        // keeps its old value, no request is made and the menu stays open.
                        Integer.parseInt(storeEntityList[position - 1].id!!)
                    } else -1
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(0, storeList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Users are requested only after stores arrive, so the store popup already exists when the
        // menu is assembled.
        mPresenter?.getPageUser("")
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.clear()
        operatorList.clear()
        operatorEntityList.addAll(entities)
        val size = entities.size
        for (i in 0 until size) {
            operatorList.add(entities[i].name)
        }
        operatorList.add(0, "不限")
        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    applyerId = if (position > 0) {
                        Integer.parseInt(operatorEntityList[position - 1].id!!)
                    } else -1
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(1, operatorList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Clearing first keeps a repeated callback from stacking duplicate popups. The add order
        // must match the tab titles in root.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        // This depends on initDropDownMenu having created the status holder earlier in the chain.
        popupViews.add(filterStateTypeViewHolder!!.mContentView)

        dropDownMenu.setPopupViews(popupViews)

        dropDownMenu.setVisibility(View.VISIBLE)
    }

    override fun outlayAuditList(entities: List<BaseCheckEntity>) {
        // Page 1 replaces the rows and later pages append.
        if (current == 1) mAdapter?.setNewData(entities) else mAdapter?.addData(entities)

        // An empty page ends load-more. Otherwise current advances; for example, when page 1
        // returns 10 rows, current becomes 2 for the next load-more.
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    override fun outlayDetail(entity: PaymentCheckDetailEntity) {
    }

    /**
     * Handles its results exactly like outlayAuditList and shares the same current counter.
     */
    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
        if (current == 1) mAdapter?.setNewData(entities) else mAdapter?.addData(entities)

        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    private fun requestData() {
        // A refresh restarts paging, so switching a filter always reloads from page 1.
        if (pullToRefresh) current = 1
        val map: MutableMap<String, Any> = HashMap(6)
        map["current"] = current
        map["size"] = size
        // The applicant id is sent as a string, while storeId and auditStatus are sent as numbers.
        if (applyerId != -1) map["applyerId"] = applyerId.toString()
        if (storeId != -1) map["storeId"] = storeId
        if (auditStatus != -1) map["auditStatus"] = auditStatus
        // Mode 1 sends approveType 2, and mode 0 sends 1.
        map["approveType"] = if (stateType == 1) 2 else 1
        mPresenter?.getOutlayAuditList(map, pullToRefresh)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCheckResultEvent(event: UpdateCheckResultEvent) {
        // After any check result update, the list reloads from page 1 with the current filters.
        pullToRefresh = true
        requestData()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading may be called before the views are bound
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                // Ending a visible refresh also clears pullToRefresh, so the next load-more
                // appends.
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the caller sets the mode afterwards through setData.
         */
        fun newInstance(): PaymentCheckFragment {
            return PaymentCheckFragment()
        }
    }
}
