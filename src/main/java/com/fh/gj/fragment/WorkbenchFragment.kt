/*
 * Drives the workbench home screen: a banner, a two-page menu pager, two horizontal count lists,
 * today's money figures and four contract counters. initData reads the source argument, wires
 * every view and builds the fixed list entries, then requestData asks the presenter for version,
 * user, permission and basic data. Presenter results come back through the WorkbenchContract.View
 * overrides. permissionsData acts as a gate: only after permissions are stored does it request the
 * banner, workbench counts and messages. versionInfo sets forceUpdate, which workbenchData reads
 * to decide whether to run its once-per-setup package and information flow. EventBus handlers
 * re-trigger these requests after menu changes, user updates and scans.
 */
package com.fh.gj.fragment

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.fh.gj.R
import com.fh.gj.activity.ScanActivity
import com.fh.gj.adapter.WorkOrderAdapter
import com.fh.gj.di.component.DaggerWorkbenchComponent
import com.fh.gj.di.module.WorkbenchModule
import com.fh.gj.entity.BannerEntity
import com.fh.gj.entity.WorkOrderListItemEntity
import com.fh.gj.entity.WorkbenchEntity
import com.fh.gj.house.mvp.ui.activity.TodayReceiveActivity
import com.fh.gj.house.mvp.ui.activity.WaitPayListActivity
import com.fh.gj.house.mvp.ui.activity.WaitReceiveListActivity
import com.fh.gj.lease.mvp.ui.activity.RenterWithDayActivity
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.mvp.contract.WorkbenchContract
import com.fh.gj.mvp.presenter.WorkbenchPresenter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.aouter.UserRouter
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PermissionsEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.res.event.MenuSelectedResultEvent
import com.fh.gj.res.event.ScanResultEvent
import com.fh.gj.res.event.UpdateEvent
import com.fh.gj.res.event.UserInfoEvent
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.FindUtils
import com.fh.gj.res.utils.GlideImageLoader
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.UIUtil
import com.fh.gj.res.widget.indicator.buildins.circlenavigator.CircleBeadNavigator
import com.fh.gj.user.mvp.ui.activity.UserAuthActivity
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter calls the override methods below with its results, and each one writes into the
 * views bound here or posts an EventBus event for other screens.
 */
class WorkbenchFragment : BaseCommonFragment<WorkbenchPresenter>(), WorkbenchContract.View {

    /**
     * These lateinit views must be bound before use; reading one earlier throws
     * UninitializedPropertyAccessException, which is the case hideLoading guards against.
     */
    @BindView(R.id.iv_scan_code)
    lateinit var ivScanCode: ImageView

    @BindView(R.id.banner)
    lateinit var banner: Banner

    @BindView(R.id.vp_menu)
    lateinit var vpMenu: ViewPager

    @BindView(R.id.menu_indicator)
    lateinit var indicator: MagicIndicator

    @BindView(R.id.ll_today_receive)
    lateinit var todayReceiveLl: LinearLayout

    @BindView(R.id.ll_today_overdue)
    lateinit var todayOverdueLl: LinearLayout

    @BindView(R.id.tv_today_gathering_price)
    lateinit var mGatheringPrice: TextView

    @BindView(R.id.tv_today_overdue_price)
    lateinit var mOverduePrice: TextView

    @BindView(R.id.tv_today_gathering_detail)
    lateinit var mGatheringPriceDetail: TextView

    @BindView(R.id.tv_today_overdue_detail)
    lateinit var mOverduePriceDetail: TextView

    @BindView(R.id.rl_fifteen_day_expire)
    lateinit var fifteenRl: RelativeLayout

    @BindView(R.id.rl_contract_overdue)
    lateinit var overdueRl: RelativeLayout

    @BindView(R.id.rl_contract_gather)
    lateinit var gatherRl: RelativeLayout

    @BindView(R.id.rl_contract_pay)
    lateinit var waitPayRl: RelativeLayout

    @BindView(R.id.tv_fifteen_day_expire)
    lateinit var mExpireCount: TextView

