/*
 * Shows one repair or cleaning work order, picked by the type extra, and lets the user act on it
 * through a single bottom button. initData reads the intent extras, relabels the screen and sets
 * permission codes for the type, builds two read-only picture grids, then asks the presenter for
 * the detail. The presenter answers through getWorkOrderDetailInfo, which fills the fields and
 * overwrites state with the order's status. A button click checks a permission and, depending on
 * state or isSelf, loads workers, opens the re-submit screen or opens the finish screen. Workers
 * come back through getWorkerList, which opens a picker whose choice is sent to the presenter, and
 * a verify result posts a list-refresh event and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerWorkOrderDetailComponent
import com.fh.gj.house.di.module.WorkOrderDetailModule
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.event.UpdateWorkOrderListEvent
import com.fh.gj.house.mvp.contract.WorkOrderDetailContract
import com.fh.gj.house.mvp.presenter.workOrder.WorkOrderDetailPresenter
import com.fh.gj.house.mvp.ui.popup.RejectWorkReasonPopupWindow
import com.fh.gj.house.mvp.ui.popup.SelectWorkerPopupWindow
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus

/**
 * ARouter route used by both companion start methods; extras are read back in initData under the
 * companion keys.
 */
@Route(path = WorkOrderDetailActivity.PATH)
class WorkOrderDetailActivity : BaseCommonActivity<WorkOrderDetailPresenter>(), WorkOrderDetailContract.View {
    @BindView(R2.id.civ_proposer_name)
    lateinit var civProposerName: ClickItemView

    @BindView(R2.id.civ_proposer_phone)
    lateinit var civProposerPhone: ClickItemView

    @BindView(R2.id.civ_store)
    lateinit var civStore: ClickItemView

    @BindView(R2.id.civ_repairs_type)
    lateinit var civRepairsType: ClickItemView

    @BindView(R2.id.civ_fee_assume)
    lateinit var civFeeAssume: ClickItemView

    @BindView(R2.id.civ_hope_time)
    lateinit var civHopeTime: ClickItemView

    @BindView(R2.id.tv_malfunction_dec)
    lateinit var tvMalfunctionDec: TextView

    @BindView(R2.id.civ_worker)
    lateinit var civWorker: ClickItemView

    @BindView(R2.id.civ_finish_time)
    lateinit var civFinishTime: ClickItemView

    @BindView(R2.id.tv_again)
    lateinit var tvAgain: TextView

