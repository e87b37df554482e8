/*
 * Shows the detail screen for one lease. It reads a LeaseEntity and a house mode from the launch
 * intent, hides the content, and asks the presenter for the full contract. When
 * showTenantContractSuccess receives a new entity, it keeps the tenant name and mobile already
 * held, swaps the entity in and calls initView. initView fills the header, builds the three tab
 * fragments and the tab indicator once, and sets up the bottom bar. initBottomBtn chooses the
 * bottom actions from the current tab and orderStatus. onViewClick turns taps into presenter calls
 * or navigation, behind fast-click and permission checks. startOrderType and checkOutType are set
 * before presenter calls so that the later View callbacks know which flow started. EventBus events
 * either reload the contract or fill in a missing tenant name and mobile.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.fh.gj.house.di.component.DaggerContractDetailComponent
import com.fh.gj.house.di.module.ContractDetailModule
import com.fh.gj.house.event.UpdateContractHistoryListEvent
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.house.mvp.contract.ContractDetailContract
import com.fh.gj.house.mvp.presenter.ContractDetailPresenter
import com.fh.gj.house.mvp.ui.fragment.BillListFragment
import com.fh.gj.house.mvp.ui.fragment.TenantContractFragment
import com.fh.gj.house.mvp.ui.fragment.TenantInfoFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.event.LeaseInfoEvent
import com.fh.gj.res.event.RefreshContractDetailEvent
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter
import com.fh.gj.res.widget.dialog.CustomDialog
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 功能基本描述:合同详情界面
 **/
@Route(path = ContractDetailActivity.PATH)
class ContractDetailActivity : BaseCommonActivity<ContractDetailPresenter>(), ContractDetailContract.View {
    @BindView(R2.id.appbar_contract_detail)
    lateinit var mAppBarLayout: AppBarLayout

    //头部布局
    @BindView(R2.id.tb_contract_detail)
    lateinit var mTabLayout: MagicIndicator

    /**
     * Holds the three tab fragments. Its current item drives both initBottomBtn and what the main
     * bottom button does in onViewClick.
     */
    @BindView(R2.id.vp_contract_detail)
    lateinit var mViewPager: ViewPager

    /**
     * Filled from roomName each time initView runs.
     */
    @BindView(R2.id.tv_contract_detail_room_name)
    lateinit var mTvRoomName: TextView

    /**
     * Shows "name - mobile" when a mobile exists. Tapping it opens the call dialog, and only when
     * the mobile is non-empty.
     */
    @BindView(R2.id.tv_contract_detail_name)
    lateinit var mTvName: TextView

    /**
     * Shown in place of mTvName when there is no mobile. It has no click handler, so no call can
     * start from it.
     */
    @BindView(R2.id.tv_name)
    lateinit var nameTv: TextView

    /**
     * Icon picked by setStateImg from orderType. It is GONE for statuses or order types that have
     * no mapping.
     */
    @BindView(R2.id.iv_house_lease_state)
    lateinit var mIvStatus: ImageView

    /**
     * Status label. Its color is gray for statuses 98 and 99 and the accent color for every other
     * status.
     */
    @BindView(R2.id.tv_contract_detail_status)
    lateinit var mTvStatus: TextView

    /**
     * Main bottom button. Its text and action change with tab and status; for example, tab 0 with
     * status 1 shows the signing QR code, and tab 0 with status 2 or 3 starts move-out.
     */
    @BindView(R2.id.btn_contract_detail_bottom)
    lateinit var mBtnBottom: Button

    //底部布局
    @BindView(R2.id.ll_bottom)
    lateinit var llBottom: LinearLayout

    /**
     * Cancel-contract button. initBottomBtn makes it visible only on tab 0 with orderStatus 1.
     */
    @BindView(R2.id.btn_cancel_contract_bottom)
    lateinit var btnCancelContractBottom: Button

    /**
     * Renew action. Shown on tab 0 for orderStatus 2 and 3.
     */
    @BindView(R2.id.tv_continue_bottom)
    lateinit var tvContinueBottom: TextView

