/*
 * Shows recharge records as a paged list in a RecyclerView, with pull-to-refresh and load-more.
 * Dagger injects a DepositListPresenter with this fragment as its view. requestData sends page
 * requests to the presenter, and the presenter returns each page through getRechargeListSuccess.
 * The shared pullToRefresh flag decides whether the next request restarts at page 1. mPageNo
 * advances only after a page that still leaves records to load.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerDepositListComponent
import com.fh.gj.house.di.module.DepositListModule
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.house.mvp.presenter.DepositListPresenter
import com.fh.gj.house.mvp.ui.adapter.RechargeDetailAdapter
import com.fh.gj.res.BaseCommonFragment
import com.jess.arms.di.component.AppComponent

class RechargeDetailFragment  : BaseCommonFragment<DepositListPresenter>(),DepositListContract.View {
    @BindView(R2.id.rv)
    lateinit var rv:RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout:SwipeRefreshLayout
    private var mAdapter: RechargeDetailAdapter?=null
    private var pullToRefresh:Boolean=true
    /**
     * The page number sent as "current" in the next request.
     */
    private var mPageNo=1
    companion object {
        fun newInstance(): RechargeDetailFragment {
            return RechargeDetailFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passing this fragment into DepositListModule lets the presenter call back into it.
        DaggerDepositListComponent.builder().appComponent(appComponent).depositListModule(DepositListModule(this)).build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_consume_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter= RechargeDetailAdapter()
        rv.layoutManager=LinearLayoutManager(mContext)
        rv.adapter=mAdapter
        val mRequestLoadMoreListener=BaseQuickAdapter.RequestLoadMoreListener{
            // Load-more keeps the current mPageNo, which was already advanced by the previous
            // success.
            pullToRefresh=false
            requestData()
        }
        mAdapter?.setOnLoadMoreListener(mRequestLoadMoreListener,rv)
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network,null))
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            // Refresh makes requestData reset mPageNo to 1, so the page replaces the list instead
            // of appending.
            pullToRefresh=true
            requestData()
        }
        requestData()
    }

    override fun setData(data: Any?) {
    }

    override fun getRechargeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {
        // Page 1 replaces the adapter data, and any later page is appended.
        if(mPageNo==1){
            mAdapter?.setNewData(list)
        }
        else{
            mAdapter?.addData(list)
        }
        // With total 45 and 20 per page, the list holds 20 and then 40 (below 45), so mPageNo
        // becomes 2 and then 3. After the third page it holds 45, and loadMoreEnd stops further
        // loading.
        if (mAdapter!!.data.size.toLong()>=total){
            mAdapter?.loadMoreEnd()
        }else{
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun getConsumeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {
    }
    private fun requestData(){
        if(pullToRefresh){
            mPageNo=1
        }
        // The map asks for 20 items per page, and "current" is the page number.
        val map= HashMap<String,Any>(4)
        map["current"]=mPageNo
        map["size"]=20
        mPresenter?.getRechargeList(map,pullToRefresh)
    }

    override fun showLoading() {
        // Only show the loading dialog when neither pull-to-refresh nor load-more is in progress
        if (!swipeRefreshLayout.isRefreshing && !mAdapter?.isLoading!!) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading may run before the lateinit view is bound, and this check avoids an access
        // exception.
        if(this::swipeRefreshLayout.isInitialized){
            if(swipeRefreshLayout.isRefreshing){
                swipeRefreshLayout.isRefreshing=false
            }
        }
    }

}
