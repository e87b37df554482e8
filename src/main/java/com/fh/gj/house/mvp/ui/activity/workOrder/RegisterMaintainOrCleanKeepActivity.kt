/*
 * Runs one screen for registering a repair (type 1) or cleaning (type 2) work order, or
 * re-submitting a rejected one. initData reads the launch extras, labels the form by type, loads
 * cached basic data and builds the option pickers from it; when re-submitting, it also asks the
 * presenter for the old order, which getWorkOrderDetailInfo copies into the form. The pickers and
 * the house-search event write their choices into requestEntity and run a duplicate-order check
 * once both house and item are set; the result is kept in isCheckSuccess. On submit,
 * mustFillInCheck validates, pictures without a picUrl are uploaded and counted down in
 * showUploadFileSuccess, then registerWorkOrder sends the map and registerResult closes the
 * screen.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerRegisterMaintainOrCleanKeepComponent
import com.fh.gj.house.di.module.RegisterMaintainOrCleanKeepModule
import com.fh.gj.house.entity.workOrder.RegisterWorkOrderEntity
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.event.UpdateWorkOrderListEvent
import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract
import com.fh.gj.house.mvp.presenter.workOrder.RegisterMaintainOrCleanKeepPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.RepairBasicDataEntity
import com.fh.gj.res.event.HouseSearchResultEvent
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登记维修/保洁Activity
 */
@Route(path = RegisterMaintainOrCleanKeepActivity.PATH)
class RegisterMaintainOrCleanKeepActivity : BaseCommonActivity<RegisterMaintainOrCleanKeepPresenter>(), RegisterMaintainOrCleanKeepContract.View {
    /**
     * Form rows; the left labels are set in initData by maintainType, and the right texts are what
     * validation and submit read.
     */
    @BindView(R2.id.civ_repairs_house)
    lateinit var civRepairsHouse: ClickItemView
    @BindView(R2.id.civ_repairs_name)
    lateinit var civRepairsName: ClickItemView
    @BindView(R2.id.civ_repairs_phone)
    lateinit var civRepairsPhone: ClickItemView
    @BindView(R2.id.civ_repairs_project)
    lateinit var civRepairsProject: ClickItemView
    @BindView(R2.id.et_malfunction_des)
    lateinit var etMalfunctionDes: CountEditText
    @BindView(R2.id.rl_malfunction_pic)
    lateinit var rlMalfunctionPic: RecyclerView
    @BindView(R2.id.civ_expense)
    lateinit var civExpense: ClickItemView
    @BindView(R2.id.tv_submit_repair_order)
    lateinit var tvSubmitRepairOrder: TextView
    @BindView(R2.id.civ_hope_repairs_time)
    lateinit var civHopeRepairsTime: ClickItemView
    @BindView(R2.id.tv_reject_reason)
    lateinit var tvRejectReason: TextView
    @BindView(R2.id.tv_malfunction_pic)
    lateinit var tvMalfunctionPic: TextView

    /**
     * Picture grid adapter; its data list is the source of truth for submit, upload indexes and
     * the remaining selection quota.
     */
    internal lateinit var picAdapter: CommonSelectPicAdapter
    /**
     * Only used when re-submitting: it is sent as maintainOrderId both for loading the detail and
     * for restartWorkOrder.
     */
    private var orderId: Int = 0
    /**
     * Any value other than 1 or 2 gets generic labels and no item picker, so the item row cannot
     * be filled for it.
     */
    private var maintainType: Int = 0   //维修:1   保洁:2
    /**
     * When true the screen loads the rejected order, shows its reason and submits through
     * restartWorkOrder instead of registerWorkOrder.
     */
    private var isReAssign: Boolean = false//是否重新发起
    /**
     * Combined cap for existing plus newly picked pictures; the gallery is opened for maxNum minus
     * the current count.
     */
    internal val maxNum = 15//图片数量上限