    /**
     * Lease-change action. Shown on tab 0 for orderStatus 2 and 3.
     */
    @BindView(R2.id.tv_change_bottom)
    lateinit var tvChangeBottom: TextView

    /**
     * Room-transfer action. Shown on tab 0 for orderStatus 2 and 3.
     */
    @BindView(R2.id.tv_turn_bottom)
    lateinit var tvTurnBottom: TextView

    /**
     * Postpone action. Shown only on tab 0 with orderStatus 3.
     */
    @BindView(R2.id.tv_postpone_bottom)
    lateinit var tvPostponeBottom: TextView

    /**
     * Dividers between the text actions. Their visibility is switched together with the actions
     * they separate.
     */
    @BindView(R2.id.v_bottom)
    lateinit var vBottom: View

    @BindView(R2.id.v_bottom_two)
    lateinit var vBottomTwo: View

    @BindView(R2.id.v_bottom_three)
    lateinit var vBottomThree: View

    /**
     * Current lease. It is first read from the intent, then replaced by each contract reply. Most
     * code dereferences it and its orderNo with !!, so it must be non-null once initData has run.
     */
    private var mLeaseEntity: LeaseEntity? = null

    //租客续租-发起续租类型
    private var startOrderType = 0

    //退租类型 1-退租 2-租约变更 3-调房
    private var checkOutType = 0

    /**
     * Read from EXTRA_HOUSE_TYPE, defaulting to 0. It is used only to fill
     * UpdateHouseListEvent.houseMode after a successful cancel.
     */
    private var mHouseMode = 0

    //tab标题
    val TITLE = arrayOf("租客租约", "账单详情", "租客信息")

    //Fragment集合
    val mFragments = ArrayList<Fragment>()

