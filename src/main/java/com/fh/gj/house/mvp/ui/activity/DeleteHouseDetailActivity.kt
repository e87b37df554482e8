/*
 * Lists the house deletion details for one task, paged with pull-to-refresh and load-more. The
 * task id and house mode arrive as intent extras set by start(). They are read once in initData
 * and sent with every page request. requestData builds the query and hands it to the presenter,
 * whose deleteHouseDetailSuccess replaces or appends rows and advances current. hideLoading stops
 * the swipe spinner and clears the refresh flag.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerDeleteHouseRecordComponent
import com.fh.gj.house.di.module.DeleteHouseRecordModule
import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract
import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter
import com.fh.gj.house.mvp.ui.adapter.DeleteHouseDetailAdapter
import com.fh.gj.res.BaseCommonActivity
import com.jess.arms.di.component.AppComponent

@Route(path = DeleteHouseDetailActivity.PATH)
class DeleteHouseDetailActivity : BaseCommonActivity<DeleteHouseRecordPresenter>(),DeleteHouseRecordContract.View {
    /**
     * House mode, sent as houseMode on each request; it is 0 when the extra is missing.
     */
    private var houseType = 0
    /**
     * Task whose deletion details are listed; it is empty when the extra is missing.
     */
    private var taskId = ""
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var mAdapter : DeleteHouseDetailAdapter? = null
    private var pullToRefresh = true
    /**
     * Next page to request, starting at 1; it is advanced only after a successful page that is not
     * the last.
     */
    private var current = 1
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDeleteHouseRecordComponent
            .builder()
            .appComponent(appComponent)
            .deleteHouseRecordModule(DeleteHouseRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_delete_house_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "房源删除明细"
        // The keys match those written by start(), and the elvis defaults cover a missing intent
        // or extra.
        houseType = intent?.getIntExtra("houseType", 0) ?: 0
        taskId = intent?.getStringExtra("taskId") ?: ""
        // The adapter and listeners are set up before the first request, so the first result has
        // an adapter to land in.
        initAdapter()
        requestData()
    }

    private fun initAdapter(){
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pullToRefresh = true
                requestData()
            }

        })
        mAdapter = DeleteHouseDetailAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                pullToRefresh = false
                requestData()
            }

        },rv)
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network,null)
    }

    private fun requestData(){
        // A refresh restarts at page 1, while a load-more reuses current as last advanced by
        // deleteHouseDetailSuccess.
        if(pullToRefresh) current = 1
        val map = HashMap<String,Any>()
        map["current"] = current
        map["size"] = 20
        map["houseMode"] = houseType
        map["taskId"] = taskId
        mPresenter?.deleteHouseDetail(map,pullToRefresh)
    }
    override fun deleteHouseRecordSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int) {
    }

    override fun deleteHouseDetailSuccess(list: List<DeleteHouseRecordEntity>, totalPage: Int) {
        // Page 1 replaces the list, so a refresh drops old rows; later pages are appended.
        if (current == 1){
            mAdapter?.setNewData(list)
        }else{
            mAdapter?.addData(list)
        }
        // Example with totalPage 2: page 1 calls loadMoreComplete and sets current to 2. Page 2
        // then satisfies 2 >= 2 and ends load-more, leaving current at 2.
        if (current >= totalPage){
            mAdapter?.loadMoreEnd()
        }else{
            mAdapter?.loadMoreComplete()
            current ++
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        if (::swipeRefreshLayout.isInitialized){
            if (swipeRefreshLayout.isRefreshing){
                swipeRefreshLayout.isRefreshing = false
                // The flag is cleared only when the swipe spinner was showing, so the first
                // request from initData leaves it true.
                pullToRefresh =false
            }
        }
    }
    companion object {
        const val PATH = "/house/DeleteHouseDetail"
        @JvmStatic
        fun start(houseType: Int,taskId: String) {
            ARouter.getInstance().build(PATH)
                .withInt("houseType",houseType)
                .withString("taskId",taskId)
                .navigation()
        }
    }
}
