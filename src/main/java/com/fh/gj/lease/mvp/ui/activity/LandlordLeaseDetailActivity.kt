/*
 * Shows one landlord lease with a header and three tabs. The activity is opened through the router
 * with a serialized lease entity, hides its content, and asks the presenter for contract details
 * by contract number. When the presenter answers through showLandlordLeaseSuccess, the detail is
 * merged with fields from the passed entity, and initView fills the header. On the first answer,
 * initView also builds the tab fragments and a navigator bound to the ViewPager. A posted refresh
 * event repeats the fetch, and later answers only push new details into the first fragment.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLandlordLeaseComponent
import com.fh.gj.lease.di.module.LandlordLeaseModule
import com.fh.gj.lease.entity.RefreshLandlordLeaselEvent
import com.fh.gj.lease.mvp.contract.LandlordLeaseContract
import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter
import com.fh.gj.lease.mvp.ui.fragment.LandlordBillListFragment
import com.fh.gj.lease.mvp.ui.fragment.LandlordInfoFragment
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 房东租约详情
 */
@Route(path = LandlordLeaseDetailActivity.PATH)
class LandlordLeaseDetailActivity : BaseCommonActivity<LandlordLeasePresenter>(), LandlordLeaseContract.View {

    @BindView(R2.id.mTvRoomName)
    lateinit var mTvRoomName: TextView
    @BindView(R2.id.tv_contract_detail_name)
    lateinit var mTvName: TextView
    @BindView(R2.id.mTvStatus)
    lateinit var mTvStatus: TextView
    @BindView(R2.id.mTabLayout)
    lateinit var mTabLayout: MagicIndicator
    @BindView(R2.id.mViewPager)
    lateinit var mViewPager: ViewPager
    @BindView(R2.id.mAppBarLayout)
    lateinit var mAppBarLayout: AppBarLayout

    /**
     * Titles are looked up by fragment position in getTitleView, so this order must match
     * mFragments: 0 lease, 1 bills, 2 landlord info. A fragment added without a matching title
     * would index past the array.
     */
    val TITLE = arrayOf("房东租约", "账单详情", "房东信息")

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which is
     * what supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLandlordLeaseComponent.builder()
            .appComponent(appComponent)
            .landlordLeaseModule(LandlordLeaseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_landlord_lease_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "租约详情"
        // The non-null cast throws if the intent carries no entity under EXTRA_ENTITY, which start
        // always provides.
        mEntity = intent.getSerializableExtra(EXTRA_ENTITY) as LandlordLeaseEntity
        // Content stays hidden until a detail answer arrives; in this class, only initView makes
        // it visible again.
        contentView.visibility = View.INVISIBLE
        // The details are fetched by contract number, and the double-bang throws if the passed
        // entity has none.
        mPresenter?.getContractInfo(mEntity.contractNo!!)
    }

