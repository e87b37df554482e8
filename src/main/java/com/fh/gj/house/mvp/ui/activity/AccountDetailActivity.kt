/*
 * Shows an account detail screen with two swipeable pages, consumption details and recharge
 * details, under a tab strip. Dagger injects the presenter in setupActivityComponent, initView
 * supplies the layout, and initData builds the pager and its indicator. Tab titles come from
 * typeArr, and fragments come from a list built in initData; both are read by the same position
 * index, so their order and length must agree. ViewPagerHelper links the indicator to the pager,
 * and the companion exposes the route path plus an ARouter start helper.
 */
package com.fh.gj.house.mvp.ui.activity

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
import com.fh.gj.house.di.component.DaggerDepositListComponent
import com.fh.gj.house.di.module.DepositListModule
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.house.mvp.presenter.DepositListPresenter
import com.fh.gj.house.mvp.ui.fragment.ConsumeDetailFragment
import com.fh.gj.house.mvp.ui.fragment.RechargeDetailFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter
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
 * The route path registered here is the same constant start() navigates to, so changing PATH
 * changes both.
 */
@Route(path = AccountDetailActivity.PATH)
class AccountDetailActivity : BaseCommonActivity<DepositListPresenter>(), DepositListContract.View {
    @BindView(R2.id.deposit_indicator)
    lateinit var mIndicator: MagicIndicator
    @BindView(R2.id.vp)
    lateinit var mViewPager: ViewPager
    /**
     * Tab titles by page position: entry 0 labels the first fragment added in initData, entry 1
     * the second.
     */
    private val typeArr = listOf("消费明细", "充值明细")

    override fun setupActivityComponent(appComponent: AppComponent) {

        // The module wraps this activity as the contract view; inject then supplies the presenter
        // the base class is typed on.
        DaggerDepositListComponent
            .builder()
            .appComponent(appComponent)
            .depositListModule(DepositListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base class inflates this layout, so deposit_indicator and vp must exist in it for
        // the bound fields to resolve.
        return R.layout.activity_house_deposit_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "账户明细"
        // Page order is consumption at index 0, then recharge at index 1, matching typeArr.
        val list = ArrayList<Fragment>()
        list.add(ConsumeDetailFragment.newInstance())
        list.add(RechargeDetailFragment.newInstance())
        val adapter = CommonViewpagerAdapter(supportFragmentManager, list)
        mViewPager.adapter = adapter
        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adjustMode = true
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from typeArr, not from the fragment list, so the two must
                // stay the same size.
                return typeArr.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#4680FF")
                colorTransitionPagerTitleView.text = typeArr[index]
                colorTransitionPagerTitleView.textSize = 14f
                // Each title captures its own index, so tapping the second title sets page 1.
                colorTransitionPagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // In wrap-content mode the underline follows the width of the title content; it
                // uses the same color as the selected title text.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.parseColor("#4680FF"))
                return linePagerIndicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Binding makes pager scrolls and page changes drive the indicator, so swiping moves the
        // highlight and underline along with the page.
        ViewPagerHelper.bind(mIndicator, mViewPager)
    }

    override fun getConsumeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {

    }

    override fun getRechargeListSuccess(list: List<ConsumeDetailEntity>, total: Long) {

    }

    companion object {

        const val PATH = "/house/depositList"

        @JvmStatic
        fun start() {
            // Navigates by path alone with no extras, so the screen needs no arguments to open.
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
