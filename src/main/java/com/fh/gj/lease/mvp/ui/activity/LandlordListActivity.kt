/*
 * Shows a read-only list of landlord entries that arrive through the route's extras. A caller
 * hands the list to start, which packs it as a Serializable extra. initData reads it back, gives
 * it to the adapter and marks loading as finished, so nothing is fetched from here.
 * Pull-to-refresh only spins for a second and leaves the data as it is.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.mvp.ui.adapter.LandlordListAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LandlordEntity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

import java.io.Serializable

@Route(path = LandlordListActivity.PATH)
class LandlordListActivity : BaseCommonActivity<IPresenter>() {

    companion object {
        const val PATH = "/lease/LandlordListActivity"
        const val EXTRA_DATA = "extra_data"

        /**
         * The list must be a Serializable implementation at runtime, such as ArrayList, for the
         * cast to succeed.
         */
        fun start(entities: List<LandlordEntity>) {
            ARouter.getInstance().build(PATH).withSerializable(EXTRA_DATA, entities as Serializable).navigation()
        }
    }

    @BindView(R2.id.mSwipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView

    private lateinit var mAdapter: LandlordListAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_landlord_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "房东列表"
        // This reads back the list that start stored under EXTRA_DATA.
        val list = intent.getSerializableExtra(EXTRA_DATA) as List<LandlordEntity>


        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        // No reload happens here: the spinner is simply cleared after 1000 ms.
        mSwipeRefreshLayout.setOnRefreshListener {
            mSwipeRefreshLayout.postDelayed({
                mSwipeRefreshLayout.isRefreshing = false
            }, 1000)
        }

        mAdapter = LandlordListAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter


        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

        }, mRecyclerView)

        // The empty layout is shown when the list passed in has no items.
        mAdapter.setEmptyView(R.layout.include_empty_or_network)

        mAdapter.setNewData(list)
        // Every item is already present, so load-more is ended at once and the empty listener
        // never fetches a page.
        mAdapter.loadMoreEnd()
    }
}