    @BindView(R2.id.cl_repairs_result)
    lateinit var clRepairsResult: ConstraintLayout
    @BindView(R2.id.tv_house_name)
    lateinit var tvHouseName: TextView
    @BindView(R2.id.tv_order_state)
    lateinit var tvOrderState: TextView
    @BindView(R2.id.tv_pic_name)
    lateinit var tvPicName: TextView
    /**
     * Adapter for the order's own pictures, built in initData over beforePicList and refreshed
     * with notifyDataSetChanged after the list is refilled.
     */
    private var beforePicAdapter: CommonSelectPicAdapter? = null
    @BindView(R2.id.rl_malfunction_pic)
    lateinit var rlMalfunctionPic: RecyclerView
    /**
     * Adapter for the result pictures, built in initData over afterPicList and refreshed the same
     * way once a finished order's progress arrives.
     */
    private var afterPicAdapter: CommonSelectPicAdapter? = null
    @BindView(R2.id.tv_result_pic_name)
    lateinit var tvResultPicName: TextView
    @BindView(R2.id.ll_repairs_detail)
    lateinit var llRepairsDetail: LinearLayout
    @BindView(R2.id.rl_malfunction_result_pic)
    lateinit var rlMalfunctionResultPic: RecyclerView
    @BindView(R2.id.tv_reject_reason)
    lateinit var tvRejectReason: TextView
    @BindView(R2.id.tv_malfunction)
    lateinit var tvMalfunction: TextView
    @BindView(R2.id.tv_repairs_result)
    lateinit var tvRepairsResult: TextView
    @BindView(R2.id.civ_repairs_result)
    lateinit var civRepairsResult: ClickItemView
    /**
     * Created only inside getWorkerList, so every other use first checks isInitialized.
     */
    private lateinit var rejectWorkReasonPopupWindow: RejectWorkReasonPopupWindow
    /**
     * Also created only in getWorkerList, and replaced each time a new worker list arrives.
     */
    private lateinit var selectWorkerPopWindow: SelectWorkerPopupWindow
    /**
     * Starts as the STATE extra and is overwritten by maintainStatus once the detail loads; per
     * the inline comments 1 is awaiting allocation, 2 in progress, 4 finished and 5 rejected for
     * re-submit. onViewClick and getWorkerList both branch on it.
     */
    private var state: Int = 0
    private var orderId: Int = 0
    /**
     * Selects labels and permission codes in initData; in getWorkOrderDetailInfo, 1 uses repair
     * wording and any other value uses cleaning wording.
     */
    private var type: Int = 0//1维修 2保洁
    /**
     * When true, setBottomBtnAndState relabels the button and onViewClick opens the finish screen
     * instead of acting on state.
     */
    private var isSelf: Boolean = false
    /**
     * These four permission codes stay 0 unless type is 1 or 2; onViewClick checks one of them
     * through PermissionManager before each action.
     */
    private var allocPermission: Int = 0
    private var reAllocPermission: Int = 0
    private var reSponsorPermission: Int = 0
    private var replyJobPermission: Int = 0
    /**
     * Shared with the picker popup and cleared and refilled on every worker response.
     */
    private val workerList = ArrayList<WorkerInfoEntity>()
    /**
     * Backing list handed to beforePicAdapter, so it must be mutated in place rather than
     * reassigned.
     */
    private val beforePicList = ArrayList<PictureEntity>()
    private val afterPicList = ArrayList<PictureEntity>()
    /**
     * Holds a default entity until the detail arrives; the isSelf click path reads its orderInfo.
     */
    private var dataEntity = WorkOrderDetailEntity()
    /**
     * Read once from SpUtils in initData; only the entry keyed expectedTime is used.
     */
    private var cleanKeepAndMaintainBasicData: List<BasicDataEntity> = ArrayList()
    /**
     * Options whose value is matched against orderInfo.wishPeriod to get display text.
     */
    private var expectedTime: List<BasicDataEntity.OptionsBean> = ArrayList()//期望时间

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the contract view and injects the
        // presenter into mPresenter.
        DaggerWorkOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workOrderDetailModule(WorkOrderDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_work_order_detail
    }

