/*
 * Hosts three house-listing fragments in a ViewPager with a tab indicator, reachable by route with
 * an optional ChannelEntity. initData reads that channel, builds the pages and the tabs, opens the
 * middle page, then posts a store request to the presenter. The presenter answers through
 * getStoreList, which hands the stores and the current channel to all three fragments.
 * getTMallProtocolSuccess either opens a protocol web page or switches the channel through
 * selectChannel. getStoreList uses the fragment fields without checks, so it depends on initData
 * having created the fragments first.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerHouseGeneralizeComponent
import com.fh.gj.house.di.module.HouseGeneralizeModule
import com.fh.gj.house.entity.GeneralizeHouseEntity
import com.fh.gj.house.entity.PublishTitleEntity
import com.fh.gj.house.entity.SecurityDepositEntity
import com.fh.gj.house.mvp.contract.HouseGeneralizeContract
import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.GeneralizedHouseFragment
import com.fh.gj.house.mvp.ui.fragment.NeedCompleteHouseFragment
import com.fh.gj.house.mvp.ui.fragment.NeedGeneralizeHouseFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.CityAndDistrictEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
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
 * 房源推广主页
 *
 */
@Route(path = HouseGeneralizeActivity.PATH)
class HouseGeneralizeActivity : BaseCommonActivity<HouseGeneralizePresenter>(), HouseGeneralizeContract.View {

