/*
 * A fragment that shows a paged, pull-to-refresh list of MeterCheckEntity records and opens
 * MeterCheckDetailActivity for a tapped row. Every load goes through requestData, which builds a
 * query map from the shared paging and filter fields and hands it to the presenter. The presenter
 * answers through meterCheckListSuccess, which either replaces or appends rows and advances the
 * page. When stateType is 1, a drop-down menu adds applicant and status filters; it stays hidden
 * until the applicant list arrives in showPageUserSuccess. An EventBus event with a matching index
 * triggers a refresh from page one.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMeterCheckComponent
import com.fh.gj.house.di.module.MeterCheckModule
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.mvp.contract.MeterCheckContract
import com.fh.gj.house.mvp.presenter.MeterCheckPresenter
import com.fh.gj.house.mvp.ui.activity.MeterCheckDetailActivity
import com.fh.gj.house.mvp.ui.adapter.MeterCheckAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeterCheckFragment : BaseCommonFragment<MeterCheckPresenter>(), MeterCheckContract.View {

    @BindView(R2.id.swipeToLoadLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rv)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu: DropDownMenu

    private var mAdapter: MeterCheckAdapter? = null
    private var filterOperatorViewHolder: FilterSimpleViewHolder? = null
    private var filterStateTypeViewHolder: FilterSimpleViewHolder? = null
    /**
     * Tab titles for the drop-down; index 0 is the applicant tab and index 1 the status tab,
     * matching the setTabText indices and the order of popupViews.
     */
    private val root = arrayOf("申请人", "状态")
    /**
     * Position in this array selects auditStatus: 0 clears the filter, and 1 and 2 become 2 and 3.
     */
    private val checkState = arrayOf("不限", "已通过", "已驳回")
    /**
     * Holds the applicant names with the "不限" entry at index 0, so its positions are one ahead of
     * operatorEntityList.
     */
    private val operatorList = ArrayList<String>()
    private val operatorEntityList = ArrayList<UserEntity>()
    private val popupViews = ArrayList<View>()

    /**
     * True means the next request restarts at page 1 and the result replaces the list; false means
     * the result is appended.
     */
    private var pullToRefresh: Boolean = true
    /**
     * Next page to fetch; it is reset to 1 on refresh and incremented only after a page that
     * leaves more rows to load.
     */
    private var current = 1
    private var size: Int = 10
    private var applyerName = ""
    private var storeId = -1
    private var auditStatus = -1

    /**
     * Either 0 or 1. setData must set it before initData runs, because initData reads it for the
     * menu, the adapter and the detail screen.
     */
    private var stateType = 0

    companion object {
        fun newInstance(): MeterCheckFragment {
            return MeterCheckFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeterCheckComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .meterCheckModule(MeterCheckModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_meter_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDropDownMenu()
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            requestData()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mAdapter = MeterCheckAdapter()
        // The adapter receives stateType once here, so later changes to stateType do not reach it.
        mAdapter?.setType(stateType)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            pullToRefresh = false
            requestData()
        }, mRecyclerView)

        mAdapter?.emptyView = getLayoutInflater().inflate(R.layout.include_empty_or_network, null)

        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                if (FastClickUtils.isNoFastClick()) { //有时间间隔限制的方法
                    // Rows are cast to MeterCheckEntity, so the adapter data must hold only that
                    // type.
                    val entity = adapter.data[position] as MeterCheckEntity
                    MeterCheckDetailActivity.start(entity, stateType)
                }
            }
        }

        requestData()
    }

    private fun initDropDownMenu() {
        // With stateType 0, no filter menu is built, and auditStatus and applyerName keep their
        // defaults.
        if (stateType == 0) {
            return
        }
        if (mContext != null) {
            dropDownMenu.setData(root.toMutableList())
            filterStateTypeViewHolder = FilterSimpleViewHolder(mContext, checkState.toMutableList())
            filterStateTypeViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
                override fun onFilterSimpleClick(view: View?, position: Int) {
                    try {
                        // Example: tapping the third entry (position 2) sends auditStatus 3, and
                        // tapping position 0 sends -1, which requestData leaves out of the map.
                        auditStatus = if (position > 0) {
                            position + 1
                        } else {
                            -1
                        }
                        pullToRefresh = true
                        requestData()
                        dropDownMenu.setTabText(1, checkState[position])
                        dropDownMenu.closeMenu()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
            // The menu stays hidden until showPageUserSuccess has built both popups.
            dropDownMenu.visibility = View.GONE
            // showPageUserSuccess dereferences filterStateTypeViewHolder with !!, so it depends on
            // that holder having been created above first.
            mPresenter?.getPageUser("")

        }
    }

    override fun showPageUserSuccess(list: List<UserEntity>) {
        operatorEntityList.clear()
        operatorList.clear()
        operatorEntityList.addAll(list)
        val size = list.size
        for (i in 0 until size) {
            operatorList.add(list[i].name)
        }
        // Inserted after the names, so selecting position 0 sets applyerName to "不限", which
        // requestData treats as no applicant filter.
        operatorList.add(0, "不限")
        filterOperatorViewHolder = FilterSimpleViewHolder(mContext, operatorList)
        filterOperatorViewHolder?.setOnFilterSimpleClickListener(object : FilterSimpleViewHolder.OnFilterSimpleClickListener {
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    applyerName = operatorList[position]
                    pullToRefresh = true
                    requestData()
                    dropDownMenu.setTabText(0, operatorList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        popupViews.clear()
        // The order of these two views must match the root titles: applicant first, then status.
        popupViews.add(filterOperatorViewHolder!!.mContentView)
        popupViews.add(filterStateTypeViewHolder!!.mContentView)
        dropDownMenu.setPopupViews(popupViews)

        dropDownMenu.visibility = View.VISIBLE

    }

    private fun requestData() {
        if (pullToRefresh) {
            current = 1
        }
        val map = HashMap<String, Any>(7)
        map["current"] = current
        map["size"] = size
        // The query filter is sent only for a real applicant name, not for an empty name or the
        // "不限" entry.
        if (!TextUtils.isEmpty(applyerName) && applyerName != "不限") {
            map["queryCondition"] = applyerName
        }
        if (auditStatus != -1) {
            map["auditStatus"] = auditStatus
        }
        // hasAudit is always sent, as 1 for stateType 1 and 0 otherwise, so the two list types
        // query the server differently.
        val hasAudit = if (stateType == 1) {
            1
        } else {
            0
        }
        map["hasAudit"] = hasAudit
        mPresenter?.meterCheckList(map, pullToRefresh)
    }

    override fun setData(data: Any?) {
        // Any value other than 1, including null, leaves stateType at 0.
        if (data == 1) {
            stateType = 1
        }
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading can be called before the view is bound, so the isInitialized check avoids
        // touching an unset lateinit field.
        if (::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun meterCheckListSuccess(list: List<MeterCheckEntity>, total: Long) {
        // Page 1 replaces the data whether it came from a pull, a filter change or the first load.
        if (current == 1) {
            mAdapter?.setNewData(list)
        } else {
            mAdapter?.addData(list)
        }
        // Example: with total 25 and size 10, the first two calls leave 10 and then 20 rows and
        // advance current to 2 and then 3. The third call reaches 25 rows and ends load-more.
        if (mAdapter?.data!!.size >= total) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCheckResultEvent(event: UpdateCheckResultEvent?) {
        if (event != null) {
            // Only events whose index equals this fragment's stateType reload the list, so a
            // fragment of one type ignores events meant for the other.
            if (event.index == stateType){
                pullToRefresh = true
                requestData()
            }
        }
    }
}