    /**
     * Builds the Dagger component with a module wrapping this view and injects this activity,
     * which is where mPresenter comes from.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterMaintainOrCleanKeepComponent
            .builder()
            .appComponent(appComponent)
            .registerMaintainOrCleanKeepModule(RegisterMaintainOrCleanKeepModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_register_maintain_or_clean_keep
    }

    /**
     * Setup order matters: the extras must be read first because labels, pickers and the detail
     * request all branch on them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getIntExtra(ORDER_ID, 0)
        maintainType = intent.getIntExtra(MAINTAIN_TYPE, 0)
        isReAssign = intent.getBooleanExtra(IS_RE_ASSIGN, false)
        // Only text changes per type; the same views and the same submit path serve both repair
        // and cleaning.
        when (maintainType) {
            1 -> {
                toolbarTitle.text = "登记维修"
                tvSubmitRepairOrder.text = "提交报修工单"
                civRepairsHouse.setLeftText("报修房源")
                civRepairsName.setLeftText("报修人姓名")
                civRepairsPhone.setLeftText("报修人电话")
                civRepairsProject.setLeftText("报修事项")
                tvMalfunctionPic.text = "故障照片"
                etMalfunctionDes.setHintText("故障描述(必填)")
            }
            2 -> {
                toolbarTitle.text = "登记保洁"
                tvSubmitRepairOrder.text = "提交保洁工单"
                civRepairsHouse.setLeftText("保洁房源")
                civRepairsName.setLeftText("申请人姓名")
                civRepairsPhone.setLeftText("申请人电话")
                civRepairsProject.setLeftText("保洁类型")
                tvMalfunctionPic.text = "保洁照片"
                etMalfunctionDes.setHintText("保洁描述(必填)")
            }
            else -> {
                toolbarTitle.text = "登记"
                tvSubmitRepairOrder.text = "提交工单"
                civRepairsHouse.setLeftText("房源")
                civRepairsName.setLeftText("姓名")
                civRepairsPhone.setLeftText("电话")
                civRepairsProject.setLeftText("事项")
                tvMalfunctionPic.text = "照片"
                etMalfunctionDes.setHintText("描述(必填)")
            }
        }

        // Both cached lists must be loaded here, before the transfer methods below, because each
        // picker is built from them.
        cleanKeepAndMaintainBasicData = SpUtils.getCleanKeepAndMaintainBasicData()
        maintainAllBasicDataEntity = SpUtils.getRepairBasicData()

        // Pictures are added through the trailing add slot, which only works because the
        // child-click listener below opens the gallery.
        picAdapter = CommonSelectPicAdapter.Builder().setData(pictureList)
            .isCustomWidth(false)//如果是自定义的宽度则传true,并且需要自己在onBindViewHolder里面自己设置宽度
            .isShowDelete(true)//是否显示删除按钮
            .isShowType(false)//是否显示专业还原图类型 比如平面图,效果图
            .isAddPicture(true)//是否显示添加图片 需要在Activity里面重写onItemClick方法，否则无法选取照片
            .setScreenWidth(windowManager.defaultDisplay.width)//根据情况传入
            .build()

        // Four columns with 5dp spacing; nested scrolling is off so the grid scrolls with the
        // outer page.
        rlMalfunctionPic.layoutManager = GridLayoutManager(this, 4)
        rlMalfunctionPic.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        rlMalfunctionPic.adapter = picAdapter
        rlMalfunctionPic.isNestedScrollingEnabled = false

        // The add slot sits one past the last picture, so position equal to data.size identifies
        // it. Example: with 12 pictures the slot is position 12 and up to 3 more can be chosen.
        picAdapter.setOnItemChildClickListener { _, view, position ->
            // Only the trailing add slot opens the gallery; the delete icon is handled by the adapter.
            if (view.id == R.id.iv_selected && position == picAdapter.data.size) {
                //打开相册多选，可选数量为上限减去已有数量
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxNum - picAdapter.data.size)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

        // Fee and time pickers are built for every type; only one item picker is built, chosen by
        // maintainType.
        transferFeeExpenseData()
        transferHopeTimeData()

        //类型:\n1：维修，2：保洁
        if (maintainType == 1) {
            transferMaintainData()
        } else if (maintainType == 2) {
            transferCleanKeepData()
        }

        // The button label is overridden after the type-specific text set above.
        if (isReAssign) {
            tvSubmitRepairOrder.text = "重新发起"
            // The returned detail is applied in getWorkOrderDetailInfo, which refills the form
            // with the old order.
            mPresenter?.workOrderDetailInfo(HashMap<String, Any>(1).apply { put("maintainOrderId", orderId) })
        }

    }

    /**
     * Copies the rejected order into requestEntity and the visible rows so it can be re-submitted,
     * and sets the picker indexes so each picker opens on the stored choice.
     */
    override fun getWorkOrderDetailInfo(workOrderDetailEntity: WorkOrderDetailEntity) {
        requestEntity.address = workOrderDetailEntity.orderInfo.address//房源
        requestEntity.houseCode = workOrderDetailEntity.orderInfo.houseCode//房源code
        requestEntity.houseType = workOrderDetailEntity.orderInfo.houseType//房源类型
        requestEntity.roomCode = workOrderDetailEntity.orderInfo.roomCode//roomCode
        requestEntity.publicArea = workOrderDetailEntity.orderInfo.publicArea//是否公区
        requestEntity.storeName = workOrderDetailEntity.orderInfo.storeName//门店名
        requestEntity.storeId = workOrderDetailEntity.orderInfo.storeId//门店id
        requestEntity.auditFailReason = workOrderDetailEntity.orderInfo.auditFailReason//驳回原因
        requestEntity.costBearing = workOrderDetailEntity.orderInfo.costBearing//费用承担
        // Turns the 1-based cost code into a picker index only when the result is above zero.
        // Example: costBearing 3 gives index 2; costBearing 1 or -1 leaves feeExpenseSelected as
        // it was.
        feeExpenseSelected = if (workOrderDetailEntity.orderInfo.costBearing - 1 > 0) workOrderDetailEntity.orderInfo.costBearing - 1 else feeExpenseSelected
        requestEntity.maintainItemOne = workOrderDetailEntity.orderInfo.maintainItemOne//维修项或保洁类型
        if (maintainType == 1) {
            requestEntity.maintainItemTwo = workOrderDetailEntity.orderInfo.maintainItemTwo//二级故障
            requestEntity.maintainItemThree = workOrderDetailEntity.orderInfo.maintainItemThree//三级故障
            //回显维修项,保洁类型
            val maintainItemStr = StringBuffer()
            // Walks the cached three-level tree matching by value. The row text is set only on a
            // full three-level match, which ends all loops; partial matches still update the first
            // and second indexes.
            outer@ for ((optionsOne1, maintainItemOne) in maintainAllBasicDataEntity.withIndex()) {
                //匹配一级标题
                if (TextUtils.equals(maintainItemOne.value, workOrderDetailEntity.orderInfo.maintainItemOne)) {
                    maintainSelectedOne = optionsOne1
                    maintainItemStr.append(maintainItemOne.text).append("-")
                    //二级标题
                    for ((optionsOne2, maintainItemTwo) in maintainItemOne.children.withIndex()) {
                        //匹配二级标题
                        if (TextUtils.equals(maintainItemTwo.value, workOrderDetailEntity.orderInfo.maintainItemTwo)) {
                            maintainSelectedTwo = optionsOne2
                            maintainItemStr.append(maintainItemTwo.text).append("-")
                            //三级标题
                            for ((optionsOne3, maintainItemThree) in maintainItemTwo.children.withIndex()) {
                                if (TextUtils.equals(maintainItemThree.value, workOrderDetailEntity.orderInfo.maintainItemThree)) {
                                    maintainSelectedThree = optionsOne3
                                    maintainItemStr.append(maintainItemThree.text)
                                    civRepairsProject.rightText = maintainItemStr.toString()
                                    break@outer
                                }
                            }
                        }
                    }
                }
            }
        }

        if (maintainType == 2) {
            // Cleaning orders store their type in maintainItemOne, so it is matched against the
            // options of the cleaningType entry.
            cleanKeepLoop@ for ((index, cleanKeep) in cleanKeepAndMaintainBasicData.withIndex()) {
                if (TextUtils.equals(cleanKeep.key, "cleaningType")) {
                    cleanKeepIndex = index
                    for ((optionIndex, options) in cleanKeep.options.withIndex()) {
                        if (TextUtils.equals(options.value, workOrderDetailEntity.orderInfo.maintainItemOne)) {
                            cleanKeepSelected = optionIndex
                            civRepairsProject.rightText = options.text
                            break@cleanKeepLoop
                        }
                    }
                }
            }
        }

        // Server pictures get picUrl and path both set to the URL, so submit will not upload them
        // again.
        pictureList.clear()
        workOrderDetailEntity.orderInfo.pictures.forEach {
            val pictureEntity = PictureEntity()
            pictureEntity.picUrl = it.picUrl
            pictureEntity.path = it.picUrl
            // The id arrives as a number and is kept as a string.
            pictureEntity.id = it.id.toString()
            pictureList.add(pictureEntity)
        }
        picAdapter.notifyDataSetChanged()

        // The reject reason row appears only on this path, since this method is only reached via
        // the re-submit request.
        tvRejectReason.visibility = View.VISIBLE
        tvRejectReason.text = "驳回原因：${workOrderDetailEntity.orderInfo.auditFailReason}"
        civRepairsHouse.setRightText(workOrderDetailEntity.orderInfo.address)
        civRepairsName.setRightText(workOrderDetailEntity.orderInfo.contactName)
        civRepairsPhone.setRightText(workOrderDetailEntity.orderInfo.contactTel)
        etMalfunctionDes.setText(workOrderDetailEntity.orderInfo.maintainRemark)
        //费用承担(1:公司,2:业主,3:租客) -1为无选择
        when (workOrderDetailEntity.orderInfo.costBearing) {
            1 -> civExpense.setRightText("公司")
            2 -> civExpense.setRightText("业主")
            3 -> civExpense.setRightText("租客")
            else -> civExpense.setRightText("")
        }
    }

