/*
 * Adds, completes or shows a map-listed property of one of four kinds (type 1 rent, 2 second-hand
 * sale, 3 office rent, 4 office sale), with the mode read from intent extras in onCreate. initData
 * sets up the picture grid, the views for the type, the dictionary-backed pickers and the pay-way
 * picker. When a houseId is present, it then asks the presenter for details, and the detail
 * callback fills both the on-page rows and the popup inputs. Pickers, tag listeners and presenter
 * callbacks all write into shared state: the city/store/community entities, paramsEntity,
 * rentPrice, the position indexes and the selected tag lists. addOrEditMapHouse later turns that
 * state into one request map. Saving validates first, uploads pictures that only have a local
 * path, and submits only after every upload has reported back.
 */
package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapAddHouseComponent
import com.fh.gj.house.di.module.MapAddHouseModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.house.entity.MapRentPriceEntity
import com.fh.gj.house.event.MapAddHouseEvent
import com.fh.gj.house.event.MapListEvent
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.CustomerUtils
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.DraggableAdapter.MyItemTouchHelper
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.dialog.AddContentViewListener
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both start helpers in the companion navigate to this route, so callers open the screen through
 * ARouter with extras rather than an explicit Intent.
 */
@Route(path = "/house/MapAddHouse")
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    /**
     * Section header whose main title initView sets per type ("rent information" for types 1 and
     * 3, "sale information" for types 2 and 4).
     */
    @BindView(R2.id.ctl_rent_info)
    lateinit var ctlRentInfo: CommonTitleLinearLayout
    @BindView(R2.id.switch_register)
    lateinit var switchRegister: Switch
    @BindView(R2.id.et_desc)
    lateinit var etDesc: CountEditText
    @BindView(R2.id.civ_agency_fee)
    lateinit var civAgencyFee: ClickItemView
    @BindView(R2.id.civ_work)
    lateinit var civWork: ClickItemView
    @BindView(R2.id.civ_keeper)
    lateinit var civKeeper: ClickItemView
    @BindView(R2.id.civ_entry_time)
    lateinit var civEntryTime: ClickItemView
    @BindView(R2.id.civ_property_fee)
    lateinit var civPropertyFee: ClickItemView
    @BindView(R2.id.civ_day_price)
    lateinit var civDayPrice: ClickItemView
    @BindView(R2.id.civ_bedroom_type)
    lateinit var civBedroomType: ClickItemView
    @BindView(R2.id.civ_rent_period)
    lateinit var civRentPeriod: ClickItemView
    @BindView(R2.id.civ_station_num)
    lateinit var civStationNum: ClickItemView
    @BindView(R2.id.civ_house_type)
    lateinit var civHouseType: ClickItemView
    @BindView(R2.id.et_promote_title)
    lateinit var etPromoteTitle: CountEditText
    @BindView(R2.id.civ_check_code)
    lateinit var civCheckCode: ClickItemView
    @BindView(R2.id.civ_live_info)
    lateinit var civLiveInfo: ClickItemView
    @BindView(R2.id.ll_office)
    lateinit var llOffice: LinearLayout
    @BindView(R2.id.cl_type_rent)
    lateinit var clTypeRent: ConstraintLayout
    @BindView(R2.id.civ_unit_price)
    lateinit var civUnitPrice: ClickItemView
    @BindView(R2.id.civ_level)
    lateinit var civLevel: ClickItemView
    @BindView(R2.id.tv_title_custom)
    lateinit var tvTitleCustom: TextView
    @BindView(R2.id.tv_title_default)
    lateinit var tvTitleDefault: TextView
    /**
     * The ...Show rows bound here are the on-page fields. The unbound cil... fields declared
     * further down are their counterparts inside picker popups, and most value changes write the
     * same text to both.
     */
    @BindView(R2.id.cil_drawing_room_number)
    lateinit var cilLivingRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_bedroom_number)
    lateinit var cilBedRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_kitchen_number)
    lateinit var cilKitchenShow: CommonInputLinearLayout
    @BindView(R2.id.cil_toilet_number)
    lateinit var cilToiletShow: CommonInputLinearLayout
    @BindView(R2.id.cil_month_rent_price)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.cil_house_area)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout
    @BindView(R2.id.cil_cash_pledge)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    @BindView(R2.id.cil_house_finish)
    lateinit var cilHouseFinishShow: CommonInputLinearLayout
    @BindView(R2.id.cil_pay_way)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    @BindView(R2.id.cil_house_orientation)
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout
    @BindView(R2.id.ll_layout_type)
    lateinit var llLayoutType: LinearLayout
    @BindView(R2.id.civ_layout)
    lateinit var civLayout: ClickItemView
    @BindView(R2.id.tfl_rent_type)
    lateinit var tflRentType: TagFlowLayout
    @BindView(R2.id.tfl_bedroom_type)
    lateinit var tflBedroomType: TagFlowLayout
    @BindView(R2.id.civ_sale_price)
    lateinit var civSalePrice: ClickItemView
    @BindView(R2.id.tv_more_info)
    lateinit var tvMoreInfo: TextView
    @BindView(R2.id.rl_more_info)
    lateinit var rlMoreInfo: RelativeLayout
    @BindView(R2.id.btn_save)
    lateinit var btnSave: Button
    @BindView(R2.id.civ_building)
    lateinit var civBuilding: ClickItemView
    @BindView(R2.id.civ_city)
    lateinit var civCity: ClickItemView
    @BindView(R2.id.civ_community_name)
    lateinit var civCommunityName: ClickItemView
    @BindView(R2.id.civ_current_floor)
    lateinit var civCurrentFloor: ClickItemView
    @BindView(R2.id.civ_room_number)
    lateinit var civRoomNumber: ClickItemView
    @BindView(R2.id.civ_store)
    lateinit var civStore: ClickItemView
    @BindView(R2.id.civ_total_floor)
    lateinit var civTotalFloor: ClickItemView
    @BindView(R2.id.civ_unit)
    lateinit var civUnit: ClickItemView
    /**
     * Picture grid; initPicAdapter gives it four columns, drag reordering and the add/delete
     * behaviour of CommonSelectPicAdapter.
     */
    @BindView(R2.id.rv_picture)
    lateinit var rvPicture: RecyclerView

    /**
     * Built in initPicAdapter over pictureData. Each entry holds a local path until an upload
     * fills picUrl, and addOrEditMapHouse sends only the picUrl values.
     */
    private lateinit var mAdapter: CommonSelectPicAdapter
    /**
     * 房源类型 1租房，2二手房，3写字楼出租，4写字楼出售
     */
    var type: Int = 1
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
    /**
     * Sent back as "id" only when updating an existing house; new houses never send it.
     */
    private var id = ""
    /**
     * 房源模式
     */
    private var houseMode = 0
    /**
     * 来源
     */
    var source: Int = 0
    /**
     * true是编辑状态,false是详情状态
     */
    private var isEdit: Boolean = true
    /**
     * 详情：更多编辑
     */
    private var moreInfoEdit: Boolean = true
    /**
     * Dictionary options for orientation. orientationPosition indexes both this list and
     * orientationList, which holds the same entries' texts in the same order.
     */
    private var orientationTag = arrayListOf<BasicDataEntity.OptionsBean>()//朝向标签
    private var decorateTag = arrayListOf<BasicDataEntity.OptionsBean>()//装修程度标签
    /**
     * Selected facility, surrounding and feature tags. Detail loading rebuilds them from the
     * dictionary, MapAddHouseEvent replaces them wholesale, and their values are sent as lists on
     * save.
     */
    private var selectHouse = arrayListOf<BasicDataEntity.OptionsBean>()  //设施配驾标签
    private var selectRound = arrayListOf<BasicDataEntity.OptionsBean>() ///周边配驾标签
    private var selectFeature = arrayListOf<BasicDataEntity.OptionsBean>()//房屋特色标签
    /**
     * Selection chain city, then store, then community. Picking a different city resets store,
     * store list and community; picking a different store resets only the community.
     */
    private var cityEntity = CityEntity()
    private var storeEntity = StoreEntity()
    private var communityEntity = CommunityEntity()
    /**
     * Holds values that are not read back from views at submit time: rent mode (houseType), room
     * type, room counts, register flag, floors and room name.
     */
    private var paramsEntity = MapAddHouseParamsEntity()
    /**
     * Filled by the pay-way picker and by detail loading. Month counts are the zero-based picker
     * index plus one, so the first wheel entry stores 1.
     */
    var rentPrice = MapRentPriceEntity()
    private var houseManager = HouseDetailEntity.HouseManagerBean()
    /**
     * -1 means no decoration is chosen. The basic-info popup resets it to -1 whenever the on-page
     * decoration field is empty, and addOrEditMapHouse indexes decorateTag with it.
     */
    var finishPosition = -1//装修程度下标
    var orientationPosition = -1  //朝向下标
    /**
     * 1 means system-generated title, 2 means custom. It decides whether the promote title field
     * is editable and whether houseTitle is sent with isCustomHouseTitle 1.
     */
    private var titleType = 1//默认系统推荐
    /**
     * Popup counterparts of the on-page basic-info and layout rows. This class reads and writes
     * them but never assigns them; as lateinit properties they throw if used before something
     * assigns them.
     */
    lateinit var cilHouseOrientation: CommonInputLinearLayout
    lateinit var cilHouseFinish: CommonInputLinearLayout
    lateinit var cilToilet: CommonInputLinearLayout
    lateinit var cilKitchen: CommonInputLinearLayout
    lateinit var cilLivingRoom: CommonInputLinearLayout
    lateinit var cilBedRoom: CommonInputLinearLayout
    lateinit var cilHouseArea: CommonInputLinearLayout
    //月租金
    lateinit var cilMonthRentPrice: CommonInputLinearLayout
    //押金
    lateinit var cilCashPledge: CommonInputLinearLayout
    //押几付几
    lateinit var cilPayWay: CommonInputLinearLayout
    /**
     * Created only in initRenType, which runs for types 1 and 3, so other code checks
     * isInitialized before touching it; the same holds for bedRoomTypeTagAdapter, created for type
     * 1 only.
     */
    lateinit var houseTypeTagAdapter: CommonTagAdapter
    lateinit var bedRoomTypeTagAdapter: CommonTagAdapter
    /**
     * Room-type dictionary options; roomTypeList holds their texts in the same order so a tag
     * position maps straight back to a value.
     */
    private var roomTypeTag = ArrayList<BasicDataEntity.OptionsBean>()
    private var houseConfigTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var roundConfigTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var featureTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private val pictureData = ArrayList<PictureEntity>()
    /**
     * Popup for the four room counts. layoutPosition chooses which count a wheel selection fills:
     * 0 bedroom, 1 living room, 2 kitchen, 3 toilet.
     */
    var layoutPicker: NewOptionsPickerView<String>? = null
    var layoutPosition: Int = 0
    /**
     * Popup inputs for the four room counts. The confirm handler reads indexes 0 to 3, so four
     * inputs must be present by the time confirm is pressed.
     */
    val layoutInput = arrayListOf<CommonInputLinearLayout>()
    private var bedRoomTag= arrayListOf<BasicDataEntity.OptionsBean>()
    private var livingRoomTag= arrayListOf<BasicDataEntity.OptionsBean>()
    private var kitchenTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var toiletTag = arrayListOf<BasicDataEntity.OptionsBean>()
    val orientationList = arrayListOf<String>()
    val decorateList = arrayListOf<String>()
    /**
     * Display texts built in initDict, index-aligned with bedRoomTag, livingRoomTag, kitchenTag
     * and toiletTag, so a wheel index picks both the text and its dictionary value.
     */
    val bedRoomList = arrayListOf<String>()
    val livingRoomList = arrayListOf<String>()
    val kitchenList = arrayListOf<String>()
    val toiletList = arrayListOf<String>()
    /**
     * Upper limit on pictures, passed to the adapter's setMaxCount.
     */
    var maxNum = 9
    /**
     * Floor choices as strings. initView fills both lists with "1" to "99", and choosing a total
     * floor rebuilds currentLayer to run from "1" up to that total.
     */
    private val currentLayer = ArrayList<String>()
    private val totalLayer = ArrayList<String>()
    /**
     * Number of uploads still outstanding. The save click sets it and showUploadFileSuccess counts
     * it down, submitting when it reaches zero.
     */
    private var needUploadPicNumber = 0
    private val roomTypeList = ArrayList<String>()
    private var cityEntities = ArrayList<CityEntity>()
    private var storeEntities = ArrayList<StoreEntity>()
    /**
     * 基本设置填写区域：0 面积，1装修，2朝向
     */
    internal var areaDecoratePosition: Int = 0
    /**
     * Inputs of the basic-info popup. Indexes 0 to 2 are read as area, decoration and orientation,
     * and addContentView appends option rows after them.
     */
    internal val basicInput = ArrayList<CommonInputLinearLayout>()
    internal var basicInfoPicker: NewOptionsPickerView<String>? = null
    /**
     * Inputs of the pay-way popup, walked in order by the confirm handler to find the next empty
     * one.
     */
    var payWayInput = arrayListOf<CommonInputLinearLayout>() //支付方式集合
    lateinit var rentPricePicker: NewOptionsPickerView<String>
    //租金队列选中状态保存
    
    var payPosition: Int = 0 //月数选中下标
    var depositPosition: Int = 0 //押金月数选中下标
    /**
     * Index of the focused pay-way input. The wheel selection is applied only while it is 0, the
     * pay-way input.
     */
    var renPricePosition: Int = 0 //选中下标
    var payStrList: ArrayList<String> = arrayListOf() //依次构建1－12月付款月份集合
    private var depositStrList: ArrayList<String> = arrayListOf() //依次构建1－12押金集合
    /**
     * Holds twelve references to the same depositStrList, so every pay-month choice offers the
     * same deposit choices.
     */
    var payWayDoubleList: ArrayList<ArrayList<String>> =
        arrayListOf() //缴纳 和 支付 二级联动集合


    /**
     * Builds the Dagger graph that supplies mPresenter; the module receives this activity as the
     * contract View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapAddHouseComponent
            .builder()
            .appComponent(appComponent)
            .mapAddHouseModule(MapAddHouseModule(this))
            .build()
            .inject(this)
    }

    /**
     * Reads the launch extras, then sets the toolbar title and right button from houseId, source,
     * type and isEdit. A type outside 1 to 4 leaves the title as it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //1租房，2二手房，3写字楼出租，4写字楼出售
        type = intent?.getIntExtra("type", 1) ?: 1
        // channelType defaults to 15, the value that routes detail, add and update calls to the
        // map* presenter methods; any other value goes to the md* methods.
        channelType = intent?.getIntExtra("channelType", 15) ?: 15
        houseId = intent?.getStringExtra("houseId") ?: ""
        roomCode = intent?.getStringExtra("roomCode") ?: ""
        houseCode = intent?.getStringExtra("houseCode") ?: ""
        houseMode = intent?.getIntExtra("houseMode", 0) ?: 0
        id = intent?.getStringExtra("id") ?: ""
        source = intent?.getIntExtra("source", 0) ?: 0
        isEdit = intent?.getBooleanExtra("isEdit", true) ?: true

        // An empty houseId means adding. Otherwise source 1 opens completion mode with no right
        // button, and any other source opens detail mode with an edit button shown only when the
        // isEdit extra is true.
        if (!TextUtils.isEmpty(houseId)) {//新增还是修改房源，详情
            if (source == 1) {//完善
                when (type) {//修改
                    1 -> toolbarTitle.text = "完善租房"
                    2 -> toolbarTitle.text = "完善二手房"
                    3 -> toolbarTitle.text = "完善写字楼出租"
                    4 -> toolbarTitle.text = "完善写字楼出售"
                }
                toolbarRightBtn.visibility = View.GONE
            } else {//详情
                when (type) {
                    1 -> toolbarTitle.text = "租房详情"
                    2 -> toolbarTitle.text = "二手房详情"
                    3 -> toolbarTitle.text = "写字楼出租详情"
                    4 -> toolbarTitle.text = "写字楼出售详情"
                }
                toolbarRightBtn.text = "编辑"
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
     * Returns the layout id for the base class to inflate before the bound views are used.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_add_house
    }

    /**
     * Order matters here. initPicAdapter reads btnSave's visibility before this method changes it.
     * initDict fills decorateTag, orientationTag and the facility tags before requestHouseDetail,
     * so detail results can be matched against them. initPayWayPicker builds rentPricePicker,
     * which the detail callback does not need but the pay-way row does.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPicAdapter()
        initView()
        initDict()
        initPayWayPicker()
        if (!TextUtils.isEmpty(houseId)) {
            // Completion mode (source 1) starts editable with the save button shown; detail mode
            // starts read-only with it hidden.
            if (source == 1) {//完善
                btnSave.visibility = View.VISIBLE
                setEditStatus(true)
            } else {//详情
                btnSave.visibility = View.GONE
                setEditStatus(false)
            }

            // The edit button shows save and calls setEditStatus with the isEdit extra. The button
            // is only visible when that extra is true, so in practice the tap unlocks editing.
            toolbarRightBtn.setOnClickListener {
                btnSave.visibility = View.VISIBLE
                setEditStatus(isEdit)
            }
            // The detail arrives later through the presenter callback; loading is hidden straight
            // after the request in both branches.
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
        moreInfoEdit = isEdit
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

        // The rent-type tags are disabled in both modes, so whole or shared rent can only come
        // from the detail load, not from a tap here.
        tflRentType.setEnabledClick(false)
        tflBedroomType.setEnabledClick(isEdit)

        civRentPeriod.isEnabled = isEdit
        civLiveInfo.isEnabled = isEdit
        civAgencyFee.isEnabled = isEdit
        tvTitleCustom.isEnabled = isEdit
        tvTitleDefault.isEnabled = isEdit
        civCheckCode.isEnabled = isEdit
        civSalePrice.isEnabled = isEdit
        // The promote title is editable only when editing is on and a custom title is chosen.
        etPromoteTitle.setEdit(isEdit && titleType == 2)
        etDesc.setEdit(isEdit)

        civKeeper.setEnableClick(isEdit)
        cilPayWayShow.isEnabled = isEdit
        cilMonthRentPriceShow.isEnabled = isEdit
        // The picture grid's add slot and delete buttons follow the same flag;
        // notifyDataSetChanged redraws the cells with the change.
        mAdapter.setAddPicture(isEdit)
        mAdapter.setShowDelete(isEdit)
        mAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the request map from the entities, views and paramsEntity, adding keys by type, then
     * picks one of sixteen presenter calls from type, whether houseId is set, and channelType. It
     * indexes decorateTag and orientationTag with finishPosition and orientationPosition, so those
     * must already point at valid entries; the pickers and the detail load set them together with
     * the field texts that checkInput requires.
     */
    private fun addOrEditMapHouse() {
        val params = HashMap<String, Any?>()
        params["cityId"] = cityEntity.id
        params["cityName"] = cityEntity.areaName
        params["storeId"] = storeEntity.id
        params["storeName"] = storeEntity.deptName
        params["communityId"] = communityEntity.id
        params["communityAddress"] = communityEntity.address
        params["communityName"] = communityEntity.communityName
        params["districtId"] = communityEntity.areaId
        params.put("districtName", "")
        params["latitude"] = communityEntity.latitude
        params["longitude"] = communityEntity.longitude

        // Building, unit, door and floors are sent as the row texts, not from paramsEntity.
        params["flatBuilding"] = civBuilding.rightText
        params["flatUnit"] = civUnit.rightText
        params["flatDoor"] = civRoomNumber.rightText
        params["currentFloor"] = civCurrentFloor.rightText
        params["totalFloor"] = civTotalFloor.rightText
        params["area"] = cilHouseAreaShow.edit.text.toString()
        var decorateLevel = decorateTag[finishPosition]//装修程度
        params["decorateLevel"] = decorateLevel.value
        var roomFace = orientationTag[orientationPosition]//朝向
        params["roomFace"] = roomFace.value
        // roomName is only known from a detail load, so new houses never send it.
        if (!TextUtils.isEmpty(paramsEntity.roomName)) {
            params["roomName"] = paramsEntity.roomName
        }
        // Keys depend on type. For example, type 3 gets the office keys, priceDay with
        // checkInInfo, and the rent keys, but no room counts or unitPrice.
        if (type == 1 || type == 2) {
            params["roomNum"] = paramsEntity.bedRoomNum
            params["hallNum"] = paramsEntity.livingRoomNum
            params["kitchenNum"] = paramsEntity.kitchenNum
            params["toiletNum"] = paramsEntity.toiletNum
        }
        //传办公室数据
        if (type == 3 || type == 4) {
            params["workstationNum"] = civStationNum.rightText
            params["isRegister"] = paramsEntity.isRegister
            params["applicableIndustries"] = civWork.rightText
            params["levelIndustries"] = civLevel.rightText
            params["propertyFee"] = civPropertyFee.rightText

        }

        if (type == 3) {
            params["priceDay"] = civDayPrice.rightText
            params["checkInInfo"] = civEntryTime.rightText
        }

        if (type == 2 || type == 4) {
            params["unitPrice"] = civUnitPrice.rightText
        }

        //售价,,;1代表出售，2，代表出租
        if (type == 2 || type == 4) {
            params["houseMode"] = 1
            params["houseTotalPrice"] = civSalePrice.rightText
        }

        if (type == 1 || type == 3) {
            params["houseMode"] = paramsEntity.houseType
            params["leaseTerm"] = civRentPeriod.rightText
            // Month counts and prices come from rentPrice, which the pay-way picker or the detail
            // load filled, rather than from the displayed text.
            params["rentMonthNum"] = rentPrice.rentMonthNum
            params["rentMonthPrice"] = rentPrice.rentMonthPrice
            params["depositMonthNum"] = rentPrice.depositMonthNum
            params["depositPrice"] = rentPrice.depositPrice
        }

        // For type 1 checkInInfo comes from the live-info row; for type 3 it was set above from
        // the entry-time row.
        if (type == 1) {
            params["roomType"] = paramsEntity.roomType //房型
            params["checkInInfo"] = civLiveInfo.rightText
        }

        if(!TextUtils.isEmpty(civCheckCode.rightText)){
            params["inspectionCode"] = civCheckCode.rightText
        }

        // buildingHouseType separates homes (1) from offices (2), and businessType separates rent
        // (1) from sale (2), so the four types map onto the four combinations.
        when (type) {
            1 -> {
                params["buildingHouseType"] = 1
                params["businessType"] = 1//1租房
            }
            2 -> {
                params["buildingHouseType"] = 1
                params["businessType"] = 2//2为售卖
            }
            3 -> {
                params["buildingHouseType"] = 2
                params["businessType"] = 1//1租房
            }
            4 -> {
                params["buildingHouseType"] = 2
                params["businessType"] = 2//2为售卖
            }
        }
        if (!TextUtils.isEmpty(civAgencyFee.rightText)) {
            params["agencyFee"] = civAgencyFee.rightText
        }

        // Only the dictionary values of the selected tags are sent, and each list is left out of
        // the map when empty.
        val faciilityItemList = ArrayList<Any?>()
        val aroundFacilityList = ArrayList<Any?>()
        val roomItemTagList = ArrayList<Any?>()

        selectHouse.forEach {
            faciilityItemList.add(it.value)
        }

        selectRound.forEach {
            aroundFacilityList.add(it.value)
        }

        selectFeature.forEach {
            roomItemTagList.add(it.value)
        }

        if (!ListUtils.isEmpty(faciilityItemList)) {
            params["facilityItemList"] = faciilityItemList
        }

        if (!ListUtils.isEmpty(roomItemTagList)) {
            params["roomItemTagList"] = roomItemTagList
        }

        if (!ListUtils.isEmpty(aroundFacilityList)) {
            params["aroundFacilityList"] = aroundFacilityList
        }

        // A system title sends isCustomHouseTitle 0 and no houseTitle; a custom title sends 1 with
        // the typed text.
        if (titleType == 2) {
            params["isCustomHouseTitle"] = 1
            params["houseTitle"] = etPromoteTitle.text
        } else {
            params["isCustomHouseTitle"] = 0
        }

        if(!TextUtils.isEmpty(etDesc.text)){
            params["promoteDesc"] = etDesc.text
        }

        // When reached through the save button, every picture already has a picUrl, because local
        // ones were uploaded first and showUploadFileSuccess wrote their URLs back.
        if (!ListUtils.isEmpty(mAdapter.data)) {
            val picListt = ArrayList<Any?>()
            mAdapter.data.forEach {
                picListt.add(it.picUrl)
            }
            params["picList"] = picListt
        }
        // The whole manager bean is sent; it comes from the detail load or from the user picker
        // result.
        params["houseManager"] = houseManager

        // Updates also send houseCode, roomCode, houseId and id from the launch extras. For
        // example, type 2 with a houseId and channelType 15 calls updateSaleHouse, and without a
        // houseId on another channel it calls mdAddSaleHouse.
        when (type) {
            1 -> { //出租
                if (!TextUtils.isEmpty(houseId)) {
                    params["houseCode"] = houseCode
                    params["roomCode"] = roomCode
                    params["houseId"] = houseId
                    params["id"] = id
                    if (channelType == 15) {
                        mPresenter?.updateRentHouse(params)
                    } else {
                        mPresenter?.mdUpdateRentHouse(params)
                    }
                } else {
                    if (channelType == 15) {
                        mPresenter?.addRentHouse(params)
                    } else {
                        mPresenter?.mdAddRentHouse(params)
                    }
                }
            }
            2 -> {  //出售
                if (!TextUtils.isEmpty(houseId)) {
                    params["houseCode"] = houseCode
                    params["roomCode"] = roomCode
                    params["houseId"] = houseId
                    params["id"] = id
                    if (channelType == 15) {
                        mPresenter?.updateSaleHouse(params)
                    } else {
                        mPresenter?.mdUpdateSaleHouse(params)
                    }
                } else {
                    if (channelType == 15) {
                        mPresenter?.addSaleHouse(params)
                    } else {
                        mPresenter?.mdAddSaleHouse(params)
                    }
                }
            }
            3 -> { //出租
                if (!TextUtils.isEmpty(houseId)) {
                    params["houseCode"] = houseCode
                    params["roomCode"] = roomCode
                    params["houseId"] = houseId
                    params["id"] = id
                    if (channelType == 15) {
                        mPresenter?.updateOfficeRent(params)
                    } else {
                        mPresenter?.mdUpdateOfficeRent(params)
                    }
                } else {
                    if (channelType == 15) {
                        mPresenter?.addOfficeRent(params)
                    } else {
                        mPresenter?.mdAddOfficeRent(params)
                    }
                }
            }
            4 -> { //出售
                if (!TextUtils.isEmpty(houseId)) {
                    params["houseCode"] = houseCode
                    params["roomCode"] = roomCode
                    params["houseId"] = houseId
                    params["id"] = id
                    if (channelType == 15) {
                        mPresenter?.updateOfficeSale(params)
                    } else {
                        mPresenter?.mdUpdateOfficeSale(params)
                    }
                } else {
                    if (channelType == 15) {
                        mPresenter?.addOfficeSale(params)
                    } else {
                        mPresenter?.mdAddOfficeSale(params)
                    }
                }
            }
        }

    }

    /**
     * 房源详情
     */
    private fun requestHouseDetail() {
        var params = HashMap<String, Any>()
        params["houseId"] = houseId
        if (type == 1 || type == 3) { //出租
            params["businessType"] = 1
        }

        if (type == 2 || type == 4) { //出售
            params["businessType"] = 2
        }

        if (channelType == 15) {
            when (type) {
                1 -> mPresenter?.mapRenHouseDetail(params)
                2 -> mPresenter?.mapSaleHouseDetail(params)
                3 -> mPresenter?.mapRentOfficeDetail(params)
                4 -> mPresenter?.mapSaleOfficeDetail(params)
            }
        } else {
            when (type) {
                1 -> mPresenter?.mdRenHouseDetail(params)
                2 -> mPresenter?.mdSaleHouseDetail(params)
                3 -> mPresenter?.mdRentOfficeDetail(params)
                4 -> mPresenter?.mdSaleOfficeDetail(params)
            }
        }

    }

    /**
     * Copies the loaded house into the selection entities, paramsEntity and rentPrice, so a save
     * without touching any picker resends the same ids and values. It also writes every display
     * text into both the on-page rows and their popup counterparts.
     */
    override fun mapRenHouseDetailSuccess(entity: MapRentHouseDetailEntity) {
        cityEntity.areaName = entity.cityName
        cityEntity.id = entity.cityId

        storeEntity.id = entity.storeId
        storeEntity.deptName = entity.storeName

        communityEntity.areaId = entity.districtId
        communityEntity.address = entity.communityAddress
        communityEntity.communityName = entity.communityName
        communityEntity.id = entity.communityId
        communityEntity.latitude = entity.latitude
        communityEntity.longitude = entity.longitude

        paramsEntity.houseType = entity.houseMode
        paramsEntity.roomType = entity.roomType
        paramsEntity.currentFloor = entity.currentFloor
        paramsEntity.totalFloor = entity.totalFloor
        paramsEntity.isRegister = entity.isRegister
        paramsEntity.roomName = entity.roomName


        civCity.setRightText(entity.cityName)
        civStore.setRightText(entity.storeName)

        civCommunityName.setRightText(entity.communityName)
        civBuilding.setRightText(entity.flatBuilding)
        civUnit.setRightText(entity.flatUnit)
        civCurrentFloor.setRightText(entity.currentFloor)
        civTotalFloor.setRightText(entity.totalFloor)
        civRoomNumber.setRightText(entity.flatDoor)
        civStationNum.setRightText(entity.workstationNum)
        civWork.setRightText(entity.applicableIndustries)
        civLevel.setRightText(entity.levelIndustries)

        switchRegister.isChecked = entity.isRegister == 1

        civDayPrice.setRightText(entity.priceDay)
        civPropertyFee.setRightText(entity.propertyFee)
        civEntryTime.setRightText(entity.checkInInfo)

        civUnitPrice.setRightText(entity.unitPrice)
        civSalePrice.setRightText(entity.houseTotalPrice)
        civCheckCode.setRightText(entity.inspectionCode)

        // paramsEntity keeps the raw counts for submit, while the fields show them with a unit
        // suffix, for example roomNum 2 becomes "2室".
        paramsEntity.bedRoomNum = entity.roomNum
        paramsEntity.livingRoomNum = entity.hallNum
        paramsEntity.kitchenNum = entity.kitchenNum
        paramsEntity.toiletNum = entity.toiletNum

        cilBedRoomShow.edit.setText("${entity.roomNum}室")

        cilBedRoom.edit.setText("${entity.roomNum}室")


        cilLivingRoomShow.edit.setText("${entity.hallNum}厅")

        cilLivingRoom.edit.setText("${entity.hallNum}厅")


        cilKitchenShow.edit.setText("${entity.kitchenNum}厨")

        cilKitchen.edit.setText("${entity.kitchenNum}厨")


        cilToiletShow.edit.setText("${entity.toiletNum}卫")

        cilToilet.edit.setText("${entity.toiletNum}卫")


        cilHouseAreaShow.edit.setText(entity.area)

        cilHouseArea.edit?.setText(entity.area)

        // Finds the dictionary entry whose value equals the loaded one and records its index. If
        // nothing matches, finishPosition keeps its earlier value and the field text is not set.
        decorateTag.forEachIndexed { index, bean ->
            if (bean.value == entity.decorateLevel) {
                finishPosition = index
                cilHouseFinishShow.edit.setText(bean.text)
                cilHouseFinish.edit?.setText(bean.text)
            }
        }


        // Same matching for orientation, setting orientationPosition and both field texts.
        orientationTag.forEachIndexed { index, bean ->
            if (bean.value == entity.roomFace) {
                orientationPosition = index
                cilHouseOrientationShow.edit.setText(bean.text)
                cilHouseOrientation.edit?.setText(bean.text)
            }
        }



        // Selections are rebuilt from the dictionary tags, so loaded values with no dictionary
        // entry are dropped, and each kept entry carries its display text for getMoreInfo.
        selectHouse.clear()
        selectRound.clear()
        selectFeature.clear()
        houseConfigTag.forEach {
            if (entity.facilityItemList.contains(it.value))
                selectHouse.add(it)
        }
        roundConfigTag.forEach {
            if (entity.aroundFacilityList.contains(it.value))
                selectRound.add(it)
        }
        featureTag.forEach {
            if (entity.roomItemTagList.contains(it.value))
                selectFeature.add(it)
        }

        tvMoreInfo.text = getMoreInfo()
        tvMoreInfo.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))

        // Loaded pictures get only picUrl and no path. A later save therefore counts them as
        // already uploaded and sends their URLs unchanged.
        pictureData.clear()
        entity.picList.forEach {
            val picUrl = PictureEntity()
            picUrl.picUrl = it
            pictureData.add(picUrl)
        }
        mAdapter.notifyDataSetChanged()

        // For rent types, houseMode 2 selects the second tag (shared) and shows the bedroom-type
        // row; any other value selects the first tag (whole) and hides it.
        if (this::houseTypeTagAdapter.isInitialized) {
            if (type == 1 || type == 3) {
                if (entity.houseMode == 2) {
                    houseTypeTagAdapter.setSelectedList(setOf(1))
                    tflBedroomType.visibility = View.VISIBLE
                    civBedroomType.visibility = View.VISIBLE
                } else {
                    houseTypeTagAdapter.setSelectedList(setOf(0))
                    tflBedroomType.visibility = View.GONE
                    civBedroomType.visibility = View.GONE
                }
            }
        }

        // Selects the room-type tag whose value equals the loaded roomType; this applies only for
        // type 1, the only type whose adapter exists.
        if (this::bedRoomTypeTagAdapter.isInitialized && type == 1) {
            roomTypeTag.forEachIndexed { index, bean ->
                if (entity.roomType == bean.value) {
                    bedRoomTypeTagAdapter.setSelectedList(setOf(index))
                }
            }
        }


        // Restoring rentPrice lets an unchanged pay way be resubmitted as loaded; the text shows
        // it as "押" deposit months then "付" pay months.
        rentPrice.depositMonthNum = entity.depositMonthNum
        rentPrice.depositPrice = entity.depositPrice
        rentPrice.rentMonthNum = entity.rentMonthNum
        rentPrice.rentMonthPrice = entity.rentMonthPrice
        cilPayWayShow.edit.setText("押" + entity.depositMonthNum + "付" + entity.rentMonthNum)
        cilPayWay.edit.setText("押" + entity.depositMonthNum + "付" + entity.rentMonthNum)


        cilMonthRentPriceShow.edit.setText(entity.rentMonthPrice)

        cilMonthRentPrice.edit.setText(entity.rentMonthPrice)

        cilCashPledgeShow.edit.setText(entity.depositPrice)

        cilCashPledge.edit.setText(entity.depositPrice)


        civRentPeriod.setRightText(entity.leaseTerm)

        civLiveInfo.setRightText(entity.checkInInfo)

        civAgencyFee.setRightText(entity.agencyFee)

        // Both branches set etPromoteTitle from houseTitle. Only the highlighted tab, titleType and
        // whether the title field is editable differ.
        if (entity.isCustomHouseTitle == 1) {
            titleType = 2
            tvTitleCustom.setBackgroundResource(R.drawable.switch_text_selected)
            tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTitleDefault.setBackgroundResource(R.drawable.switch_text_normal)
            tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            etPromoteTitle.setText(entity.houseTitle)
            etPromoteTitle.setEdit(moreInfoEdit)
        } else {
            titleType = 1
            tvTitleDefault.setBackgroundResource(R.drawable.switch_text_selected)
            tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTitleCustom.setBackgroundResource(R.drawable.switch_text_normal)
            tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            etPromoteTitle.setText(entity.houseTitle)
            etPromoteTitle.setEdit(false)
        }

        // An empty loaded description leaves the field as it was.
        if (!TextUtils.isEmpty(entity.promoteDesc)) {
            etDesc.setText(entity.promoteDesc)
        }

        // houseManager is replaced only when the detail carries one; the keeper row then shows
        // name and phone separated by a space.
        if (entity.houseManager != null) {
            houseManager = entity.houseManager
            civKeeper.setRightText(houseManager.houseManagerName + " " + houseManager.houseManagerTel)
        }

    }

    /**
     * Sets up the picture grid. The add and delete flags are true only when isEdit is set and
     * btnSave is visible at this moment, which is before initData changes its visibility; for
     * existing houses setEditStatus overrides both flags afterwards.
     */
    private fun initPicAdapter() {
        mAdapter =
            CommonSelectPicAdapter.Builder()
                .setData(pictureData)
                .isCustomWidth(false)
                .isShowDelete(if (isEdit) if (btnSave.visibility == View.VISIBLE) true else false else false)
                .isShowType(false)
                .isAddPicture(if (isEdit) if (btnSave.visibility == View.VISIBLE) true else false else false)
                .setScreenWidth(windowManager.defaultDisplay.width)
                .setMaxCount(maxNum).build()
        // Four columns with 5dp spacing. Nested scrolling is turned off so the grid scrolls with
        // the page.
        rvPicture.layoutManager = GridLayoutManager(this, 4)
        val space = DeviceUtils.dp2Px(this, 5f)
        rvPicture.addItemDecoration(SpaceItemDecoration(4, space, false))
        rvPicture.adapter = mAdapter
        rvPicture.isNestedScrollingEnabled = false
        // The add slot (iv_selected at position data.size) asks for storage and opens the gallery.
        mAdapter.setOnItemChildClickListener(PicAdapterItemChildClickListener(this))
        // Lets the user reorder pictures by dragging
        val callback: ItemTouchHelper.Callback = MyItemTouchHelper(mAdapter, mAdapter.data)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(rvPicture)
    }

    /**
     * Loads dictionary options for room counts and tags, builds the index-aligned text lists the
     * pickers show, and then builds the two pickers that read those lists.
     */
    private fun initDict() {
            bedRoomTag = CustomerUtils.getNumByKey("roomNum") as ArrayList<BasicDataEntity.OptionsBean>
            livingRoomTag = CustomerUtils.getNumByKey("hallNum") as ArrayList<BasicDataEntity.OptionsBean>
            kitchenTag = CustomerUtils.getNumByKey("kitchenNum") as ArrayList<BasicDataEntity.OptionsBean>
            toiletTag = CustomerUtils.getNumByKey("toiletNum") as ArrayList<BasicDataEntity.OptionsBean>

            // Each display list is appended to, so index i in bedRoomList is the text of
            // bedRoomTag[i]; the same alignment holds for the other three pairs.
            for (text in bedRoomTag)bedRoomList.add(text.text)

            for (text in livingRoomTag)livingRoomList.add(text.text)

            for (text in kitchenTag)kitchenList.add(text.text)

            for (text in toiletTag)toiletList.add(text.text)
        houseConfigTag = BasicDataManager.getInstance().getBasicTag("facilityItems") as ArrayList<BasicDataEntity.OptionsBean>
        roundConfigTag = BasicDataManager.getInstance().getBasicTag("aroundFacility") as ArrayList<BasicDataEntity.OptionsBean>
        featureTag = BasicDataManager.getInstance().getBasicTag("roomItemTag") as ArrayList<BasicDataEntity.OptionsBean>
        // Orientation and decoration options are appended to the existing lists rather than
        // replacing them; initDict runs once from initData.
        orientationTag.addAll(BasicDataManager.getInstance().getBasicTag("roomFace"))
        for (index in orientationTag) {
            orientationList.add(index.text)
        }
        decorateTag.addAll(BasicDataManager.getInstance().getBasicTag("decorateLevel"))
        for (index in decorateTag) {
            decorateList.add(index.text)
        }
        // Both pickers are built after the text lists exist, because their listeners and option
        // rows index those lists.
        initLayoutPicker()
        initBasicInfoPicker()
    }

    /**
     * Tapping an on-page count row focuses its popup input. The wheel listener then writes the
     * chosen text to both fields and the dictionary value into paramsEntity, choosing the count by
     * layoutPosition.
     */
    private fun initLayoutPicker() {
        cilBedRoomShow.setRootOnClick { cilBedRoom.setFocus(true) }
        cilLivingRoomShow.setRootOnClick { cilLivingRoom.setFocus(true) }
        cilKitchenShow.setRootOnClick { cilKitchen.setFocus(true) }
        cilToiletShow.setRootOnClick { cilToilet.setFocus(true) }

        // Any exception while applying a selection, for example an index out of range, is printed
        // and the selection is dropped.
        layoutPicker = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1: Int, option2: Int, option3: Int, view: View?, v: View? ->
            try {
                when (layoutPosition) {
                    0 -> {
                        cilBedRoomShow.edit.setText(bedRoomList[options1])
                        cilBedRoom.edit.setText(bedRoomList[options1])
                        paramsEntity.bedRoomNum = bedRoomTag[options1].value
                    }
                    1 -> {
                        cilLivingRoomShow.edit.setText(livingRoomList[options1])
                        cilLivingRoom.edit.setText(livingRoomList[options1])
                        paramsEntity.livingRoomNum = livingRoomTag[options1].value
                    }
                    2 -> {
                        cilKitchenShow.edit.setText(kitchenList[options1])
                        cilKitchen.edit.setText(kitchenList[options1])
                        paramsEntity.kitchenNum = kitchenTag[options1].value
                    }
                    3 -> {
                        cilToiletShow.edit.setText(toiletList[options1])
                        cilToilet.edit.setText(toiletList[options1])
                        paramsEntity.toiletNum = toiletTag[options1].value
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
                .setExternalView(layoutInflater.inflate(R.layout.pop_add_house, null) as ViewGroup)
                .addContentView(LayoutPickerContentListener(this))
                .addConfirmBtnClickListener(View.OnClickListener {
                    // The confirm button counts empty count inputs, applies the current wheel
                    // selection, and closes when only one was empty or the toilet input (3) is
                    // current. Otherwise focus moves to the next empty input after the current
                    // one: at position 0 with all four empty, it moves to the first empty index
                    // above 0 and the popup stays open.
                    var isHasEmpty = 0
                    for (i in 0..3) {
                        if (TextUtils.isEmpty(layoutInput[i].edit.text.toString().trim())) {
                            isHasEmpty += 1
                        }
                    }
                    if (isHasEmpty > 0) {
                        layoutPicker?.returnData()
                        if (isHasEmpty == 1 || layoutPosition == 3) {
                            layoutPicker?.dismiss()
                            hideSoftKeyboard()
                        }
                        // Move focus to the next empty field after the current one
                        for (i in layoutPosition..3) {
                            if (TextUtils.isEmpty(layoutInput[i].edit.text.toString().trim()) && layoutPosition != i) {
                                layoutInput[i].setFocus(true)
                                layoutPosition = i
                                break
                            }
                        }
                    } else {
                        layoutPicker?.returnData()
                        layoutPicker?.dismiss()
                    }
                })
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
    }

    /**
     * Fills the floor lists, then shows or hides rows per type and sets titles and units; office
     * rent uses ten-thousand-yuan units for rent and deposit. Type 1 also builds the rent-type and
     * bedroom-type tags, type 3 only the rent-type tags, and types 2 and 4 neither.
     */
    fun initView() {
        currentLayer.clear()
        (1..99).forEach { currentLayer.add(it.toString()) }
        totalLayer.clear()
        (1..99).forEach { totalLayer.add(it.toString()) }

        when (type) {
            1 -> {
                ctlRentInfo.setMainTitle("出租信息")
                cilMonthRentPriceShow.setTitleText("月租金(元)")
                cilCashPledgeShow.setTitleText("押金(元)")
                llOffice.visibility = View.GONE
                civCheckCode.visibility = View.GONE
                clTypeRent.visibility = View.VISIBLE
                civRentPeriod.visibility = View.VISIBLE
                civLiveInfo.visibility = View.VISIBLE
                civSalePrice.visibility = View.GONE
                civUnitPrice.visibility = View.GONE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.GONE
                civEntryTime.visibility = View.GONE

                initRenType()
                initBedRoomType()
            }
            4 -> {
                ctlRentInfo.setMainTitle("出售信息")
                civCommunityName.setLeftText("地址")
                civCommunityName.setRightHintText("请选择地址")
                llOffice.visibility = View.VISIBLE
                civCheckCode.visibility = View.GONE
                civLayout.visibility = View.GONE
                llLayoutType.visibility = View.GONE
                clTypeRent.visibility = View.GONE
                civHouseType.visibility = View.GONE
                tflRentType.visibility = View.GONE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.GONE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.VISIBLE
                civUnitPrice.visibility = View.VISIBLE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.VISIBLE
                civEntryTime.visibility = View.GONE
            }
            3 -> {
                ctlRentInfo.setMainTitle("出租信息")
                cilMonthRentPriceShow.setTitleText("月租金(万元)")
                cilCashPledgeShow.setTitleText("押金(万元)")
                civCommunityName.setLeftText("地址")
                civCommunityName.setRightHintText("请选择地址")
                llOffice.visibility = View.VISIBLE
                civCheckCode.visibility = View.GONE
                civLayout.visibility = View.GONE
                llLayoutType.visibility = View.GONE
                clTypeRent.visibility = View.VISIBLE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.VISIBLE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.GONE
                civUnitPrice.visibility = View.GONE
                civDayPrice.visibility = View.VISIBLE
                civPropertyFee.visibility = View.VISIBLE
                civEntryTime.visibility = View.VISIBLE

                initRenType()
            }
            2 -> {
                ctlRentInfo.setMainTitle("出售信息")
                llOffice.visibility = View.GONE
                civCheckCode.visibility = View.VISIBLE

                clTypeRent.visibility = View.GONE
                civHouseType.visibility = View.GONE
                tflRentType.visibility = View.GONE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.GONE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.VISIBLE
                civUnitPrice.visibility = View.VISIBLE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.GONE
                civEntryTime.visibility = View.GONE
            }
        }

        // The switch stores 1 or 0 in paramsEntity.isRegister, which office types send on save.
        switchRegister.setOnCheckedChangeListener { buttonView, isChecked ->
            //变为0/1;
            paramsEntity.isRegister = when (isChecked) {
                true -> 1
                else -> 0
            }
        }
        // Opens MapMoreInfoActivity with the current selections and edit flag, only when
        // FastClickUtils.isNoFastClick allows it for this view id. The edited selections come back
        // through onMapAddHouseEvent.
        rlMoreInfo.setOnClickListener {
            hideSoftKeyboard()
            if (FastClickUtils.isNoFastClick(R.id.rl_more_info)) {
                MapMoreInfoActivity.start(
                    type, selectHouse, selectRound, selectFeature, moreInfoEdit
                )
            }
        }
        // Starts in system-title mode with the title field locked.
        setTitleEnabled(false)
        // Switching to a custom title unlocks and focuses the field. Switching back clears the
        // typed text and shows the system rule as a hint. Each handler acts only when the mode
        // really changes.
        tvTitleCustom.setOnClickListener {
            if (titleType == 1) {
                titleType = 2
                tvTitleCustom.setBackgroundResource(R.drawable.switch_text_selected)
                tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTitleDefault.setBackgroundResource(R.drawable.switch_text_normal)
                tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
                setTitleEnabled(true)
                etPromoteTitle.setHintText("请输入推广标题")
            }
        }
        tvTitleDefault.setOnClickListener {
            if (titleType == 2) {
                titleType = 1
                tvTitleDefault.setBackgroundResource(R.drawable.switch_text_selected)
                tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTitleCustom.setBackgroundResource(R.drawable.switch_text_normal)
                tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
                setTitleEnabled(false)
                etPromoteTitle.setText("")
                etPromoteTitle.setHintText("系统默认规则为：出租类型+房源地址/小区+户型字数上限30，超出部分将自动截取。")
            }
        }
    }

    /**
     * Unlocks or locks the promote title and moves focus into it when unlocking.
     */
    private fun setTitleEnabled(enabled: Boolean) {
        etPromoteTitle.setEdit(enabled)
        if (enabled)
            etPromoteTitle.requestFocus()
    }

    /**
     * Tag 0 (whole rent) sets houseType 1 and hides the bedroom-type row. Tag 1 (shared) sets
     * houseType 2 and shows the row only for type 1. For a multi-position set the last position
     * handled wins.
     */
    private fun initRenType() {
        houseTypeTagAdapter = CommonTagAdapter(listOf("整租", "合租"), mContext, false)
        tflRentType.adapter = houseTypeTagAdapter
        tflRentType.setOnSelectListener { selectPosSet ->
            for (pos in selectPosSet) {
                when (pos) {
                    0 -> {
                        paramsEntity.houseType = 1

                        tflBedroomType.visibility = View.GONE
                        civBedroomType.visibility = View.GONE
                    }
                    1 -> {
                        if (type == 1) {
                            tflBedroomType.visibility = View.VISIBLE
                            civBedroomType.visibility = View.VISIBLE
                        }
                        paramsEntity.houseType = 2
                    }
                    else -> {
                        paramsEntity.houseType = 1
                    }
                }
            }
        }
    }

    /**
     * roomTypeTag and roomTypeList stay index-aligned, so a selected tag position maps straight to
     * its roomType value; with several positions the last one handled wins.
     */
    private fun initBedRoomType() {
        roomTypeTag.addAll(BasicDataManager.getInstance().getBasicTag("roomType"))
        for (optionsBean in roomTypeTag) {
            roomTypeList.add(optionsBean.text)
        }
        bedRoomTypeTagAdapter = CommonTagAdapter(roomTypeList, mContext, false)
        tflBedroomType.adapter = bedRoomTypeTagAdapter
        tflBedroomType.setOnSelectListener { selectPosSet ->
            for (pos in selectPosSet) {
                paramsEntity.roomType = roomTypeTag[pos].value
            }
        }
    }

    @OnClick(2434, 2578, 2313, 2435, 2483, 2591, 2597, 2564, 2441)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_city -> {
                if (cityEntities.isEmpty()) {
                    mPresenter?.getCityList()
                } else {
                    showCityPicker()
                }
            }
            R.id.civ_store -> {
                // Stores depend on the chosen city, so the city id must be positive first; after a
                // city change the emptied store list forces a new fetch.
                if (cityEntity.id <= 0) {
                    showMessage("请先选择城市")
                    return
                }
                if (storeEntities.isEmpty()) {
                    mPresenter?.getStoreListByCity(cityEntity.id)
                } else {
                    showStorePicker()
                }

            }

            // The community search needs a city and a store, passing the store's cityId and
            // countyId. The result is handled under request code 1 in onActivityResult.
            R.id.civ_community_name -> {
                when {
                    cityEntity.id <= 0 -> {
                        showMessage("请选择城市")
                    }
                    TextUtils.isEmpty(storeEntity.id) -> {
                        showMessage("请先选择门店")
                    }
                    else -> {
                        SearchCommunityActivity.start(
                                this, storeEntity.cityId, storeEntity.countyId, 1, cityEntity.areaName)
                    }
                }
            }
            R.id.civ_current_floor -> {
                showCurrentFloorPicker()
            }
            R.id.civ_total_floor -> {
                showTotalFloorPicker()
            }
            // Validates, then counts pictures without picUrl and uploads each with its adapter
            // index. With three pictures of which two are local, needUploadPicNumber becomes 2 and
            // the house is submitted after the second upload succeeds; with none local it is
            // submitted at once.
            R.id.btn_save -> {
                hideSoftKeyboard()
                if (checkInput()) return

                needUploadPicNumber = 0
                var isNeedUpload = false
                mAdapter.data.forEach {
                    if (it.picUrl.isEmpty()) {
                        needUploadPicNumber += 1
                        isNeedUpload = true
                    }
                }

                if (isNeedUpload) {
                    mAdapter.data.forEachIndexed { index, pictureEntity ->
                        if (pictureEntity.picUrl.isEmpty()) {
                            mPresenter?.uploadFile(File(pictureEntity.path), index)
                        }
                    }
                } else {
                    addOrEditMapHouse()
                }
            }

            // Opens the user picker; its result comes back under request code 2 and fills
            // houseManager.
            R.id.civ_keeper -> {
                hideSoftKeyboard()
                etPromoteTitle.clearFocus()
                etDesc.clearFocus()
                MapPageUserActivity.start(this, 2)
            }
            else -> {
            }
        }
    }

    /**
     * Returns true when a check fails, after showing that check's message, so the save click
     * stops. Only the first failing check in this order is reported, and type-specific checks run
     * only for the types that show those rows.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(civCity.getRightText())) {
            showMessage("请选择城市")
            return true
        }
        if (TextUtils.isEmpty(civStore.getRightText())) {
            showMessage("请选择门店")
            return true
        }
        if (TextUtils.isEmpty(civCommunityName.getRightText())) {
            when(type){
                1,2->showMessage("请选择小区")
                else-> showMessage("请选择地址")
            }
            return true
        }
        if (TextUtils.isEmpty(civBuilding.getRightText())) {
            showMessage("请输入楼幢")
            return true
        }
        if (TextUtils.isEmpty(civUnit.getRightText())) {
            showMessage("请输入单元号")
            return true
        }
        if (TextUtils.isEmpty(civCurrentFloor.getRightText())) {
            showMessage("请选择所在楼层")
            return true
        }
        if (TextUtils.isEmpty(civTotalFloor.getRightText())) {
            showMessage("请选择总楼层")
            return true
        }
        if (TextUtils.isEmpty(civRoomNumber.getRightText())) {
            showMessage("请输入室/房间号")
            return true
        }
        if (TextUtils.isEmpty(civRoomNumber.getRightText())) {
            showMessage("请输入室/房间号")
            return true
        }
        if (type==1||type==2) {
            if (TextUtils.isEmpty(cilBedRoomShow.getEdit().getText().toString())) {
                showMessage("请选择卧室数量")
                return true
            }
            if (TextUtils.isEmpty(cilLivingRoomShow.getEdit().getText().toString())) {
                showMessage("请选择客厅数量")
                return true
            }
            if (TextUtils.isEmpty(cilKitchenShow.getEdit().getText().toString())) {
                showMessage("请选择厨房数量")
                return true
            }
            if (TextUtils.isEmpty(cilToiletShow.getEdit().getText().toString())) {
                showMessage("请选择卫生间数量")
                return true
            }
        }
        if (TextUtils.isEmpty(cilHouseAreaShow.getEdit().getText().toString())) {
            showMessage("请输入面积")
            return true
        }
        if (TextUtils.isEmpty(cilHouseFinishShow.getEdit().getText().toString())) {
            showMessage("请选择装修")
            return true
        }
        if (TextUtils.isEmpty(cilHouseOrientationShow.getEdit().getText().toString())) {
            showMessage("请选择朝向")
            return true
        }
        // For type 2, the inspection code is required only when the city name contains "成都".
        if (type==2){
           val city= civCity.getRightText()

            if (city.contains("成都")){
                if (TextUtils.isEmpty(civCheckCode.getRightText())) {
                    showMessage("请输入房源核验码")
                    return true
                }
            }
        }
        if (ListUtils.isEmpty(mAdapter.data)){
            showMessage("请上传房源图片")
            return true
        }

        // Rent types need houseType set by the rent-type tags or the detail load; it starts at or
        // below zero when neither has run.
        if ((type==1||type==3) ) {
           if ( paramsEntity.houseType<=0){
               showMessage("请选择出租类型")
               return true
           }
        }
        // Shared type-1 rent also needs a room type from the bedroom-type tags.
        if (type==1){
           if ( paramsEntity.houseType==2){
               if (TextUtils.isEmpty(paramsEntity.roomType)) {
                   showMessage("请选择卧室类型")
                   return true
               }
           }
        }
        if ((type==2||type==4)){
            if (TextUtils.isEmpty(civUnitPrice.getRightText())) {
                showMessage("请输入单价万元/㎡")
                return true
            }
            if (TextUtils.isEmpty(civSalePrice.getRightText())) {
                showMessage("请输入总价")
                return true
            }
        }
        if (type==1||type==3){
            if (TextUtils.isEmpty(cilPayWayShow.getEdit().getText().toString())) {
                showMessage("请选择付款方式")
                return true
            }
            if (TextUtils.isEmpty(cilMonthRentPriceShow.getEdit().getText().toString())) {
                showMessage("请输入月租金")
                return true
            }
        }

        if (type==3){
            if (TextUtils.isEmpty(civDayPrice.getRightText())) {
                showMessage("请输入价格元/㎡/天")
                return true
            }
        }
        if (titleType==2){
            if (TextUtils.isEmpty(etPromoteTitle.text.toString().trim())) {
                showMessage("请输入推广标题")
                return true
            }
        }

        if (TextUtils.isEmpty(civKeeper.getRightText())) {
            showMessage("请选择看房管家")
            return true
        }
        return false

    }

    /**
     * Picks a total floor from "1" to "99", then rebuilds currentLayer from 1 to that total. It
     * clears the current floor when it is now higher: with current floor 12 and a new total of 10,
     * the current floor is cleared and the list offers 1 to 10.
     */
    private fun showTotalFloorPicker() {
        hideSoftKeyboard()
        val pvOption = OptionsPickerView.Builder(
            this
        ) { options1, option2, options3, v ->
            civTotalFloor.setRightText(totalLayer[options1])
            currentLayer.clear()
            // Inside the lambda this local totalLayer is the chosen total as an Int and shadows
            // the list field.
            val totalLayer = Integer.parseInt(civTotalFloor.getRightText())

            for (i in 1..totalLayer) {
                currentLayer.add(i.toString()+"")
            }

            if (!TextUtils.isEmpty(civTotalFloor.getRightText()) && !TextUtils.isEmpty(
                    civCurrentFloor.getRightText()
                )
            ) {
                if (Integer.parseInt(civTotalFloor.getRightText()) < Integer.parseInt(
                        civCurrentFloor.getRightText()
                    )
                ) {
                    civCurrentFloor.setRightText("")
                }
            }
        }.setDividerColor(
            ContextCompat.getColor(
                mContext,
                R.color.font_F6F8FC
            )
        )
            .setContentTextSize(18)
            .build<String>()
        pvOption.setPicker(totalLayer)
        pvOption.show()
    }

    /**
     * The chosen current floor goes into both paramsEntity and the row text; submit reads the row
     * text.
     */
    private fun showCurrentFloorPicker() {
        hideSoftKeyboard()
        val pvOption = OptionsPickerView.Builder(
            this
        ) { options1, option2, options3, v ->
            paramsEntity.currentFloor=currentLayer[options1]
            civCurrentFloor.setRightText(currentLayer[options1])
        }.setDividerColor(
            ContextCompat.getColor(
                mContext,
                R.color.font_F6F8FC
            )
        )
            .setContentTextSize(18)
            .build<String>()
        pvOption.setPicker(currentLayer)
        pvOption.show()
    }

    /**
     * Stops with a message when the city has no stores. Choosing a store with a different id
     * clears the community, since communities are searched per store.
     */
    private fun showStorePicker() {
        hideSoftKeyboard()
        if (ListUtils.isEmpty(storeEntities)){
            showMessage("暂无门店可选")
            return
        }

        val pvOption = OptionsPickerView.Builder(
            this
        ) { options1, option2, options3, v ->
            if (storeEntity.id != storeEntities[options1].id) {
                storeEntity = storeEntities[options1]
                communityEntity = CommunityEntity()
                initContentView()
            }
        }.setDividerColor(
            ContextCompat.getColor(
                mContext,
                R.color.font_F6F8FC
            )
        )
            .setContentTextSize(18)
            .build<StoreEntity>()
        pvOption.setPicker(storeEntities)
        pvOption.show()
    }

    /**
     * Stops with a message when no cities are loaded. A different city resets the store, the
     * cached store list and the community before refreshing the rows.
     */
    private fun showCityPicker() {
        hideSoftKeyboard()
        if (ListUtils.isEmpty(cityEntities)){
            showMessage("暂无城市可选")
            return
        }

        val pvOption = OptionsPickerView.Builder(
            this
        ) { options1, option2, options3, v ->
            if (cityEntities[options1] != cityEntity) {
                cityEntity = cityEntities[options1]
                storeEntity = StoreEntity()
                storeEntities.clear()
                communityEntity = CommunityEntity()
                initContentView()
            }
        }.setDividerColor(
            ContextCompat.getColor(
                mContext,
                R.color.font_F6F8FC
            )
        )
            .setContentTextSize(18)
            .build<CityEntity>()
        pvOption.setPicker(cityEntities)
        pvOption.show()
    }

    /**
     * Refreshes the city, store and community rows from the current entities after any of them
     * change.
     */
    private fun initContentView() {
        civCity.setRightText(cityEntity.areaName)
        civStore.setRightText(storeEntity.deptName)
        civCommunityName.setRightText(communityEntity.communityName)
    }

    /**
     * Caches the list for later taps and opens the picker right away; the cast needs the presenter
     * to hand over an ArrayList.
     */
    override fun showGetCitySuccess(entities: List<CityEntity>) {
        //缓存城市列表，展示城市选择器
        cityEntities = entities as java.util.ArrayList<CityEntity>
        showCityPicker()
    }

    /**
     * Same caching for stores of the current city; the cache is cleared again when the city
     * changes.
     */
    override fun showGetStoreSuccess(entities: List<StoreEntity>) {
        //缓存门店列表，展示门店选择器
        storeEntities = entities as java.util.ArrayList<StoreEntity>
        showStorePicker()
    }

    /**
     * Each success carries the adapter index of the uploaded picture, so its picUrl is written to
     * that entry. When the counter reaches zero, loading is hidden and the house is submitted.
     * Callbacks arriving when the counter is already zero change nothing.
     */
    override fun showUploadFileSuccess(index: Int, url: String) {
        synchronized(MapAddHouseActivity::class.java) {
            if (needUploadPicNumber > 0) {
                needUploadPicNumber--
                val entity = mAdapter.getData()[index] as PictureEntity
                entity.picUrl = url
                if (needUploadPicNumber == 0) {
                    hideLoading()
                    addOrEditMapHouse()
                }
            }
        }
    }

    /**
     * After an add, "继续新增" (add another) opens a fresh screen of the same type and channel and
     * closes this one. "去推广" (go promote) posts MapListEvent 1 and finishes.
     */
    override fun addSuccess() {
        CustomDialog.Builder(mContext)
                .setMessage("房源新增成功！\n如需推广房源请到待推广列表中进行上架。")
                .setNegativeButton("继续新增") { dialog, which ->
                    start(type, channelType)
                    AppManager.getAppManager().killActivity(MapAddHouseActivity::class.java)
                }
                .setPositiveButton("去推广") { dialogInterface, i ->
                    MapListEvent.post(1)
                    finish()
                }
                .create().show()
    }

    /**
     * Source 1 refreshes lists 0 and 1. Other sources refresh list source - 1, so source 2 posts
     * 1.
     */
    override fun updateSuccess() {
        if (source == 1) {
            MapListEvent.post(0)
            MapListEvent.post(1)
        } else {
            MapListEvent.post(source - 1)
        }
        finish()
    }

    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST //选择大图
                -> {
                    // New pictures are appended with only their compressed path, so the next save
                    // counts and uploads them.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        val picEnt = PictureEntity()
                        picEnt.path = selectList[i].compressPath
                        mAdapter.getData().add(picEnt)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                1 //搜索小区完成
                -> {
                    communityEntity = SearchCommunityActivity.getActivityResult(data)
                    initContentView()
                }
                2 //选择房管员
                -> {
                    // Copies name, id, phone and avatar of the chosen user into houseManager,
                    // which is sent whole on save.
                    val user = MapPageUserActivity.getActivityResult(data)
                    houseManager.houseManagerName = user?.name
                    houseManager.houseManagerId = user?.id
                    houseManager.houseManagerTel = user?.phone
                    houseManager.realtorPic = user?.avatar
                    civKeeper.setRightText(houseManager?.houseManagerName + " " + houseManager?.houseManagerTel)
                }
            }
        }
    }

    /**
     * 初始化基础信息-选择器
     */
    private fun initBasicInfoPicker() {
        cilHouseAreaShow.setRootOnClick(View.OnClickListener {
            areaDecoratePosition = 0
            cilHouseArea.setFocus(true)
            var cursor = 0
            if (!TextUtils.isEmpty(cilHouseArea.getEdit().text.toString())) {
                cursor = cilHouseArea.getEdit().text.toString().length
            }
            cilHouseArea.getEdit().setSelection(cursor)
        })

        cilHouseFinishShow.setRootOnClick(View.OnClickListener {
            cilHouseFinish.setFocus(true)
        })
        cilHouseOrientationShow.setRootOnClick(View.OnClickListener {
            cilHouseOrientation.setFocus(true)
        })

        // The wheel applies only for decoration (1) and orientation (2), storing the chosen index
        // alongside both texts. Area is typed, so position 0 does nothing here, and errors are
        // printed and ignored.
        val builder = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1, option2, options3, options4, options5 ->
            try {
                when (areaDecoratePosition) {
                    1 -> {
                        cilHouseFinish.getEdit().setText(decorateList[options1])
                        cilHouseFinishShow.getEdit().setText(decorateList[options1])
                        finishPosition = options1
                    }
                    2 -> {
                        cilHouseOrientation.getEdit().setText(orientationList[options1])
                        cilHouseOrientationShow.getEdit().setText(orientationList[options1])
                        orientationPosition = options1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        val contentView = layoutInflater.inflate(R.layout.activity_house_compile_house_basic, null) as ViewGroup

        basicInfoPicker = builder.setExternalView(contentView)
                // 自定义布局监听器，按index分别处理监听事件
                .addContentView(object : AddContentViewListener {

                    override fun initContentView(view: View) {
                        BasicInfoPickerContentListener(this@MapAddHouseActivity).initContentView(view)
                    }

                    // Adds one single-choice row per dictionary entry for the current list,
                    // marking the stored index as selected. Typed text is hidden by a
                    // transformation that returns an empty string, and tapping a row sets the
                    // position back to 0. An empty on-page field also resets the stored index to
                    // -1.
                    override fun addContentView() {
                        when (areaDecoratePosition) {
                            1 -> {
                                for (i in decorateList.indices) {
                                    val layout = CommonInputLinearLayout(this@MapAddHouseActivity)
                                    layout.setRootOnClick(View.OnClickListener {
                                        areaDecoratePosition = 0
                                    })
                                    layout.getEdit().transformationMethod = object : SingleLineTransformationMethod() {

                                        override fun getTransformation(source: CharSequence, view: View): CharSequence {
                                            return ""
                                        }
                                    }//设置不显示输入内容
                                    layout.getEdit().setTextColor(ContextCompat.getColor(mContext, R.color.black))
                                    layout.getEdit().setHint("")
                                    layout.setCheck(true)//设置单选
                                    layout.setTitle(decorateList[i])
                                    layout.getCheckImg().visibility = View.VISIBLE
                                    layout.getCheckImg().setImageResource(if (i == finishPosition) R.mipmap.ic_select else R.mipmap.ic_unselect)
                                    basicInput.add(layout)
                                }

                                if (TextUtils.isEmpty(cilHouseFinishShow.getEdit().text.toString())) {
                                    cilHouseFinishShow.setFocus(false)
                                    finishPosition = -1
                                }
                            }
                            2 -> {
                                for (i in orientationList.indices) {
                                    val layout = CommonInputLinearLayout(this@MapAddHouseActivity)
                                    layout.setRootOnClick(View.OnClickListener {
                                        areaDecoratePosition = 0
                                    })
                                    layout.getEdit().transformationMethod = object : SingleLineTransformationMethod() {

                                        override fun getTransformation(source: CharSequence, view: View): CharSequence {
                                            return ""
                                        }
                                    }//设置不显示输入内容
                                    layout.getEdit().setTextColor(ContextCompat.getColor(mContext, R.color.black))
                                    layout.getEdit().setHint("")
                                    layout.setCheck(true)//设置单选
                                    layout.setTitle(orientationList[i])
                                    layout.getCheckImg().visibility = View.VISIBLE
                                    layout.getCheckImg().setImageResource(if (i == orientationPosition) R.mipmap.ic_select else R.mipmap.ic_unselect)
                                    basicInput.add(layout)
                                }
                                if (TextUtils.isEmpty(cilHouseOrientationShow.getEdit().text.toString())) {
                                    cilHouseOrientationShow.setFocus(false)
                                    orientationPosition = -1
                                }
                            }
                        }
                    }

                    // Advances areaDecoratePosition to the first empty input after the current
                    // one, then refreshes the popup inputs for the resulting position. For 0 it
                    // rebuilds the area input's text from the filled inputs. For 1 and 2 it
                    // restores the stored choice into both decoration or orientation fields when
                    // one exists.
                    override fun addContentHandleData() {
                        for (j in areaDecoratePosition..2) {
                            //是否为空但编辑框没有获取到焦点的默认当做清空
                            if (TextUtils.isEmpty(basicInput[j].getEdit().text.toString().trim { it <= ' ' }) && areaDecoratePosition != j) {
                                areaDecoratePosition = j
                                break
                            }
                        }
                        when (areaDecoratePosition) {
                            0 -> {
                                var s = ""
                                for (j in 0..2) {
                                    if (!TextUtils.isEmpty(basicInput[j].getEdit().text.toString())) {
                                        if (j == 2) {
                                            s = "平米"
                                        } else if (j == 1) {
                                            s = ""
                                        }
                                        if (areaDecoratePosition == 0) {
                                            s = s + basicInput[j].getEdit().text.toString() + ""
                                        } else {
                                            s = basicInput[j].getEdit().text.toString() + s + "-"
                                        }
                                    } else {
                                        if (areaDecoratePosition != 0) {
                                            break
                                        }
                                    }
                                }
                                //清空选中、输入
                                for (j in 0..2) {
                                    // At position 0 every input loses its check state and title.
                                    // At 1 or 2 the input at position - 1 is kept: position 2
                                    // keeps basicInput[1].
                                    if (areaDecoratePosition == 0 || areaDecoratePosition != 0 && j != areaDecoratePosition - 1) {
                                        basicInput[j].setCheck(false)
                                        basicInput[j].setTitle("")
                                        basicInput[j].getCheckImg().visibility = View.GONE
                                    }
                                }
                                val editText = basicInput[areaDecoratePosition].getEdit()
                                editText.setFilters(arrayOfNulls<InputFilter>(0))
                                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                                editText.setText(s)
                                editText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                                editText.hint = ""
                            }
                            1 -> {
                                //清空选中、输入
                                for (j in 0..2) {
                                    if (areaDecoratePosition == 0 || areaDecoratePosition != 0 && j != areaDecoratePosition - 1) {
                                        basicInput[j].setCheck(false)
                                        basicInput[j].setTitle("")
                                        basicInput[j].getCheckImg().visibility = View.GONE
                                    }
                                }
                                if (finishPosition >= 0) {
                                    cilHouseFinish.getEdit().setText(decorateList[finishPosition])
                                    cilHouseFinishShow.getEdit().setText(decorateList[finishPosition])
                                }
                            }
                            2 -> {
                                //清空选中、输入
                                for (j in 0..2) {
                                    if (areaDecoratePosition == 0 || areaDecoratePosition != 0 && j != areaDecoratePosition - 1) {
                                        basicInput[j].setCheck(false)
                                        basicInput[j].setTitle("")
                                        basicInput[j].getCheckImg().visibility = View.GONE
                                    }
                                }
                                if (orientationPosition >= 0) {
                                    cilHouseOrientation.getEdit().setText(orientationList[orientationPosition])
                                    cilHouseOrientationShow.getEdit().setText(orientationList[orientationPosition])
                                }
                            }
                        }
                    }

                    override fun getLayoutId(): Int {
                        return R.layout.activity_house_compile_house_basic
                    }
                })
                .addConfirmBtnClickListener(View.OnClickListener {
                    var emptyCount = 0
                    //判断有几个空的
                    for (i in 0..2) {
                        if (TextUtils.isEmpty(basicInput[i].getEdit().text.toString().trim { it <= ' ' })) {
                            emptyCount++
                        }
                    }
                    if (emptyCount > 0) {
                        if (areaDecoratePosition != 0) {
                            basicInfoPicker?.returnData()
                        }
                        if (emptyCount == 1 || areaDecoratePosition == 2) {
                            basicInfoPicker?.dismiss()
                            hideSoftKeyboard()
                        }
                        //逐一推移
                        for (i in areaDecoratePosition..2) {
                            if (TextUtils.isEmpty(basicInput[i].getEdit().text.toString().trim { it <= ' ' }) && areaDecoratePosition != i) {
                                basicInput[i].setFocus(true)
                                areaDecoratePosition = i
                                break
                            }
                        }
                    } else {
                        //全填完了
                        if (areaDecoratePosition == 0) {
                            basicInfoPicker?.dismiss()
                        } else {
                            basicInfoPicker?.returnData()
                            basicInfoPicker?.dismiss()
                        }
                    }
                })
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<String>()
    }

    /**
     * 支付方式 初始化 二级联动
     */
    
    private fun initPayWayPicker() {
        cilPayWayShow.setRootOnClick { cilPayWay.isFocus = true }

        //获取焦点
        cilMonthRentPriceShow.setRootOnClick {
            cilMonthRentPrice.isFocus = true
            cilMonthRentPrice.edit.setSelection(if(!TextUtils.isEmpty(cilMonthRentPrice.edit.text.toString()))
                    cilMonthRentPrice.edit.text.toString().length else 0)
        }

        //依次构建1,2,3,4,5...月
        for (i in 1..12) {
            payStrList.add("付${i}")
            depositStrList.add("押${i}")
        }

        //依次构建押1 - 押12, 押1 - 押12的二级联动集合
        for (i in 1..12) {
            payWayDoubleList.add(depositStrList)
        }

        rentPricePicker =
            NewOptionsPickerView.Builder(this,
                NewOptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v, v1 ->
                    //返回的分别是三个级别的选中位置
                    try {
                        if (renPricePosition == 0) {
                            cilPayWay.edit.setText(payStrList[options1] + payWayDoubleList[options1][option2])
                            cilPayWayShow.edit.setText(payStrList[options1] + payWayDoubleList[options1][option2])
                            payPosition = options1
                            depositPosition = option2
                            rentPrice.depositMonthNum = option2 + 1
                            rentPrice.rentMonthNum = options1 + 1
                            var price = cilMonthRentPriceShow.edit.text.toString()
                            if(price.isNotEmpty()){
                                var deposit = String.format(
                                    resources.getString(R.string.decimal),
                                    BigDecimalUtil.mul(price.toDouble(), rentPrice.depositMonthNum))
                                cilCashPledgeShow.edit.setText(deposit)
                                cilCashPledge.edit.setText(deposit)
                                rentPrice.depositPrice = BigDecimalUtil.mul(price.toDouble(), rentPrice.depositMonthNum).toString()
                            }
                        }
                    } catch (e: Exception) {
                    }
                })
                .setExternalView(layoutInflater.inflate(R.layout.activity_house_compile_rent_price, null) as ViewGroup)
                .addContentView(PayWayPickerContentListener(this))
                .addConfirmBtnClickListener {
                    // Counts empty pay-way inputs. While any is empty, the wheel is applied if the
                    // pay-way input is current, the popup closes if the last input is current, and
                    // focus moves to the next empty input after the current one; otherwise it
                    // applies and closes.
                    var size = payWayInput.size

                    //判断输入框是否有数据
                    var isEmptyInput = 0
                    for(i in 0 until size){
                        if(payWayInput?.get(i)?.edit?.text.toString().length==0){
                            isEmptyInput++
                        }

                    }
                    if(isEmptyInput>0){
                        if (renPricePosition == 0) {
                            rentPricePicker.returnData() //当第一次点击确定的时候　未滑动前是０到０，所以就是0　０
                        }

                        if (renPricePosition == payWayInput!!.size - 1) {
                            rentPricePicker.dismiss() //关闭弹窗
                            hideSoftKeyboard()
                        }

                        for (i in renPricePosition until payWayInput!!.size) {
                            //跳到下一个未填写的输入框
                            if (payWayInput?.get(i)?.edit?.text?.isEmpty()!! && renPricePosition != i) {
                                payWayInput!![i].isFocus = true //获取焦点
                                renPricePosition = i //选中下标一致
                                break
                            }

                        }
                    }else{
                        if (renPricePosition == 0) {
                            rentPricePicker.returnData() //当第一次点击确定的时候　未滑动前是０到０，所以就是0　０
                        }
                        rentPricePicker.dismiss() //关闭弹窗
                    }


                }
                .setDividerColor(resources.getColor(R.color.font_F6F8FC)) //顶部底部 分割线颜色
                .setContentTextSize(18)
                .build()

    }

    /**
     * Replaces the three selection lists with those chosen on the more-info screen and refreshes
     * the summary text on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapAddHouseEvent(event: MapAddHouseEvent) {
        this.selectHouse = event.selectHouse
        this.selectRound = event.selectRound
        this.selectFeature = event.selectFeature
        tvMoreInfo.text = getMoreInfo()
        tvMoreInfo.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))
    }

    /**
     * 获取更多信息
     */
    private fun getMoreInfo(): String {
        var str = StringBuilder()
        selectHouse.forEach { str.append(it.text).append(",") }
        selectRound.forEach { str.append(it.text).append(",") }
        selectFeature.forEach { str.append(it.text).append(",") }
        var newStr = str.toString()
        newStr = newStr.trim()
        return if (newStr.endsWith(",")) {
            newStr.substring(0, newStr.length - 1)
        } else newStr
    }

    override fun syncInflate(): Boolean {
        return true
    }

    /**
     * Launch helpers whose extra names match those read in onCreate. The first opens an empty add
     * screen; the second opens an existing house, where source picks completion or detail mode and
     * isEdit decides whether the edit button appears.
     */
    companion object {
        @JvmStatic
        fun start(type: Int, channelType: Int) {
            ARouter.getInstance().build("/house/MapAddHouse")
                .withInt("type", type)
                .withInt("channelType", channelType)
                .navigation()
        }
        @JvmStatic
        fun start(houseId: String, houseCode: String, roomCode: String, houseMode: Int, id: String, type: Int, channelType: Int, source: Int, isEdit:Boolean) {
            ARouter.getInstance().build("/house/MapAddHouse")
                .withString("houseId", houseId)
                .withString("houseCode", houseCode)
                .withString("roomCode", roomCode)
                .withInt("houseMode", houseMode)
                .withString("id", id)
                .withInt("type", type)
                .withInt("channelType", channelType)
                .withInt("source", source)
                .withBoolean("isEdit", isEdit)
                .navigation()
        }
    }
}
