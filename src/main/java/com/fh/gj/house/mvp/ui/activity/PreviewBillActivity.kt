/*
 * Shows the bill preview for a lease contract and then submits the signing. There are two modes.
 * With a positive "id" extra it only loads the bills for that id and hides the confirm button;
 * otherwise it reads a PreviewBillRequestEntity, builds a request map from it and asks the
 * presenter for the bills. The presenter answers through payWayList, getPreviewBillList,
 * showUploadFileSuccess and the two success callbacks. Confirming first uploads every credential
 * picture that has no URL yet, counting them down in needUploadPicNumber, and only then calls
 * addRenter, which picks the presenter call from the reserve flag, order number and order type.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.di.component.DaggerPreviewBillComponent
import com.fh.gj.house.di.module.PreviewBillModule
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.PayWayEntity
import com.fh.gj.house.entity.PreviewBillEntity
import com.fh.gj.house.entity.SelectedBillEntity
import com.fh.gj.house.mvp.contract.PreviewBillContract
import com.fh.gj.house.mvp.presenter.PreviewBillPresenter
import com.fh.gj.house.mvp.ui.adapter.PreviewBillAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 *<pre>
 * 签约预览账单
</pre> *
 */
@Route(path = PreviewBillActivity.PATH)
class PreviewBillActivity : BaseCommonActivity<PreviewBillPresenter>(), PreviewBillContract.View {
    /**
     * The view bindings below are filled by ButterKnife before initData runs. llBillTotal is only
     * made visible once a positive bill total arrives.
     */
    @BindView(3007)
    lateinit var llBillTotal: LinearLayout

    @BindView(3642)
    lateinit var tvBillTotal: TextView

    @BindView(3637)
    lateinit var tvBillPrice: TextView

    @BindView(3671)
    lateinit var tvConfirmAdd: TextView
    private lateinit var previewAdapter: PreviewBillAdapter
    private lateinit var baseEntity: PreviewBillRequestEntity
    /**
     * Counts the credential pictures still waiting for an upload result. The confirm click sets it
     * and showUploadFileSuccess counts it down; reaching zero there triggers addRenter.
     */
    private var needUploadPicNumber = 0

    /**
     * This same list instance is handed to previewAdapter in initData, and getPreviewBillList
     * refills it in place so the adapter keeps its reference.
     */
    private val billList = ArrayList<PreviewBillEntity>()
    /**
     * Backs baseSelectPicAdapter; onActivityResult appends newly picked pictures to it.
     */
    private val credentialsList = ArrayList<PictureEntity>()
    private lateinit var baseSelectPicAdapter: CommonSelectPicAdapter
    private val payList = ArrayList<SelectedBillEntity>()
    private var payWayOptions: OptionsPickerView<Any>? = null
    /**
     * The last picker row chosen. It is put back into the picker each time the picker is opened,
     * and starts at the first row.
     */
    private var payWayPosition: Int = 0
    /**
     * These three fields are filled from the PayWayEntity whose dictItemName matches the picked
     * row.
     */
    private var payChannelTypeCode: String? = null
    private var payChannelName: String? = null
    private var payChannelItemCode: String? = null
    private lateinit var civAgent: ClickItemView
    private var totalPrice: Double = 0.toDouble()
    private var id: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPreviewBillComponent
            .builder()
            .appComponent(appComponent)
            .previewBillModule(PreviewBillModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_preview_bill
    }