    /**
     * The order matters: extras and type are read before the labels switch, and both adapters
     * exist before getWorkOrderDetail, because the response handler dereferences them with !!.
     */
    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getIntExtra(ORDER_ID, 0)
        type = intent.getIntExtra(TYPE, 0)
        state = intent.getIntExtra(WorkOrderDetailActivity.STATE,0)
        isSelf = intent.getBooleanExtra(WorkOrderDetailActivity.SELF,false)
        // Takes the first entry keyed expectedTime; if none exists, expectedTime stays empty and
        // the hope-time row shows only the date.
        cleanKeepAndMaintainBasicData = SpUtils.getCleanKeepAndMaintainBasicData()
        for (item in cleanKeepAndMaintainBasicData) {
            if (TextUtils.equals(item.key, "expectedTime")) {
                expectedTime = item.options
                break
            }
        }
        // Type 1 gets repair labels, type 2 cleaning labels, anything else generic labels and no
        // permission codes.
        when (type) {
            1 -> {
                toolbarTitle.text = "维修工单"
                civProposerName.leftText = "报修人姓名"
                civProposerPhone.leftText = "报修人电话"
                civRepairsType.leftText = "报修项目"
                tvMalfunction.text = "故障描述"
                civWorker.leftText = "维修人"
                tvPicName.text = "故障照片"
                tvRepairsResult.text = "维修结果"
                civRepairsResult.leftText = "维修结果"
                tvResultPicName.text = "维修照片"
                // Each code is paired with an action: alloc for state 1, reAlloc for state 2,
                // reSponsor for state 5 and replyJob for the isSelf path.
                allocPermission = 187
                reSponsorPermission = 188
                reAllocPermission = 189
                replyJobPermission = 267
            }
            2 -> {
                toolbarTitle.text = "保洁工单"
                civProposerName.leftText = "申请人姓名"
                civProposerPhone.leftText = "申请人电话"
                civRepairsType.leftText = "保洁类型"
                tvMalfunction.text = "保洁描述"
                civWorker.leftText = "保洁人"
                tvPicName.text = "保洁照片"
                tvRepairsResult.text = "保洁结果"
                civRepairsResult.leftText = "保洁结果"
                tvResultPicName.text = "保洁照片"
                allocPermission = 194
                reSponsorPermission = 195
                reAllocPermission = 196
                replyJobPermission = 268
            }
            else -> {
                toolbarTitle.text = "工单"
                civProposerName.leftText = "姓名"
                civProposerPhone.leftText = "电话"
                civRepairsType.leftText = "类型"
                tvMalfunction.text = "描述"
                civWorker.leftText = "人"
                tvPicName.text = "照片"
                tvRepairsResult.text = "结果"
                civRepairsResult.leftText = "结果"
                tvResultPicName.text = "照片"
            }
        }
        // Display-only grid: no delete, add or type controls, backed directly by beforePicList.
        val beforeBuilder = CommonSelectPicAdapter.Builder()
                .setData(beforePicList)
                .isCustomWidth(false)
                .isShowDelete(false)
                .isShowType(false)
                .isAddPicture(false)
        // Passes the display width in pixels to the adapter.
        beforePicAdapter = beforeBuilder.setScreenWidth(windowManager.defaultDisplay.width).build()
        // Four columns, with a 5dp gap converted to pixels and the same column count given to the
        // decoration.
        rlMalfunctionPic.layoutManager = GridLayoutManager(this,4)
        rlMalfunctionPic.addItemDecoration(SpaceItemDecoration(4,DeviceUtils.dp2Px(this,5f),false))
        rlMalfunctionPic.adapter = beforePicAdapter
        rlMalfunctionPic.isNestedScrollingEnabled = false

