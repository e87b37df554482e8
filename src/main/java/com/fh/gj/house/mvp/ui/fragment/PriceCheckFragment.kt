/*
 * Shows a paged list of price-change checks, either the pending list or the checked list depending
 * on stateType, with pull-to-refresh, load-more and a detail screen on item tap. Filter state
 * (store, applicant, audit status) and paging live in fields that requestData turns into request
 * parameters for the presenter. For the checked list only, a three-tab drop-down menu is built in
 * a chain of calls. First initDropDownMenu builds the status tab, then getStoreList builds the
 * store tab, then showPageUserSuccess builds the applicant tab and reveals the menu. Results
 * arrive through priceCheckListSuccess, which either replaces or appends rows and advances the
 * page.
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
import com.fh.gj.house.di.component.DaggerPriceCheckComponent
import com.fh.gj.house.di.module.PriceCheckModule
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.mvp.contract.PriceCheckContract
import com.fh.gj.house.mvp.presenter.PriceCheckPresenter
import com.fh.gj.house.mvp.ui.activity.PriceCheckDetailActivity
import com.fh.gj.house.mvp.ui.adapter.PriceCheckAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PriceCheckFragment : BaseCommonFragment<PriceCheckPresenter>(), PriceCheckContract.View {

    companion object {
        fun newInstance(): PriceCheckFragment {
            return PriceCheckFragment()
        }
    }

    /**
     * Only setData can change this, and only to 1, so it must be called before initData for the
     * checked list and its filter menu to be built.
     */
    private var stateType: Int = 0 //0待审核列表，1：已审核列表

    private var mAdapter: PriceCheckAdapter? = null

    @BindView(R2.id.rv)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R2.id.swipeToLoadLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    /**
     * Tab order here must match both the setTabText indices (0, 1, 2) and the order in which
     * popupViews are added.
     */
    private val root = arrayOf("门店", "申请人", "状态")
    private val checkState = arrayOf("不限","已通过","已驳回")

    private val storeEntityList = ArrayList<StoreEntity>()
    private val storeList = ArrayList<String>()

    private val operatorList = ArrayList<String>()
    private val operatorEntityList = ArrayList<UserEntity>()
    //装popupView数据集合
    private val popupViews = ArrayList<View>()

    private var filterStoreViewHolder: FilterSimpleViewHolder? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null

    //筛选参数
    private var pullToRefresh = true  //上拉加载 下拉刷新标志
    /**
     * Next page to request; reset to 1 on refresh and incremented only after a page that still
     * leaves rows unloaded.
     */
    private var current = 1
    private var size = 10
    /**
     * A value of -1 means no filter, and requestData then leaves the matching parameter out.
     */
    private var applyerId = -1
    private var storeId = -1
    private var auditStatus = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPriceCheckComponent
            .builder()
            .appComponent(appComponent)
            .priceCheckModule(PriceCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_price_change_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = PriceCheckAdapter()
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter

        // Load-more keeps the current page number, so it fetches the page after the last one
        // loaded.
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, mRecyclerView)

        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

        // Taps arriving too quickly after a previous tap are dropped by FastClickUtils, so the
        // detail screen is not opened twice.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtils.isNoFastClick()) {
                val entity = adapter.data[position] as PriceCheckEntity
                PriceCheckDetailActivity.start(entity, stateType)
            }
        }

        requestData()
    }

    //菜单筛选Holder
    private fun initDropDownMenu() {
        // The pending list has no filter menu, so none of the store or user requests are made for
        // it.
        if (stateType == 0 || mContext == null) {
            return
        }

        dropDownMenu.setData(root.toMutableList())

        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    // Position 0 is the catch-all entry and clears the filter; otherwise the
                    // position is shifted by one, so position 1 sends 2 and position 2 sends 3.
                    auditStatus = if (position > 0) position + 1 else -1
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(2, checkState[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The menu stays hidden until showPageUserSuccess has all three popup views ready.
        dropDownMenu.visibility = View.GONE
        mPresenter?.getStoreList(false)
    }

    /**
     * Second step of the menu chain; it ends by requesting users, whose result builds the last
     * tab.
     */
    override fun getStoreList(list: List<StoreEntity>) {
        storeEntityList.addAll(list)

        val count = list.size
        for (i in 0 until count) {
            storeList.add(list[i].deptName)
        }
        // The catch-all entry is inserted ahead of the store names, so list position p maps to
        // storeEntityList[p - 1]; for example, tapping position 3 selects the third store.
        storeList.add(0, "不限")

        filterStoreViewHolder = FilterSimpleViewHolder(mContext, storeList)
        filterStoreViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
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
        })

        mPresenter?.getPageUser("")
    }

    /**
     * Last step of the menu chain; it relies on the store and status holders already existing,
     * which the !! calls below assume.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
        operatorEntityList.addAll(entities)

        val count = entities.size
        for (i in 0 until count) {
            operatorList.add(entities[i].name)
        }
        // As with stores, operatorList is offset by one from operatorEntityList because of this
        // leading entry.
        operatorList.add(0, "不限")

        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    applyerId = if (position > 0) {
                        operatorEntityList[position - 1].id.toInt()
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
        })

        // Views are added in store, applicant, status order so each popup sits under its tab title
        // from root.
        popupViews.clear()
        popupViews.add(filterStoreViewHolder!!.mContentView)
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        popupViews.add(filterStateTypeViewHolder!!.mContentView)

        dropDownMenu.setPopupViews(popupViews)
        dropDownMenu.visibility = View.VISIBLE
    }

    /**
     * The filter parameters are sent only when set, while hasAudit is always sent to pick between
     * the pending and checked lists.
     */
    private fun requestData() {
        if (pullToRefresh) {
            current = 1
        }

        val params = HashMap<String, Any>(7)
        params["current"] = current
        params["size"] = size
        if (applyerId != -1){
            params["createUser"] = applyerId
        }
        if (storeId != -1) {
            params["storeId"] = storeId
        }
        if (auditStatus != -1) {
            params["auditStatus"] = auditStatus
        }
        params["hasAudit"] = if (stateType == 1) 1 else 0  //0待审核列表，1：已审核列表

        mPresenter?.priceCheckList(params, pullToRefresh)
    }

    /**
     * Any value other than 1 leaves stateType unchanged, so it stays 0.
     */
    override fun setData(data: Any?) {
        if (data == 1) {
            this.stateType = 1
        }
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * The isInitialized check guards against this running before the view binding has set the
     * layout.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                // Clearing the flag here keeps a later load-more from resetting current back to 1.
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun priceCheckListSuccess(entities: List<PriceCheckEntity>, total: Long) {
        // Page 1 replaces the list, so a refresh or filter change drops the old rows.
        if (current == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }

        // Loading stops once the adapter holds at least total rows. For example, with total 25 and
        // size 10, pages 1 and 2 leave 20 rows and advance current, and page 3 brings 25 and ends
        // loading.
        if (mAdapter?.data!!.size >= total) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCheckResultEvent(event: UpdateCheckResultEvent?) {
        // Only an event whose index matches this list's stateType triggers a reload from page 1.
        if (event != null && event.index == stateType) {
            pullToRefresh = true
            requestData()
        }
    }

}
