/*
 * Shows workbench menu tiles in a four-column grid and opens a matching screen when one is tapped.
 * setData fills listMenu with item codes, initData hands that list to a WbTopAdapter, and update()
 * asks the adapter to redraw. On each tap the item's code is turned into an EMenu value. Most
 * entries then need a PermissionManager check and a FastClickUtils check before routing. Codes
 * with no matching entry show a message.
 */
package com.fh.gj.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import com.fh.gj.R
import com.fh.gj.adapter.WbTopAdapter
import com.fh.gj.entity.EMenu
import com.fh.gj.house.mvp.ui.activity.AssetActivity
import com.fh.gj.house.mvp.ui.activity.CustomerResourceActivity
import com.fh.gj.house.mvp.ui.activity.ExchangeDetailActivity
import com.fh.gj.house.mvp.ui.activity.ReportActivity
import com.fh.gj.mvp.presenter.WorkbenchPresenter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.other.SharePopWindow
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent
import androidx.recyclerview.widget.RecyclerView

class MenuFragment : BaseCommonFragment<WorkbenchPresenter>() {

    @BindView(R.id.rcv_menu)
    lateinit var mRcvMenu: RecyclerView


    /**
     * Created in initData, so it is null before then and update() does nothing.
     */
    private var mTopAdapter: WbTopAdapter? = null


    private var sharePopWindow: SharePopWindow? = null

    /**
     * Only setData adds to this list, and it never clears it, so calling setData twice shows
     * duplicate tiles.
     */
    private var listMenu = ArrayList<UserEntity.ListMenuEntity>()

    /**
     * Permission ids for promote, maintain and clean. The other entries pass their ids inline.
     */
    private val PROMOTE_PERMISSION = 12
    private val MAINTAIN_PERMISSION = 185
    private val CLEAN_PERMISSION = 192


    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setView(): Int {
        return R.layout.fragment_wrokbench_menu
    }


    override fun initData(savedInstanceState: Bundle?) {
        // With four columns, the eight items from setData(1) fill two rows and the four from any
        // other call fill one row.
        mRcvMenu.layoutManager = GridLayoutManager(context, 4)
        mTopAdapter = WbTopAdapter()
        mTopAdapter?.setNewData(listMenu)
        mRcvMenu.adapter = mTopAdapter

        //请求基本数据
        PermissionManager.getInstance().updatePermissionBasicData()
        // i is the adapter position. Its code goes through EMenu.value, which returns UNKNOWN for
        // any code that matches no entry.
        mTopAdapter?.setOnItemClickListener { _, _, i ->
            when (EMenu.value(mTopAdapter!!.data[i].code)) {
                EMenu.LEASE -> {//租赁
                    // Lease is the only entry that checks two ids together, through
                    // multiPermissionAndAction.
                    if (PermissionManager.getInstance().multiPermissionAndAction(false, 93, 119)) {
                        // The permission check runs before the fast-click check, so a denied tap
                        // never reaches FastClickUtils.
                        if (FastClickUtils.isNoFastClick()) {
                            Router.provide(LeaseRouter::class.java).goLeaseListActivity()
                        }
                    }
                }


                EMenu.PROMOTE -> if (PermissionManager.getInstance().hasPermissionAndAction(PROMOTE_PERMISSION)) {//推广
                    if (FastClickUtils.isNoFastClick()) {
                        Router.provide(HouseRouter::class.java).goGeneralizeEntryActivity()
                    }
                }
                EMenu.BOOKING -> if (PermissionManager.getInstance().hasPermissionAndAction(180)) {//预定
                    if (FastClickUtils.isNoFastClick()) {
                        Router.provide(LeaseRouter::class.java).goRenterReservationListActivity()
                    }
                }
                // Submit and device open without a permission check or a fast-click check.
                EMenu.SUBMIT -> {
                    Router.provide(LeaseRouter::class.java).goMySubmitActivity()
                }
                EMenu.MAINTAIN -> if (PermissionManager.getInstance().hasPermissionAndAction(MAINTAIN_PERMISSION)) {
                    if (FastClickUtils.isNoFastClick()) {
                        // Maintain and clean open the same screen. The first argument is 1 here
                        // and 2 for clean.
                        Router.provide(HouseRouter::class.java).goMaintainAndCleanKeepActivity(1, false)
                    }
                }
                EMenu.CLEAN -> if (PermissionManager.getInstance().hasPermissionAndAction(CLEAN_PERMISSION)) {
                    if (FastClickUtils.isNoFastClick()) {
                        Router.provide(HouseRouter::class.java).goMaintainAndCleanKeepActivity(2, false)
                    }
                }
                EMenu.STATEMENT -> if (PermissionManager.getInstance().hasPermissionAndAction(5)) {
                    if (FastClickUtils.isNoFastClick()){
                        // Report, customer resource, exchange detail and asset screens open
                        // through their own static start() instead of Router.
                        ReportActivity.start()
                    }
                }
                EMenu.CLUE -> if (PermissionManager.getInstance().hasPermissionAndAction(76)) {
                    if (FastClickUtils.isNoFastClick()){
                        CustomerResourceActivity.start()
                    }
                }
                EMenu.FINANCE -> if (PermissionManager.getInstance().hasPermissionAndAction(6)) {
                    if (FastClickUtils.isNoFastClick()) {
                        ExchangeDetailActivity.start()
                    }
                }
                EMenu.DEVICE -> {
                    Router.provide(HouseRouter::class.java).goIntelligentDeviceActivity()
                }
                EMenu.BILL -> if (PermissionManager.getInstance().hasPermissionAndAction(89)) {
                    if (FastClickUtils.isNoFastClick()) {
                        Router.provide(LeaseRouter::class.java).goBillCheckRecordActivity()
                    }
                }
                EMenu.ASSET -> {
                    if (PermissionManager.getInstance().hasPermissionAndAction(293)){
                        if (FastClickUtils.isNoFastClick()) {
                            AssetActivity.start()
                        }
                    }

                }
                else -> {
                    // Every EMenu entry except UNKNOWN has a branch above, so only codes outside
                    // "1" to "12" reach this.
                    showMessage("功能暂未开发")
                }
            }
        }


    }

    /**
     * data == 1 holds only for an Int 1. For example, setData(1) adds codes "1" to "8" (PROMOTE
     * through BILL), while null, "1" or anything else adds "9" to "12" (CLUE through ASSET).
     */
    override fun setData(data: Any?) {
        if (data == 1) {
            for (index in 1..8) {
                var menu = UserEntity.ListMenuEntity()
                // The code is only the decimal index, so it matches the EMenu codes exactly.
                menu.code = index.toString()
                listMenu.add(menu)
            }
        } else {
            for (index in 9..12) {
                var menu = UserEntity.ListMenuEntity()
                menu.code = index.toString()
                listMenu.add(menu)
            }
        }
    }

    fun update() {
        // Call this after setData once initData has run, so the grid redraws with the new items.
        mTopAdapter?.notifyDataSetChanged()
    }

    companion object {

        /**
         * Takes no arguments, so the menu stays empty until setData is called.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }


}