        // Same display-only setup for the result pictures, backed by afterPicList.
        val afterBuilder = CommonSelectPicAdapter.Builder()
                .setData(afterPicList)
                .isCustomWidth(false)
                .isShowDelete(false)
                .isShowType(false)
                .isAddPicture(false)
        afterPicAdapter = afterBuilder.setScreenWidth(windowManager.defaultDisplay.width).build()
        rlMalfunctionResultPic.layoutManager = GridLayoutManager(this,4)
        rlMalfunctionResultPic.addItemDecoration(SpaceItemDecoration(4,DeviceUtils.dp2Px(this,5f),false))
        rlMalfunctionResultPic.adapter = afterPicAdapter
        rlMalfunctionResultPic.isNestedScrollingEnabled = false
        // Issued last so the adapters and labels are ready when the response arrives.
        getWorkOrderDetail()
    }

    override fun showMessage(message: String) {

    }

    /**
     * Fills the header and request fields from orderInfo, then the result block from progressInfo
     * only when both are present and the status is 4. If orderInfo is null, nothing is shown and
     * state keeps the intent value.
     */
    override fun getWorkOrderDetailInfo(entity: WorkOrderDetailEntity) {
        dataEntity = entity
        val orderInfo: WorkOrderDetailEntity.OrderInfoBean? = entity.orderInfo
        val progressInfo: WorkOrderDetailEntity.ProgressInfoBean? = entity.progressInfo
        if (orderInfo != null) {
            // Runs first so state holds the loaded status before any later click.
            setBottomBtnAndState(orderInfo)
            tvHouseName.text = orderInfo.address
            civStore.rightText = orderInfo.storeName
            civProposerName.rightText = orderInfo.contactName
            civProposerPhone.rightText = orderInfo.contactTel
            civRepairsType.rightText = orderInfo.maintainItem
            // Maps costBearing 1 to company, 2 to owner and 3 to tenant; any other value shows an
            // empty string.
            val sb = when (orderInfo.costBearing) {
                1 -> {
                    "公司"
                }
                2 -> {
                    "业主"
                }
                3 -> {
                    "租客"
                }
                else -> {
                    ""
                }
            }

            civFeeAssume.rightText = sb
            // Shows "无" when the remark is null or empty.
            tvMalfunctionDec.text = if (TextUtils.isEmpty(orderInfo.maintainRemark)) "无" else orderInfo.maintainRemark
            civWorker.rightText = if (!TextUtils.isEmpty(orderInfo.maintainUserName)) orderInfo.maintainUserName else "无"
            var wish = ""
            // Example: if wishPeriod equals an option's value, that option's text follows wishDate
            // after two spaces; with no match, only the date and two spaces appear.
            for (opt in expectedTime) {
                if (TextUtils.equals(opt.value, orderInfo.wishPeriod)) {
                    wish = opt.text
                    break
                }
            }
            civHopeTime.rightText = orderInfo.wishDate + "  " + wish
            // Cleared before refilling so that a repeat load does not duplicate pictures; picUrl
            // is copied into both picUrl and path.
            beforePicList.clear()
            for (pic in orderInfo.pictures) {
                val pictureEntity = PictureEntity()
                pictureEntity.picUrl = pic.picUrl
                pictureEntity.path = pic.picUrl
                beforePicList.add(pictureEntity)
            }
            // Safe to dereference only because initData builds the adapter before requesting the
            // detail.
            beforePicAdapter!!.notifyDataSetChanged()
        }

        if (progressInfo != null && orderInfo != null) {
            // Finish time, result, costs and result pictures exist only for status 4, which
            // matches setBottomBtnAndState showing clRepairsResult.
            if (orderInfo.maintainStatus == 4) {
                civFinishTime.rightText = progressInfo.progressTime
                if (type == 1) {
                    // progressResult is a string: "1" means done, "2" means not done, and anything
                    // else shows empty.
                    val pr = when (progressInfo.progressResult) {
                        "1" -> {
                            "已修"
                        }
                        "2" -> {
                            "未修"
                        }
                        else -> {
                            ""
                        }
                    }
                    //维修结果
                    civRepairsResult.rightText = pr
                } else {
                    val pr = when (progressInfo.progressResult) {
                        "1" -> {
                            "已保洁"
                        }
                        "2" -> {
                            "未保洁"
                        }
                        else -> {
                            ""
                        }
                    }
                    //保洁结果
                    civRepairsResult.rightText = pr
                }

                // Each cost becomes one ClickItemView, inflated with no parent and cast from the
                // layout's root, then appended to llRepairsDetail.
                for (cost in progressInfo.costs) {
                    val costView = View.inflate(mContext, R.layout.item_add_repair_fees, null) as ClickItemView
                    costView.rightText = cost.costAmount
                    costView.leftText = cost.costName
                    llRepairsDetail.addView(costView)
                }
                // Refilled the same way as beforePicList, and afterPicAdapter is notified after
                // the loop.
                afterPicList.clear()
                for (pic in progressInfo.pictures) {
                    val pictureEntity = PictureEntity()
                    pictureEntity.picUrl = pic.picUrl
                    pictureEntity.path = pic.picUrl
                    afterPicList.add(pictureEntity)
                }
                afterPicAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Copies maintainStatus into state, then sets the button label and visibility, the
     * reject-reason line, the result block and the status text and colour for that status.
     */
    private fun setBottomBtnAndState(orderInfo: WorkOrderDetailEntity.OrderInfoBean) {
        state = orderInfo.maintainStatus
        when (orderInfo.maintainStatus) {
            1 -> {
                //待分配
                tvAgain.text = "立即分配"
                tvAgain.visibility = View.VISIBLE
                tvRejectReason.visibility = View.GONE
                clRepairsResult.visibility = View.GONE
                tvOrderState.text = "待分配"
                tvOrderState.setTextColor(resources.getColor(R.color.font_4680FF))
            }
            2 -> {
                //待处理
                tvAgain.text = "重新分配"
                tvAgain.visibility = View.VISIBLE
                tvRejectReason.visibility = View.GONE
                clRepairsResult.visibility = View.GONE
                // The in-progress text depends on type: 1 reads as repairing and any other type as
                // cleaning.
                tvOrderState.text = if (type == 1) "维修中" else "保洁中"
                tvOrderState.setTextColor(resources.getColor(R.color.font_4680FF))
            }
            4 -> {
                //已完结
                tvAgain.text = ""
                tvAgain.visibility = View.GONE
                tvRejectReason.visibility = View.GONE
                clRepairsResult.visibility = View.VISIBLE
                tvOrderState.text = "已结束"
                tvOrderState.setTextColor(resources.getColor(R.color.font_999999))
            }
            5 -> {
                //重新发起
                tvAgain.text = "重新发起"
                tvAgain.visibility = View.VISIBLE
                tvRejectReason.visibility = View.VISIBLE
                clRepairsResult.visibility = View.GONE
                // auditFailReason is appended after a fixed prefix.
                tvRejectReason.text = "驳回原因：" + orderInfo.auditFailReason
                tvOrderState.text = "审核被驳回"
                tvOrderState.setTextColor(resources.getColor(R.color.font_4680FF))
            }
            else -> {
                tvOrderState.visibility = View.GONE
                tvAgain.visibility = View.GONE
                clRepairsResult.visibility = View.GONE
                tvRejectReason.visibility = View.GONE
            }
        }
        // Overrides only the label. For status 4 or an unknown status the button stays hidden, so
        // the override is not visible there.
        if (isSelf){
            tvAgain.text = "交差"
        }
    }

    /**
     * The only click handler. FastClickUtils keyed by the view id drops rapid repeat taps before
     * any permission check.
     */
    @OnClick(R2.id.tv_again)
    fun onViewClick(view: View) {
        if (view.id == R.id.tv_again) {
            val isValid = FastClickUtils.isNoFastClick(R.id.tv_again)
            if (isValid) {
                if (isSelf){
                    if (PermissionManager.getInstance().hasPermissionAndAction(replyJobPermission)) {
                        // Passes the order id plus maintainType and address taken from the loaded
                        // detail.
                        FinishedRepairsActivity.start(orderId,dataEntity.orderInfo.maintainType,dataEntity.orderInfo.address)
                    }
                }else {
                    // The action follows `state`, which the loaded maintainStatus replaces when
                    // the detail arrives, so it matches the button label. Before that, it holds
                    // the value passed in the intent.
                    when (state){
                        // States 1 and 2 both fetch workers under different permissions;
                        // getWorkerList then builds a different picker for each. State 4 and other
                        // values do nothing.
                        1 ->{
                            if (PermissionManager.getInstance().hasPermissionAndAction(allocPermission)) {
                                getWorkerData()
                            }
                        }
                        2 ->{
                            if (PermissionManager.getInstance().hasPermissionAndAction(reAllocPermission)) {
                                getWorkerData()
                            }
                        }
                        //重新发起
                        5 ->{
                            if (PermissionManager.getInstance().hasPermissionAndAction(reSponsorPermission)) {
                                // Opens the register screen with true, the order id and the type,
                                // for a rejected order.
                                RegisterMaintainOrCleanKeepActivity.start(true,orderId,type)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Behaves the same for any value of t: it posts the refresh event for the list, dismisses
     * whichever popups were created, and finishes.
     */
    override fun verifyWorkOrderResult(t: Boolean) {
        EventBus.getDefault().post(UpdateWorkOrderListEvent())
        if (::rejectWorkReasonPopupWindow.isInitialized) {
            rejectWorkReasonPopupWindow.dismiss()
        }
        if (::selectWorkerPopWindow.isInitialized) {
            selectWorkerPopWindow.dismiss()
        }
        finish()
    }

    /**
     * Branches on state as it was at click time: 1 builds a picker that can reject or assign, and
     * 2 builds a reassign-only picker. Other states show nothing.
     */
    override fun getWorkerList(list: List<WorkerInfoEntity>) {
        workerList.clear()
        workerList.addAll(list)
        when (state) {
            1 -> {
                // The false flag marks a first allocation. Reject opens a reason popup that sends
                // auditStatus 2 with the reason, and assign sends auditStatus 1 with the chosen
                // userId, both through verifyOrderOrAssign.
                selectWorkerPopWindow = SelectWorkerPopupWindow.newInstance(this, workerList, type, false, object : SelectWorkerPopupWindow.HandleWorkListener {
                        override fun rejectWork() {
                            rejectWorkReasonPopupWindow = RejectWorkReasonPopupWindow.newInstance(this@WorkOrderDetailActivity, object : RejectWorkReasonPopupWindow.RejectReasonListener {
                                    override fun rejectReason(reason: String) {
                                        val map = HashMap<String, Any>(3)
                                        map["auditStatus"] = 2
                                        map["auditFailReason"] = reason
                                        map["maintainOrderId"] = orderId
                                        verifyOrderOrAssign(map)
                                    }
                                })
                            if (::rejectWorkReasonPopupWindow.isInitialized) {
                                rejectWorkReasonPopupWindow.showFromRight(window?.decorView)
                            }
                        }

                        override fun assignWork(info: WorkerInfoEntity) {
                            val map = HashMap<String, Any>(3)
                            map["auditStatus"] = 1
                            map["maintainOrderId"] = orderId
                            map["maintainUser"] = info.userId
                            verifyOrderOrAssign(map)
                        }
                    })
                if (::selectWorkerPopWindow.isInitialized) {
                    selectWorkerPopWindow.showAtBottom(window?.decorView)
                }
            }
            2 ->{
                // The true flag marks a reassignment. rejectWork does nothing here, and assign
                // sends only the order id and the new userId through reVerifyOrderOrAssign.
                selectWorkerPopWindow = SelectWorkerPopupWindow.newInstance(this, workerList, type, true, object : SelectWorkerPopupWindow.HandleWorkListener {
                    override fun rejectWork() {

                    }

                    override fun assignWork(info: WorkerInfoEntity) {
                        val map = HashMap<String, Any>(2)
                        map["maintainOrderId"] = orderId
                        map["maintainUser"] = info.userId
                        reVerifyOrderOrAssign(map)
                    }
                })
                if (::selectWorkerPopWindow.isInitialized) {
                    selectWorkerPopWindow.showAtBottom(window?.decorView)
                }
            }
        }

    }

    /**
     * mPresenter is nullable, so this does nothing if injection has not supplied a presenter.
     */
    private fun reVerifyOrderOrAssign(map: Map<String,Any>) {
        mPresenter?.reVerifyOrderOrAssignOrder(map)
    }

    /**
     * Used for both the reject and the first-assign requests; the result arrives through
     * verifyWorkOrderResult.
     */
    fun verifyOrderOrAssign(map: Map<String, Any>) {
        mPresenter?.verifyOrderOrAssignOrder(map)
    }

    /**
     * Requests the detail by maintainOrderId; the reply arrives through getWorkOrderDetailInfo.
     */
    private fun getWorkOrderDetail() {
        val map = HashMap<String, Any>(1)
        map["maintainOrderId"] = orderId
        mPresenter?.workOrderDetailInfo(map)
    }

    /**
     * Workers are requested by maintainType, which is the screen's type; the reply arrives through
     * getWorkerList.
     */
    private fun getWorkerData() {
        val map = HashMap<String, Any>(1)
        map["maintainType"] = type
        mPresenter?.getWorkerList(map)
    }

    /**
     * Extra keys and navigation helpers; the keys must match those read in initData.
     */
    companion object {
        const val PATH = "/house/WorkOrderDetailActivity"
        const val ORDER_ID = "ORDER_ID"
        const val TYPE = "TYPE"
        const val STATE = "state"
        const val SELF = "self"
        const val WORKER_LIST = "workerList"

        /**
         * 工单界面
         */
        @JvmStatic
        fun start(orderId: Int, type: Int) {
            // Without the state and self extras, initData falls back to state 0 and isSelf false
            // until the detail sets the real status.
            ARouter.getInstance().build(PATH)
                    .withInt(ORDER_ID, orderId)
                    .withInt(TYPE, type)
                    .navigation()
        }

        /**
         * 指定工单状态界面
         */
        @JvmStatic
        fun start(orderId: Int, type: Int, state: Int,isSelf:Boolean) {
            // state is sent through withSerializable and read back in initData with getIntExtra
            // under the same key.
            ARouter.getInstance().build(PATH)
                    .withInt(ORDER_ID, orderId)
                    .withInt(TYPE, type)
                    .withSerializable(STATE, state)
                    .withBoolean(SELF,isSelf)
                    .navigation()
        }
    }
}
