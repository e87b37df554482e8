/*
 * Hosts two fragment pages, ongoing and finished submissions, switched by tabs in a
 * MagicIndicator. setupActivityComponent lets Dagger inject the presenter through a MySubmitModule
 * built with this view. initData then builds the fragment list and pager adapter. After that it
 * builds a CommonNavigator whose tab count and titles come from mStateList. ViewPagerHelper.bind
 * keeps the tab highlight and the pager in step. The view callbacks showMessage and getApplyList
 * do nothing in this class.
 */
package com.fh.gj.lease.mvp.ui.activity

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
import com.fh.gj.lease.di.component.DaggerMySubmitComponent
import com.fh.gj.lease.di.module.MySubmitModule
import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.lease.mvp.contract.MySubmitContract
import com.fh.gj.lease.mvp.presenter.MySubmitPresenter
import com.fh.gj.lease.mvp.ui.fragment.MyOverSubmitFragment
import com.fh.gj.lease.mvp.ui.fragment.MyUnderwaySubmitFragment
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

@Route(path = MySubmitActivity.PATH)
class MySubmitActivity : BaseCommonActivity<MySubmitPresenter>(), MySubmitContract.View {

    companion object {
        const val PATH = "/lease/MySubmitActivity"

        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    @BindView(R2.id.vpMySubmit)
    lateinit var vpMySubmit: ViewPager

    @BindView(R2.id.mySubmitIndicator)
    lateinit var mySubmitIndicator: MagicIndicator

    /**
     * The module receives this activity as the contract view, so the injected presenter can call
     * back into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMySubmitComponent
            .builder()
            .appComponent(appComponent)
            .mySubmitModule(MySubmitModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_my_submit
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "我的申请"

        // Page order here fixes tab order: index 0 is the ongoing page and index 1 is the finished
        // page, matching the titles in mStateList.
        val mFragmentList = arrayListOf<Fragment>()
        mFragmentList.add(MyUnderwaySubmitFragment.newInstance())
        mFragmentList.add(MyOverSubmitFragment.newInstance())

        val mFragmentAdapter = CommonViewpagerAdapter(supportFragmentManager, mFragmentList)
        vpMySubmit.adapter = mFragmentAdapter

        mySubmitIndicator.setBackgroundColor(Color.WHITE)
        val mCommonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two tabs across the indicator's width instead of letting them
        // scroll.
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.scrollPivotX = 0.25f
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from the title list, not the fragment list, so both must
                // keep the same length. Here both hold 2.
                return mStateList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                simplePagerTitleView.selectedColor = Color.parseColor("#4680FF")
                simplePagerTitleView.text = mStateList[index]
                simplePagerTitleView.textSize = 14.0f
                // A tap on tab index moves the pager to the page with the same index. For example,
                // tapping index 1 shows MyOverSubmitFragment, and the indicator follows through
                // the binding below.
                simplePagerTitleView.setOnClickListener {
                    vpMySubmit.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        }
        mySubmitIndicator.navigator = mCommonNavigator
        // The binding forwards the pager's scroll and selection events to the indicator, so
        // swiping pages also moves the tab line and title colours.
        ViewPagerHelper.bind(mySubmitIndicator, vpMySubmit)
    }

    override fun showMessage(message: String) {

    }

    override fun getApplyList(applyList: List<ApplyEntity>) {

    }

    /**
     * The property initializer runs when the activity is constructed, before initData, so the
     * navigator adapter can read it even though it is declared last.
     */
    private val mStateList = listOf("进行中","已结束")
}
