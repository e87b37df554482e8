/*
 * Lets a worker finish a repair or cleaning work order by choosing a finish time and a result,
 * adding named extra fees with amounts, and attaching photos. Data moves from the views into
 * requestEntity and the picture adapter's list. Submitting first checks the required fields, then
 * uploads any photo that has no URL yet through the presenter, and calls finishWork once every
 * upload callback has arrived. A successful finish closes the order detail screen, posts a list
 * refresh event and closes this screen. The time picker, the result picker and the fee dialog are
 * all opened from one click handler.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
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
import com.fh.gj.house.di.component.DaggerFinishedRepairsComponent
import com.fh.gj.house.di.module.FinishedRepairsModule
import com.fh.gj.house.entity.workOrder.FinishWorkRequestEntity
import com.fh.gj.house.event.UpdateWorkOrderListEvent
import com.fh.gj.house.mvp.contract.FinishedRepairsContract
import com.fh.gj.house.mvp.presenter.workOrder.FinishedRepairsPresenter
import com.fh.gj.house.mvp.ui.CustomFeeDialog
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * 已完成维修/保洁
 */
@Route(path = FinishedRepairsActivity.PATH)
class FinishedRepairsActivity : BaseCommonActivity<FinishedRepairsPresenter>(), FinishedRepairsContract.View {
    /**
     * Its right text is set only by the time picker, and mustFillInCheck treats an empty right
     * text as "no finish time chosen".
     */
    @BindView(R2.id.civ_finish_repairs_time)
    lateinit  var civFinishRepairsTime: ClickItemView
    /**
     * Its right text holds the chosen result label, and mustFillInCheck requires it to be
     * non-empty before submitting.
     */
    @BindView(R2.id.civ_finish_repairs_result)
    lateinit  var civFinishRepairsResult: ClickItemView
    /**
     * Holds one inflated ClickItemView row per extra fee, each paired with a CostsBean in
     * requestEntity.costs.
     */
    @BindView(R2.id.ll_add_other_fees_container)
    lateinit var llAddOtherFeesContainer: LinearLayout
    @BindView(R2.id.tv_crp_add_other_fee)
    lateinit var tvCrpAddOtherFee: TextView
    @BindView(R2.id.tv_finish_repair_order)
    lateinit var tvFinishRepairOrder: TextView
    @BindView(R2.id.rl_malfunction_pic)
    lateinit  var rlMalfunctionPic: RecyclerView
    @BindView(R2.id.tv_house_name)
    lateinit  var tvHouseName: TextView
    @BindView(R2.id.tv_repairs_result)
    lateinit  var tvRepairsResult: TextView
    @BindView(R2.id.tv_pic_name)
    lateinit  var tvPicName: TextView
    @BindView(R2.id.tv_order_state)
    lateinit  var tvOrderState: TextView

    /**
     *  工单id
     */
    private var orderId: Int = 0

    /**
     * 维修或保洁类型
     */

    private var maintainType: Int = 0

    /**
     * Read from the launching intent, with a missing extra becoming an empty string, and shown in
     * tvHouseName.
     */
    private var houseName: String = ""

    /**
     * Passed to the time picker as its starting value; it is set to the current moment in
     * initData.
     */
    lateinit var finishTime: Calendar

    private lateinit var picAdapter: CommonSelectPicAdapter

    /**
     * Result labels for repairs (maintainType 1); the picked index plus one becomes
     * progressResult.
     */
    private var maintainList = listOf("已修好", "未修好")

    /**
     * Result labels used for any maintainType other than 1, cleaning included.
     */
    private var cleanKeepList = listOf("已保洁", "未保洁")

    /**
     * Remembers the last picked result so that reopening the picker preselects it.
     */
    private var resultSelectedIndex: Int = 0

    private var resultPicker: OptionsPickerView<Any>? = null

    /**
     *  请求提交处理订单的实体
     */
    private var requestEntity = FinishWorkRequestEntity()

    /**
     * Handed to the picture adapter as its data, sent as "pictures" in finishWork, and its size is
     * checked by mustFillInCheck.
     */
    private var pictureList = ArrayList<PictureEntity>()

    /**
     * Counts the photos still waiting for an upload callback; it is reset on each submit and
     * reaching zero triggers finishWork.
     */
    private var needUploadPicNumber: Int = 0

    /**
     * Upper limit on photos; the selector is opened with the number of slots still free.
     */
    private val maxNum: Int=15