    @BindView(R.id.tv_contract_overdue)
    lateinit var mContractOverdueCount: TextView


    @BindView(R.id.tv_contract_gather)
    lateinit var mContractGatherCount: TextView

    @BindView(R.id.tv_contract_pay)
    lateinit var mContractPayCount: TextView

    @BindView(R.id.rcv_work_order)
    lateinit var mRcvWorkOrder: RecyclerView

    @BindView(R.id.rcv_todo)
    lateinit var mRcvTodo: RecyclerView

    @BindView(R.id.rcv_statistics)
    lateinit var mRcvStatistics: RecyclerView

    /**
     * 刷新控件
     */
    @BindView(R.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.sv_workbench)
    lateinit var mScrollView: NestedScrollView

    @BindView(R.id.rl_title)
    lateinit var titleRl: RelativeLayout

    @BindView(R.id.rl_scan)
    lateinit var scanRl: RelativeLayout

    @BindView(R.id.tv_title)
    lateinit var titleTv: TextView

    @BindView(R.id.ll_work_order)
    lateinit var mllWorkOrder: LinearLayout

    @BindView(R.id.ll_todo)
    lateinit var mllTodo: LinearLayout

    /**
     * 来源
     */
    private var source = 0

    /**
     * 工单列表
     */
    private val workOrderList = ArrayList<WorkOrderListItemEntity>()

    /**
     * 待办列表
     */
    private val todoList = ArrayList<WorkOrderListItemEntity>()

    /**
     * Copy of the last banner response, kept so the click listener set in initBannerData can look
     * up the tapped entry by its position.
     */
    private val bannerList = ArrayList<BannerEntity>()

