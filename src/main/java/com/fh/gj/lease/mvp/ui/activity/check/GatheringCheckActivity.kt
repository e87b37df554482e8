/*
 * Builds the income-review screen as two GatheringCheckFragment pages in a ViewPager under a
 * MagicIndicator tab bar titled from mTypeList. After Dagger injects the presenter, initData sets
 * the toolbar title and calls initFragment, which creates both fragments, hands them to
 * LeaseTypeAdapter, builds a navigator whose titles switch pages on tap, and finally binds the bar
 * to the pager. The second fragment alone receives setData(1), separating the two lists. Every
 * GatheringCheckContract.View callback overridden here, showMessage included, has an empty body.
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
import com.fh.gj.lease.di.component.DaggerGatheringCheckComponent
import com.fh.gj.lease.di.module.GatheringCheckModule
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.mvp.contract.GatheringCheckContract
import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.lease.mvp.ui.fragment.check.GatheringCheckFragment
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
 * Uses the same PATH constant that start() passes to ARouter, keeping the route and the launcher
 * in agreement.
 */
@Route(path = GatheringCheckActivity.PATH)
class GatheringCheckActivity : BaseCommonActivity<GatheringCheckPresenter>(), GatheringCheckContract.View {

    companion object {
        const val PATH = "/lease/GatheringCheckActivity"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(GatheringCheckActivity.PATH).navigation()
        }
    }

    /**
     * ButterKnife binds these through R2 ids, which stay constant in a library module; they are
     * lateinit, so touching them before binding throws.
     */
    @BindView(R2.id.mIndicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.vpCheck)
    lateinit var vpCheck: ViewPager

    private lateinit var uncheckListFragment: GatheringCheckFragment
    private lateinit var checkedListFragment: GatheringCheckFragment

    /**
     * Creates the component with this activity as the module's view and injects this instance,
     * which provides the presenter typed by the base class.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGatheringCheckComponent.builder()
            .appComponent(appComponent)
            .gatheringCheckModule(GatheringCheckModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns only the layout id; the base class inflates it, and that layout must hold the
     * mIndicator and vpCheck ids bound above.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_gathering_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "收款审核"
        initFragment()
    }

    private fun initFragment() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        uncheckListFragment = GatheringCheckFragment.newInstance()
        checkedListFragment = GatheringCheckFragment.newInstance()
        // Passing 1 marks the second page; the first fragment keeps its default, so swapping the
        // add order below would swap what each tab shows.
        checkedListFragment.setData(1)
        fragmentList.add(uncheckListFragment)
        fragmentList.add(checkedListFragment)
        val mFragmentAdapter =
            LeaseTypeAdapter(
                supportFragmentManager,
                fragmentList
            )
        // Index 0 is uncheckListFragment and index 1 is checkedListFragment, matching the title
        // order in mTypeList.
        vpCheck.adapter = mFragmentAdapter

        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reports 2, one title per fragment; a title index is reused as the page index, so the
            // two lists must stay the same length.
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
                // For index 0 the tap sets currentItem to 0 and brings back uncheckListFragment,
                // whatever page was showing.
                simplePagerTitleView.setOnClickListener { vpCheck.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // Given the same colour string as selectedColor, so the wrap-content underline
                // matches the active title.
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        }

        mIndicator.navigator = commonNavigator
        // Feeds pager scroll and page-change events into the indicator, so a swipe also moves the
        // highlight; it relies on navigator being set first.
        ViewPagerHelper.bind(mIndicator, vpCheck)

    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
    }

    /**
     * Empty body, so any message sent through showMessage is not shown on this screen.
     */
    override fun showMessage(message: String) {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    /**
     * Like the other callbacks here, these have empty bodies, so audit lists, details and results
     * reported to this activity change nothing on screen.
     */
    override fun incomeAuditList(entities: List<BaseCheckEntity>) {
    }

    override fun checkResult(agree: Boolean, msg: String) {
    }

    override fun incomeDetail(entity: GatheringCheckDetailEntity) {
    }

    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    /**
     * Built when the activity is constructed, before initData runs, so the navigator adapter can
     * read its size and entries even though it sits below initFragment.
     */
    val mTypeList = listOf("待审核", "已审核")
}