    /**
     * Builds the Dagger graph with ContractDetailModule(this), so the injected presenter is wired
     * to this screen as its View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractDetailComponent .builder()
                .appComponent(appComponent)
                .contractDetailModule(ContractDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_contract_detail
    }

    /**
     * Runs once when the screen is created. It only starts the request; the header, tabs and
     * bottom bar are built later, in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "租约详情"
        // The cast is to a nullable type, so a missing extra gives null. The orderNo!! on the next
        // call would then throw.
        mLeaseEntity = intent.getSerializableExtra(EXTRA_ENTITY) as LeaseEntity?
        mHouseMode =  intent.getIntExtra(EXTRA_HOUSE_TYPE, 0)
        // Content stays hidden until data arrives. showTenantContractSuccess is the only place
        // here that makes it visible again.
        contentView.visibility = View.INVISIBLE
        // The same request is sent again whenever a RefreshContractDetailEvent arrives.
        mPresenter?.getContractInfo(mLeaseEntity?.orderNo!!)
    }

    /**
     * Called after every contract reply and after a successful cancel. The header and bottom bar
     * are redone each time, but the fragments and navigator are created only on the first call.
     */
    private fun initView() {
        mTvRoomName.text = mLeaseEntity?.roomName
        // With no mobile, mTvName is invisible and the name alone is shown in nameTv.
        if (mLeaseEntity?.lesseeMobile.isNullOrEmpty()) {
            mTvName.visibility = View.INVISIBLE
            nameTv.visibility = View.VISIBLE
            nameTv.text = "${mLeaseEntity?.lesseeName}"
        } else {
            mTvName.visibility = View.VISIBLE
            nameTv.visibility = View.INVISIBLE
            mTvName.text = "${mLeaseEntity?.lesseeName} - ${mLeaseEntity?.lesseeMobile}"
        }
        //修改状态图标标题
        when (mLeaseEntity?.orderStatus) {
            // Statuses 1, 2 and 3 are active leases and get the colored icon. 98 and 99 get the
            // grayed version through setStateImg(false).
            1 -> {
                //签约中
                setStateImg(true)
                mTvStatus.text = "签约中"
            }
            2 -> {
                //将搬入
                setStateImg(true)
                mTvStatus.text = "将搬入"
            }
            3 -> {
                //在住中
                setStateImg(true)
                mTvStatus.text = "在住中"
            }
            98 -> {
                //已关闭
                setStateImg(false)
                mTvStatus.text = "已关闭"
            }
            99 -> {
                //已退租
                setStateImg(false)
                mTvStatus.text = "已退租"
            }
            else -> {
                //续租的-空
                mIvStatus.visibility = View.GONE
                // Unmapped statuses hide the icon and clear the label, so nothing from an earlier
                // status stays on screen.
                mTvStatus.text = ""
            }
        }

        // Example: orderStatus 99 gives a gray label, while orderStatus 2 gives the accent color.
        if (mLeaseEntity?.orderStatus == 98 || mLeaseEntity?.orderStatus == 99) {
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
        } else {
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
        }

        //所有Fragment集合
        if (mFragments.isEmpty()) {
            // The fragments are added in the same order as TITLE. initBottomBtn and onViewClick
            // rely on index 0 being the contract, 1 the bills and 2 the tenant info.
            mFragments.add(TenantContractFragment.newInstance(mLeaseEntity!!))
            mFragments.add(BillListFragment.newInstance(mLeaseEntity?.orderNo!!))
            mFragments.add(
                TenantInfoFragment.newInstance(
                    mLeaseEntity?.orderNo!!,
                    mLeaseEntity?.orderStatus!!
                )
            )
        } else {
            // On later calls, only the contract fragment receives the new entity. The bill and
            // tenant-info fragments keep the orderNo and orderStatus they were created with.
            val fragment: Fragment = mFragments[0]
            if (fragment is TenantContractFragment) {
                fragment.showTenantContractSuccess(mLeaseEntity!!)
            }
        }

        //初始化tab指示器
        if (mTabLayout.getNavigator() == null) {
            // Built only once, guarded by the null navigator check, so a later initView does not
            // add a second adapter or page listener.
            val commonNavigator = CommonNavigator(mContext)
            // Adjust mode spreads the titles across the full width. With three tabs, each title
            // takes one third.
            commonNavigator.scrollPivotX = 0.25f
            commonNavigator.isAdjustMode = true

            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Count comes from mFragments, so TITLE must have at least as many entries or
                    // getTitleView would index past its end.
                    return mFragments.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = TITLE[index]
                    simplePagerTitleView.gravity =
                        Gravity.CENTER
                    simplePagerTitleView.setNormalColor(
                        ContextCompat.getColor(mContext, R.color.textGray)
                    )
                    simplePagerTitleView.setSelectedColor(
                        ContextCompat.getColor(mContext, R.color.colorPrimary)
                    )
                    simplePagerTitleView.textSize = 14f
                    // Tapping a title changes the page. The page listener below then refreshes the
                    // bottom bar.
                    simplePagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val lineIndicator = LinePagerIndicator(context)
                    lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                    // Underline of a fixed size, 36dp wide and 4dp high, converted to pixels for
                    // the current device.
                    lineIndicator.lineWidth = DeviceUtils.dpToPixel(context, 36f)
                    lineIndicator.lineHeight = DeviceUtils.dpToPixel(context, 4f)
                    lineIndicator.setColors(
                        ContextCompat.getColor(mContext, R.color.colorPrimary)
                    )
                    return lineIndicator
                }
            })
            mTabLayout.setNavigator(commonNavigator)
            // The limit equals the page count of three, so every fragment stays alive.
            // mFragments[2] is then the live tenant-info page when it is called from here.
            mViewPager.offscreenPageLimit = mFragments.size
            mViewPager.adapter = CommonViewpagerAdapter(
                supportFragmentManager,
                mFragments
            )
            // Every page change rebuilds the bottom bar for the new tab.
            mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    initBottomBtn(position)
                }
            })
            // Links the indicator to the pager's scroll and selection so the underline follows
            // swipes.
            ViewPagerHelper.bind(mTabLayout, mViewPager)
        }
        // Runs on every initView so the bottom bar matches a changed status even when the page
        // itself did not change.
        initBottomBtn(mViewPager.currentItem)
    }

    /**
     * Chooses the icon from orderType, with enable picking the active or grayed version. For
     * example, orderType 2 with enable false gives ic_un_continue. For an unknown orderType, img
     * stays -1 and the icon is hidden.
     */
    private fun setStateImg(enable: Boolean) {
        mIvStatus.visibility = View.VISIBLE
        val orderType: Int? = mLeaseEntity?.orderType
        var img = -1
        when (orderType) {
            1 -> {
                //首次预定
                img = if (enable) {
                    R.mipmap.ic_new
                } else {
                    R.mipmap.ic_un_new
                }
            }
            2 -> {
                //续租
                img = if (enable) {
                    R.mipmap.ic_continue
                } else {
                    R.mipmap.ic_un_continue
                }
            }
            3 -> {
                //调房
                img = if (enable) {
                    R.mipmap.ic_turn
                } else {
                    R.mipmap.ic_un_turn
                }
            }
            4 -> {
                //租约变更
                img = if (enable) {
                    R.mipmap.ic_change
                } else {
                    R.mipmap.ic_un_change
                }
            }
            else -> {
                mIvStatus.visibility = View.GONE
            }
        }
        // The guard skips setImageResource for the -1 default, so an unmapped orderType leaves the
        // view GONE and does not load a resource.
        if (img > 0) mIvStatus.setImageResource(img)
    }

    /**
     * 初始化底部按钮
     */
    fun initBottomBtn(pageIndex: Int) {
        // Each active branch sets every child's visibility explicitly, so moving between tabs
        // leaves nothing from the previous tab showing. Closed statuses and unknown page indexes
        // hide the whole llBottom instead.
        when (pageIndex) {
            0 -> {
                //tab签约租客合同
                //底部按钮显示范围orderstatus：1签约中2将搬入3在住中
                when (mLeaseEntity?.orderStatus) {
                    // Status 1 on the contract tab shows only the QR-code button and the cancel
                    // button.
                    1 -> {
                        //签约中
                        //显示二维码、取消合同
                        mBtnBottom.visibility = View.VISIBLE
                        btnCancelContractBottom.visibility = View.VISIBLE
                        tvContinueBottom.visibility = View.GONE
                        tvPostponeBottom.visibility = View.GONE
                        vBottom.visibility = View.GONE
                        vBottomTwo.visibility = View.GONE
                        vBottomThree.visibility = View.GONE
                        tvChangeBottom.visibility = View.GONE
                        tvTurnBottom.visibility = View.GONE
                        mBtnBottom.text = "签约二维码"
                    }
                    // Status 2 shows move-out, renew, change and transfer, but no postpone and not
                    // the first divider that sits next to it.
                    2 -> {
                        //将搬入
                        mBtnBottom.visibility = View.VISIBLE
                        btnCancelContractBottom.visibility = View.GONE
                        tvContinueBottom.visibility = View.VISIBLE
                        tvPostponeBottom.visibility = View.GONE
                        vBottom.visibility = View.GONE
                        vBottomTwo.visibility = View.VISIBLE
                        vBottomThree.visibility = View.VISIBLE
                        tvChangeBottom.visibility = View.VISIBLE
                        tvTurnBottom.visibility = View.VISIBLE
                        mBtnBottom.text = "退租"
                    }
                    // Status 3 shows every action, including postpone and all three dividers.
                    3 -> {
                        //在住中
                        mBtnBottom.visibility = View.VISIBLE
                        btnCancelContractBottom.visibility = View.GONE
                        tvContinueBottom.visibility = View.VISIBLE
                        tvPostponeBottom.visibility = View.VISIBLE
                        vBottom.visibility = View.VISIBLE
                        vBottomTwo.visibility = View.VISIBLE
                        vBottomThree.visibility = View.VISIBLE
                        tvChangeBottom.visibility = View.VISIBLE
                        tvTurnBottom.visibility = View.VISIBLE
                        mBtnBottom.text = "退租"
                    }
                    else -> {
                        //默认 orderstatus：98已关闭 99已退租
                        llBottom.visibility = View.GONE
                    }
                }
            }
            1 -> {
                //tab账单详情
                when (mLeaseEntity?.orderStatus) {
                    // Every active status on the bills tab shows only the add-bill button.
                    1, 2, 3 -> {
                        //显示添加账单
                        mBtnBottom.visibility = View.VISIBLE
                        btnCancelContractBottom.visibility = View.GONE
                        tvContinueBottom.visibility = View.GONE
                        tvPostponeBottom.visibility = View.GONE
                        vBottom.visibility = View.GONE
                        vBottomTwo.visibility = View.GONE
                        vBottomThree.visibility = View.GONE
                        tvChangeBottom.visibility = View.GONE
                        tvTurnBottom.visibility = View.GONE
                        mBtnBottom.text = "添加账单"
                    }
                    else -> {
                        //orderstatus：98已关闭 99已退租
                        llBottom.visibility = View.GONE
                    }
                }
            }
            // Every active status on the tenant-info tab shows only the save button, which calls
            // doEditRequest on the fragment.
            2 -> {
                //tab租客信息
                //显示编辑租客信息
                //底部按钮显示范围
                when (mLeaseEntity?.orderStatus) {
                    1, 2, 3 -> {
                        mBtnBottom.visibility = View.VISIBLE
                        btnCancelContractBottom.visibility = View.GONE
                        tvContinueBottom.visibility = View.GONE
                        tvPostponeBottom.visibility = View.GONE
                        vBottom.visibility = View.GONE
                        vBottomTwo.visibility = View.GONE
                        vBottomThree.visibility = View.GONE
                        tvChangeBottom.visibility = View.GONE
                        tvTurnBottom.visibility = View.GONE
                        mBtnBottom.text = "保存修改"
                    }
                    else -> {
                        //orderstatus：98已关闭 99已退租
                        if (mFragments[2] is TenantInfoFragment) {
                            (mFragments[2] as TenantInfoFragment).setData(false)
                        }
                        // Before the bar is hidden, setData(false) is passed to the tenant-info
                        // fragment. The type check avoids a cast failure if another fragment sits
                        // at index 2.
                        llBottom.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Any page index other than 0, 1 or 2 hides the whole bar.
                llBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Binds one handler to the header name and all bottom actions. The handler below tells them
     * apart by view id.
     */
    @OnClick(
        R2.id.tv_contract_detail_name,
        R2.id.btn_contract_detail_bottom,
        R2.id.btn_cancel_contract_bottom,
        R2.id.tv_postpone_bottom,
        R2.id.tv_continue_bottom,
        R2.id.tv_change_bottom,
        R2.id.tv_turn_bottom
    )
    /**
     * Routes each tap by view id. The main bottom button is further split by the current tab,
     * because its meaning changes per page.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_contract_detail_name -> {
                //拨打电话
                if (!mLeaseEntity?.lesseeMobile.isNullOrEmpty()) {
                    // Shows a dialog for calling the tenant's mobile. It is only reached when a
                    // mobile exists.
                    PhoneUtils.showCallDialog(this, mLeaseEntity?.lesseeMobile)
                }
            }
            // Cancelling is allowed only while orderStatus is 1, which matches the only case where
            // the button is visible.
            R.id.btn_cancel_contract_bottom -> {
                //取消合同
                if (mLeaseEntity?.orderStatus == 1) cancelLease()
            }
            // Needs a non-fast click and permission code 176. Then canDelay == 1 opens the
            // postpone screen, and any other value shows the entity's msg instead.
            R.id.tv_postpone_bottom -> {
                //延期弹窗
                if (FastClickUtils.isNoFastClick(R.id.tv_postpone_bottom) && PermissionManager.getInstance()
                        .hasPermissionAndAction(176)
                ) {
                    if (mLeaseEntity?.canDelay == 1) {
                        Router.provide(LeaseRouter::class.java)
                            .goRenterPostponeActivity(mLeaseEntity)
                    } else {
                        showMessage(mLeaseEntity?.msg)
                    }
                }
            }
            R.id.tv_continue_bottom -> {
                //续租初始化
                if (FastClickUtils.isNoFastClick(R.id.tv_continue_bottom)) {
                    // Set before the presenter call so that initReserveSuccess can pass the same
                    // value to AddRenterActivity.
                    startOrderType = 2
                    // The houseType!! throws if houseType is null. Types 1, 2 and 3 map to
                    // permission codes, and any other type maps to 0.
                    val permission: Int = when (mLeaseEntity?.houseType!!) {
                        1 -> {
                            //自营整租
                            242
                        }
                        2 -> {
                            //经济公寓
                            246
                        }
                        3 -> {
                            252
                        }
                        else -> {
                            0
                        }
                    }
                    if (PermissionManager.getInstance().hasPermissionAndAction(permission)) {
                        // Renew starts with type 2. initReserveSuccess then checks the permission
                        // again against the returned entity.
                        mPresenter?.initContinueRent(mLeaseEntity?.orderNo!!, 2)
                    }
                }
            }
            R.id.tv_change_bottom -> {
                if (FastClickUtils.isNoFastClick(R.id.tv_change_bottom)) {
                    //租约变更
                    val permission: Int = when (mLeaseEntity?.houseType!!) {
                        1 -> {
                            //自营整租
                            242
                        }
                        2 -> {
                            //经济公寓
                            246
                        }
                        3 -> {
                            252
                        }
                        else -> {
                            0
                        }
                    }
                    if (PermissionManager.getInstance().hasPermissionAndAction(permission)) {
                        // Set only after the permission check passes. showInitTurnOrChangeSuccess
                        // reads it to decide whether to open the change flow.
                        checkOutType = 2
                        mPresenter?.initTurnOrChange(checkOutType, mLeaseEntity!!.orderNo)
                    }
                }
            }
            R.id.tv_turn_bottom -> {
                if (FastClickUtils.isNoFastClick(R.id.tv_turn_bottom)) {
                    val permission: Int =
                        when (mLeaseEntity?.houseType!!) {
                            1 -> {
                                242
                            }
                            2 -> {
                                246
                            }
                            3 -> {
                                252
                            }
                            else -> {
                                0
                            }
                        }
                    if (PermissionManager.getInstance().hasPermissionAndAction(permission)) {
                        // Type 3 follows the same path as type 2 and reaches the same screen in
                        // showInitTurnOrChangeSuccess.
                        checkOutType = 3
                        mPresenter?.initTurnOrChange(checkOutType, mLeaseEntity!!.orderNo)
                    }
                }
            }
            // Action depends on the visible tab. For example, on tab 1 this opens AddBillActivity
            // for the current orderNo.
            R.id.btn_contract_detail_bottom -> {
                when (mViewPager.currentItem) {
                    0 -> {
                        //tab合同
                        //退租二维码（本界面）、签约二维码（签约中界面）
                        if (mLeaseEntity?.orderStatus == 1) {
                            //签约中
                            ContractCreatedSucceedActivity.start(mLeaseEntity?.orderNo!!,ContractCreatedSucceedActivity.RESOURCE_DETAIL)
                        } else {
                            //退租初始化
                            checkOutType = 1
                            // Move-out uses xorderNo when it is non-empty and orderNo otherwise.
                            // showCheckOutInitSuccess applies the same rule when it opens the next
                            // screen.
                            mPresenter?.checkOutInit(checkOutType,if (mLeaseEntity!!.xorderNo.isNullOrEmpty()) mLeaseEntity!!.orderNo else mLeaseEntity!!.xorderNo)
                        }
                    }
                    1 -> {
                        //tab账单详情界面，底部添加账单
                        AddBillActivity.start(mLeaseEntity?.orderNo!!)
                    }
                    2 -> {
                        //tab租客信息界面，底部保存修改
                        if (mFragments[2] is TenantInfoFragment) {
                            (mFragments[2] as TenantInfoFragment).doEditRequest()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the permission for the returned entity's houseType, not the lease's. Only if that
     * passes does it open AddRenterActivity with this orderNo and the startOrderType chosen at the
     * tap.
     */
    override fun initReserveSuccess(entity: InitSaveAndEditLeaseEntity?) {
        val permission: Int = when (entity?.houseType!!) {
            1 -> {
                //自营整租
                242
            }
            2 -> {
                //经济公寓
                246
            }
            3 -> {
                252
            }
            else -> {
                0
            }
        }
        if (PermissionManager.getInstance().hasPermissionAndAction(permission)) {
            AddRenterActivity.start(
                entity!!,
                mLeaseEntity?.orderNo,
                startOrderType
            )
        }
    }


    /**
     * checkOutType 2 and 3 both open goChangeHouseCheckOutActivity with the type passed along. Any
     * other value, such as 1 from move-out, does nothing here.
     */
    override fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity) {
        when (checkOutType) {
            2 -> {
                //租约变更
                Router.provide(LeaseRouter::class.java)
                    .goChangeHouseCheckOutActivity(mLeaseEntity!!.orderNo, checkOutType,initEntity)
            }
            3 -> {
                //调房
                Router.provide(LeaseRouter::class.java)
                    .goChangeHouseCheckOutActivity(mLeaseEntity!!.orderNo, checkOutType,initEntity)
            }
        }
    }

    /**
     * The new entity's lesseeName and lesseeMobile are overwritten with the values already held,
     * even when those are null. This keeps names filled in by onLeaseInfoEvent or passed in
     * through the intent.
     */
    override fun showTenantContractSuccess(entity: LeaseEntity) {
        contentView.visibility = View.VISIBLE
        entity.lesseeName = mLeaseEntity?.lesseeName
        entity.lesseeMobile = mLeaseEntity?.lesseeMobile
        mLeaseEntity = entity
        initView()
    }

    /**
     * When xorderStatus is greater than 0, a confirmation dialog comes first. Statuses 1 and 4 get
     * specific warnings and other positive values get a plain prompt. Zero or negative values open
     * the move-out screen directly.
     */
    override fun showCheckOutInitSuccess(entity: CheckOutEntity) {
        //根据xorderStatus弹窗说明
        if (mLeaseEntity!!.xorderStatus > 0) {
            when (mLeaseEntity!!.xorderStatus) {
                1 -> {
                    //未签约
                    CustomDialog.Builder(mContext)
                        .setMessage("当前合同关联一份未签约续租的合同，发起退租操作未签约的合同自动取消，是否继续？")
                        .setNegativeButton("取消")
                        .setPositiveButton(
                            "确定"
                        ) { dialog, which ->
                            Router.provide(LeaseRouter::class.java).goCancelRentActivity(entity,if (mLeaseEntity!!.xorderNo.isNullOrEmpty()) mLeaseEntity!!.orderNo else mLeaseEntity!!.xorderNo)
                        }
                        .create().show()
                }
                4 -> {
                    //已续租
                    CustomDialog.Builder(mContext)
                        .setMessage("当前合同关联一份续租的合同，发起退租操作续租的合同自动退租，是否继续？")
                        .setNegativeButton("取消")
                        .setPositiveButton(
                            "确定"
                        ) { dialog, which ->
                            Router.provide(LeaseRouter::class.java).goCancelRentActivity(entity,if (mLeaseEntity!!.xorderNo.isNullOrEmpty()) mLeaseEntity!!.orderNo else mLeaseEntity!!.xorderNo)
                        }
                        .create().show()
                }
                else -> {
                    CustomDialog.Builder(mContext)
                        .setMessage("是否进行退租")
                        .setNegativeButton("取消")
                        .setPositiveButton(
                            "确定"
                        ) { dialog, which ->
                            Router.provide(LeaseRouter::class.java).goCancelRentActivity(entity,if (mLeaseEntity!!.xorderNo.isNullOrEmpty()) mLeaseEntity!!.orderNo else mLeaseEntity!!.xorderNo)
                        }
                        .create().show()
                }
            }
        } else {
            // Same target as the dialogs, using xorderNo if it is present and orderNo otherwise.
            Router.provide(LeaseRouter::class.java).goCancelRentActivity(entity,if (mLeaseEntity!!.xorderNo.isNullOrEmpty()) mLeaseEntity!!.orderNo else mLeaseEntity!!.xorderNo)
        }
    }
        /**
    * 取消合同
    */
    private fun cancelLease() {
        //取消合同
        mPresenter?.cancelLease(mLeaseEntity?.orderNo)
    }

    /**
     * Marks the lease as 98 locally and posts the list-update events. initView then reruns, so the
     * label turns gray and the bottom bar is hidden on the contract and bills tabs.
     */
    override fun cancelLeaseSuccess() {
        mLeaseEntity?.orderStatus = 98
        EventBus.getDefault().post(UpdateContractHistoryListEvent())
        //房源
        val event = UpdateHouseListEvent()
        // These values are copied into the event. houseMode comes from the launch intent, so it is
        // 0 when start was called without houseType.
        event.resource = 1
        event.houseMode = mHouseMode
        EventBus.getDefault().post(event)
        initView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Reloads the same orderNo on the main thread. The reply then passes through
     * showTenantContractSuccess and initView again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshContractDetailEvent(event: RefreshContractDetailEvent) {
        mPresenter?.getContractInfo(mLeaseEntity?.orderNo!!)
    }

    /**
     * Fills the name and mobile only when they are empty, so values already held are never
     * overwritten. It then repeats initView's header rule for mobile versus no mobile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaseInfoEvent(event: LeaseInfoEvent) {
        if (mLeaseEntity?.lesseeName.isNullOrEmpty()) mLeaseEntity?.lesseeName = event.realName
        if (mLeaseEntity?.lesseeMobile.isNullOrEmpty()) mLeaseEntity?.lesseeMobile = event.mobile
        if (!mLeaseEntity?.lesseeMobile.isNullOrEmpty()) {
            mTvName.visibility = View.VISIBLE
            nameTv.visibility = View.INVISIBLE
            mTvName.text = "${mLeaseEntity?.lesseeName} - ${mLeaseEntity?.lesseeMobile}"
        } else {
            mTvName.visibility = View.INVISIBLE
            nameTv.visibility = View.VISIBLE
            nameTv.text = "${mLeaseEntity?.lesseeName}"
        }
    }

    companion object {
        //ARouter路径设置
        const val PATH = "/house/ContractDetail"

        /**
         * 刷新合同详情
         */
        fun refresh() {
            // Posts RefreshContractDetailEvent, which makes this screen reload its contract
            // through onRefreshContractDetailEvent.
            RefreshContractDetailEvent.post()
        }

        /**
         * Public key for the LeaseEntity extra. The house-type key stays private and is only
         * written by start.
         */
        const val EXTRA_ENTITY = "extra_entity"
        private const val EXTRA_HOUSE_TYPE = "extra_house_type"

        /**
         * Opens this screen through ARouter with the entity serialized into EXTRA_ENTITY.
         * houseType defaults to 0 and becomes mHouseMode.
         */
        @JvmStatic
        fun start(entity: LeaseEntity,houseType: Int = 0) {
            ARouter.getInstance().build(PATH)
                .withSerializable(EXTRA_ENTITY, entity).withInt(EXTRA_HOUSE_TYPE,houseType).navigation()
        }
    }

}
