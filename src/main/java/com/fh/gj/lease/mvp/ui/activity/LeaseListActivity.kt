/*
 * Shows a screen of lease-related tabs in a ViewPager, with a scrolling title strip above it. Each
 * tab is added only if the user holds a given permission. initData reads the "state" and "type"
 * extras and builds the fragment list and an index-aligned title list. It then asks the presenter
 * for stores and wires the pager, navigator and ViewPagerHelper in that order. The presenter's
 * store result is forwarded to whichever list fragments were created, and the search icon toggles
 * search on every created fragment.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLeaseListComponent
import com.fh.gj.lease.di.module.LeaseListModule
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.lease.mvp.presenter.LeaseListPresenter
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.lease.mvp.ui.fragment.ContractCheckRecordFragment
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseListFragment
import com.fh.gj.lease.mvp.ui.fragment.RenterLeaseListFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.jess.arms.di.component.AppComponent

@Route(path = LeaseListActivity.PATH)
class LeaseListActivity : BaseCommonActivity<LeaseListPresenter>(), LeaseListContract.View {
    /**
     * Read from the "state" extra (default 0) and handed only to the renter fragment through
     * setData.
     */
    private var state: Int = 0
    /**
     * Read from the "type" extra (default 0); the value 2 makes the pager open on the last tab.
     */
    private var type = 0

    @BindView(R2.id.magic_house_indicator)
    lateinit var houseIndicator: MagicIndicator

    @BindView(R2.id.vp_house)
    lateinit var vpHouse: ViewPager

    @BindView(R2.id.iv_search)
    lateinit var ivSearch: ImageView

    @BindView(R2.id.iv_white_back)
    lateinit var ivWhiteBack: ImageView

    /**
     * These are assigned only when their permission check passes. Every later access is guarded by
     * isInitialized, because touching an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractCheckRecordFragment: ContractCheckRecordFragment
    private lateinit var landlordLeaseListFragment: LandlordLeaseListFragment
    private lateinit var renterLeaseListFragment: RenterLeaseListFragment

    /**
     * Holds tab titles in the same order as the fragment list, so index i names page i. Its size
     * drives the navigator count and the offscreen page limit.
     */
    private var mTypeList = ArrayList<String>()

    /**
     * Builds the Dagger graph with this activity as the module's view, which injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaseListComponent
            .builder()
            .appComponent(appComponent)
            .leaseListModule(LeaseListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(applicationContext,
            R.color.font_4680FF), 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.visibility = View.GONE
        state = intent.getIntExtra("state", 0)
        type = intent.getIntExtra("type", 0)
        // The click toggles search on each fragment that exists, skipping tabs the permissions
        // left out.
        if (::ivSearch.isInitialized) {
            ivSearch.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if (::renterLeaseListFragment.isInitialized) renterLeaseListFragment.setSearchVisibility()
                    if (::landlordLeaseListFragment.isInitialized) landlordLeaseListFragment.setSearchVisibility()
                    if (::contractCheckRecordFragment.isInitialized) contractCheckRecordFragment.setSearchVisibility()
                }
            })
        }

        ivWhiteBack.setOnClickListener {
            onBackPressed()
        }
        showLoading("正在加载")
        val pageAdapter: PagerAdapter
        val list = mutableListOf<Fragment>()
        // Permission 93 gates both the renter tab and the check-record tab, so tab order depends
        // on the grants. With 93 and 119 the order is renter, landlord, check record; with only 93
        // it is renter, check record; with only 119 it is landlord alone.
        if (PermissionManager.getInstance().hasPermission(93)) {
            renterLeaseListFragment = RenterLeaseListFragment.newInstance()
            // The state is passed before the fragment is handed to the pager adapter.
            renterLeaseListFragment.setData((state))
            list.add(renterLeaseListFragment)
            mTypeList.add("租客")
        }
        if (PermissionManager.getInstance().hasPermission(119)) {
            landlordLeaseListFragment = LandlordLeaseListFragment.newInstance()
            list.add((landlordLeaseListFragment))
            mTypeList.add("房东")
        }
        if (PermissionManager.getInstance().hasPermission(93)) {
            contractCheckRecordFragment = ContractCheckRecordFragment.newInstance()
            list.add(contractCheckRecordFragment)
            mTypeList.add("审核记录")
        }

        // This runs only when injection supplied a presenter. It requests stores for the saved
        // user's dataStoreIds, and the result comes back through getStoreList below.
        mPresenter?.let {
            var userEntity = SpUtils.getUserEntity()
            it.getStoreList(userEntity.dataStoreIds, false)
        }
        pageAdapter = LeaseTypeAdapter(supportFragmentManager, list)
        // A limit equal to the tab count keeps every page retained while swiping, instead of
        // destroying and recreating it.
        vpHouse.offscreenPageLimit = mTypeList.size
        vpHouse.adapter = pageAdapter
        houseIndicator.setBackgroundColor(resources.getColor(R.color.font_4680FF))
        val navigator = CommonNavigator(mContext)
        // With adjust mode off, titles keep their own width and the strip scrolls, pivoting around
        // a quarter of its width.
        navigator.scrollPivotX = 0.25f
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            // Normal and selected colors are both white, so color does not mark the selected tab.
            // Clicking a title moves the pager to that index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTypeList[index]
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.normalColor = Color.parseColor("#FFFFFF")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.setOnClickListener { vpHouse.currentItem = index }
                return simplePagerTitleView
            }

            // Returning null means no indicator line is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        houseIndicator.navigator = navigator
        // The last index follows the granted tabs. With three tabs it is 2 (check record); with
        // only the landlord tab it is 0.
        if (type == 2) {
            vpHouse.currentItem = mTypeList.size - 1
            // The indicator is told directly because ViewPagerHelper is bound only afterwards and
            // would not see this selection.
            houseIndicator.onPageSelected(mTypeList.size - 1)
        }

        ViewPagerHelper.bind(houseIndicator, vpHouse)
    }

    /**
     * Stores reach the renter and landlord fragments only; the check-record fragment is not given
     * them.
     */
    override fun getStoreList(list: List<StoreEntity>) {
        if (::renterLeaseListFragment.isInitialized) {
            renterLeaseListFragment.getStoreList(list)
        }
        if (::landlordLeaseListFragment.isInitialized) {
            landlordLeaseListFragment.getStoreList(list)
        }
    }
    /**
     * These contract callbacks are left empty in this activity.
     */
    override fun getLandlordLeaseList(list: List<LandlordLeaseEntity>) {}
    override fun getLeasePreAuditList(entity: PageEntity<CheckRecordEntity>) {}
    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {}
    override fun getRenterLeaseList(list: List<LeaseEntity>) {}
    override fun goRestart(orderNo: String) {
    }

    override fun showCheckOutInitSuccess(entity: CheckOutEntity) {}
    override fun showMessage(message: String) {
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    companion object {
        const val PATH = "/lease/LeaseListActivity"

        /**
         * Navigates without extras, so initData falls back to state 0 and type 0.
         */
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }

        /**
         * The type defaults to 0; passing 2 opens the screen on the last available tab.
         */
        @JvmStatic
        fun start(state: Int, type: Int = 0) {
            ARouter.getInstance().build(PATH).withInt("state", state).withInt("type", type).navigation()
        }

    }

    interface RejectCallback {
        fun getStoreList(list: List<StoreEntity?>?)
    }
}
