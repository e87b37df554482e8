/*
 * Shows a paged list of lease bills for the order number passed in through the fragment arguments.
 * initData sets up the list and asks the presenter for page mPageNo. The presenter answers through
 * showBillListSuccess, which replaces or appends rows and moves the page counter forward.
 * Scrolling to the end asks for the next page with the same counter. A RefreshBillListEvent, which
 * refresh() posts, sets the counter back to 1 and reloads. Tapping a row opens the bill detail
 * screen.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerBillListComponent
import com.fh.gj.house.di.module.BillListModule
import com.fh.gj.house.event.RefreshBillListEvent
import com.fh.gj.house.mvp.contract.BillListContract
import com.fh.gj.house.mvp.presenter.BillListPresenter
import com.fh.gj.house.mvp.ui.activity.BillDetailActivity
import com.fh.gj.house.mvp.ui.adapter.BillListAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillListFragment : BaseCommonFragment<BillListPresenter>(), BillListContract.View {
    @BindView(R2.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView
    private var mAdapter: BillListAdapter? = null
    /**
     * Holds the next page to ask for. It starts at 1, showBillListSuccess raises it after each
     * non-empty page, and the refresh event sets it back to 1.
     */
    private var mPageNo: Int = 1
    private var mOrderNo: String = ""

    companion object {
        private const val EXTRA_ORDER_NO = "extra_order_no"
        /**
         * The order number is kept in the arguments Bundle, which Android restores when it
         * recreates the fragment, so initData can still read it.
         */
        fun newInstance(orderNo: String): BillListFragment {
            val fragment = BillListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_NO, orderNo)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Posts a refresh event to the event bus, and every BillListFragment subscribed to it
         * reloads from page 1.
         */
        fun refresh() {
            RefreshBillListEvent.post()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBillListComponent
            .builder()
            .appComponent(appComponent)
            .billListModule(BillListModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_bill_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the argument is missing, calling toString() on the null result stores the text
        // "null", not an empty string.
        mOrderNo = arguments?.getString(EXTRA_ORDER_NO).toString()
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(1)
                .create()
        )
        mAdapter = BillListAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter?.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View, i: Int
                ) {
                    // The tap is dropped when FastClickUtils reports a fast repeat click, or when
                    // the permission check with code 141 fails.
                    if (!FastClickUtils.isFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(141)) {
                            BillDetailActivity.start(
                                mAdapter?.data!![i].billNo,
                                mAdapter?.data!![i].roomName
                            )
                        }
                    }
                }
            }

        mAdapter?.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // Uses the counter that showBillListSuccess already moved forward, so this asks
                // for the page after the last one loaded.
                mPresenter?.getListBill(mOrderNo, mPageNo)
            }
        },mRecyclerView)


        mPresenter?.getListBill(mOrderNo, mPageNo)
    }

    override fun showBillListSuccess(entities: List<LeaseBillEntity>) {
        // Page 1 replaces the whole list and later pages append. For example, page 1 returns 10
        // bills, so they replace the list and mPageNo becomes 2; the next load-more asks for page
        // 2.
        if (mPageNo == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }
        // An empty page ends paging and leaves the counter where it is; any non-empty page counts
        // as more data possibly available.
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            mPageNo++
        }

        // The empty state shows only when the adapter holds no rows, not just when the current
        // page was empty.
        showEmpty(mAdapter?.data.isNullOrEmpty())
    }

    override fun setData(data: Any?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCohabitantRenterEvent(event: RefreshBillListEvent) {
        // The counter is reset before the request so that the reply takes the replace path in
        // showBillListSuccess.
        mPageNo = 1
        mPresenter?.getListBill(mOrderNo, mPageNo)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
