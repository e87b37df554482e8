/*
 * Shows an online promotion screen: a paged menu of channels, account balances, a recharge
 * discount banner and a coupon count. On start and on every pull-to-refresh, requestData asks the
 * presenter for four independent loads, and each result arrives in its own success callback that
 * fills one part of the screen. The channel list is copied into channelList and split by
 * setMenuData into pages of six, each held by a GeneralizeMenuFragment that the ViewPager and bead
 * indicator share. Posted service-order and deposit events reload only the channel list or the
 * balances. hideLoading also stops the refresh spinner.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerGeneralizeEntryComponent
import com.fh.gj.house.di.module.GeneralizeEntryModule
import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.house.mvp.contract.GeneralizeEntryContract
import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter
import com.fh.gj.house.mvp.ui.fragment.GeneralizeMenuFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.event.DepositResultEvent
import com.fh.gj.res.event.ServiceOrderEvent
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.circlenavigator.CircleBeadNavigator
import com.jess.arms.di.component.AppComponent

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The route path is the same constant that start() navigates to, so the two stay in step.
 */
@Route(path = GeneralizeEntryActivity.PATH)
class GeneralizeEntryActivity : BaseCommonActivity<GeneralizeEntryPresenter>(), GeneralizeEntryContract.View {

    @BindView(R2.id.menu_indicator)
    lateinit var menuIndicator: MagicIndicator

    @BindView(R2.id.vp_menu)
    lateinit var vpMenu: ViewPager

    @BindView(R2.id.tv_account_cash)
    lateinit var tvAccountCash: TextView

    @BindView(R2.id.tv_account_coin)
    lateinit var tvAccountCoin: TextView

    @BindView(R2.id.tv_account_coupon)
    lateinit var tvAccountCoupon: TextView

    @BindView(3707)
    lateinit var discountTv: TextView

    @BindView(3305)
    lateinit var discountRl: RelativeLayout

    @BindView(R2.id.rl_recharge)
    lateinit var rechargeRl: RelativeLayout

    @BindView(R2.id.tv_recharge)
    lateinit var tvRecharge: TextView

    @BindView(R2.id.tv_detail)
    lateinit var tvDetail: TextView

    @BindView(R2.id.ll_coupon)
    lateinit var llCoupon: LinearLayout

    @BindView(3465)
    lateinit var mSwipeRefreshLayout: CustomSwipeToRefreshLayout

    /**
     * Holds the latest channel response; it is cleared and refilled on each load so setMenuData
     * always slices a full, current list.
     */
    private val channelList = ArrayList<ChannelEntity>()
    /**
     * Menu pages are built once and then reused; the ViewPager adapter keeps this same list.
     */
    private var fragments = ArrayList<Fragment>()

