/*
 * Shows the contract review screen as two swipeable pages, pending and reviewed, each a
 * RentBeforeCheckFragment. initData sets the toolbar title and builds the pages. The fragment list
 * feeds a HouseTypeAdapter on the ViewPager, and a CommonNavigator supplies one coloured title per
 * entry of mTypeList plus a line indicator. Title clicks move the pager, and ViewPagerHelper.bind
 * feeds pager scrolling back to the indicator, so the two stay in step.
 */
package com.fh.gj.house.mvp.ui.activity.check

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
import com.fh.gj.house.di.component.DaggerRentBeforeCheckComponent
import com.fh.gj.house.di.module.RentBeforeCheckModule
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.RentBeforeCheckFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.CheckOutEntity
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
import kotlin.jvm.JvmStatic

/**
 * Registered with ARouter under PATH, so start() can open this screen without needing a Context.
 */
@Route(path = RentBeforeCheckActivity.PATH)
class RentBeforeCheckActivity : BaseCommonActivity<RentBeforeCheckPresenter>(),
    RentBeforeCheckContract.View {

    /**
     * Both fragments are assigned only in initFragment, which runs from initData; reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var uncheckListFragment: RentBeforeCheckFragment
    private lateinit var checkedListFragment: RentBeforeCheckFragment

    @BindView(R2.id.rent_before_check_indicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.vp_rent_before_check)
    lateinit var vpCheck: ViewPager

    /**
     * Tab titles by page index: index 0 is pending review, index 1 is reviewed. This order must
     * match the order in which initFragment adds the fragments.
     */
    private val mTypeList = listOf("待审核", "已审核")

    companion object {
        const val PATH = "/house/RentBeforeCheckActivity"

        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }

    }

    /**
     * These contract callbacks, like the others further down, have empty bodies, so any result
     * delivered to this activity is ignored.
     */
    override fun getBeforeCheckInfoSuccess(entity: BeforeCheckDetailEntity) {

    }

    override fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity) {

    }


    /**
     * Builds the Dagger component from the app component and a module that holds this view, then
     * injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRentBeforeCheckComponent.builder()
            .appComponent(appComponent)
            .rentBeforeCheckModule(RentBeforeCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_rent_before_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "合同审核"
        initFragment()
    }

    private fun initFragment() {
        val fragments: ArrayList<Fragment> = arrayListOf()

        uncheckListFragment = RentBeforeCheckFragment.newInstance()
        // setData(1) is the only setting that differs between the two pages; the first fragment
        // keeps its defaults.
        checkedListFragment = RentBeforeCheckFragment.newInstance().apply { setData(1) }
        fragments.add(uncheckListFragment)
        fragments.add(checkedListFragment)

        // The adapter serves the fragments in list order, so page 0 is uncheckListFragment and
        // page 1 is checkedListFragment.
        val pagerAdapter = HouseTypeAdapter(supportFragmentManager, fragments)
        vpCheck.adapter = pagerAdapter

        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)

        commonNavigator.scrollPivotX = 0.25f
        // With adjustMode on, the titles are sized to fill the indicator width rather than scroll.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            // Called for each index from 0 to getCount() minus 1; each title shifts between the
            // grey normal colour and the blue selected colour as the pages change.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitleView = ColorTransitionPagerTitleView(context)
                colorTitleView.normalColor = Color.parseColor("#8C8EA4")
                colorTitleView.selectedColor = Color.parseColor("#4680FF")
                colorTitleView.text = mTypeList[index]
                colorTitleView.textSize = 14F

                // Tapping a title selects the same index in the pager, which is why mTypeList and
                // the fragment list must stay aligned.
                colorTitleView.setOnClickListener {
                    vpCheck.currentItem = index
                }
                return colorTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT makes the underline as wide as the title text instead of the
                // whole tab.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.parseColor("#4680FF"))
                return linePagerIndicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Binding after the navigator is set lets pager scroll and selection events move the
        // indicator. Together with the title click listener, this keeps tabs and pages in sync in
        // both directions.
        ViewPagerHelper.bind(mIndicator, vpCheck)
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {

    }

    override fun checkResult(agree: Boolean, msg: String?) {

    }

    override fun auditList(entities: List<BaseCheckEntity>) {

    }

    override fun orderAuditDetail(entity: RentBeforeCheckDetailEntity) {

    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {

    }

    override fun getStoreList(list: List<StoreEntity>) {

    }


}
