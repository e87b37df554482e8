/*
 * Shows a two-tab screen that pages between two PriceCheckFragment instances: one keeps its
 * defaults and the other is given setData(1). A MagicIndicator tab strip is bound to the ViewPager
 * so the tabs and pages stay in step. setupActivityComponent injects the presenter through Dagger,
 * initView returns the layout id, and initData sets the toolbar title and builds the pages. The
 * PriceCheckContract.View callbacks have empty bodies, so this activity draws nothing from
 * presenter results itself.
 */
package com.fh.gj.house.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerPriceCheckComponent
import com.fh.gj.house.di.module.PriceCheckModule
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.mvp.contract.PriceCheckContract
import com.fh.gj.house.mvp.presenter.PriceCheckPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.PriceCheckFragment
import com.fh.gj.res.BaseCommonActivity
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
import kotlin.jvm.JvmStatic

@Route(path = PriceCheckActivity.PATH)
class PriceCheckActivity: BaseCommonActivity<PriceCheckPresenter>(), PriceCheckContract.View {
    companion object{
        const val PATH = "/house/PriceCheck"
        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
    @BindView(R2.id.vp)
    lateinit var vp: ViewPager
    @BindView(R2.id.check_indicator)
    lateinit var checkIndicator: MagicIndicator
    /**
     * Both fragments are assigned only in initFragment, so reading either before initData runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uncheckListFragment:PriceCheckFragment
    private lateinit var checkedListFragment:PriceCheckFragment

    /**
     * The tab titles, whose order must match fragmentList. Index 0 is uncheckListFragment and
     * index 1 is checkedListFragment. getCount reads this list's size, so a title added without a
     * matching fragment would produce a tab with no page behind it.
     */
    private val mTypeList = listOf("待审核","已审核")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPriceCheckComponent
                .builder()
                .appComponent(appComponent)
                .priceCheckModule(PriceCheckModule(this))
                .build()
                .inject(this)
    }

    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_price_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "价格调控审核"
        initFragment()
    }

    private fun initFragment() {
        val fragmentList = ArrayList<Fragment>()
        uncheckListFragment = PriceCheckFragment.newInstance()
        checkedListFragment = PriceCheckFragment.newInstance()
        // Only the second fragment receives setData(1); the first keeps whatever state newInstance
        // gives it. This call is what makes the two otherwise identical pages differ.
        checkedListFragment.setData(1)

        fragmentList.add(uncheckListFragment)
        fragmentList.add(checkedListFragment)
        // The adapter pages through fragmentList in insertion order, so the order of the add calls
        // above fixes which page each tab index shows.
        val buildingFragmentAdapter = HouseTypeAdapter(supportFragmentManager, fragmentList)
        vp.adapter = buildingFragmentAdapter;
        checkIndicator.setBackgroundColor(Color.WHITE);
        val commonNavigator = CommonNavigator(mContext);
        commonNavigator.scrollPivotX = 0.25f;
        commonNavigator.isAdjustMode = true;
        // The navigator asks this adapter for one title view per entry in mTypeList, plus a single
        // shared indicator line.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                clipPagerTitleView.normalColor = Color.parseColor("#8C8EA4");
                clipPagerTitleView.selectedColor = Color.parseColor("#4680FF");
                clipPagerTitleView.text = mTypeList[index]
                clipPagerTitleView.textSize = 14f
                // Tapping a title sets the pager to the same index. For example, tapping index 1
                // shows checkedListFragment, which only holds while the titles and fragments stay
                // in the same order.
                clipPagerTitleView.setOnClickListener { vp.currentItem = index }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator{
                val indicator = LinePagerIndicator(context);
                // The indicator line is sized to the title content and uses the same colour as a
                // selected title.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT;
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator;
            }
        };
        checkIndicator.navigator = commonNavigator;
        // Ties the indicator to the ViewPager so that swiping between pages also moves the
        // highlighted tab, not only taps on the titles.
        ViewPagerHelper.bind(checkIndicator, vp);
    }

    /**
     * These contract callbacks are left empty; this activity keeps no list, store or user state of
     * its own.
     */
    override fun priceCheckListSuccess(entities: List<PriceCheckEntity>, total: Long) {

    }

    override fun getStoreList(list: List<StoreEntity>) {

    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {

    }
}