    /**
     * Chooses the mode from the "id" extra, requests the pay ways in both modes, then wires the
     * confirm button, the bill list with its header and footer, and the credentials grid.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "账单预览"

        // A missing extra yields 0, which takes the else branch and requires the serializable
        // request entity.
        id = intent.getIntExtra("id", 0)

        if (id > 0) {
            mPresenter?.getPreviewBillListByCheck(id)
            // Opened by id the screen only shows the bills: there is no request entity to confirm.
            tvConfirmAdd.visibility = View.GONE
        } else {

            // Only this branch reads the request entity; with a positive id it is never set.
            baseEntity = intent?.getSerializableExtra("PreviewBillRequestEntity") as PreviewBillRequestEntity

            getPreviewBillLIst()

        }
        mPresenter?.getPayWayList()


        tvConfirmAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reset on every click, so the count only covers the pictures pending at this
                // click.
                needUploadPicNumber = 0
                var isUpLoadPic: Boolean = false
                val data = baseSelectPicAdapter.data
                // The count is complete before any upload starts, so a success callback cannot
                // bring it to zero while other uploads are still to be sent.
                for (data in data) {
                    if (data.picUrl.isEmpty()) {
                        needUploadPicNumber++
                        isUpLoadPic = true
                    }
                }
                if (isUpLoadPic) {
                    // The list index goes with each upload and comes back in
                    // showUploadFileSuccess, which writes the returned URL to that position.
                    data.forEachIndexed { index, pictureEntity ->
                        if (pictureEntity.picUrl.isEmpty()) {
                            mPresenter?.uploadFile(File(pictureEntity.path), index)
                        }

                    }
                } else {
                    // With no pending pictures, including an empty list, the contract is submitted
                    // at once.
                    addRenter()
                }
            }

        })


        previewAdapter = PreviewBillAdapter()

        var rlBill: RecyclerView = findViewById(R.id.rl_bill)!!
        rlBill.layoutManager = LinearLayoutManager(this)
        var headView: View = View.inflate(this, R.layout.item_preview_bill_head, null)
        var bottomView: View = View.inflate(this, R.layout.item_preview_bill_bottom, null)
        // The footer holds the pay-way item and the credentials grid and starts hidden.
        bottomView.visibility = View.GONE
        civAgent = bottomView.findViewById(R.id.civ_agent)!!
        var rlCredentials = bottomView.findViewById<RecyclerView>(R.id.rl_credentials)!!

        civAgent.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                // payWayOptions stays null until payWayList has run, so a tap before the pay ways
                // arrive does nothing.
                payWayOptions?.setSelectOptions(payWayPosition)
                payWayOptions?.show()
            }
        })

        // isAddPicture adds an extra tile after the pictures; the item-click handler below treats
        // that tile's position as "add".
        baseSelectPicAdapter = CommonSelectPicAdapter.Builder()
            .setScreenWidth(windowManager.defaultDisplay.width)
            .isShowType(false)
            .isShowDelete(true)
            .isAddPicture(true)
            .setData(credentialsList)
            .build()

        // Four columns, matching the span count given to SpaceItemDecoration, with 5dp gaps.
        rlCredentials.layoutManager = GridLayoutManager(this, 4)
        rlCredentials.addItemDecoration(
            SpaceItemDecoration(
                4,
                DeviceUtils.dp2Px(this, 5f), false
            )
        )

        rlCredentials.adapter = baseSelectPicAdapter

        baseSelectPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_selected -> {
                    when (position) {
                        // A position equal to the data size is the add tile after the last
                        // picture. Taps on existing pictures fall through without action.
                        adapter.data.size -> {
                            // Storage permission is asked before opening the picker. On refusal a
                            // dialog offers to open the app settings.
                            RxPermissions(this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(object : Consumer<Boolean> {
                                    override fun accept(granted: Boolean) {
                                        if (granted) {
                                            //已经拥有权限
                                            PictureSelectorUtils.openDefaultImage(this@PreviewBillActivity)
                                        } else {
                                            CustomDialog.Builder(mContext)
                                                .setGravity(Gravity.LEFT)
                                                .setMessage("只有授予储存权限才能使用该功能哦")
                                                .setNegativeButton("取消")
                                                .setPositiveButton(
                                                    "确定",
                                                    object : DialogInterface.OnClickListener {
                                                        override fun onClick(
                                                            dialog: DialogInterface?,
                                                            which: Int
                                                        ) {
                                                            SettingUtils.goSetting(this@PreviewBillActivity)
                                                        }

                                                    }).create()
                                                .show()
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
        previewAdapter.setHeaderView(headView)
        previewAdapter.setFooterView(bottomView)
        // Shown while billList is empty.
        previewAdapter.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

        rlBill.adapter = previewAdapter

        previewAdapter.setNewData(billList)


    }

    /**
     * Builds the bill-preview query from baseEntity, so it may only run in the non-id branch where
     * baseEntity is set. Only the first renter's name and ID go into the query, and parentOrderNo
     * and checkoutDate are added only when non-empty.
     */
    private fun getPreviewBillLIst() {

        var map: MutableMap<String, Any> = HashMap()

        map["houseType"] = baseEntity.houseType

        map["leaseDepositCosts"] = baseEntity.leaseDepositCosts
        map["leaseOtherCosts"] = baseEntity.leaseOtherCosts
        map["endDate"] = baseEntity.endDate
        map["rentDay"] = baseEntity.rentDay
        map["rentFeeStr"] = baseEntity.rentFeeStr
        map["rentMonth"] = baseEntity.rentMonth
        map["rentType"] = baseEntity.rentType
        map["rentWay"] = baseEntity.rentWay
        map["roomCode"] = baseEntity.roomCode
        map["startDate"] = baseEntity.startDate
        map["rentUnit"] = baseEntity.rentUnit

        if (!ListUtils.isEmpty(baseEntity.leaseRenters)) {
            val get = baseEntity.leaseRenters.get(0)
            map["idNumber"] = get.cardNo
            map["idType"] = get.cardType
            map["leaseName"] = get.realName
        }

        if (!baseEntity.orderNo.isNullOrEmpty()) {
            map["parentOrderNo"] = baseEntity.orderNo
        }

        if (!baseEntity.checkoutDate.isNullOrEmpty()) {
            map["checkoutDate"] = baseEntity.checkoutDate
        }


        mPresenter?.getPreviewBillList(map)
    }

