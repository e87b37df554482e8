/*
 * Builds a two-page screen: a ViewPager holding two BillCheckFragment instances and a
 * MagicIndicator tab bar whose titles come from mTypeList. initData calls initFragment, which
 * creates the fragments, installs them through LeaseTypeAdapter, builds the navigator and then
 * binds the bar to the pager so swipes and title taps stay in step. Only the second fragment gets
 * setData(1), which is what tells the two pages apart. Dagger supplies the presenter in
 * setupActivityComponent, while the BillCheckContract.View callbacks have empty bodies here.
 */
package com.fh.gj.lease.mvp.ui.activity.check

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerBillCheckComponent
import com.fh.gj.lease.di.module.BillCheckModule
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.mvp.contract.BillCheckContract
import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.lease.mvp.ui.fragment.check.BillCheckFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.jess.arms.di.component.AppComponent

/**
 * Registered under the same PATH constant that start() navigates to, so the route and the launcher
 * cannot drift apart.
 */
@Route(path = BillCheckActivity.PATH)
class BillCheckActivity : BaseCommonActivity<BillCheckPresenter>(), BillCheckContract.View {

    companion object {
        const val PATH = "/lease/BillCheckActivity"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }


    /**
     * ButterKnife in a library module needs constant ids, hence R2; reading this lateinit view
     * before binding throws, so it is used only from initData on.
     */
    @BindView(R2.id.mIndicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.vpCheck)
    lateinit var vpCheck: ViewPager

    private lateinit var uncheckListFragment: BillCheckFragment
    private lateinit var checkedListFragment: BillCheckFragment

    /**
     * Builds the Dagger component with this activity as the module's view and injects into it,
     * which fills the presenter the base class works with.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBillCheckComponent.builder()
            .appComponent(appComponent)
            .billCheckModule(BillCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_bill_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "账单审核"
        initFragment()
    }

    private fun initFragment() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        uncheckListFragment = BillCheckFragment.newInstance()
        checkedListFragment = BillCheckFragment.newInstance()
        // Only the second page receives 1; the first keeps the fragment's default, so the order in
        // which fragments are added decides which tab shows which data.
        checkedListFragment.setData(1)
        fragmentList.add(uncheckListFragment)
        fragmentList.add(checkedListFragment)
        val mFragmentAdapter =
            LeaseTypeAdapter(
                supportFragmentManager,
                fragmentList
            )
        // Page order follows fragmentList: index 0 is uncheckListFragment under the first title of
        // mTypeList, and index 1 is checkedListFragment under the second.
        vpCheck.adapter = mFragmentAdapter

        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Returns 2 from mTypeList, which has to match the two fragments, since each title
            // index is used as a page index on tap.
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                simplePagerTitleView.selectedColor = Color.parseColor("#4680FF")
                simplePagerTitleView.text = mTypeList[index]
                simplePagerTitleView.textSize = 14f
                // Tapping title 1 sets currentItem to 1 and shows checkedListFragment; the bind
                // call below then moves the highlight to match.
                simplePagerTitleView.setOnClickListener { vpCheck.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // The line uses the same colour string as selectedColor, so the underline matches
                // the highlighted title.
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        }

        mIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // title highlight; it runs after the navigator is set so there is a navigator to drive.
        ViewPagerHelper.bind(mIndicator, vpCheck)
    }

    /**
     * These contract callbacks have empty bodies, so any result the presenter reports through them
     * has no effect on this screen.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun billAuditList(entities: List<BaseCheckEntity>) {
    }

    override fun checkResult(agree: Boolean, msg: String) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    override fun billAuditDetail(entity: BillCheckDetailEntity) {
    }

    /**
     * Set during construction, so it is ready before initData runs even though it is declared
     * after initFragment, which reads it for the count and the title texts.
     */
    val mTypeList = listOf("待审核", "已审核")
}
