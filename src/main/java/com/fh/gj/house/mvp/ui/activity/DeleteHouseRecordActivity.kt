/*
 * Shows a paged list of house deletion records with pull-to-refresh and load-more, and opens a
 * record's detail screen when a row is tapped. Dagger injects the presenter. initData then sets
 * the title, wires the adapter and listeners, and sends the first request. requestData passes the
 * page number, a page size of 20 and the pullToRefresh flag to the presenter, which answers
 * through deleteHouseRecordSuccess. The listeners, requestData and the callbacks share current and
 * pullToRefresh, so they must stay in step.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerDeleteHouseRecordComponent
import com.fh.gj.house.di.module.DeleteHouseRecordModule
import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract
import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter
import com.fh.gj.house.mvp.ui.adapter.DeleteHouseRecordAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

/**
 * Registers the screen under PATH so start() can open it through ARouter without referring to this
 * class.
 */
@Route(path = DeleteHouseRecordActivity.PATH)
class DeleteHouseRecordActivity : BaseCommonActivity<DeleteHouseRecordPresenter>(),
    DeleteHouseRecordContract.View {

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    private var mAdapter: DeleteHouseRecordAdapter? = null

    /**
     * True when the next request must restart from page 1. The refresh listener sets it; load-more
     * clears it, and so does hideLoading once a refresh spinner stops.
     */
    private var pullToRefresh: Boolean = true
    /**
     * Page sent as "current". It is advanced only after a page that is not the last one loads
     * successfully.
     */
    private var current: Int = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDeleteHouseRecordComponent.builder()
            .appComponent(appComponent)
            .deleteHouseRecordModule(DeleteHouseRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_delete_house_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "房源删除记录"
        initAdapter()
        requestData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.font_4680FF)
        )
        swipeRefreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                pullToRefresh = true
                requestData()
            }
        })
        mAdapter = DeleteHouseRecordAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pullToRefresh = false
                requestData()
            }
        }, rv)

        // The adapter shows this layout in place of rows whenever its data list is empty.
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val entity = (mAdapter?.data)!![i]
            if (FastClickUtils.isNoFastClick()){
                DeleteHouseDetailActivity.start(entity.houseMode,entity.taskId)
            }
        }
    }

    private fun requestData(){
        // A refresh resets paging, so the page-1 result replaces the whole list and later pages
        // are fetched again.
        if (pullToRefresh)
            current = 1
        val map  = HashMap<String,Any>()
        map["current"] = current
        map["size"] = 20

        mPresenter?.deleteHouseRecord(map,pullToRefresh)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading may run before the views are bound
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }
    }

    /**
     * With totalPage 3: page 1 replaces the rows and current becomes 2. The next load-more appends
     * page 2 and current becomes 3. Page 3 is appended, 3 >= 3 holds, and loadMoreEnd stops
     * further load-more calls.
     */
    override fun deleteHouseRecordSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int) {
        if (current == 1){
            mAdapter?.setNewData(list)
        }else{
            mAdapter?.addData(list)
        }
        // current is incremented only here, so a failed request retries the same page on the next
        // load-more.
        if(current >= totalPage) mAdapter?.loadMoreEnd()
        else{
            mAdapter?.loadMoreComplete()
            current++
        }
    }

    override fun deleteHouseDetailSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int) {

    }

    companion object{
        const val PATH = "/house/DeleteHouseRecord"
        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