    /**
     * Fills the picker with the dictItemName of each pay way. A selection is matched back to its
     * entity by name; if names repeat, the last match in the list wins, because the loop keeps
     * overwriting the fields.
     */
    override fun payWayList(list: List<PayWayEntity>) {

        var payWayList = ArrayList<String>()

        list.forEach {

            payWayList.add(it.dictItemName)
        }


        payWayOptions = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                //返回的分别是三个级别的选中位置
                payWayPosition = options1
                // options1 indexes payWayList, which has the same order as list.
                civAgent.setRightText(payWayList.get(options1))

                list.forEach {

                    if (it.dictItemName == payWayList.get(options1)) {

                        payChannelItemCode = it.dictItemValue

                        payChannelName = it.dictItemName

                        payChannelTypeCode = it.dictTypeCode

                    }
                }
            }
        })

            .setTitleText("收款类型")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18).build()


        payWayOptions?.setPicker(payWayList)
    }

    /**
     * Posts the WORK switch event and closes the other open activities, keeping the named main
     * activity. It then opens the contract result screen and finishes this one.
     */
    override fun continueRenterSuccess(entity: AddRenterEntity) {

        val event = ChangeMainTypeEvent()
        event.type = ChangeMainTypeEvent.WORK
        EventBus.getDefault().post(event)
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")

        // RESOURCE_CONTINUE here and RESOURCE_ADD in addRenterSuccess tell the result screen which
        // flow produced the order.
        ContractCreatedSucceedActivity.start(
            entity.orderNo,
            ContractCreatedSucceedActivity.RESOURCE_CONTINUE,
            baseEntity.houseType,
            baseEntity.houseCode,
            baseEntity.roomCode
        )
        finish()

    }

    /**
     * The HOUSE switch event is posted only if the user holds the permission mapped from the house
     * type. Types other than 1–3 check permission 0.
     */
    override fun addRenterSuccess(entity: AddRenterEntity) {

        // 按房源类型检查对应的权限
        val permission = when (baseEntity.houseType) {
            1 -> 242
            2 -> 246
            3 -> 252
            else -> 0
        }
        if (PermissionManager.getInstance().hasPermission(permission)) {

            val event = ChangeMainTypeEvent()
            event.type = ChangeMainTypeEvent.HOUSE
            EventBus.getDefault().post(event)
        }


        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")

        ContractCreatedSucceedActivity.start(
            entity.orderNo,
            ContractCreatedSucceedActivity.RESOURCE_ADD,
            baseEntity.houseType,
            baseEntity.houseCode,
            baseEntity.roomCode
        )
        finish()


    }

    override fun getPreviewBillList(list: List<PreviewBillEntity>) {
        billList.clear()

        billList.addAll(list)
        previewAdapter.notifyDataSetChanged()

        var billTotal = 0.0

        list.forEach {
            billTotal += it.billFeeStr?.toDouble() ?: 0.0
        }

        if (billTotal > 0) {

            llBillTotal.visibility = View.VISIBLE
            tvBillTotal.text = "账单合计：" + String.format(
                resources.getString(R.string.decimal),
                billTotal
            )
        }

    }



    /**
     * The lock makes decrement-and-check happen as one step per callback. The > 0 guard ignores
     * callbacks after the count has hit zero. Example with two pending: the first callback stores
     * its URL and leaves 1; the second stores its URL, leaves 0, hides loading and submits.
     */
    override fun showUploadFileSuccess(index: Int, url: String) {
        synchronized(PreviewBillActivity::class.java) {

            if (needUploadPicNumber > 0) {
                needUploadPicNumber--

                baseSelectPicAdapter.data.get(index).picUrl = url

                if (needUploadPicNumber == 0) {
                    hideLoading()
                    addRenter()
                }
            }


        }


    }

    /**
     * Copies the signing fields from baseEntity into one map and sends it to the presenter call
     * chosen by the reserve flag, then by order number and order type.
     */
    private fun addRenter() {

        // The optional fields (rent purpose, tenant source, template, order number) may be null;
        // Gson leaves nulls out of the request, as with AddRenterActivity's params.
        var map = HashMap<String, Any?>()

        map["houseType"] = baseEntity.houseType

        map["leaseDepositCosts"] = baseEntity.leaseDepositCosts
        map["leaseIntentCode"] = baseEntity.leaseIntentCode
        map["leaseOtherCosts"] = baseEntity.leaseOtherCosts
        map["orderType"] = baseEntity.orderType
        map["rentFeeStr"] = baseEntity.rentFeeStr
        map["rentMonth"] = baseEntity.rentMonth
        map["rentType"] = baseEntity.rentType
        map["rentWay"] = baseEntity.rentWay

        map["rentDay"] = baseEntity.rentDay


        map["roomCode"] = baseEntity.roomCode
        map["signType"] = baseEntity.signType
        map["tenantSourceCode"] = baseEntity.tenantSourceCode
        map["endDate"] = baseEntity.endDate
        map["startDate"] = baseEntity.startDate
        map["contractTplId"] = baseEntity.contractTplId
        map["leaseRenters"] = baseEntity.leaseRenters
        map["contractPicUrlList"] = baseEntity.contractPicUrlList


        map["channelType"] = baseEntity.channelType
        map["salesmanId"] = baseEntity.salesmanId
        map["salesmanName"] = baseEntity.salesmanName
        map["orderNo"] = baseEntity.orderNo

        map["rentUnit"] = baseEntity.rentUnit

        // params is the same map object as map, so the reserve fields put into map after this cast
        // are still sent in params.
        @Suppress("UNCHECKED_CAST")
        val params = map as HashMap<String, Any>
        if (baseEntity.isReserve) {

            //保留房
            map["reserveAmtStr"] = baseEntity.reserveAmtStr
            map["reserveNo"] = baseEntity.reserveNo

            mPresenter?.createReserveSign(params)
        } else {

            // With an order number, order type 2 continues, 3 sublets and 4 changes the renter.
            // Other types make no call.
            if (baseEntity.orderNo != null) {
                when (baseEntity.orderType) {
                    2 -> mPresenter?.continueRenter(params)
                    3 -> mPresenter?.subletRenter(params)
                    4 -> mPresenter?.changeRenter(params)
                    else -> {
                    }
                }
            } else {
                // Without an order number, the signing is sent as a new renter.
                mPresenter?.addRenter(params)
            }
        }


    }


    /**
     * Each picked picture becomes a new PictureEntity holding only the compressed local path. The
     * confirm handler later uploads every entry whose picUrl is empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            var result = PictureSelector.obtainMultipleResult(data)
            var picEntity: PictureEntity
            var size = result.size
            for (index in 0 until size) {
                picEntity = PictureEntity()
                picEntity.path = result.get(index).compressPath
                credentialsList.add(picEntity)
            }
            baseSelectPicAdapter.notifyDataSetChanged()

        }
    }


    /**
     * All three start variants go through ARouter to PATH. The entity variants use the else branch
     * of initData, while the id variant uses the view-only branch.
     */
    companion object {

        const val PATH = "/house/PreviewBillActivity"

        @JvmStatic
        fun start() {
            // An empty request entity still goes down the request path and queries with its
            // default field values.
            start(PreviewBillRequestEntity())
        }

        fun start(entity: PreviewBillRequestEntity) {
            ARouter.getInstance().build(PATH)
                .withSerializable("PreviewBillRequestEntity", entity)
                .navigation()
        }

        fun start(id: Int) {
            ARouter.getInstance().build(PATH)
                .withInt("id", id)
                .navigation()
        }
    }
}