    /**
     * The success flag is not read: every call closes the order detail screen, tells lists to
     * refresh and finishes.
     */
    override fun registerResult(success: Boolean) {
        AppManager.getAppManager().killActivity(WorkOrderDetailActivity::class.java)
        EventBus.getDefault().post(UpdateWorkOrderListEvent())
        finish()
    }

    @OnClick(
        R2.id.civ_repairs_house,
        R2.id.civ_repairs_project,
        R2.id.civ_expense,
        R2.id.civ_hope_repairs_time,
        R2.id.tv_submit_repair_order
    )
    /**
     * Every branch passes the view id to FastClickUtils so repeated quick taps on the same row are
     * ignored.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            //房源
            R.id.civ_repairs_house -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_repairs_house)) {
                    // House selection happens on another screen; onHouseSearchResultEvent applies
                    // events whose resourceType is 2.
                    Router.provide(HouseRouter::class.java).goQuickAddRenterActivity(2)
                }
            }
            //报修项目(维修) -- 保洁类型(保洁)
            R.id.civ_repairs_project -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_repairs_project)) {
                    hideSoftKeyboard()
                    // Each picker is opened at the last stored indexes, so it shows the current
                    // choice rather than the first entry.
                    when (maintainType) {
                        1 -> {
                            //故障
                            maintainPicker?.setSelectOptions(maintainSelectedOne, maintainSelectedTwo, maintainSelectedThree)
                            maintainPicker?.show()
                        }
                        2 -> {
                            //保洁
                            cleanKeepPicker?.setSelectOptions(cleanKeepSelected)
                            cleanKeepPicker?.show()
                        }
                    }
                }
            }
            //费用承担
            R.id.civ_expense -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_expense)) {
                    hideSoftKeyboard()
                    feeExpensePicker?.setSelectOptions(feeExpenseSelected)
                    feeExpensePicker?.show()
                }
            }
            //期望上门时间
            R.id.civ_hope_repairs_time -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_hope_repairs_time)) {
                    hideSoftKeyboard()
                    hopeTimePicker?.setSelectOptions(hopeTimeSelectedOne, hopeTimeSelectedTwo)
                    hopeTimePicker?.show()
                }
            }
            //提交工单
            R.id.tv_submit_repair_order -> {
                // Submit is split in two: validation and picture upload here, the actual request
                // in registerWorkOrder once every picture has a URL.
                if (FastClickUtils.isNoFastClick(R.id.tv_submit_repair_order)) {
                    //必填项检查
                    if (mustFillInCheck()) return
                    // The counter is reset and recomputed on each tap from the pictures whose
                    // picUrl is empty.
                    needUploadPicNumber = 0
                    var isNeedUpload = false
                    picAdapter.data.forEachIndexed { index, pictureEntity ->
                        //未上传图片的先上传到服务器
                        if (pictureEntity.picUrl.isEmpty()) {
                            isNeedUpload = true
                            ++needUploadPicNumber
                        }
                    }
                    // Each upload passes its adapter index so the callback can store the URL on
                    // that entry. Example: 3 pictures where index 0 has a URL give a count of 2
                    // and uploads for indexes 1 and 2.
                    if (isNeedUpload) {
                        picAdapter.data.forEachIndexed { index, pictureEntity ->
                            if (pictureEntity.picUrl.isEmpty()) {
                                mPresenter?.uploadFile(File(pictureEntity.path), index)
                            }
                        }
                    } else {
                        //直接提交工单
                        registerWorkOrder()
                    }
                }
            }
        }
    }

    /**
     * 单张图片上传成功回调
     */
    override fun showUploadFileSuccess(index: Int, url: String?) {
        // Each success decrements the counter and the one that reaches zero submits; the positive
        // check makes calls after that point do nothing.
        synchronized(RegisterMaintainOrCleanKeepActivity::class.java) {
            if (needUploadPicNumber > 0) {
                --needUploadPicNumber
                // Storing the URL here means a later submit tap will skip this picture.
                picAdapter.data[index].picUrl = url
                //全部上传成功进行登记
                if (needUploadPicNumber == 0) {
                    hideLoading()
                    registerWorkOrder()
                }
            }
        }
    }

