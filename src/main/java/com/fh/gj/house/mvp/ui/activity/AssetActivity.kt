/*
 * Shows two asset pages in a swipeable pager, each backed by its own fragment, under a row of
 * tappable titles kept in sync with the pager. initData creates the two fragments and adds each
 * one's title in the same order, wires the search icon to both fragments, and asks the presenter
 * for the user's stores. When the store list arrives, getStoreListSuccess hands it to the first
 * page's fragment only. setupActivityComponent must inject the presenter before initData runs;
 * otherwise the safe call skips the store request. The two asset list callbacks do nothing on this
 * screen.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAssetComponent
import com.fh.gj.house.di.module.AssetModule
import com.fh.gj.house.entity.AssetEntity
import com.fh.gj.house.entity.AssetHouseEntity
import com.fh.gj.house.mvp.contract.AssetContract
import com.fh.gj.house.mvp.presenter.AssetPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.AssetFragment
import com.fh.gj.house.mvp.ui.fragment.AssetHouseFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.StoreEntity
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

/**
 * @description 房产/固产 管理界面
 */
@Route(path = AssetActivity.PATH)
class AssetActivity : BaseCommonActivity<AssetPresenter>(), AssetContract.View{

    companion object{
        const val PATH = "/house/AssetActivity"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }

    }

    // 标题
    @BindView(R2.id.indicator)
    lateinit var indicator: MagicIndicator

    @BindView(R2.id.vp)
    lateinit var viewPager: ViewPager

    @BindView(R2.id.iv_search)
    lateinit var ivSearch : ImageView

    @BindView(R2.id.iv_white_back)
    lateinit var ivWhiteBack : ImageView

    /**
     * Assigned in initData; every other use checks isInitialized first, so a call arriving before
     * then is ignored.
     */
    private lateinit var assetHouseFragment : AssetHouseFragment

    private lateinit var assetFragment : AssetFragment

    /**
     * Holds the page titles; entry i must describe fragment i, because the navigator looks up both
     * with the same index.
     */
    private var mTypeList = ArrayList<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAssetComponent
                .builder()
                .appComponent(appComponent)
                .assetModule(AssetModule(this))
                .build()
                .inject(this)
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(applicationContext,R.color.font_4680FF),0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.visibility = View.GONE
        if(this::ivSearch.isInitialized) {
            // The isInitialized checks run at click time, so a click before the fragments exist
            // does nothing instead of throwing.
            ivSearch.setOnClickListener {
                if (this::assetFragment.isInitialized) {
                    assetFragment.setSearchVisibility()
                }
                if (this::assetHouseFragment.isInitialized) {
                    assetHouseFragment.setSearchVisibility()
                }
            }
        }
        ivWhiteBack.setOnClickListener {
            onBackPressed()
        }
        showLoading("正在加载")
        // Page order follows insertion order: house fragment at index 0 titled 房产, asset fragment
        // at index 1 titled 固产.
        var fragmentList = mutableListOf<androidx.fragment.app.Fragment>()
        assetHouseFragment = AssetHouseFragment.newInstance()
        fragmentList.add(assetHouseFragment)
        mTypeList.add("房产")

        assetFragment = AssetFragment.newInstance()
        fragmentList.add(assetFragment)
        mTypeList.add("固产")

        // The store request is sent before the pager is built; its result comes back through
        // getStoreListSuccess, which guards against a missing fragment.
        mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)

        var mAdapter = HouseTypeAdapter(supportFragmentManager,fragmentList)
        // With two pages the limit is 2, so the neighbouring page is kept rather than destroyed
        // when the user switches tabs.
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.adapter = mAdapter
        indicator.setBackgroundColor(resources.getColor(R.color.font_4680FF))
        var commonNavigator = CommonNavigator(this)
        // A pivot of 0.25 places the selected title about a quarter of the way across when the
        // navigator scrolls.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTypeList[index]
                colorTransitionPagerTitleView.gravity = Gravity.CENTER
                // Normal and selected colors are both white, so the selected title is not marked
                // by a color change.
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#FFFFFF")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                colorTransitionPagerTitleView.textSize = 20f
                // A tap moves the pager to that index; ViewPagerHelper.bind below moves the titles
                // when the user swipes instead.
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means the navigator gets no indicator to draw beneath the titles.
                return null
            }
        }
        indicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(indicator,viewPager)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_asset
    }

    override fun assetHouseListSuccess(list: MutableList<AssetHouseEntity>, total: Long) {
    }

    override fun assetListSuccess(list: MutableList<AssetEntity>, total: Long) {
    }

    /**
     * Only the house fragment receives the stores; the asset fragment gets nothing from this
     * callback.
     */
    override fun getStoreListSuccess(list: MutableList<StoreEntity>) {
        if (this::assetHouseFragment.isInitialized) {
            assetHouseFragment.getStoreListSuccess(list)
        }
    }
}