    /**
     * Builds the Dagger component with this view in the module, which is how mPresenter gets
     * injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFinishedRepairsComponent
            .builder()
            .appComponent(appComponent)
            .finishedRepairsModule(FinishedRepairsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base activity to inflate; the bound views are used only after
     * this.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_finished_repairs
    }

    /**
     * Reads the intent extras, sets the labels for the order type, and wires up the result picker
     * and the photo grid.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "交差"
        // An intent without the extra gives 0 for both the order id and the type.
        orderId = intent.getIntExtra(ORDER_ID, 0)
        maintainType = intent.getIntExtra(MAINTAIN_TYPE, 0)
        maintainType = intent.getIntExtra(MAINTAIN_TYPE, 0)

        houseName = intent.getStringExtra(HOUSE_NAME) ?: ""

        finishTime = Calendar.getInstance()

        // Type 1 gets repair wording and type 2 cleaning wording; any other value gets generic
        // labels and an empty state text.
        when (maintainType) {
            1 -> {
                tvRepairsResult.text = "维修结果"
                civFinishRepairsResult.setLeftText("维修结果")
                tvPicName.text = "维修照片"
                tvOrderState.text = "维修中"
            }
            2 -> {
                tvRepairsResult.text = "保洁结果"
                civFinishRepairsResult.setLeftText("保洁结果")
                tvPicName.text = "保洁照片"
                tvOrderState.text = "保洁中"
            }
            else -> {
                tvRepairsResult.text = "结果"
                civFinishRepairsResult.setLeftText("结果")
                tvPicName.text = "照片"
                tvOrderState.text = ""
            }
        }

        tvHouseName.text = houseName

        initResultPicker()
        // Shows a delete button on each photo and an extra "add" cell after the pictures.
        picAdapter = CommonSelectPicAdapter.Builder()
            .setData(pictureList)
            .isCustomWidth(false)
            .isShowDelete(true)
            .isShowType(false)
            .isAddPicture(true)
            .setScreenWidth(windowManager.defaultDisplay.width)
            .build()


        // Four columns with 5dp spacing; nested scrolling is turned off so the grid scrolls with
        // the page around it.
        rlMalfunctionPic.layoutManager = GridLayoutManager(this, 4)
        rlMalfunctionPic.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        rlMalfunctionPic.adapter = picAdapter
        rlMalfunctionPic.isNestedScrollingEnabled = false

        picAdapter.setOnItemChildClickListener { adapter, view, i ->

            when (view.id) {
                //添加图片
                R.id.iv_selected -> {
                    // With N pictures the add cell sits at position N, so only a tap on it opens
                    // the selector. For example, 3 photos put the add cell at index 3.
                    if (i == adapter.data.size) { //当点击位置等于图片数据集合大小时，说明是点击添加图片
                        // Asks for storage permission first; the selector opens only if it is
                        // granted.
                        RxPermissions(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe { aBoolean ->
                                if (aBoolean!!) {
                                    // Asks for no more than the free slots. For example, 15 - 4
                                    // existing photos = 11.
                                    PictureSelectorUtils.openDefaultImageByMaxNum(this@FinishedRepairsActivity, maxNum - picAdapter.data.size)
                                } else {
                                    // If permission is denied, explains why and offers a shortcut
                                    // to the system settings.
                                    CustomDialog.Builder(mContext)
                                        .setGravity(Gravity.LEFT)
                                        .setMessage("只有授予储存权限才能使用该功能哦")
                                        .setNegativeButton("取消")
                                        .setPositiveButton("确定") { _, _ ->
                                            SettingUtils.goSetting(this@FinishedRepairsActivity)
                                        }
                                        .create().show()
                                }
                            }
                    }
                }
            }
        }

    }

    @OnClick(R2.id.tv_finish_repair_order,
        R2.id.civ_finish_repairs_result,
        R2.id.tv_crp_add_other_fee,
        R2.id.civ_finish_repairs_time)
    /**
     * Each branch is guarded by FastClickUtils with its own view id, so repeated taps on one
     * control are ignored.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_finish_repairs_time -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_finish_repairs_time)) {
                    PickerViewUtils.alertTimeListsOption(this, object : PickerViewUtils.TimerPickerCallBack {
                        override fun onTimeSelect(date: String, year: Int, month: Int, day: Int) {
                            civFinishRepairsTime.setRightText(date)

                            // The picked date string is both shown and stored as progressTime for
                            // the request.
                            requestEntity.progressTime = date
                        }
                    }, finishTime, true)
                }
            }
            R.id.civ_finish_repairs_result -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_finish_repairs_result)) {
                    // Restores the earlier choice before showing the picker; this does nothing if
                    // the picker was never built.
                    resultPicker?.setSelectOptions(resultSelectedIndex)
                    resultPicker?.show()
                }
            }
            R.id.tv_crp_add_other_fee -> {
                if (FastClickUtils.isNoFastClick(R.id.tv_crp_add_other_fee)) {
                    CustomFeeDialog(this, object : CustomFeeDialog.GetCustomFeeListener {
                        override fun getFeeName(name: String) {

                            val costs = requestEntity.costs
                            // A fee name that is already in the list is rejected with a message,
                            // and the return leaves getFeeName without adding a row.
                            for (costsBean in costs) {
                                if (TextUtils.equals(costsBean.costName, name)) {
                                    showMessage("已添加${name}费用项")
                                    return
                                }
                            }

                            val outsideContentView: View? = View.inflate(mContext, R.layout.item_add_bill_fees, null)
                            val itemView = outsideContentView as ClickItemView
                            val tv_minor_title = itemView.findViewById<TextView>(R.id.tv_minor_title)!!
                            itemView.setInputEnable(true)
                            itemView.setContainerHide(false)
                            tv_minor_title.text = name
                            // The bean is added before any amount is typed, so a new fee left
                            // empty will block submission in mustFillInCheck.
                            val costsBean = FinishWorkRequestEntity.CostsBean()
                            costsBean.costName = name
                            requestEntity.costs.add(costsBean)

                            // Keeps the bean's amount in step with the input; clearing the field
                            // stores an empty string, which again counts as missing.
                            itemView.editText.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    if (s != null && s.isNotEmpty()) {
                                        costsBean.costAmount = s.toString()
                                    } else {
                                        costsBean.costAmount = ""
                                    }
                                }

                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            })
                            // The left icon deletes the fee: its bean leaves requestEntity.costs
                            // and the clicked view is removed from the container.
                            itemView.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
                                override fun onLeftIconClick(v: View) {
                                    super.onLeftIconClick(v)
                                    requestEntity.costs.remove(costsBean)
                                    this@FinishedRepairsActivity.findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeView(v)
                                }
                            })
                            llAddOtherFeesContainer.addView(itemView)
                        }
                    }).show()
                }
            }
            // On submit, validate first, then upload any photos without a URL, or finish at once
            // if none are left.
            R.id.tv_finish_repair_order ->//完成订单
                if (FastClickUtils.isNoFastClick(R.id.tv_finish_repair_order)) {


                    if (mustFillInCheck()) {
                        return
                    }

                    var hasNoUploadPic = false

                    needUploadPicNumber = 0

                    val data = picAdapter.data

                    //检测是否有未上传的图片
                    for (pictureEntity in data) {
                        // An empty picUrl marks a photo picked on the device that has not been
                        // uploaded yet.
                        if (pictureEntity.picUrl.isEmpty()) {
                            hasNoUploadPic = true
                            needUploadPicNumber++
                        }
                    }

                    if (hasNoUploadPic) {
                        for (i in data.indices) {
                            val pictureBean = data[i]
                            if (pictureBean.picUrl.isEmpty()) {
                                val picFile = File(pictureBean.path)
                                // The adapter index goes along with each upload so the callback
                                // can write the URL back to the right picture.
                                mPresenter?.uploadFile(picFile, i)
                            }
                        }
                    } else {
                        finishWork()
                    }
                }
        }
    }

    /**
     *  完成维修任务动作
     */
    private fun finishWork() {
        // Builds the request body from the fees, time, result, order id and pictures gathered
        // above.
        val paramsMap = HashMap<String, Any>()
        paramsMap["costs"] = requestEntity.costs
        paramsMap["progressTime"] = requestEntity.progressTime
        paramsMap["maintainOrderId"] = orderId
        paramsMap["pictures"] = pictureList
        paramsMap["progressResult"] = requestEntity.progressResult
        mPresenter?.finishWork(paramsMap)
    }