    /**
     * Kept for mustFillInCheck; it starts true, so a form that never ran the check is not blocked
     * by it.
     */
    override fun checkWorkOrderResult(isCheckSuccess: Boolean) {
        this.isCheckSuccess = isCheckSuccess
    }

    /**
     * Receives the house picked on the search screen and replaces the house fields in
     * requestEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onHouseSearchResultEvent(event: HouseSearchResultEvent) {
        //房源

        if (event.resourceType == 2) {
            civRepairsHouse.setRightText(event.address)
            requestEntity.roomCode = event.roomCode
            requestEntity.houseType = event.houseType
            requestEntity.houseCode = event.houseCode
            requestEntity.storeId = event.storeId
            requestEntity.storeName = event.storeName
            requestEntity.address = event.address
            requestEntity.publicArea = event.publicArea
            //房间状态为1时可选租客承担
            feeExpenseOption1 = if (event.roomStatus == 1) {
                listOf(
                    "公司",
                    "业主",
                    "租客"
                )
            } else {
                listOf(
                    "公司",
                    "业主"
                )
            }
            feeExpensePicker?.setPicker(feeExpenseOption1)
            //状态回复为请选择项
            civExpense.setRightText("")
            requestEntity.costBearing = -1
            // A new house can change the duplicate result, so the check is rerun if an item is
            // already chosen.
            if (!TextUtils.isEmpty(civRepairsProject.rightText))
                checkOrder()
        }
    }


    /**
     * 重新发起或提交工单
     */
    private fun registerWorkOrder() {
        // The house fields and item codes come from requestEntity, while contact, item text and
        // remark are read from the visible rows.
        val json = HashMap<String, Any>().apply {
            put("address", requestEntity.address)
            put("contactName", civRepairsName.rightText)
            put("contactTel", civRepairsPhone.rightText)
            put("costBearing", requestEntity.costBearing)
            put("houseCode", requestEntity.houseCode)
            put("houseType", requestEntity.houseType)
            put("roomCode", requestEntity.roomCode)
            put("maintainItemOne", requestEntity.maintainItemOne)
            // Only repair orders have second and third levels; cleaning sends maintainItemOne
            // alone.
            if (maintainType == 1) {
                put("maintainItemTwo", requestEntity.maintainItemTwo)
                put("maintainItemThree", requestEntity.maintainItemThree)
            }
            put("maintainItem", civRepairsProject.rightText)
            put("maintainRemark", etMalfunctionDes.text.toString().trim())
            put("maintainType", maintainType)
            put("storeId", requestEntity.storeId)
            put("storeName", requestEntity.storeName)
            put("publicArea", requestEntity.publicArea)
            put("wishDate", requestEntity.wishDate)
            put("wishPeriod", requestEntity.wishPeriod)
            // The picture entities go into the map as they are; by this point each should carry a
            // URL from the server or the upload.
            put("pictures", picAdapter.data)
        }

        // Re-submitting adds the order id and the stored reject reason and calls a different
        // presenter method.
        if (isReAssign) {
            //重新发起调用的接口
            json.apply {
                put("maintainOrderId", orderId)
                put("auditFailReason", requestEntity.auditFailReason)
            }
            mPresenter?.restartWorkOrder(json)
        } else {
            //提交工单
            mPresenter?.registerWorkOrder(json)
        }

    }