    companion object {
        // Stores source under the key "source", which initData reads back; a fragment built
        // without this factory gets 0 there.
        fun newInstance(source: Int): WorkbenchFragment {
            val fragment = WorkbenchFragment()
            val bundle = Bundle()
            bundle.putInt("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both adapters are created in initView with the screen width and hold the lists that
     * workbenchData later updates in place.
     */
    private var mWorkOrderAdapter: WorkOrderAdapter? = null
    private var mTodoAdapter: WorkOrderAdapter? = null
    /**
     * The two menu pages; permissionsData calls update on them, and they stay null until initMenu
     * has run.
     */
    private var oneMenu: MenuFragment? = null
    private var twoMenu: MenuFragment? = null
    /**
     * Mirrors the force flag of the last newer-version response; while true, workbenchData returns
     * before starting any package or information screen.
     */
    private var forceUpdate = false


    /**
     * Builds the Dagger graph on top of the app component and injects mPresenter, with
     * WorkbenchModule receiving this fragment as the view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkbenchComponent.builder().appComponent(appComponent)
                .workbenchModule(WorkbenchModule(this)).build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_wrokbench
    }

    /**
     * Lets the package and information flow in workbenchData run once per initData, even though
     * pull-to-refresh and menu events call workbenchData again.
     */
    private var first = true

    override fun initData(savedInstanceState: Bundle?) {
        // A missing bundle and a missing key both yield 0, which requestData treats as a
        // non-positive source.
        source = arguments?.getInt("source", 0) ?: 0
        first = true
        forceUpdate = false
        initView()
        requestData()
    }

    private fun requestData() {
        checkVersion()
        // User info is fetched only for a source of 0 or less; for example a source of 1 skips it,
        // while the other requests still run.
        if (source <= 0) {
            mPresenter?.getUserInfo()
        }
        // The permission request is the gate for most screen data: permissionsData sends the
        // banner, workbench and message requests only after the permissions are saved.
        mPresenter?.getPermissionsData()
        mPresenter?.getBasicData()
        mPresenter?.getEstateBasicData()
    }

    private fun initView() {

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Unlike requestData, a refresh always reloads user info and skips the version check; the
        // spinner is stopped by hideLoading.
        mSwipeRefreshLayout.setOnRefreshListener {
            mPresenter?.getUserInfo()
            mPresenter?.getPermissionsData()
            mPresenter?.getBasicData()
            mPresenter?.getEstateBasicData()
        }

        initMenu()

        initClick()

        initScan()
        // Both count lists scroll sideways; nested scrolling is turned off on the work order and
        // statistics lists so the outer NestedScrollView handles vertical scrolling.
        mRcvWorkOrder.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRcvTodo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRcvStatistics.layoutManager = LinearLayoutManager(context)
        mRcvStatistics.isNestedScrollingEnabled = false
        mRcvWorkOrder.isNestedScrollingEnabled = false
        // Screen width in pixels, or null when the fragment has no activity; it is passed to both
        // adapters.
        val width: Int? = activity?.windowManager?.defaultDisplay?.width
        mWorkOrderAdapter = WorkOrderAdapter(width)
        // Positions follow the order of workOrderList built below. The permission branches ignore
        // a denied tap silently, while the duty branches show a toast instead.
        mWorkOrderAdapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        // hasPermissionAndAction is checked against a numeric permission id; when
                        // it returns false nothing happens.
                        if (PermissionManager.getInstance().hasPermissionAndAction(93))
                            Router.provide(LeaseRouter::class.java).goLeaseListActivity(2,0)
                    }
                }
                2 -> {
                    if (PermissionManager.getInstance().hasPermissionAndAction(180)) {
                        Router.provide(LeaseRouter::class.java).goRenterReservationListActivity()
                    }
                }
                3 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        // userDutys is searched as plain text, so contains matches any substring:
                        // a value of "1,3" passes this check and "1,2" shows the toast.
                        val userEntity: UserEntity = UserManager.getInstance().userEntity
                        val userDutys: String = userEntity.userDutys
                        if (userDutys.contains("3")) {
                            Router.provide(HouseRouter::class.java).goMaintainAndCleanKeepActivity(1, true)
                        } else {
                            ToastUtils.show(activity, "岗位无此功能权限")
                        }
                    }
                }
                4 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        val userEntity: UserEntity = UserManager.getInstance().userEntity
                        val userDutys: String = userEntity.userDutys
                        if (userDutys.contains("4")) {
                            // Same screen as position 3, opened with mode 2 instead of 1, and
                            // gated on the duty "4".
                            Router.provide(HouseRouter::class.java).goMaintainAndCleanKeepActivity(2, true)
                        } else {
                            ToastUtils.show(activity, "岗位无此功能权限")
                        }
                    }

                }

                5 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(93))
                            Router.provide(LeaseRouter::class.java).goLeaseListActivity(3, 0)
                    }
                }
                else -> {
                    // Any position without its own branch above shows a not-developed toast.
                    ToastUtils.show(activity, "功能暂未开发")
                }
            }
        }
        mTodoAdapter = WorkOrderAdapter(width)
        mTodoAdapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(255))
                            Router.provide(LeaseRouter::class.java).goGatheringCheckActivity()
                    }
                }
                1 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(256))
                            Router.provide(LeaseRouter::class.java).goPaymentCheckActivity()
                    }
                }
                2 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(149))
                            Router.provide(HouseRouter::class.java).goRentBeforeCheckActivity()
                    }
                }
                3 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(153))
                            Router.provide(LeaseRouter::class.java).goBillCheckActivity()
                    }
                }
                4 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(151))
                            Router.provide(LeaseRouter::class.java).goThrowLeaseCheckActivity()
                    }
                }
                5 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(306))
                            Router.provide(HouseRouter::class.java).goAssetCheckActivity()
                    }
                }
                6 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(308))
                            Router.provide(HouseRouter::class.java).goLivePeopleActivity()
                    }
                }
                7 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(327))
                            Router.provide(HouseRouter::class.java).goPriceCheckActivity()
                    }
                }
                8 -> {
                    if (FastClickUtils.isNoFastClick()) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(337))
                            Router.provide(HouseRouter::class.java).goMeterCheckActivity()
                    }
                }
            }
        }
        // Six fixed entries; their index order must match the click branches above and the
        // index-based count assignments in workbenchData.
        workOrderList.clear()
        for (i in 1..6) {
            val orderItem = WorkOrderListItemEntity()
            when (i) {
                1 -> orderItem.name = "待签约"
                2 -> orderItem.name = "预约看房"
                3 -> orderItem.name = "预定房源"
                4 -> orderItem.name = "维修房源"
                5 -> orderItem.name = "保洁房源"
                6 -> orderItem.name = "将搬入"
            }
            workOrderList.add(orderItem)
        }

        todoList.clear()
        for (i in 1..9) {
            val orderItem = WorkOrderListItemEntity()
            when (i) {
                1 -> orderItem.name = "收款审核"
                2 -> orderItem.name = "付款审核"
                3 -> orderItem.name = "合同审核"
                4 -> orderItem.name = "账单审核"
                5 -> orderItem.name = "退租审核"
                6 -> orderItem.name = "资产审核"
                7 -> orderItem.name = "同住人审核"
                8 -> orderItem.name = "调价审核"
                9 -> orderItem.name = "抄表审核"
            }
            todoList.add(orderItem)
        }

        // Lists are filled before the adapters are attached, so the first layout already shows
        // every label; counts arrive later through workbenchData.
        mWorkOrderAdapter?.setNewData(workOrderList)
        mTodoAdapter?.setNewData(todoList)
        mRcvWorkOrder.adapter = mWorkOrderAdapter
        mRcvTodo.adapter = mTodoAdapter
    }


    private fun initScan() {
        // A 50 dp threshold converted to pixels, for example 150 px at density 3.0; scrolling past
        // it turns the title bar solid.
        val height: Int = UIUtil.dip2px(mContext, 50.0f).toInt()
        // Below the threshold both the bar background and the title text are transparent, so the
        // title is only visible once the page has scrolled.
        mScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= height)
            {
                titleRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
                titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                titleRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.transparent))
            }
        }

        scanRl.setOnClickListener {
            if (FastClickUtils.isNoFastClick()) {
                // A new RxPermissions is created on each accepted tap; its request emits true only
                // when CAMERA is granted, and only then does the scan screen open.
                val rxPermissions: RxPermissions = RxPermissions(this)
                rxPermissions.request(Manifest.permission.CAMERA).subscribe { aBoolean ->
                    if (aBoolean) {
                        // A scanned URL is handled in onScanResult when a ScanResultEvent arrives.
                        ScanActivity.start()
                    } else {
                        showMessage("只有授予相机权限功能才能使用哦")
                    }
                }
            }
        }


    }

    private fun initClick() {
        // Each summary card opens its list screen; two cards share WaitReceiveListActivity and two
        // share RenterWithDayActivity, told apart only by the integer arguments.
        todayReceiveLl.setOnClickListener {
            TodayReceiveActivity.start()
        }

        todayOverdueLl.setOnClickListener {
            WaitReceiveListActivity.start(1, 1)
        }

        fifteenRl.setOnClickListener {
            RenterWithDayActivity.start(1)
        }
        overdueRl.setOnClickListener {
            RenterWithDayActivity.start(2)
        }

        gatherRl.setOnClickListener {
            WaitReceiveListActivity.start(2, 2)
        }

        waitPayRl.setOnClickListener {
            WaitPayListActivity.start()
        }
    }


    private fun initMenu() {

        // Builds two MenuFragment pages, numbered 1 and 2 through setData, and hands them to the
        // pager adapter through fragmentManager.
        val listFragments: ArrayList<Fragment> = ArrayList()
        oneMenu = MenuFragment.newInstance()
        twoMenu = MenuFragment.newInstance()
        oneMenu?.setData(1)
        twoMenu?.setData(2)
        listFragments.add(oneMenu!!)
        listFragments.add(twoMenu!!)
        val adapter = LeaseTypeAdapter(fragmentManager, listFragments)
        vpMenu.adapter = adapter
        val circleBeadNavigator = CircleBeadNavigator(mContext)
        // Must match the two pages in listFragments, because the indicator draws one bead per page
        // and ViewPagerHelper syncs the selected bead with the pager.
        circleBeadNavigator.circleCount = 2
        indicator.navigator = circleBeadNavigator
        ViewPagerHelper.bind(indicator, vpMenu)
    }

    /**
     * 版本
     */
    private fun checkVersion() {
        // Request parameters are the application code 3, the platform name and the installed
        // version name; the response comes back through versionInfo.
        val params = HashMap<String, Any>()
        params["application"] = 3
        params["opSystem"] = "android"
        val versionName: String = DeviceUtils.getVersionName(activity)
        params.put("versionName", versionName)
        mPresenter?.getVersionInfo(params)
    }

    override fun showGetUserSuccess(entity: UserEntity) {
        // The stored user is updated only while isSafe passes; otherwise the result is dropped.
        if (isSafe()) {
            UserManager.getInstance().update(entity)
        }
    }

    /**
     * Opens the authentication screen only when nothing is stored under the phone number plus
     * "/info" and the current tenant's authenticationStatus is "0"; any stored non-empty value
     * suppresses it.
     */
    private fun goInformation() {
        val entity: UserEntity = UserManager.getInstance().userEntity
        val isInfo: String? = SpUtils.getNeedInfo(entity.phone + "/info")
        if (isInfo == null || isInfo.isEmpty()) {
            val currentTenantVO: UserEntity.CurrentTenantVoBean = entity.currentTenantVO
            if (currentTenantVO.authenticationStatus == "0") {
                val userEntity = UserManager.getInstance().userEntity
                UserAuthActivity.start(userEntity.isAdmin)
            }
        }
    }


    /**
     * 获取工作台首页的数据
     */
    override fun workbenchData(entity: WorkbenchEntity) {
        // Counts are written by index into the entries built in initView, so index 3 here is the
        // fourth label there; the order in both places must stay in step.
        mllWorkOrder.visibility = View.VISIBLE
        workOrderList[0].count = entity.waitSignLeases
        workOrderList[1].count = entity.customerCount
        workOrderList[2].count = entity.leaseReserveSign
        workOrderList[3].count = entity.maintainCount
        workOrderList[4].count = entity.cleanCount
        workOrderList[5].count = entity.willMoveInLeases
        mWorkOrderAdapter?.notifyDataSetChanged()
        mllTodo.visibility = View.VISIBLE
        todoList[0].count = entity.cashIncomeAudits
        todoList[1].count = entity.cashOutlayAudits
        todoList[2].count = entity.leaseOrderBeforeAudits
        todoList[3].count = entity.billApplyAudits
        todoList[4].count = entity.leaseOrderCheckoutAudits
        todoList[5].count = entity.assetApplyAudits
        todoList[6].count = entity.peopleAudits
        todoList[7].count = entity.priceAudits
        // The same entry objects are reused, so a full notify redraws the new counts without
        // replacing the list.
        mTodoAdapter?.notifyDataSetChanged()
        //今日收到金额
        mGatheringPrice.typeface = AppDelegate.typeFace
        mOverduePrice.typeface = AppDelegate.typeFace
        mGatheringPrice.text = entity.totalReceiveTodayStr
        mOverduePrice.text = entity.waitPayOverdueLeaseBillFeeStr
        // The summary sentence is built from the two counts, and each count is also passed to
        // findSearch as a string with the color; for example 2 and 5 are passed as "2" and "5".
        mGatheringPriceDetail.text = FindUtils.findSearch(Color.parseColor("#4680FF"), "今日收 " + entity.receiveTodayNum + " 笔，7日内收 " + entity.receiveSevenNum + " 笔", entity.receiveTodayNum.toString(), entity.receiveSevenNum.toString())
        mOverduePriceDetail.text = FindUtils.findSearch(Color.parseColor("#4680FF"), "今日收 " + entity.waitpayTodayNum + " 笔，7日内收 " + entity.waitpaySevenNum + " 笔", entity.waitpayTodayNum.toString(), entity.waitpaySevenNum.toString())

        mExpireCount.typeface = AppDelegate.typeFace
        mContractOverdueCount.typeface = AppDelegate.typeFace
        mContractGatherCount.typeface = AppDelegate.typeFace
        mContractPayCount.typeface = AppDelegate.typeFace

        // The four contract counters are shown as plain integers in the shared typeface.
        mExpireCount.text = entity.willFifteenExpireLeases.toString()
        mContractOverdueCount.text = entity.overdueLeases.toString()
        mContractGatherCount.text = entity.waitPayLeaseBillsMonth.toString()
        mContractPayCount.text = entity.cashConfirmOutlays.toString()
        // A forced update returns before first is cleared, so the flow below still runs on a later
        // call once versionInfo has set forceUpdate to false.
        if (forceUpdate) {
            return
        }
        if (first) {
            // first is cleared before any branch, so later refreshes never repeat this flow, even
            // when a branch returns early.
            first = false
            //后弹框
            val userEntity = UserManager.getInstance().userEntity

            val isPackage = userEntity.packageBaseVo.isIsPackage
            val isPackageTime = userEntity.packageBaseVo.isIsPackageTime
            // The package version picks the branch: 3 checks the profit-share choice, 4 checks the
            // package flags, and any other value goes straight to goInformation.
            when (userEntity.packageBaseVo.version) {
                3 -> {
                    val isShareProfit = userEntity.packageBaseVo.isShareProfit

                    // A null or empty choice opens profit selection and stops here; since first is
                    // already false, later calls do not revisit this check.
                    if (isShareProfit.isNullOrEmpty()) {
                        Router.provide(UserRouter::class.java).goSelectProfitActivity()
                        return
                    }
                    if (userEntity.packageBaseVo.isShareProfit == "1") {
                        // The purchase page opens when there is no package or when isPackageTime
                        // is true; only a package with isPackageTime false falls through to
                        // goInformation.
                        if (!isPackage || (isPackage && isPackageTime)) {
                            CommonPayWebActivity.start(activity, "", Api.APP_DOMAIN_H5 + "purchase", 2)
                        } else {
                            goInformation()
                        }
                    } else {
                        goInformation()
                    }
                }

                4 -> {
                    // This condition reduces to isPackage && !isPackageTime, the same split as in
                    // version 3: true leads to goInformation, otherwise the purchase page opens.
                    if (isPackage && (!isPackage || !isPackageTime)) {
                        goInformation()
                    } else {
                        CommonPayWebActivity.start(activity, "", Api.APP_DOMAIN_H5 + "purchase", 2)
                    }
                }
                else -> goInformation()
            }
        }

    }

    override fun permissionsData(entity: List<PermissionsEntity>) {
        // On a true result PermissionManager reloads the stored permissions, both menu pages
        // refresh and the remaining data requests run; on false none of them are sent, so the
        // spinner is stopped here.
        if (SpUtils.putPermissionBasicData(entity)) {
            PermissionManager.getInstance().updatePermissionBasicData()
            oneMenu?.update()
            twoMenu?.update()
            mPresenter?.getBannerData()
            mPresenter?.getWorkbenchData()
            mPresenter?.checkMessageList()
            mPresenter?.getRepairBasicData()
            mPresenter?.getCleanKeepAndMaintainBasicData()
            mPresenter?.getCustomerBasic()
        } else {
            hideLoading()
        }
    }

    override fun initBannerData(entity: List<BannerEntity>) {
        // bannerList is replaced before the URLs are collected, so a position from the listener
        // indexes the same order as urlList.
        bannerList.clear()
        bannerList.addAll(entity)
        val urlList = ArrayList<String>()
        for (ban in entity) {
            urlList.add(ban.appPicUrl)
        }

        banner.setImageLoader(GlideImageLoader())
        banner.setImages(urlList)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default)
        //设置轮播时间
        banner.isAutoPlay(true)
        // With autoplay on, the images rotate every 3000 milliseconds.
        banner.setDelayTime(3000)
        // Two or more images show a circle indicator; zero or one image hides it.
        if (urlList.size > 1) {
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        } else {
            //不显示圆形指示器和标题
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR)
        }
        //加载后监听
        banner.setOnBannerListener { position ->
            if (bannerList.isNotEmpty() && FastClickUtils.isNoFastClick()) {
                // The banner's rotationChartName is passed where other calls pass the page title,
                // and accessLink as the address.
                var urlLink = bannerList[position].rotationChartName
                CommonPayWebActivity.start(urlLink, bannerList[position].accessLink, 2)
            }
        }
        /**
         * 开始轮播
         */
        banner.start()
    }

    override fun showRoomStatisSuccess(entity: ArrayList<List<String>>) {
    }

    override fun getCheckMessageListSuccess(list: List<MessageEntity>) {
        // Sums unReadCount over all entries, so 2 and 3 give 5; an empty list gives 0, which is
        // still posted.
        var count = 0
        for (entity in list) {
            count += entity.unReadCount
        }
        val changeMainTypeEvent = ChangeMainTypeEvent()
        //通知首页更新未读数
        changeMainTypeEvent.setType(ChangeMainTypeEvent.MESSAGE)
        // The event carries type MESSAGE, form 1 and the summed count for whichever subscriber
        // updates the unread badge.
        changeMainTypeEvent.setForm(1)
        changeMainTypeEvent.setPointCount(count)
        EventBus.getDefault().post(changeMainTypeEvent)
    }


    override fun showLoading(message: String) {
        super.showLoading(message)
        // Loading also shows the pull-to-refresh spinner, so a request started in code looks the
        // same as a pull.
        mSwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // hideLoading can run before the layout is bound; the isInitialized check prevents the
        // lateinit exception in that case.
        if (this::mSwipeRefreshLayout.isInitialized) {
            if (mSwipeRefreshLayout.isRefreshing) {
                mSwipeRefreshLayout.isRefreshing = false
            }
        }

    }

    override fun versionInfo(entity: VersionInfoEntity) {
        val newVersion: Long = entity.versionCode
        val oldVersion: Long = DeviceUtils.getVersionCode(activity)
        // The version codes are compared as Longs: a server code of 12 against an installed 11
        // posts an UpdateEvent, while an equal or lower code only clears forceUpdate.
        if (newVersion > oldVersion) {
            val updateEvent = UpdateEvent()
            updateEvent.setVersionInfo(entity.versionInfo)
            updateEvent.setVersionName(entity.versionName)
            updateEvent.setUrl(entity.url)
            // Only an isForce value of exactly 1 counts as forced, both in the event and in
            // forceUpdate.
            updateEvent.setForce(entity.isForce == 1)
            EventBus.getDefault().post(updateEvent)
            forceUpdate = entity.isForce == 1
        } else {
            forceUpdate = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuSelectedResultEvent(event: MenuSelectedResultEvent) {
        // A menu change re-fetches permissions, and through permissionsData that also reloads the
        // menus, banner and counts.
        mPresenter?.getPermissionsData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfo(event: UserInfoEvent) {
        mPresenter?.getUserInfo()
        // A from value of 2 also runs goInformation, in addition to the user info request.
        if (event.from == 2) {
            goInformation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanResult(event: ScanResultEvent) {
        // Empty results are ignored, and so are non-web ones; only an http or https address with a
        // host opens the in-app web page.
        if (!TextUtils.isEmpty(event.url)) {
            if (isWebUrl(event.url)) {
                CommonPayWebActivity.start(mContext, "扫一扫", event.url, 2)
            }
        }
    }

    override fun setData(data: Any?) {

    }

    private fun isWebUrl(url: String): Boolean {
        // The string is trimmed before parsing; the scheme is compared without regard to case, and
        // a null scheme fails both checks, so text with no scheme, or a scheme with no host,
        // returns false.
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme
        return (scheme.equals("http", true) || scheme.equals("https", true)) && !uri.host.isNullOrEmpty()
    }

}