    companion object {
        const val PATH = "/house/HouseGeneralizeActivity"

        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH)
                    .navigation()
        }

        /**
         * The channel travels under the key "channelEntity", which initData reads back with the
         * same key.
         */
        fun start(channelEntity:ChannelEntity) {
            ARouter.getInstance().build(PATH)
                    .withSerializable("channelEntity",channelEntity)
                    .navigation()
        }

    }

    private var currentPosition: Int = 0

    @BindView(R2.id.house_generalize_indicator)
    lateinit var houseGeneralizeIndicator: MagicIndicator
    @BindView(R2.id.vp_house_generalize)
    lateinit var vpHouseGeneralize: ViewPager
    /**
     * Assigned in initData; selectChannel checks isInitialized before using them, but getStoreList
     * does not.
     */
    private lateinit var needCompleteHouseFragment : NeedCompleteHouseFragment
    private lateinit var needGeneralizeHouseFragment : NeedGeneralizeHouseFragment
    private lateinit var generalizedHouseFragment : GeneralizedHouseFragment
    /**
     * Used when the intent has no channel; its channelName becomes the toolbar title.
     */
    private var selectChannelEntity = ChannelEntity()

    /**
     * Tab labels, in the same order as the fragments added to fragmentList, so tab i shows page i.
     */
    private val mStateList = listOf<String>("待完善","待推广","推广中")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHouseGeneralizeComponent
                .builder()
                .appComponent(appComponent)
                .houseGeneralizeModule(HouseGeneralizeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_house_generalize
    }


    private var isShow = false

    override fun initData(savedInstanceState: Bundle?) {
        if (intent != null){
            // started without a channel keeps the default entity
            (intent.getSerializableExtra("channelEntity") as? ChannelEntity)?.let { selectChannelEntity = it }
        }
        ivMore.visibility = View.VISIBLE
        ivMore.setImageResource(R.mipmap.ic_home_generalize_dec)
        // Opens the rules web page; FastClickUtils drops rapid repeated taps.
        ivMore.setOnClickListener {
            if (FastClickUtils.isNoFastClick()){
                CommonPayWebActivity.start("房源推广规则",Api.APP_DOMAIN_H5+"rule" ,2)
            }
        }

        // The order of adding fixes the page indices: 0 need-complete, 1 need-generalize, 2
        // generalized.
        val fragmentList = mutableListOf<Fragment>()
        needCompleteHouseFragment = NeedCompleteHouseFragment.newInstance()
        needGeneralizeHouseFragment = NeedGeneralizeHouseFragment.newInstance()
        generalizedHouseFragment = GeneralizedHouseFragment.newInstance()
        fragmentList.add(needCompleteHouseFragment)
        fragmentList.add(needGeneralizeHouseFragment)
        fragmentList.add(generalizedHouseFragment)

        val adapter = HouseTypeAdapter(
                supportFragmentManager, fragmentList)
        vpHouseGeneralize!!.adapter = adapter
        // With a limit of 3, both pages next to the current one stay alive in a three-page pager,
        // so no fragment is destroyed while this activity forwards data to it.
        vpHouseGeneralize!!.offscreenPageLimit = 3
        // 自定义导航栏
        houseGeneralizeIndicator!!.setBackgroundColor(Color.WHITE)
        val toolbarNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the indicator's width instead of letting
        // them scroll.
        toolbarNavigator.isAdjustMode = true
        toolbarNavigator.scrollPivotX = 0.25f
        toolbarNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from mStateList, so it must stay equal to the number of
                // fragments in the adapter.
                return mStateList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                simplePagerTitleView.selectedColor = Color.parseColor("#4680FF")
                simplePagerTitleView.text = mStateList[index]
                simplePagerTitleView.textSize = 14f
                // Tapping a title selects the matching page, for example the third title selects
                // item 2.
                simplePagerTitleView.setOnClickListener {
                    vpHouseGeneralize!!.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT sizes the underline to the title text instead of the full tab
                // width.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }


        }
        houseGeneralizeIndicator!!.navigator = toolbarNavigator
        // Binding lets page scrolls and selections drive the indicator's colour transition and
        // underline.
        ViewPagerHelper.bind(houseGeneralizeIndicator, vpHouseGeneralize)
        // Both the indicator and the pager are set to index 1, so the screen opens on the second
        // tab.
        houseGeneralizeIndicator!!.onPageSelected(1)
        vpHouseGeneralize!!.currentItem = 1

        // Stores are requested only when a presenter was injected, once the pager has made its
        // pages; the result arrives in getStoreList, which forwards it to the three fragments.
        vpHouseGeneralize.post { mPresenter?.let {
            var userEntity = SpUtils.getUserEntity()
            var dataStoreIds = userEntity.dataStoreIds
            it.getStoreList(dataStoreIds,false)
        } }
        // Shows the starting channel's name, or the default entity's name when none was passed.
        toolbarTitle.text = selectChannelEntity.channelName
    }

    /**
     * Called by the presenter with the result of the request posted in initData; a null list is
     * passed on to the fragments unchanged.
     */
    override fun getStoreList(list: List<StoreEntity>?) {
        needCompleteHouseFragment.getStoreList(list)
        generalizedHouseFragment.getStoreList(list)
        needGeneralizeHouseFragment.getStoreList(list)
        // Each fragment first gets its stores, then the channel with first = true; selectChannel
        // passes false for later changes.
        generalizedHouseFragment.selectedChannel(selectChannelEntity, true)
        needGeneralizeHouseFragment.selectedChannel(selectChannelEntity,true)
        needCompleteHouseFragment.selectedChannel(selectChannelEntity,true)
    }

    /**
     * Channel lists are not used by this screen.
     */
    override fun getChannelList(list: List<ChannelEntity>?) {
    }

    /**
     * Applies a channel chosen after startup, updating the title and each fragment that already
     * exists.
     */
    private fun selectChannel(channelEntity: ChannelEntity) {
        toolbarTitle.text = channelEntity.channelName
        if (this::generalizedHouseFragment.isInitialized){
            generalizedHouseFragment.selectedChannel(channelEntity,false)
        }
        if (this::needGeneralizeHouseFragment.isInitialized){
            needGeneralizeHouseFragment.selectedChannel(channelEntity,false)
        }
        if (this::needCompleteHouseFragment.isInitialized){
            needCompleteHouseFragment.selectedChannel(channelEntity,false)
        }
    }

    /**
     * This callback and the other empty overrides below do nothing here, since the fragments
     * handle those results.
     */
    override fun selectedChannel(channelEntity: ChannelEntity,first: Boolean) {
    }

    override fun operationHouse(operated: Boolean) {
    }

    /**
     * For example, franType 2 with isConfirmRead "0" opens the protocol page and leaves the
     * channel unchanged. franType 1, or any confirmed read, applies the channel.
     */
    override fun getTMallProtocolSuccess(entity: TMallProtocolEntity, name: String,channelEntity: ChannelEntity) {
        // The "0" is placed on the left, so the equals check stays false instead of failing when
        // isConfirmRead is null.
        if ((entity.franType == 2 || entity.franType == 3)
                && "0" == entity.isConfirmRead) {
            val url = Api.APP_DOMAIN_H5+"protocol/tmall"
            CommonPayWebActivity.start("",url, 3)
        }else{
            selectChannel(channelEntity)
        }
    }

    override fun getGeneralizeHouse(entity: GeneralizeHouseEntity) {
    }

    override fun getSecurityDepositSuccess(entity: SecurityDepositEntity) {
    }

    override fun getPublishTitleSuccess(entity: PublishTitleEntity) {
    }

    override fun addOrUpdatePublishTitleSuccess(success: Boolean, type: Int) {
    }

    /**
     * Area results are not used by this screen.
     */
    override fun allAreaSuccess(list: List<CityAndDistrictEntity.CityAreasBean>) {
    }
}
