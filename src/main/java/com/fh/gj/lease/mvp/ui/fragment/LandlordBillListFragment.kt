/*
 * Lists the bills of one landlord contract in a paged RecyclerView. The contract id arrives
 * through the arguments set by newInstance. initData sets up the adapter and requests the first
 * page. The presenter hands each page to showBillListSuccess, which replaces or appends rows and
 * advances mPageNo. Load-more requests reuse the same presenter call with the current page number.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.fh.gj.lease.R
import com.fh.gj.lease.di.component.DaggerLandlordBillListComponent
import com.fh.gj.lease.di.module.LandlordBillListModule
import com.fh.gj.lease.mvp.contract.LandlordBillListContract
import com.fh.gj.lease.mvp.presenter.LandlordBillListPresenter
import com.fh.gj.lease.mvp.ui.activity.LandlordBillDetailActivity
import com.fh.gj.lease.mvp.ui.adapter.LandlordBillListAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

/**
 * @description 房东合同账单
 */
class LandlordBillListFragment : BaseCommonFragment<LandlordBillListPresenter>(), LandlordBillListContract.View {

    private var mAdapter: LandlordBillListAdapter? = null
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    /**
     * Contract id sent with every page request; mPageNo is the next page to fetch and starts at 1.
     */
    private var mContractId = ""
    private var mPageNo = 1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment passed to the module as the contract
        // view, then injects this fragment.
        DaggerLandlordBillListComponent
            .builder()
            .appComponent(appComponent)
            .landlordBillListModule(LandlordBillListModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_landlord_bill_list
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requires the argument stored by newInstance; without it the !! throws.
        mContractId = arguments?.getString(EXTRA_CONTRACT_NO)!!
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = LandlordBillListAdapter()
        mRecyclerView.adapter = mAdapter
        //item 点击
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!FastClickUtils.isFastClick() && PermissionManager.getInstance().hasPermissionAndAction(130)) {
                LandlordBillDetailActivity.start(mAdapter?.data!![position])
            }
        }

        //加载更多
        mAdapter?.setOnLoadMoreListener({
            // Asks for mPageNo, which showBillListSuccess has already moved past the last
            // non-empty page.
            if (mPresenter != null) mPresenter.billList(mContractId, mPageNo)
        }, mRecyclerView)
        mAdapter?.setEmptyView(R.layout.include_empty_or_network)

        mPresenter?.billList(mContractId, mPageNo)
    }

    override fun setData(data: Any?) {
    }

    override fun showBillListSuccess(entities: List<LandlordLeaseBillEntity>) {
        if (mPageNo == 1) {
            mAdapter?.setNewData(entities)
        } else {
            mAdapter?.addData(entities)
        }
        // 已加载至最后一页
        if (entities.isEmpty()) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
            // Example: page 1 returns 10 bills, which replace the rows, and mPageNo becomes 2, so
            // the next load-more asks for page 2.
            mPageNo++
        }
    }

    companion object {
        const val EXTRA_CONTRACT_NO = "extra_contract_no"
        fun newInstance(contractNo: String): LandlordBillListFragment {
            val billListFragment = LandlordBillListFragment()
            val bundle = Bundle()
            // The contract number travels in the arguments bundle, which initData reads back under
            // EXTRA_CONTRACT_NO.
            bundle.putString(EXTRA_CONTRACT_NO, contractNo)
            billListFragment.arguments = bundle
            return billListFragment
        }
        fun refresh() {
        }
    }
}