    /**
     * Called once per finished upload: it stores the returned URL at fileIndex and counts down
     * needUploadPicNumber. For example, 2 pending uploads need two callbacks before finishWork
     * runs.
     */
    override fun showUploadFileSuccess(fileIndex: Int, pictureUrl: String?) {
        // Locks on the class object so the decrement and the zero check happen together.
        synchronized(FinishedRepairsActivity::class.java) {

            // Callbacks that arrive when nothing is pending are ignored, so extra calls cannot
            // push the counter below zero.
            if (needUploadPicNumber > 0) {
                needUploadPicNumber--

                val pictureBean = picAdapter.data[fileIndex]
                pictureBean.picUrl = pictureUrl

                if (needUploadPicNumber == 0) {
                    hideLoading()
                    finishWork()
                }
            }
        }
    }

    /**
     * Only a success closes the detail screen and this screen and asks work order lists to
     * refresh; a failure leaves the user here.
     */
    override fun finishWorkResult(success: Boolean) {
        if (success) {
            AppManager.getAppManager().killActivity(WorkOrderDetailActivity::class.java)
            EventBus.getDefault().post(UpdateWorkOrderListEvent())
            finish()
        }
    }


    /**
     *   创建结果选择器
     */
    private fun initResultPicker() {
        // Shows the chosen label, saves the index and stores the result as a 1-based string. For
        // example, picking "未修好" (index 1) gives "2".
        resultPicker = OptionsPickerView.Builder(this,
            object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                    civFinishRepairsResult.setRightText(
                        if (maintainType == 1) {
                            maintainList[options1]
                        } else {
                            cleanKeepList[options1]
                        }
                    )
                    resultSelectedIndex = options1

                    requestEntity.progressResult = (options1 + 1).toString()
                }
            }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build<Any>()
        // The picker gets the repair list only for type 1; every other type gets the cleaning
        // list, matching the label lookup in the callback.
        if (
            maintainType == 1
        ) {
            resultPicker?.setPicker(maintainList)
        } else {
            resultPicker?.setPicker(cleanKeepList)
        }
    }

    /**
     * Returns true and shows a message at the first missing item, checking time, result, fee
     * amounts and photos in that order; it returns false when all are present.
     */
    private fun mustFillInCheck(): Boolean {
        if (TextUtils.isEmpty(civFinishRepairsTime.getRightText())) {
            showMessage(
                "请选择完成时间"
            )
            return true
        }

        if (TextUtils.isEmpty(civFinishRepairsResult.getRightText())) {
            showMessage(

                if (
                    maintainType == 1
                ) {
                    "请选择维修结果"
                } else if (
                    maintainType == 2
                ) {
                    "请选择保洁结果"
                } else {
                    "请选择处理结果"
                }

            )
            return true
        }
        //费用项必填校验
        val costs = requestEntity.costs
        // Any fee row without an amount stops submission and names the fee in the message.
        for (costsBean in costs) {
            if (TextUtils.isEmpty(costsBean.costAmount)) {
                showMessage("请输入${costsBean.costName}的费用")
                return true
            }
        }
        if (pictureList.size == 0) {
            showMessage(

                if (
                    maintainType == 1
                ) {
                    "请选择维修照片"
                } else if (
                    maintainType == 2
                ) {
                    "请选择保洁照片"
                } else {
                    "请选择照片"
                }

            )
            return true
        }
        return false
    }

    /**
     * Only an OK result from the picture selector is handled; cancelled or other requests leave
     * the list as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
            //图片选择结果回调
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        val pictureItem = PictureEntity()
                        // Each new picture keeps only its compressed local path, so its picUrl
                        // stays empty and it gets uploaded on submit.
                        pictureItem.path = selectList[i].compressPath
                        picAdapter.data.add(pictureItem)
                    }
                    // Refreshes the whole grid so the new photos show and the add cell moves to
                    // the end.
                    picAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The route path and extra keys shared by start and initData.
     */
    companion object {
        const val PATH = "/house/FinishedRepairsActivity"

        const val ORDER_ID = "ORDER_ID"
        const val MAINTAIN_TYPE = "maintainType"
        const val HOUSE_NAME = "houseName"

        /**
         * Opens this screen through ARouter, passing the order id, type and house name under the
         * keys that initData reads.
         */
        @JvmStatic
        fun start(orderId: Int, maintainType: Int, houseName: String) {
            ARouter.getInstance()
                .build(PATH)
                .withInt(ORDER_ID, orderId)
                .withInt(MAINTAIN_TYPE, maintainType)
                .withString(HOUSE_NAME, houseName)
                .navigation()
        }
    }

}
