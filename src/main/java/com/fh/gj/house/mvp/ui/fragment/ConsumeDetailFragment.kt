/*
 * Shows paged consumption records with pull-to-refresh and load-more, using the deposit-list
 * presenter. The pullToRefresh flag decides whether requestData restarts at page 1 or keeps the
 * current page. getConsumeListSuccess replaces or appends rows and ends paging once the adapter
 * holds as many rows as the reported total. Tapping a child view in a row lists that record's
 * coupons in a dialog. showLoading and hideLoading keep the base loading indicator from doubling
 * up with the swipe spinner or the load-more footer.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerDepositListComponent
import com.fh.gj.house.di.module.DepositListModule
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.house.mvp.presenter.DepositListPresenter
import com.fh.gj.house.mvp.ui.adapter.ConsumeDetailAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent

import java.util.HashMap

class ConsumeDetailFragment : BaseCommonFragment<DepositListPresenter>(), DepositListContract.View {
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    companion object {
        fun newInstance(): ConsumeDetailFragment {
            return ConsumeDetailFragment()
        }
    }


    private var mAdapter: ConsumeDetailAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDepositListComponent
            .builder()
            .appComponent(appComponent)
            .depositListModule(DepositListModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = ConsumeDetailAdapter()
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            // Clearing the flag keeps mPageNo, so the request asks for the page that
            // getConsumeListSuccess last advanced to.
            pullToRefresh = false
            requestData()
        }, rv)
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener {
            // Setting the flag makes requestData reset to page 1, and the reply then replaces the
            // list.
            pullToRefresh = true
            requestData()
        }
        // pullToRefresh starts as true, so this first request is for page 1.
        requestData()



        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val consumeDetailEntity = mAdapter?.data!![position]
            // Rows with no coupon entries open no dialog.
            if (!ListUtils.isEmpty(consumeDetailEntity?.couponMsg)) {
                val consumeDetailBean: StringBuilder = StringBuilder()
                consumeDetailEntity!!.couponMsg.forEachIndexed { index, consumeDetailBeanItem ->
                    when (consumeDetailBeanItem.couponType) {
                        1 -> consumeDetailBean.append("现金券  ")
                        2 -> consumeDetailBean.append("抵扣券  ")
                        3 -> consumeDetailBean.append("折扣券  ")
                    }
                    consumeDetailBean.append(
                        StringUtils.getDouble2PointString(
                            consumeDetailBeanItem.useAmount
                        )
                    )
                    consumeDetailBean.append("  " + "券号" + consumeDetailBeanItem.couponNo)
                    // A blank line goes between entries but not after the last one. For example,
                    // two coupons produce "label amount  券号no", then "\n\n", then the second
                    // entry.
                    if (index < consumeDetailEntity.couponMsg.size - 1) {
                        consumeDetailBean.append("\n\n")
                    }
                }
                CustomDialog.Builder(mContext)
                    .setContentTextSize(11f)
                    .setGravity(Gravity.START)
                    .setMessage(consumeDetailBean.toString())
                    .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }

    }

    override fun setView() = R.layout.fragment_consume_detail

    /**
     * Starts as true so the first request and every pull-to-refresh begin at page 1; only
     * load-more sets it to false.
     */
    private var pullToRefresh: Boolean = true
    private var mPageNo: Int = 1

    override fun getConsumeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {
        if (mPageNo == 1) {
            mAdapter?.setNewData(list)
        } else {
            mAdapter?.addData(list)
        }
        // Paging stops once the rows shown reach the server total. With 20 rows per page and a
        // total of 45, the counts go 20, 40 and 45, and the third reply calls loadMoreEnd.
        if (mAdapter?.getData()!!.size >= total) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun getRechargeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {

    }

    private fun requestData() {
        if (pullToRefresh) {
            mPageNo = 1
        }
        // Page numbers go to the presenter as "current" with a fixed page "size" of 20, along with
        // the refresh flag.
        val params = HashMap<String, Any>(4)
        params["current"] = mPageNo
        params["size"] = 20
        mPresenter?.getConsumeList(params, pullToRefresh)
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        // The base loading indicator is skipped while the swipe spinner or the adapter's load-more
        // footer already shows progress.
        if (!swipeRefreshLayout.isRefreshing && !mAdapter!!.isLoading)
            super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check avoids an UninitializedPropertyAccessException if hideLoading
        // runs before the view is bound.
        if (::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.setRefreshing(false)
            }
        }
    }


}