    //渲染页面的是数据
    private fun initView() {
        contentView.visibility = View.VISIBLE
        mTvRoomName.text = "${mEntity.communityName}${mEntity.flatNo}"
        mTvName.text = "${mEntity.signUserName} - ${mEntity.signUserTel}"
        // Maps status codes to labels: for example "1" shows 已签约, and any code outside 0 to 3
        // clears the label.
        when (mEntity.signStatus) {
            "0" -> mTvStatus.text = "待签约"
            "1" -> mTvStatus.text = "已签约"
            "2" -> mTvStatus.text = "已废弃"
            "3" -> mTvStatus.text = "已退租"
            else -> mTvStatus.text = ""
        }
        // Abandoned ("2") and ended ("3") leases are shown in gray, and every other code, unknown
        // ones included, in blue.
        when (mEntity.signStatus) {
            "2", "3" -> mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            else -> mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
        }
        // Fragments are created only on the first answer. Later answers reuse them and only hand
        // new details to the lease fragment, so the bill and info fragments keep the contract
        // number and id they were created with.
        if (mFragments.isEmpty()) {
            mFragments.add(LandlordLeaseFragment.newInstance(mDetailEntity))
            mFragments.add(LandlordBillListFragment.newInstance(mEntity.contractNo!!))
            mFragments.add(LandlordInfoFragment.newInstance(mEntity.contractId))
        }else{
            val landlordLeaseFragment = mFragments[0]
            if (landlordLeaseFragment is LandlordLeaseFragment){
                landlordLeaseFragment.showLandlordLeaseSuccess(mDetailEntity)
            }
        }
        // The null check makes the navigator, adapter and pager binding happen once, so a refresh
        // does not rebuild the tabs.
        if (mTabLayout.navigator == null) {
            val commonNavigator = CommonNavigator(mContext)
            commonNavigator.scrollPivotX = 0.25f
            // With adjust mode on, the three titles share the bar width instead of scrolling.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context)
                    titleView.text = TITLE[index]
                    titleView.gravity = Gravity.CENTER
                    titleView.normalColor = ContextCompat.getColor(mContext, R.color.textGray)
                    titleView.selectedColor = ContextCompat.getColor(mContext, R.color.colorPrimary)
                    titleView.textSize = 14f
                    titleView.setOnClickListener { mViewPager.currentItem = index }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = DeviceUtils.dpToPixel(context, 36f)
                    indicator.lineHeight = DeviceUtils.dpToPixel(context, 4f)
                    indicator.setColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    return indicator
                }
            }
            mTabLayout.navigator = commonNavigator
            // The limit equals the fragment count, so all three pages are kept alive, and the
            // lease fragment at index 0 exists when a refresh updates it.
            mViewPager.offscreenPageLimit = mFragments.size
            mViewPager.adapter = CommonViewpagerAdapter(supportFragmentManager, mFragments)
            ViewPagerHelper.bind(mTabLayout, mViewPager)
        }
    }

    /**
     * Tapping the name and phone line opens a call dialog for the signer's number.
     */
    @OnClick(R2.id.tv_contract_detail_name)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_contract_detail_name ->
                PhoneUtils.showCallDialog(
                    this,
                    mEntity.signUserTel
                )
        }
    }

    /**
     * These are placeholders: mEntity is replaced in initData and mDetailEntity on each detail
     * answer.
     */
    private var mEntity: LandlordLeaseEntity = LandlordLeaseEntity()
    private var mDetailEntity = LandlordLeaseDetailEntity()
    val mFragments = arrayListOf<Fragment>()
    /**
     * The contract id and both status fields are overwritten with values from the launch entity,
     * so the tabs show those values rather than the ones in the detail answer.
     */
    override fun showLandlordLeaseSuccess(entity: LandlordLeaseDetailEntity) {
        mDetailEntity = entity
        mDetailEntity.contractId = mEntity.contractId
        mDetailEntity.status = mEntity.status
        mDetailEntity.signStatus = mEntity.signStatus
        initView()
    }


    /**
     * Delivered on the main thread because the handler starts a presenter request. The handler
     * reuses the contract number from the launch entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLandlordLeaselEvent(event: RefreshLandlordLeaselEvent) {
        mPresenter?.getContractInfo(mEntity.contractNo!!)
    }

    companion object {
        const val PATH = "/lease/LandlordLeaseDetailActivity"
        const val EXTRA_ENTITY = "extra_entity"

        /**
         * Puts the entity under EXTRA_ENTITY, the key initData reads, and navigates by PATH.
         */
        fun start(
            entity: LandlordLeaseEntity
        ) {
            ARouter.getInstance().build(PATH)
                .withSerializable(EXTRA_ENTITY, entity)
                .navigation()
        }

        /**
         * Posts the refresh event, so an open instance of this screen fetches its contract details
         * again.
         */
        fun refresh(){
            RefreshLandlordLeaselEvent.post()
        }
    }

    override fun showDeliveryDetailSuccess(entity: List<String>) {

    }

    override fun showUpdatePicSuccess(pics: List<PictureEntity>) {
    }

    /**
     * Returning true marks this activity as using the event bus, which
     * onRefreshLandlordLeaselEvent depends on to receive refresh events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
