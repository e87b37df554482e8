/*
 * Shows two share pages for one house, reached through an ARouter route that carries a
 * HouseDetailEntity as a serializable extra. setupActivityComponent runs Dagger injection,
 * initView supplies the layout, and initData hides the toolbar, reads the entity and builds the
 * pages. initFragment hands that single entity to both fragments, places them in a
 * NoScrollViewPager and binds a tab indicator whose titles are matched to pages by index. The
 * UMeng share SDK receives this activity's results and is released in onDestroy.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerSharePosterActivityComponent
import com.fh.gj.house.di.module.SharePosterActivityModule
import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.ShareHouseInfoFragment
import com.fh.gj.house.mvp.ui.fragment.SharePosterFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.ShareEntity
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.NoScrollViewPager
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.UMShareAPI

/**
 *海报分享
 */
@Route(path = SharePosterActivityActivity.PATH)
class SharePosterActivityActivity : BaseCommonActivity<SharePosterActivityPresenter>(), SharePosterActivityContract.View {
    @BindView(R2.id.iv_back_root)
    lateinit var ivBackRoot: ImageView
    @BindView(R2.id.share_poster_indicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.vp_share_poster)
    lateinit var vpShare: NoScrollViewPager
    /**
     * Created in initFragment, so reading either fragment before initData runs throws an
     * uninitialized-property error.
     */
    private lateinit var sharePosterFragment: SharePosterFragment
    private lateinit var shareHouseInfoFragment: ShareHouseInfoFragment
    /**
     * Titles are matched to pages by position, so index 0 labels ShareHouseInfoFragment and index
     * 1 labels SharePosterFragment; reordering one list without the other mislabels the tabs.
     */
    private val mTypeList: List<String> = listOf("出房海报","营销海报")
    /**
     * Placeholder only; initData replaces it with the entity passed through start before any
     * fragment receives it.
     */
    private var shareHouseDetailEntity: ShareEntity.HouseDetailEntity = ShareEntity.HouseDetailEntity()

    companion object {
        const val PATH = "/house/SharePosterActivityActivity"
        private const val EXTRA_ENTITY :String= "extra_entity"

        @JvmStatic
        fun start(houseDetailEntity: ShareEntity.HouseDetailEntity) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_ENTITY, houseDetailEntity)
                    .navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSharePosterActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sharePosterActivityModule(SharePosterActivityModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_share_poster //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results from screens opened during sharing on to UMShareAPI so the SDK can finish
        // its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the resources UMShareAPI holds for this activity once it is destroyed.
        UMShareAPI.get(this).release()
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.visibility = View.GONE
        ivBackRoot.setOnClickListener {
            finish()
        }
        // The cast is to a non-null type, so an intent without this extra, for example one not
        // built through start, fails here instead of yielding null.
        shareHouseDetailEntity =intent.getSerializableExtra(EXTRA_ENTITY)as ShareEntity.HouseDetailEntity
        // Must come after the entity is read, because initFragment copies shareHouseDetailEntity
        // into both fragments.
        initFragment()
    }

    private fun initFragment() {
        var fragmentList = arrayListOf<Fragment>()
        shareHouseInfoFragment = ShareHouseInfoFragment.newInstance()
        sharePosterFragment = SharePosterFragment.newInstance()
        fragmentList.add(shareHouseInfoFragment)
        fragmentList.add(sharePosterFragment)
        // Both fragments get the same entity object before the adapter is attached, so each has
        // its data by the time the pager creates its view.
        shareHouseInfoFragment.setData(shareHouseDetailEntity)
        sharePosterFragment.setData(shareHouseDetailEntity)
        val vpAdapter = HouseTypeAdapter(supportFragmentManager, fragmentList)
        vpShare.setAdapter(vpAdapter)
        //设置背景
        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        // Sets the horizontal point, a quarter of the width, that the navigator scrolls the
        // selected title toward.
        commonNavigator.scrollPivotX = 0.25f
        // Adjust mode spreads the tabs across the full width instead of letting them scroll, which
        // suits the two fixed titles.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"))//选择之前颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#4680FF"))//选择之后的颜色
                colorTransitionPagerTitleView.text = mTypeList[index]
                colorTransitionPagerTitleView.textSize = 16f
                // A tap on a title selects the page at the same index, so each title stays tied to
                // its fragment position.
                colorTransitionPagerTitleView.setOnClickListener { vpShare.setCurrentItem(index) }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With wrap-content mode the underline is as wide as the title text rather than
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Binding keeps the indicator in step with page changes, so the selected title color and
        // underline follow the current page.
        ViewPagerHelper.bind(mIndicator, vpShare)
    }

    override fun getPushImg(list: List<String>) {
    }

    override fun initStatusBar() {
        //初始化状态栏，黑色字体
        StatusBarUtil.setLightMode(this)
        // Together with setLightMode, this gives dark status bar text over a transparent bar so
        // the layout can draw behind it.
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

}