    companion object {
        const val PATH = "/house/generalizeEntry"
        @JvmStatic
        fun start() {
            ARouter.getInstance()
                    .build(PATH)
                    .navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGeneralizeEntryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .generalizeEntryModule(GeneralizeEntryModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_generalize_entry
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "线上推广"
        toolbarRightBtn.visibility = View.VISIBLE
        toolbarRightBtn.text = "发房须知"
        // The content stays hidden but keeps its layout space until channelListSuccess makes it
        // visible.
        contentView.visibility = View.INVISIBLE
        toolbarRightBtn.setOnClickListener {
            if (FastClickUtils.isNoFastClick()) {
                CommonPayWebActivity.start("发房须知", Api.APP_DOMAIN_H5 + "publishRule", 4)
            }
        }
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        // Refreshing repeats every load; the spinner is stopped in hideLoading, not in the success
        // callbacks.
        mSwipeRefreshLayout.setOnRefreshListener { requestData() }
        requestData()
    }

    @OnClick(R2.id.tv_recharge, R2.id.rl_recharge, R2.id.tv_detail, R2.id.ll_coupon)
    fun onViewClick(view: View) {
        when (view.id) {
            // Both recharge views pass the same key to the click check, so a tap on either one
            // debounces the other.
            R.id.tv_recharge, R.id.rl_recharge -> if (FastClickUtils.isNoFastClick(R.id.rl_recharge))
                PrePayActivity.start()
            R.id.tv_detail -> if (FastClickUtils.isNoFastClick(R.id.tv_detail))
                AccountDetailActivity.start()
            R.id.ll_coupon -> if (FastClickUtils.isNoFastClick(R.id.ll_coupon))
                CouponActivity.start()
        }
    }

    /**
     * The four requests are not chained, so their callbacks may arrive in any order. The coupon
     * request asks only for the first page of 20 items; getCouponSuccess shows the total count
     * that comes back.
     */
    private fun requestData() {
        mPresenter?.channelList()
        mPresenter?.getValidDiscount()
        mPresenter?.getAccountDeposit()
        val map = HashMap<String, Any>()
        map["current"] = 1
        map["size"] = 20
        mPresenter?.getCoupon(map)
    }

    private fun setMenuData() {
        // With no channels, no pages or indicator are built and the menu keeps whatever it showed
        // before.
        if (ListUtils.isEmpty(channelList)) return
        // six channels per menu page
        val groupCount: Int = if (channelList.size % 6 == 0)
            // Page count is the channel count divided by six and rounded up: 14 channels give 14 /
            // 6 + 1 = 3 pages, holding items 0–5, 6–11 and 12–13.
            channelList.size / 6
        else
            channelList.size / 6 + 1
        if (ListUtils.isEmpty(fragments)) {
            for (i in 0 until groupCount) {
                val childList = ArrayList<ChannelEntity>()
                // Every page except the last takes a full six; the last takes the rest, so the
                // index never passes the end of channelList.
                if (i != groupCount - 1) {
                    for (j in i * 6 until (i + 1) * 6)
                        childList.add(channelList[j])
                } else {
                    for (j in i * 6 until channelList.size)
                        childList.add(channelList[j])
                }
                fragments.add(GeneralizeMenuFragment.newInstance(childList))
            }
            val mAdapter = CommonViewpagerAdapter(supportFragmentManager, fragments)
            vpMenu.adapter = mAdapter
            // All pages are kept alive, so the in-place update below can reach each fragment.
            vpMenu.offscreenPageLimit = fragments.size
            val circleNavigator = CircleBeadNavigator(mContext)
            circleNavigator.setCircleCount(fragments.size)
            menuIndicator.navigator = circleNavigator
            menuIndicator.visibility = View.VISIBLE
            ViewPagerHelper.bind(menuIndicator, vpMenu)
        } else if (groupCount == fragments.size) {
            for (i in 0 until groupCount) {
                // The cast holds because every entry in fragments was created by
                // GeneralizeMenuFragment.newInstance.
                val fragment = fragments[i] as GeneralizeMenuFragment
                val childList = ArrayList<ChannelEntity>()
                if (i != groupCount - 1) {
                    for (j in i * 6 until (i + 1) * 6) {
                        childList.add(channelList[j])
                    }
                } else {
                    for (j in i * 6 until channelList.size) {
                        childList.add(channelList[j])
                    }
                }
                fragment.setData(childList)
            }
        }
    }

    override fun hideLoading() {
        super<BaseCommonActivity>.hideLoading()
        // The isInitialized check keeps a call that comes before view binding from throwing
        // UninitializedPropertyAccessException on the lateinit field.
        if (::mSwipeRefreshLayout.isInitialized && mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getValidDiscountSuccess(entity: DepositPromotionEntity?) {
        // Only a non-null entity with a positive ruleType shows the banner; null, zero or negative
        // values hide it with GONE.
        if (entity != null && entity.ruleType > 0) {
            discountRl.visibility = View.VISIBLE
            discountTv.text = "充值特惠: " + entity.ruleName
        } else {
            discountRl.visibility = View.GONE
        }
    }

    override fun channelListSuccess(list: List<ChannelEntity>) {
        contentView.visibility = View.VISIBLE
        channelList.clear()
        channelList.addAll(list)
        setMenuData()
    }

    override fun clueListSuccess(entity: ClueListEntity) {

    }

    override fun getAccountDepositSuccess(entity: AccountDepositEntity) {
        tvAccountCash.text = entity.rechargeBalance
        tvAccountCoin.text = entity.promotionCurrency
    }

    /**
     * Shows the total reported by the coupon query, not the number of items on the page of 20.
     */
    override fun getCouponSuccess(total: Long) {
        tvAccountCoupon.text = "$total"
    }

    override fun getTMallProtocolSuccess(entity: TMallProtocolEntity, channelEntity: ChannelEntity) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceOrderEvent(event: ServiceOrderEvent) {
        mPresenter?.channelList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDepositEvent(event: DepositResultEvent) {
        mPresenter?.getAccountDeposit()
    }
}
