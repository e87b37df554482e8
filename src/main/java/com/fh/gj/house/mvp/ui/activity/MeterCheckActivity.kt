/*
 * Builds a two-tab screen for reviewing meter checks. Dagger injects the presenter, and then
 * initData sets the toolbar title and calls initFragment. initFragment creates two
 * MeterCheckFragment pages, places them in a ViewPager through HouseTypeAdapter, and drives a
 * MagicIndicator tab strip whose titles come from mTypeList. Tapping a title calls setCurrentItem,
 * and ViewPagerHelper.bind makes swipes move the indicator, so page order and title order must
 * match: index 0 is the pending list and index 1 the reviewed one. Other code opens the screen by
 * route path through start().
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMeterCheckComponent
import com.fh.gj.house.di.module.MeterCheckModule
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.mvp.contract.MeterCheckContract
import com.fh.gj.house.mvp.presenter.MeterCheckPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.MeterCheckFragment
import com.fh.gj.res.BaseCommonActivity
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

@Route(path = MeterCheckActivity.PATH)
class MeterCheckActivity : BaseCommonActivity<MeterCheckPresenter>(), MeterCheckContract.View {

    @BindView(R2.id.check_indicator)
    lateinit var checkIndicator: MagicIndicator

    @BindView(R2.id.vp)
    lateinit var vp: androidx.viewpager.widget.ViewPager
    private lateinit var checkedListFragment: MeterCheckFragment
    private lateinit var uncheckListFragment: MeterCheckFragment


    /**
     * Supplies the tab labels and, through getCount, the number of titles. Each entry needs a
     * fragment at the same index in initFragment, or tapping its title points setCurrentItem at a
     * page that does not exist.
     */
    internal val mTypeList = listOf("待审核", "已审核")

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Binds this activity as the contract View through MeterCheckModule(this) and fills the
        // injected presenter.
        DaggerMeterCheckComponent
            .builder()
            .appComponent(appComponent)
            .meterCheckModule(MeterCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meter_check
    }


    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "抄表审核"
        // Runs after the layout is set, because initFragment reads the bound vp and
        // checkIndicator.
        initFragment()
    }
    private fun initFragment() {
        val fragmentList = ArrayList<Fragment>()
        uncheckListFragment = MeterCheckFragment.newInstance()
        checkedListFragment = MeterCheckFragment.newInstance()
        // Only the second page is given setData(1), and the first keeps the fragment's default.
        // This call is what makes the two otherwise identical instances differ.
        checkedListFragment.setData(1)
        fragmentList.add(uncheckListFragment)
        fragmentList.add(checkedListFragment)
        val viewpage = HouseTypeAdapter(supportFragmentManager, fragmentList)
        vp.adapter = viewpage
        checkIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                simplePagerTitleView.selectedColor = Color.parseColor("#4680FF")
                simplePagerTitleView.text = mTypeList[index]
                simplePagerTitleView.textSize = 14f
                // A tap on title index switches the pager to the page at that same index, for
                // example the second title to page 1.
                simplePagerTitleView.setOnClickListener { vp.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // Uses the same color as selectedColor, so the underline matches the active title
                // text.
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        }
        checkIndicator.setNavigator(commonNavigator)
        // Bound after setNavigator, so page scroll and selection events reach the navigator that
        // now exists.
        ViewPagerHelper.bind(checkIndicator, vp)
    }
    companion object{
        const val PATH = "/house/MeterCheck"
        @JvmStatic
        fun start(){
            // Navigates with no extras, so the screen always opens with the same two tabs and no
            // preselected page.
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun meterCheckListSuccess(list: List<MeterCheckEntity>, total: Long) {
    }

    override fun showPageUserSuccess(list: List<UserEntity>) {
    }
}
