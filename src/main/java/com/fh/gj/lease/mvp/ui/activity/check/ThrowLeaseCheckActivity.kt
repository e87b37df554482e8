package com.fh.gj.lease.mvp.ui.activity.check

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.di.component.DaggerThrowLeaseCheckComponent
import com.fh.gj.lease.di.module.ThrowLeaseCheckModule
import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.lease.mvp.ui.fragment.check.ThrowLeaseCheckFragment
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
 *
 * Description:退租审核
 */
@Route(path = ThrowLeaseCheckActivity.PATH)
class ThrowLeaseCheckActivity : BaseCommonActivity<ThrowLeaseCheckPresenter>(), ThrowLeaseCheckContract.View {
    /**
     * Bound by ButterKnife. Both lateinit views throw UninitializedPropertyAccessException if read
     * before binding.
     */
    @BindView(3179)
    lateinit var vpCheck: ViewPager

    @BindView(2946)
    lateinit var mIndicator: MagicIndicator

    private lateinit var uncheckListFragment: ThrowLeaseCheckFragment
    private lateinit var checkedListFragment: ThrowLeaseCheckFragment

    /**
     * Titles are indexed like the fragment list in initFragment: position 0 is pending and
     * position 1 is checked. Keep both in the same order.
     */
    val mTypeList = listOf("待审核", "已审核")
    override fun setupActivityComponent(appComponent: AppComponent) {
        // This activity is passed to the module as the contract View for the injected presenter.
        DaggerThrowLeaseCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .throwLeaseCheckModule(ThrowLeaseCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_throw_lease_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "退租审核"
        initFragment()
    }

    private fun initFragment(){
        val list = mutableListOf<Fragment>()

        uncheckListFragment = ThrowLeaseCheckFragment.newInstance()
        checkedListFragment = ThrowLeaseCheckFragment.newInstance()
        // setData(1) is applied to the second fragment only. The first keeps its newInstance
        // state, which alone tells the two lists apart.
        checkedListFragment.setData(1)

        list.add(uncheckListFragment)
        list.add(checkedListFragment)

        val adapter = LeaseTypeAdapter(supportFragmentManager, list)
        vpCheck.setAdapter(adapter)
        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.scrollPivotX = 0.25f
        // Adjust mode fits both titles to the indicator width rather than making them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count is taken from the titles, so adding a tab means adding both a title
                // and a fragment.
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = Color.parseColor("#8C8EA4")
                titleView.selectedColor = Color.parseColor("#4680FF")
                titleView.text = mTypeList[index]
                titleView.textSize = 14f
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // index is captured per title, so each tap switches to the page at that
                        // title's position.
                        vpCheck.setCurrentItem(index)
                    }
                })
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicatorView = LinePagerIndicator(context)
                // The line width follows the title text because of wrap-content mode.
                indicatorView.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicatorView.setColors(Color.parseColor("#4680FF"))

                return indicatorView
            }

        }

        mIndicator.navigator = commonNavigator
        // Keeps the indicator in step with swipes, so the line and title colors follow paging as
        // well as taps.
        ViewPagerHelper.bind(mIndicator, vpCheck)
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {

    }

    companion object{
        const val PATH = "/lease/ThrowLeaseCheckActivity"

        @JvmStatic
        fun start(){
            // Navigates by route with no extras. This screen reads nothing from the intent.
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun checkResult(agree: Boolean, msg: String) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    override fun auditList(entities: List<BaseCheckEntity>) {
    }

    override fun checkAuditDetail(entity: ThrowLeaseCheckDetailEntity) {
    }
}
