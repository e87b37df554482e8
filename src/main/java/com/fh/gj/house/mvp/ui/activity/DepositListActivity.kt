/*
 * Shows a paged list of deposit records with swipe-to-refresh and load-more, 20 rows per page.
 * initData sets up the adapter and both listeners, then asks for the first page. getDepositList
 * builds the request from mPageNo and pullToRefresh and passes it to the presenter.
 * getDepositListSuccess then replaces or appends the rows and moves the page on. The triggers and
 * the callback share pullToRefresh and mPageNo.
 */
package com.fh.gj.house.mvp.ui.activity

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
import com.fh.gj.house.di.component.DaggerDepositListComponent
import com.fh.gj.house.di.module.DepositListModule
import com.fh.gj.house.entity.DepositListEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.house.mvp.presenter.DepositListPresenter
import com.fh.gj.house.mvp.ui.adapter.DepositListAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.UserManager
import com.jess.arms.di.component.AppComponent

class DepositListActivity: BaseCommonActivity<DepositListPresenter>(), DepositListContract.View  {

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var adapter: DepositListAdapter? = null
    /**
     * True means the next request starts again from page 1. A swipe sets it true and load-more
     * sets it false.
     */
    private var pullToRefresh = true
    /**
     * Page number of the next request. It only goes up after a successful page that still leaves
     * rows on the server.
     */
    private var mPageNo = 1


    /**
     * Builds the Dagger component with this activity as the view, then injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDepositListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .depositListModule(DepositListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_house_deposit_list

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "明细"
        adapter = DepositListAdapter()
        adapter?.setEnableLoadMore(true)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        // Load-more keeps the current mPageNo instead of resetting it, so it asks for the next
        // page.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pullToRefresh = false
            getDepositList()
        }, rv)
        adapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            getDepositList()
        }
        // The first load uses pullToRefresh's default of true, so it requests page 1.
        getDepositList()
    }

    override fun getDepositListSuccess(list: List<DepositListEntity>, total: Long) {
        // Page 1 replaces the list so a refresh drops old rows. Later pages are appended.
        if (mPageNo == 1) {
            adapter?.setNewData(list)
        } else {
            adapter?.addData(list)
        }
        // Compares the number of rows loaded with the server total. For example, with total 45,
        // pages of 20, 20 and 5 bring the size to 45 and load-more ends. Before that, mPageNo goes
        // up to 2 and then 3.
        if (adapter?.data!!.size >= total) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
            mPageNo++
        }

    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        // The isInitialized check avoids touching the view before ButterKnife has bound it.
        if (::swipeRefreshLayout.isInitialized && swipeRefreshLayout.isRefreshing) {
            pullToRefresh = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showMessage(message: String) {

    }


    /**
     * 获取预存款明细列表
     */
    private fun getDepositList() {
        // A refresh starts paging again from the first page.
        if (pullToRefresh) {
            mPageNo = 1
        }
        // The capacity of 4 is only a starting size. Five entries go in, so the map grows.
        val params = HashMap<String, Any>(4)
        params["current"] = mPageNo
        params["size"] = 20
        params["channelType"] = 1
        params["hasAudit"] = 0
        params["tenantId"] = UserManager.getInstance().userEntity.tenantId
        mPresenter?.getDepositList(params, pullToRefresh)
    }

    companion object{
        const val PATH = "/house/depositList"
        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
