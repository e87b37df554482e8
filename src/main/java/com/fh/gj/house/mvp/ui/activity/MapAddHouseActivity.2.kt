package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapAddHouseComponent
import com.fh.gj.house.di.module.MapAddHouseModule
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.jess.arms.di.component.AppComponent

/**
 * One screen for adding, completing and viewing a house listing of four kinds: rental,
 * second-hand, office rental and office sale. Intent extras choose the mode.
 */
class MapAddHouseActivity :
    BaseCommonActivity<MapAddHousePresenter>(),
        MapAddHouseContract.View {

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapAddHouseComponent
            .builder()
            .appComponent(appComponent)
            .mapAddHouseModule(MapAddHouseModule(this))
            .build()
            .inject(this)
    }

    @BindView(R2.id.civ_city)
    lateinit var civCity: ClickItemView
    @BindView(R2.id.tfl_rent_type)
    lateinit var tflRentType: TagFlowLayout
    @BindView(R2.id.civ_commity_name)
    lateinit var civCommunityName: ClickItemView
    @BindView(R2.id.civ_building)
    lateinit var civBuilding: ClickItemView
    @BindView(R2.id.civ_unit)
    lateinit var civUnit: ClickItemView
    @BindView(R2.id.civ_current_floor)
    lateinit var civCurrentFloor: ClickItemView
    @BindView(R2.id.civ_total_floor)
    lateinit var civTotalFloor: ClickItemView
    @BindView(R2.id.civ_room_num)
    lateinit var civRoomNumber: ClickItemView
    @BindView(R2.id.cil_bedroom)
    lateinit var cilBedRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_livingroom)
    lateinit var cilLivingRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_kitchenroom)
    lateinit var cilKitchenShow: CommonInputLinearLayout
    @BindView(R2.id.cil_toiletroom)
    lateinit var cilToiletShow: CommonInputLinearLayout
    @BindView(R2.id.cil_houseArea)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout
    @BindView(R2.id.cil_houseFinish)
    lateinit var cilHouseFinishShow: CommonInputLinearLayout
    @BindView(R2.id.cil_houseOrientation)
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout
    @BindView(R2.id.civ_station_num)
    lateinit var civStationNum: ClickItemView
    @BindView(R2.id.civ_keeper)
    lateinit var civKeeper: ClickItemView
    @BindView(R2.id.switch_register)
    lateinit var switchRegister: Switch
    @BindView(R2.id.civ_Work)
    lateinit var civWork: ClickItemView
    @BindView(R2.id.civ_level)
    lateinit var civLevel: ClickItemView
    @BindView(R2.id.civ_propertyFee)
    lateinit var civPropertyFee: ClickItemView
    @BindView(R2.id.civ_liveInfo)
    lateinit var civLiveInfo: ClickItemView
    @BindView(R2.id.civ_agencyFee)
    lateinit var civAgencyFee: ClickItemView
    @BindView(R2.id.civ_sale_price)
    lateinit var civSalePrice: ClickItemView
    @BindView(R2.id.tv_title_custom)
    lateinit var tvTitleCustom: TextView
    @BindView(R2.id.tv_title_default)
    lateinit var tvTitleDefault: TextView
    @BindView(R2.id.et_promote_title)
    lateinit var etPromoteTitle: CountEditText
    @BindView(R2.id.et_desc)
    lateinit var etDesc: CountEditText
    @BindView(R2.id.btn_save)
    lateinit var btnSave: Button
    @BindView(R2.id.civ_checkCode)
    lateinit var civCheckCode: ClickItemView
    @BindView(R2.id.civ_store)
    lateinit var civStore: ClickItemView
    @BindView(R2.id.cil_payway_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    @BindView(R2.id.civ_day_price)
    lateinit var civDayPrice: ClickItemView
    @BindView(R2.id.civ_month_price)
    lateinit var civUnitPrice: ClickItemView
    @BindView(R2.id.cil_month_rent_price_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.civ_entry_time)
    lateinit var civEntryTime: ClickItemView
    @BindView(R2.id.tfl_bedroom_type)
    lateinit var tflBedroomType: TagFlowLayout
    @BindView(R2.id.civ_rentPeriod)
    lateinit var civRentPeriod: ClickItemView
    private lateinit var mAdapter: CommonSelectPicAdapter


    /**
     * 房源类型 1租房，2二手房，3写字楼出租，4写字楼出售
     */
    private var type: Int = 1
    /**
     * 渠道类型
     */
    private var channelType: Int = 0
    /**
     * 房源id
     */
    private var houseId = ""
    /**
     * 房源code
     */
    private var houseCode = ""
    /**
     * 房间code
     */
    private var roomCode = ""
    private var id = ""
    /**
     * 房源模式
     */
    private var houseMode = 0
    /**
     * 来源
     */
    private var source: Int = 0
    /**
     * true是编辑状态,false是详情状态
     */
    private var isEdit: Boolean = true
    /**
     * 详情：更多编辑
     */
    private var moreInfoEdit: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //1租房，2二手房，3写字楼出租，4写字楼出售
        type = intent?.getIntExtra("type", 1) ?: 1
        // When the extra is missing, the default here is 15, not the field's initial 0.
        channelType = intent?.getIntExtra("channelType", 15) ?: 15
        houseId = intent?.getStringExtra("houseId") ?: ""
        roomCode = intent?.getStringExtra("roomCode") ?: ""
        houseCode = intent?.getStringExtra("houseCode") ?: ""
        houseMode = intent?.getIntExtra("houseMode", 0) ?: 0
        id = intent?.getStringExtra("id") ?: ""
        source = intent?.getIntExtra("source", 0) ?: 0
        isEdit = intent?.getBooleanExtra("isEdit", true) ?: true

        // A non-empty houseId means an existing house. source 1 opens the completion form, and any
        // other source opens the read-only detail view. With no houseId the screen adds a new
        // house.
        if (!TextUtils.isEmpty(houseId)) {//新增还是修改房源，详情
            if (source == 1) {//完善
                // A type outside 1..4 matches no branch and leaves the toolbar title unchanged.
                // The same holds for the other title switches.
                when (type) {//修改
                    1 -> toolbarTitle.text = "完善租房"
                    2 -> toolbarTitle.text = "完善二手房"
                    3 -> toolbarTitle.text = "完善写字楼出租"
                    4 -> toolbarTitle.text = "完善写字楼出售"
                }
                // The completion form is already editable, so the edit button is hidden.
                toolbarRightBtn.visibility = View.GONE
            } else {//详情
                when (type) {
                    1 -> toolbarTitle.text = "租房详情"
                    2 -> toolbarTitle.text = "二手房详情"
                    3 -> toolbarTitle.text = "写字楼出租详情"
                    4 -> toolbarTitle.text = "写字楼出售详情"
                }
                toolbarRightBtn.text = "编辑"
                // In detail mode the edit button is offered only when the caller allowed editing.
                // The isEdit extra defaults to true when absent.
                toolbarRightBtn.visibility = if (isEdit) View.VISIBLE else View.GONE
            }
        } else {
            when (type) {//新增
                1 -> toolbarTitle.text = "新增租房"
                2 -> toolbarTitle.text = "新增二手房"
                3 -> toolbarTitle.text = "新增写字楼出租"
                4 -> toolbarTitle.text = "新增写字楼出售"
            }
        }
    }

    /**
     * Supplies the layout the base class inflates, so the views above are bound against it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_add_house
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before setEditStatus, which uses mAdapter. Calling it on the uninitialized
        // lateinit field would throw UninitializedPropertyAccessException.
        initPicAdapter()
        initView()
        initDict()
        initPayWayPicker()
        // Existing houses start editable only in completion mode. The detail view stays read-only
        // until the toolbar button is tapped.
        if (!TextUtils.isEmpty(houseId)) {
            if (source == 1) {//完善
                btnSave.visibility = View.VISIBLE
                setEditStatus(true)
            } else {//详情
                btnSave.visibility = View.GONE
                setEditStatus(false)
            }

            toolbarRightBtn.setOnClickListener {
                btnSave.visibility = View.VISIBLE
                // Passes the isEdit extra, not true. The button is only visible when that extra is
                // true, so in practice this switches the form to editable.
                setEditStatus(isEdit)
            }
            requestHouseDetail()
            hideLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * 设置编辑状态
     */
    private fun setEditStatus(isEdit: Boolean) {
        // Records the state last applied, so other code can tell whether the form is editable.
        moreInfoEdit = isEdit
        // Focus is cleared first so neither text field keeps the cursor after it becomes
        // read-only.
        etPromoteTitle.clearFocus()
        etDesc.clearFocus()
        civCity.setEnableClick(isEdit)
        civStore.setEnableClick(isEdit)
        civCommunityName.setEnableClick(isEdit)
        civBuilding.isEnabled = isEdit
        civUnit.isEnabled = isEdit
        civCurrentFloor.setEnableClick(isEdit)
        civTotalFloor.setEnableClick(isEdit)
        civRoomNumber.isEnabled = isEdit
        cilBedRoomShow.isEnabled = isEdit
        cilLivingRoomShow.isEnabled = isEdit
        cilKitchenShow.isEnabled = isEdit
        cilToiletShow.isEnabled = isEdit
        cilHouseAreaShow.isEnabled = isEdit
        cilHouseFinishShow.isEnabled = isEdit
        cilHouseOrientationShow.isEnabled = isEdit
        civStationNum.isEnabled = isEdit
        switchRegister.isEnabled = isEdit
        civWork.isEnabled = isEdit
        civLevel.isEnabled = isEdit
        civPropertyFee.isEnabled = isEdit
        civUnitPrice.isEnabled = isEdit
        civDayPrice.isEnabled = isEdit
        civEntryTime.isEnabled = isEdit

        // Rent type stays locked in every state, including edit mode, unlike the bedroom type row
        // below it.
        tflRentType.setEnabledClick(false)
        tflBedroomType.setEnabledClick(isEdit)

        civRentPeriod.isEnabled = isEdit
        civLiveInfo.isEnabled = isEdit
        civAgencyFee.isEnabled = isEdit
        tvTitleCustom.isEnabled = isEdit
        tvTitleDefault.isEnabled = isEdit
        civCheckCode.isEnabled = isEdit
        civSalePrice.isEnabled = isEdit
        etPromoteTitle.setEdit(isEdit)
        etDesc.setEdit(isEdit)

        civKeeper.setEnableClick(isEdit)
        cilPayWayShow.isEnabled = isEdit
        cilMonthRentPriceShow.isEnabled = isEdit
        // The adapter flags decide whether the add slot and delete icons are drawn.
        // notifyDataSetChanged redraws the pictures already shown so they match the new state.
        mAdapter.setAddPicture(isEdit)
        mAdapter.setShowDelete(isEdit)
        mAdapter.notifyDataSetChanged()

    }
}
