/*
 * Shows a paged list of coupons with pull-to-refresh and load-more, and opens a usage-rule dialog
 * when an item's rule view is tapped. initData wires the adapter and listeners, then makes the
 * first request. Both listeners set pullToRefresh and call getCoupon, which sends the page number
 * to the presenter. The presenter answers through getCouponSuccess, which replaces or appends rows
 * and advances mPageNo. showLoading and hideLoading coordinate the base loading indicator with the
 * swipe spinner and the adapter's load-more state.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCouponComponent
import com.fh.gj.house.di.module.CouponModule
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.mvp.contract.CouponContract
import com.fh.gj.house.mvp.presenter.CouponPresenter
import com.fh.gj.house.mvp.ui.adapter.CouponAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent

@Route(path = CouponActivity.PATH)
class CouponActivity : BaseCommonActivity<CouponPresenter>(),CouponContract.View {
    /**
     * Created in initData and null before then, so the safe calls skip work until the view is set
     * up.
     */
    private var mAdapter: CouponAdapter? = null
    /**
     * True for a refresh from page 1 and false for a load-more; getCoupon reads it to decide
     * whether to reset the page, and passes it on to the presenter.
     */
    private var pullToRefresh = true
    /**
     * Page to request next, starting at 1; getCouponSuccess increments it only after a page that
     * is not the last.
     */
    private var mPageNo = 1
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponComponent
            .builder()
            .appComponent(appComponent)
            .couponModule(CouponModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coupon
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "优惠券"
        mAdapter = CouponAdapter()
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        // Load-more requests the page held in mPageNo, which the previous success has already
        // advanced.
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                pullToRefresh = false
                getCoupon()
            }

        },rv)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                pullToRefresh = true
                getCoupon()
            }

        })
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network,null)
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                if (view.id == R.id.ll_rule){
                    // Position i comes from the adapter's click callback, so it indexes the same
                    // data list that is shown on screen.
                    val data = mAdapter?.data!![i]
                    // Channels 1 and 13 get their own labels; any other code, including unknown
                    // ones, falls through to the default label.
                    var type = when(data.channel){
                        1-> "闲鱼"
                        13->"天猫好房"
                        else -> "高德"
                    }
                    // The rule text combines the coupon's consumption threshold with the channel
                    // label chosen above.
                    CustomDialog.Builder(mContext).setTitle("使用规则")
                        .setMessage("线索金额大于等于${data.consumption}元，仅限${type}渠道使用")
                        .setGravity(Gravity.START)
                        .setPositiveButton("确定",object : DialogInterface.OnClickListener{
                            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                dialogInterface.dismiss()
                            }

                        }).create().show()
                }
            }

        })
        getCoupon()
    }

    private fun getCoupon(){
        // A refresh restarts at page 1, while a load-more keeps the page that the last success
        // advanced to.
        if (pullToRefresh)
            mPageNo = 1
        val hashMap = HashMap<String,Any>(4)
        hashMap["current"] = mPageNo
        hashMap["size"] = 20
        mPresenter?.getCoupon(hashMap,pullToRefresh)
    }
    override fun getCouponSuccess(list: List<CouponEntity>,totalPage: Int) {
        if (mPageNo == 1){
            mAdapter?.setNewData(list)
        }else{
            mAdapter?.addData(list)
        }
        // Example with totalPage 3: after page 1 mPageNo becomes 2, and after page 2 it becomes 3.
        // Page 3 then satisfies 3 >= 3, so load-more is ended and the counter stays at 3 until a
        // refresh.
        if (mPageNo >= totalPage){
            mAdapter?.loadMoreEnd()
        }else{
            mAdapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun showLoading() {
        // Skips the blocking indicator while the swipe spinner or the adapter's load-more footer
        // already shows progress.
        if (!swipeRefreshLayout.isRefreshing && !mAdapter?.isLoading!!){
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading can run before the views are bound, and reading an unset lateinit property
        // would throw.
        if (::swipeRefreshLayout.isInitialized){
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }
    companion object {
        const val PATH = "/house/CouponActivity"
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH)
                .navigation()
        }
    }
}
