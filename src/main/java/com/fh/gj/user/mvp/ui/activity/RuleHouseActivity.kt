/*
 * Shows a paged list of houses linked to a ledger, twenty rows per page. Pull-to-refresh and
 * load-more both go through requestData. The shared pullToRefresh flag decides whether mPageNo
 * resets to 1. When results arrive, page 1 replaces the adapter data and later pages are appended.
 * mPageNo advances only while the loaded count is still below the server total.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerRuleHouseComponent
import com.fh.gj.user.di.module.RuleHouseModule
import com.fh.gj.user.entity.RuleHouseEntity
import com.fh.gj.user.mvp.contract.RuleHouseContract
import com.fh.gj.user.mvp.presenter.RuleHousePresenter
import com.fh.gj.user.mvp.ui.adapter.RuleHouseAdapter
import com.jess.arms.di.component.AppComponent

/**
 * @desc：关联房源列表
 */
@Route(path = RuleHouseActivity.PATH)
class RuleHouseActivity : BaseCommonActivity<RuleHousePresenter>(), RuleHouseContract.View {

    companion object {
        //关联房源列表
        const val PATH = "/user/ruleHouse"

        /**
         * 关联房源列表
         * @param ledgerId  账本id
         */
        @JvmStatic
        fun start(ledgerId: Int) {
            // The literal key "ledgerId" must match the one read in initData.
            ARouter.getInstance().build(PATH)
                    .withInt("ledgerId", ledgerId)
                    .navigation()
        }
    }

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    private var adapter: RuleHouseAdapter? = null
    /**
     * A value of 0 means no ledger filter, because requestData adds ledgerId only when it is
     * greater than 0.
     */
    private var ledgerId: Int = 0      //账本id
    private var pullToRefresh = true//下拉刷新
    private var mPageNo = 1//第几页

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRuleHouseComponent
                .builder()
                .appComponent(appComponent)
                .ruleHouseModule(RuleHouseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_rule_house
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "关联房源列表"

        ledgerId = intent.getIntExtra("ledgerId", 0)

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Setting the flag to true makes requestData reset to page 1.
                pullToRefresh = true
                requestData()
            }
        })

        adapter = RuleHouseAdapter()

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Setting the flag to false keeps the current mPageNo, which was already advanced
                // by the last successful load.
                pullToRefresh = false
                requestData()
            }
        }, rv)

        //数据为空的时候显示空页面
        adapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))


        // The first load runs with pullToRefresh still at its initial value of true, so it
        // requests page 1.
        requestData()
    }

    private fun requestData() {
        if (pullToRefresh) {
            mPageNo = 1
        }

        val map = HashMap<String, Any>()
        map["size"] = 20//每一页多少条数据
        map["current"] = mPageNo//第几页
        map["tenantId"] = UserManager.getInstance().userEntity.tenantId
        if (ledgerId > 0) map["ledgerId"] = ledgerId

        // The flag is passed along, so the presenter can treat a refresh differently from a
        // load-more.
        mPresenter?.getRuleHouseList(map, pullToRefresh)
    }

    /**
     * 成功获取关联房源列表
     */
    override fun getRuleHouseListSuccess(list: List<RuleHouseEntity>, total: Long) {
        // This branches on the page number, not the flag: any request for page 1 replaces the
        // list.
        if (mPageNo == 1) {//下拉刷新
            adapter?.setNewData(list)

        } else {// 上拉加载更多
            adapter?.addData(list)
        }

        val dataSize = adapter?.data!!.size
        // Example with total 45: after page 1 there are 20 rows, so the page becomes 2. After page
        // 2 there are 40 rows, so the page becomes 3. After page 3 there are 45 rows, which is not
        // below 45, so loadMoreEnd stops further paging.
        if (dataSize >= total) {
            //没有更多数据了
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()

            // The page is only incremented after a successful load with data remaining, so a
            // failed load-more asks for the same page again.
            mPageNo++
        }
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()

        // The isInitialized check keeps hideLoading from touching the view before it has been
        // bound.
        if (::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
                // Once a refresh finishes, the flag drops back to false, so later requests do not
                // reset the page unless a new pull sets it again.
                pullToRefresh = false
            }
        }


    }

}
