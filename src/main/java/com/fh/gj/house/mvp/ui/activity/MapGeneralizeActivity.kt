/*
 * Shows one channel's listings in a three-tab ViewPager, with a tab strip kept in step with the
 * pager. initData reads the ChannelEntity from the launching intent and builds the three fragments
 * for its channelType. It then asks the presenter for the store list and, for two channel types,
 * for an order detail. The presenter calls back into this view: the store list is passed to every
 * fragment, and the order detail attaches the toolbar button's popup, which is gated on the
 * tenant's authentication status. A MapListEvent posted on the EventBus switches the visible tab.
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
import com.fh.gj.house.di.component.DaggerMapGeneralizeComponent
import com.fh.gj.house.di.module.MapGeneralizeModule
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.house.event.MapListEvent
import com.fh.gj.house.mvp.contract.MapGeneralizeContract
import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.MapGeneralizedFragment
import com.fh.gj.house.mvp.ui.fragment.MapNeedCompleteFragment
import com.fh.gj.house.mvp.ui.fragment.MapNeedGeneralizeFragment
import com.fh.gj.house.mvp.ui.popup.MapQuickPopWindow
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.aouter.UserRouter
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Routed by PATH, so start in the companion builds the navigation to this screen.
 */
@Route(path = MapGeneralizeActivity.PATH)
class MapGeneralizeActivity : BaseCommonActivity<MapGeneralizePresenter>(),
    MapGeneralizeContract.View {

    @BindView(R2.id.map_generalize_indicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.vp_map_generalize)
    lateinit var vp: ViewPager

    /**
     * Tab titles in pager order; index i labels the fragment added i-th in initData.
     */
    private val mStateList = listOf("待完善","待推广","推广中")

    private lateinit var needCompleteFragment: MapNeedCompleteFragment
    private lateinit var needGeneralizeFragment: MapNeedGeneralizeFragment
    private lateinit var generalizedFragment: MapGeneralizedFragment

    /**
     * Replaced in initData by the intent extra, so its channelType drives which fragments and
     * which presenter request are used.
     */
    private var channelEntity: ChannelEntity = ChannelEntity()

    private val suiteList: ArrayList<String> = ArrayList<String>();


    /**
     * Dagger injects mPresenter, bound to this activity as the view through the module.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapGeneralizeComponent
            .builder()
            .appComponent(appComponent)
            .mapGeneralizeModule(MapGeneralizeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Supplies the layout resource that the base class inflates before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?)= R.layout.activity_map_generalize

    override fun initData(savedInstanceState: Bundle?) {
        // The extra is required: if it is missing, the cast to a non-null ChannelEntity throws.
        channelEntity = intent?.getSerializableExtra("channelEntity") as ChannelEntity

        // The button is shown now, but it gets its click listener only once mapOrderDetailSuccess
        // runs.
        ivMore.visibility= View.VISIBLE

        ivMore.setImageResource(R.mipmap.ic_map_add)

        toolbarTitle.text = channelEntity.channelName

        val list = ArrayList<Fragment>()

        // Each fragment is created with the same channelType, so all tabs show data for this
        // channel.
        needCompleteFragment = MapNeedCompleteFragment.newInstance(channelEntity.channelType)
        needGeneralizeFragment = MapNeedGeneralizeFragment.newInstance(channelEntity.channelType)
        generalizedFragment = MapGeneralizedFragment.newInstance(channelEntity.channelType)

        list.add(needCompleteFragment)
        list.add(needGeneralizeFragment)
        list.add(generalizedFragment)

        val houseTypeAdapter=HouseTypeAdapter(supportFragmentManager, list)
        vp.adapter=houseTypeAdapter
        // With three pages, a limit of 3 keeps every page's fragment attached while swiping.
        vp.offscreenPageLimit=3

        mIndicator.setBackgroundColor(Color.WHITE)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the full width instead of scrolling them.
        commonNavigator.isAdjustMode = true
        commonNavigator.setScrollPivotX(0.25f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mStateList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val color_8C8EA4 = Color.parseColor("#8C8EA4")
                val color_4680FF = Color.parseColor("#4680FF")

                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = color_8C8EA4
                simplePagerTitleView.selectedColor = color_4680FF
                simplePagerTitleView.text = mStateList[index]
                simplePagerTitleView.textSize=14f
                // Tapping a title moves the pager, and the pager's page change then updates the
                // indicator through the binding below.
                simplePagerTitleView.setOnClickListener {
                    vp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                val color_4680FF = Color.parseColor("#4680FF")
                indicator.setColors(color_4680FF)
                return indicator
            }
        }
        mIndicator.setNavigator(commonNavigator)
        // Links page scroll and selection events from vp to the indicator.
        ViewPagerHelper.bind(mIndicator, vp)

        // The result arrives asynchronously in getStoreList.
        mPresenter?.getStoreList(SpUtils.getUserEntity().dataStoreIds)

        // Only these two channel types request a detail, so for any other type the button is never
        // given a click listener.
        when (channelEntity.channelType) {
            ChannelEntity.GAODE_CPA -> mPresenter?.mapOrderDetail()
            ChannelEntity.MAIDI -> mPresenter?.mdOrderDetail()
        }

    }

    /**
     * 显示实名认证弹框
     */
    private fun showAuthDialog() {
        // Cancel does nothing; confirm opens the authentication screen for the current user's
        // admin flag.
        CustomDialog.Builder(mContext)
            .setMessage("资料未认证，您需要先进行实名认证")
            .setNegativeButton("取消", { dialog, which -> })
            .setPositiveButton("确定", { dialog, which ->
                Router.provide(UserRouter::class.java)
                    .goUserAuthActivity(UserManager.getInstance().userEntity.isAdmin);
            })
            .create().show();
    }

    /**
     * Passes the same store list to all three fragments.
     */
    override fun getStoreList(list: List<StoreEntity>)  {
        // The isInitialized checks avoid an UninitializedPropertyAccessException if the callback
        // arrives before initData has created the fragment.
        if (::needCompleteFragment.isInitialized) {
            needCompleteFragment.getStoreList(list)
        }
        if (::needGeneralizeFragment.isInitialized) {
            needGeneralizeFragment.getStoreList(list)
        }
        if (::generalizedFragment.isInitialized) {
            generalizedFragment.getStoreList(list)
        }
    }

    /**
     * Unused by this screen.
     */
    override fun getMapGeneralizeListSuccess(list: List<MapGeneralizeListEntity>, totalPage: Int) {}

    /**
     * Turns the entity's suiteType codes into a list of option strings with no duplicates, then
     * installs the button handler that passes that list to the popup.
     */
    override fun mapOrderDetailSuccess(entity: MapOrderDetailEntity) {
        // This local list shadows the field of the same name, so the popup receives this list.
        val suiteList = ArrayList<String>()
        suiteList.add("0");
        // "0" is always first; the contains checks keep the other entries unique. For example,
        // suiteType [2, 7] gives "0", "1", "2", "3", and [8] gives "0", "3", "4".
        for (it in entity.suiteType) {
            if (it == 1 || it == 5) {
                if (!suiteList.contains("1")) {
                    suiteList.add("1");
                }
            }
            // Codes 2 and 6 add both "1" and "2"; codes 4 and 8 likewise add both "3" and "4".
            if (it == 2 || it == 6) {
                if (!suiteList.contains("1")) {
                    suiteList.add("1");
                }
                if (!suiteList.contains("2")) {
                    suiteList.add("2");
                }
            }
            if (it == 3 || it == 7) {
                if (!suiteList.contains("3")) {
                    suiteList.add("3");
                }
            }
            if (it == 4 || it == 8) {
                if (!suiteList.contains("3")) {
                    suiteList.add("3");
                }
                if (!suiteList.contains("4")) {
                    suiteList.add("4");
                }
            }
        }

        // Each new detail replaces the previous listener and the suite list it captured.
        ivMore.setOnClickListener {
            if (FastClickUtils.isNoFastClick()) {
                // A status outside "0" to "3" matches no branch, so the tap does nothing.
                when (UserManager.getInstance().userEntity.currentTenantVO.authenticationStatus) {
                    "0", "3" -> {
                        //未认证
                        showAuthDialog()
                    }

                    "1" -> {
                        //审核中
                        showMessage("实名认证审核中，请稍后再试")
                    }

                    "2" -> {
                        //已认证
                        MapQuickPopWindow.newInstance(
                            this@MapGeneralizeActivity,
                            suiteList,
                            channelEntity.channelType
                        ).show(ivMore)
                    }
                }
            }
        }
    }

    /**
     * Publishing and off-shelf results are not handled on this screen.
     */
    override fun mapPublishSuccess() {}

    override fun mapOffShelfSuccess() {}


    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapListEvent(event: MapListEvent) {
        vp.currentItem = event.currentPage
        // Passes the same index to the indicator so the highlighted title matches the page.
        mIndicator.onPageSelected(event.currentPage)
    }

    companion object {
        const val PATH="/house/MapGeneralize";
        //启动本类的方法
        @JvmStatic fun start(channelEntity: ChannelEntity) {
            ARouter.getInstance().build(MapGeneralizeActivity.PATH)
                .withSerializable("channelEntity", channelEntity)
                .navigation()
        }
    }

}