    /**
     * 必填项检查
     */
    private fun mustFillInCheck(): Boolean {
        when {
            // These checks read the displayed texts, so a field counts as filled once its row
            // shows text.
            TextUtils.isEmpty(civRepairsHouse.rightText) -> {
                showMessage(
                    when (maintainType) {
                        1 -> "请选择报修房源"
                        2 -> "请选择保洁房源"
                        else -> "请选择房源"
                    }
                )
                return true
            }
            TextUtils.isEmpty(civRepairsName.rightText) -> {
                showMessage(
                    when (maintainType) {
                        1 -> "请输入报修人姓名"
                        2 -> "请输入申请人姓名"
                        else -> "请输入姓名"
                    }
                )
                return true
            }
            TextUtils.isEmpty(civRepairsPhone.rightText) -> {
                showMessage(
                    when (maintainType) {
                        1 -> "请输入报修人电话"
                        2 -> "请输入申请人电话"
                        else -> "请输入电话"
                    }
                )
                return true
            }
            TextUtils.isEmpty(civRepairsProject.rightText) -> {
                showMessage(
                    when (maintainType) {
                        1 -> "请选择报修事项"
                        2 -> "请选择保洁类型"
                        else -> "标星项必填"
                    }
                )
                return true
            }
            TextUtils.isEmpty(etMalfunctionDes.text.toString().trim()) -> {
                showMessage(
                    when (maintainType) {
                        1 -> "请输入故障描述"
                        2 -> "请输入保洁描述"
                        else -> "请输入描述"
                    }
                )
                return true
            }
            TextUtils.isEmpty(civExpense.rightText) -> {
                showMessage("请选择费用承担")
                return true
            }
            TextUtils.isEmpty(civHopeRepairsTime.rightText) -> {
                showMessage("请选择期望上门时间")
                return true
            }
            // Fails only after a check reported a duplicate; choosing another house or item reruns
            // the check and can clear it.
            isCheckSuccess == false -> {
                showMessage(
                    "工单重复,请重新选择房源或者${
                        when (maintainType) {
                            1 -> {
                                "报修事项"
                            }
                            else -> {
                                "保洁类型"
                            }
                        }
                    }"
                )
                return true
            }

            else -> return false
        }
    }

    /**
     * 根据房源code和维修项查看是不是有重复的工单
     */
    private fun checkOrder() {
        mPresenter?.checkWorkOrder(HashMap<String, Any>().apply {
            put("houseCode", requestEntity.houseCode)
            put("maintainItemOne", requestEntity.maintainItemOne)
            put("maintainType", maintainType)//维修或保洁
            put("publicArea", requestEntity.publicArea)
            // Same rule as submit: the deeper levels are sent only for repair orders.
            if (maintainType == 1) {
                put("maintainItemTwo", requestEntity.maintainItemTwo)
                put("maintainItemThree", requestEntity.maintainItemThree)
            }

        })
    }

    /**
     * 费用承担
     */
    private var feeExpenseOption1: List<String> = listOf("公司", "业主")//费用承担
    /**
     * Index used to preselect the fee picker; it is set on each fee pick and from a loaded order.
     */
    private var feeExpenseSelected = 0//费用承担选择
    private var feeExpensePicker: OptionsPickerView<Any>? = null//费用承担选择器
    /**
     * The picker is built once; the house event swaps its option list when the tenant option
     * becomes available or not.
     */
    private fun transferFeeExpenseData() {
        //费用承担
        feeExpensePicker = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, option3: Int, v: View) {
                civExpense.setRightText(feeExpenseOption1[options1])
                // Turns the 0-based index into the cost code. Example: index 0 gives 1 (company),
                // index 2 gives 3 (tenant).
                requestEntity.costBearing = options1 + 1//费用承担(1:公司,2:业主,3:租客) -1为无选择
                feeExpenseSelected = options1
            }
        }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))//设置分割线的颜色
            .setContentTextSize(18)
            .build()
        feeExpensePicker?.setPicker(feeExpenseOption1)
    }

    private var maintainAllBasicDataEntity: List<RepairBasicDataEntity> = ArrayList()//全部数据
    /**
     * Three parallel lists for the linked picker: option2[i] lists the second-level texts under
     * option1[i], and option3[i][j] the third-level texts under option2[i][j].
     */
    private val maintainOption1 = ArrayList<String>()//-级标题
    private val maintainOption2 = ArrayList<ArrayList<String>>()//二级标题
    private val maintainOption3 = ArrayList<ArrayList<ArrayList<String>>>()//三级标题
    private var maintainSelectedOne = 0//一级故障选择
    private var maintainSelectedTwo = 0//二级故障选择
    private var maintainSelectedThree = 0//三级故障选择
    private var cleanKeepAndMaintainBasicData: List<BasicDataEntity> = ArrayList()//维修和保洁基础数据
    private var cleanKeepIndex = 0//保洁类型索引位置
    private var cleanKeepSelected = 0//保洁类型选择
    /**
     * Display texts of the cleaningType options, in the same order as the options read back by
     * cleanKeepIndex.
     */
    private val cleanKeepOption1 = ArrayList<String>()//-级标题
    private val hopeTimeOption1 = ArrayList<String>()//期望上门时间
    /**
     * One copy of the time-period list per date entry, so every date offers the same periods.
     */
    private val hopeTimeOption2 = ArrayList<ArrayList<String>>()//时间段
    private var hopeTimeIndex = 0//期望上门时间索引位置
    private var hopeTimeSelectedOne = 0//期望上门时间一级菜单选择
    private var hopeTimeSelectedTwo = 0//期望上门时间二级菜单选择
    /**
     * Captured once when the activity is created; all date choices and wishDate values are
     * computed from it.
     */
    private val currentDatetime = DateUtils.currentDateOfTime()//当前完整时间
    private var maintainPicker: OptionsPickerView<Any>? = null//维修项选择器
    private var cleanKeepPicker: OptionsPickerView<Any>? = null//保洁类型选择器
    private var hopeTimePicker: OptionsPickerView<Any>? = null//期望上门时间选择器
    private var pictureList = ArrayList<PictureEntity>()
    private var needUploadPicNumber = 0//一次上传多张，每次回调为需要上传的数量-1，当等于0时则多张图片全部上传成功
    /**
     * Builds seven date entries, two words plus five formatted dates, and pairs each with the
     * period texts from the expectedTime entry of the cached basic data.
     */
    private fun transferHopeTimeData() {
        //期望上门时间
        hopeTimeOption1.clear()
        hopeTimeOption1.add("明天")
        hopeTimeOption1.add("后天")
        for (add in 3..7) {
            //自动获取当前日期+3天至当前日期+7天
            hopeTimeOption1.add(DateUtils.beforeNumDay(DateUtils.str2Date(currentDatetime, "yyyy-MM-dd"), add))
        }
        for ((index, expectedTime) in cleanKeepAndMaintainBasicData.withIndex()) {
            if (!TextUtils.equals(expectedTime.key, "expectedTime"))
                continue
            hopeTimeIndex = index
            // Adds the period list seven times, once for each date entry above, since the linked
            // picker needs a second-level list for every first-level row.
            for (time in 1..7) {
                val json = ArrayList<String>()
                expectedTime.options.forEach {
                    json.add(it.text)
                }
                hopeTimeOption2.add(json)
            }
            break
        }
        hopeTimePicker = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, option3: Int, v: View) {
                // The first two entries show words rather than dates, so their wishDate is
                // computed with offsets 1 and 2; the others are already date strings and are sent
                // as shown.
                when (options1) {
                    0 -> requestEntity.wishDate = DateUtils.beforeNumDay(DateUtils.str2Date(currentDatetime, "yyyy-MM-dd"), 1)
                    1 -> requestEntity.wishDate = DateUtils.beforeNumDay(DateUtils.str2Date(currentDatetime, "yyyy-MM-dd"), 2)
                    else -> requestEntity.wishDate = hopeTimeOption1[options1]
                }
                civHopeRepairsTime.setRightText(hopeTimeOption1[options1] + " " + cleanKeepAndMaintainBasicData[hopeTimeIndex].options[option2].text)
                // The row shows the period text, while the request gets the option value at the
                // same index.
                requestEntity.wishPeriod = cleanKeepAndMaintainBasicData[hopeTimeIndex].options[option2].value
                hopeTimeSelectedOne = options1
                hopeTimeSelectedTwo = option2
            }
        }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))//设置分割线的颜色
            .setContentTextSize(18)
            .build()
        hopeTimePicker?.setPicker(hopeTimeOption1, hopeTimeOption2)
    }

    /**
     * 保洁类型转换
     */
    private fun transferCleanKeepData() {
        //保洁类型
        cleanKeepOption1.clear()
        for ((index, cleanKeep) in cleanKeepAndMaintainBasicData.withIndex()) {
            //cleaningType保洁类型/expectedTime期望上门时间
            if (TextUtils.equals(cleanKeep.key, "cleaningType")) {
                cleanKeepIndex = index
                cleanKeep.options.forEach {
                    cleanKeepOption1.add(it.text)
                }
            }
        }

        cleanKeepPicker = OptionsPickerView.Builder(this,
            OptionsPickerView.OnOptionsSelectListener { options1, option2, option3, v ->
                civRepairsProject.setRightText(cleanKeepAndMaintainBasicData[cleanKeepIndex].options[options1].text)
                //提交工单上级菜单选择数据
                requestEntity.maintainItemOne = cleanKeepAndMaintainBasicData[cleanKeepIndex].options[options1].value
                cleanKeepSelected = options1
                // The duplicate check needs a house, so it only runs if one is already shown.
                if (!TextUtils.isEmpty(civRepairsHouse.rightText))
                    checkOrder()
            }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))//设置分割线的颜色
            .setContentTextSize(18)
            .build()
        cleanKeepPicker?.setPicker(cleanKeepOption1)
    }

    private var isCheckSuccess = true//工单重复检查结果
    private val requestEntity = RegisterWorkOrderEntity()

    /**
     * 故障
     */
    private fun transferMaintainData() {
        //全部数据 -- 默认结构
        val allData = maintainAllBasicDataEntity
        maintainOption1.clear()
        maintainOption2.clear()
        maintainOption3.clear()
        allData.forEach {
            //一级
            maintainOption1.add(it.text)
            val optionsItem2 = ArrayList<String>()
            val optionsItem3 = ArrayList<ArrayList<String>>()
            //二级
            it.children.forEach {
                //二级一级
                optionsItem2.add(it.text)
                //二级二级
                val option3 = ArrayList<String>()
                it.children.forEach {
                    option3.add(it.text)
                }
                optionsItem3.add(option3)
            }
            //二级
            maintainOption2.add(optionsItem2)
            //三级
            maintainOption3.add(optionsItem3)
        }

        maintainPicker = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, option3: Int, v: View) {
                // The row shows all three names joined by dashes, while requestEntity gets each
                // level's value.
                val maintainName1 = maintainAllBasicDataEntity[options1].text//显示的名称
                val maintainName2 = maintainAllBasicDataEntity[options1].children[option2].text//显示的名称
                civRepairsProject.setRightText(maintainName1 + "-" + maintainName2 + "-" + maintainAllBasicDataEntity[options1].children[option2].children[option3].text)
                requestEntity.maintainItemOne = maintainAllBasicDataEntity[options1].value//一级故障
                requestEntity.maintainItemTwo = maintainAllBasicDataEntity[options1].children[option2].value//二级故障
                requestEntity.maintainItemThree = maintainAllBasicDataEntity[options1].children[option2].children[option3].value//三级故障
                maintainSelectedOne = options1
                maintainSelectedTwo = option2
                maintainSelectedThree = option3

                // Same rule as the cleaning picker: recheck duplicates only once a house has been
                // chosen.
                if (!TextUtils.isEmpty(civRepairsHouse.rightText))
                    checkOrder()
            }
        }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))//设置分割线的颜色
            .setContentTextSize(18)
            .build()
        maintainPicker?.setPicker(maintainOption1, maintainOption2, maintainOption3)
    }

    /**
     * Handles only a successful gallery return for CHOOSE_REQUEST; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 多选图片返回
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        // New entries get only the compressed local path; their picUrl is not set,
                        // which is what submit checks when picking pictures to upload.
                        val pictureEntity = PictureEntity()
                        pictureEntity.path = selectList[i].compressPath
                        picAdapter.data.add(pictureEntity)
                    }
                    picAdapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Extra keys shared by start and initData; start launches this screen by its route path with
     * all three extras set.
     */
    companion object {
        const val ORDER_ID = "ORDER_ID" //工单id
        const val MAINTAIN_TYPE = "maintainType"  //维修或保洁
        const val IS_RE_ASSIGN = "isReAssign"  //是否重新发起
        const val PATH = "/house/RegisterMaintainOrCleanKeepActivity"
        @JvmStatic
        fun start(isReAssign: Boolean, orderId: Int, maintainType: Int) {
            ARouter.getInstance().build(PATH)
                .withBoolean(IS_RE_ASSIGN, isReAssign)
                .withInt(ORDER_ID, orderId)
                .withInt(MAINTAIN_TYPE, maintainType)
                .navigation()
        }
    }
}
