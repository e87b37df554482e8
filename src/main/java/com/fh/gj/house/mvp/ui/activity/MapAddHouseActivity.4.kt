package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.house.entity.MapRentPriceEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import java.util.ArrayList

/**
 * Form for adding or editing a rental listing. mapRenHouseDetailSuccess copies a loaded listing
 * into the form and into the city, store, community, params and rentPrice holders.
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    lateinit var cilHouseOrientation: CommonInputLinearLayout

    @BindView(R2.id.cil_house_orientation)   //显示的房屋方向
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout

    lateinit var cilHouseFinish: CommonInputLinearLayout

    @BindView(R2.id.cil_house_finish)    //显示的房屋装修
    lateinit var cilHouseFinishShow: CommonInputLinearLayout


    lateinit var cilToilet: CommonInputLinearLayout

    @BindView(R2.id.cil_toilet)    //显示的卫
    lateinit var cilToiletShow: CommonInputLinearLayout

    lateinit var cilKitchen: CommonInputLinearLayout

    @BindView(R2.id.cil_kitchen)    //显示的厨
    lateinit var cilKitchenShow: CommonInputLinearLayout


    @BindView(R2.id.cil_livingroom)    //显示的厅
    lateinit var cilLivingRoomShow: CommonInputLinearLayout


    lateinit var cilLivingRoom: CommonInputLinearLayout

    lateinit var cilBedRoom: CommonInputLinearLayout

    @BindView(R2.id.cil_bedroom)    //显示的房间
    lateinit var cilBedRoomShow: CommonInputLinearLayout


    @BindView(R2.id.cil_house_area)  //显示的面积
    lateinit var cilHouseAreaShow: CommonInputLinearLayout

    lateinit var cilHouseArea: CommonInputLinearLayout

    @BindView(R2.id.cil_month_rent_price)   //月租金
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    //月租金
    lateinit var cilMonthRentPrice: CommonInputLinearLayout

    @BindView(R2.id.cil_cash_pledge)   //押金
    lateinit var cilCashPledgeShow: CommonInputLinearLayout

    //押金
    lateinit var cilCashPledge: CommonInputLinearLayout


    @BindView(R2.id.cil_payway)    //押几付几
    lateinit var cilPayWayShow: CommonInputLinearLayout

    //押几付几
    lateinit var cilPayWay: CommonInputLinearLayout




    @BindView(R2.id.tvTitleCustom)
    lateinit var tvTitleCustom: TextView

    @BindView(R2.id.tvTitleDefault)
    lateinit var tvTitleDefault: TextView

    @BindView(R2.id.civRoomNumber)   //房间号
    lateinit var civRoomNumber: ClickItemView

    @BindView(R2.id.civRentPeriod)
    lateinit var civRentPeriod: ClickItemView

    @BindView(R2.id.etPromoteTitle)
    lateinit var etPromoteTitle: CountEditText

    @BindView(R2.id.etDesc)
    lateinit var etDesc: CountEditText

    @BindView(R2.id.civUnitPrice)
    lateinit var civUnitPrice: ClickItemView

    @BindView(R2.id.civCurrentFloor)
    lateinit var civCurrentFloor: ClickItemView

    @BindView(R2.id.civTotalFloor)
    lateinit var civTotalFloor: ClickItemView

    @BindView(R2.id.civCheckCode)
    lateinit var civCheckCode: ClickItemView

    @BindView(R2.id.civAgencyFee)
    lateinit var civAgencyFee: ClickItemView

    @BindView(R2.id.civUnit)
    lateinit var civUnit: ClickItemView

    @BindView(R2.id.civPropertyFee)
    lateinit var civPropertyFee: ClickItemView

    @BindView(R2.id.civBedroomType)
    lateinit var civBedroomType: ClickItemView

    @BindView(R2.id.civDayPrice)
    lateinit var civDayPrice: ClickItemView

    @BindView(R2.id.civSalePrice)
    lateinit var civSalePrice: ClickItemView

    @BindView(R2.id.civCity)
    lateinit var civCity: ClickItemView

    @BindView(R2.id.civStore)
    lateinit var civStore: ClickItemView

    @BindView(R2.id.switchRegister)
    lateinit var switchRegister: Switch

    @BindView(R2.id.civCommunityName)
    lateinit var civCommunityName: ClickItemView

    @BindView(R2.id.civBuilding)
    lateinit var civBuilding: ClickItemView

    @BindView(R2.id.civLevel)
    lateinit var civLevel: ClickItemView

    @BindView(R2.id.civWork)
    lateinit var civWork: ClickItemView

    @BindView(R2.id.civStationNum)
    lateinit var civStationNum: ClickItemView

    @BindView(R2.id.tvMoreInfo)
    lateinit var tvMoreInfo: TextView

    @BindView(R2.id.tflBedroomType)
    lateinit var tflBedroomType: TagFlowLayout

    @BindView(R2.id.civKeeper)
    lateinit var civKeeper: ClickItemView

    @BindView(R2.id.civLiveInfo)
    lateinit var civLiveInfo: ClickItemView

    @BindView(R2.id.civEntryTime)
    lateinit var civEntryTime: ClickItemView

    lateinit var houseTypeTagAdapter: CommonTagAdapter
    lateinit var bedRoomTypeTagAdapter: CommonTagAdapter

    private lateinit var mAdapter: CommonSelectPicAdapter

    private val roomTypeTag = ArrayList<BasicDataEntity.OptionsBean>()

    private val orientationTag = ArrayList<BasicDataEntity.OptionsBean>() //房屋方向标签集合

    private val decorateTag = ArrayList<BasicDataEntity.OptionsBean>()

    private val houseConfigTag = ArrayList<BasicDataEntity.OptionsBean>()

    private val roundConfigTag = ArrayList<BasicDataEntity.OptionsBean>()

    private val featureTag = ArrayList<BasicDataEntity.OptionsBean>()

    private val selectHouse = ArrayList<BasicDataEntity.OptionsBean>()
    private val selectRound = ArrayList<BasicDataEntity.OptionsBean>()
    private val selectFeature = ArrayList<BasicDataEntity.OptionsBean>()

    private val cityEntity = CityEntity()
    private val storeEntity = StoreEntity()
    private val communityEntity = CommunityEntity()
    private val paramsEntity = MapAddHouseParamsEntity()
    val rentPrice = MapRentPriceEntity()


    private var houseManager = HouseDetailEntity.HouseManagerBean()

    private val pictureData = ArrayList<PictureEntity>()

    /**
     * -1 means no tag matched. These are only overwritten on a match, so a previous index stays if
     * the loaded value matches no tag.
     */
    var finishPosition = -1
    var orientationPosition = -1

    /**
     * 1 = default title, 2 = custom title, as set from isCustomHouseTitle.
     */
    private var titleType = 1

    /**
     * The tag lists must already be filled before this runs. Decoration, orientation, facilities
     * and features are matched against them, and an empty list leaves nothing selected.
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

        // Only isRegister == 1 turns the switch on. The raw value is still copied to paramsEntity.
        switchRegister.isChecked = entity.isRegister == 1

        civDayPrice.setRightText(entity.priceDay)
        civPropertyFee.setRightText(entity.propertyFee)
        civEntryTime.setRightText(entity.checkInInfo)

        civUnitPrice.setRightText(entity.unitPrice)
        civSalePrice.setRightText(entity.houseTotalPrice)
        civCheckCode.setRightText(entity.inspectionCode)

        // Counts go to paramsEntity unchanged. The views get them with a unit suffix, e.g. roomNum
        // 2 shows "2室". Both the shown view and its unbound twin receive the same text.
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

        // Matching is by value. If several tags share a value, the last one wins.
        decorateTag.forEachIndexed { index, bean ->
            if (bean.value == entity.decorateLevel) {
                finishPosition = index
                cilHouseFinishShow.edit.setText(bean.text)
                cilHouseFinish.edit?.setText(bean.text)
            }
        }


        orientationTag.forEachIndexed { index, bean ->
            if (bean.value == entity.roomFace) {
                orientationPosition = index
                cilHouseOrientationShow.edit.setText(bean.text)
                cilHouseOrientation.edit?.setText(bean.text)
            }
        }



        // Clear first so a repeated callback doesn't append duplicates.
        selectHouse.clear()
        selectRound.clear()
        selectFeature.clear()
        // Selection keeps the order of the tag lists, not the order of the entity's lists. Values
        // with no matching tag are dropped.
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

        // This runs after the three selection lists are rebuilt.
        tvMoreInfo.text = getMoreInfo()
        tvMoreInfo.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))

        // The picture list is replaced wholesale. Each URL is wrapped in a PictureEntity, and the
        // adapter is notified once at the end.
        pictureData.clear()
        entity.picList.forEach {
            val picUrl = PictureEntity()
            picUrl.picUrl = it
            pictureData.add(picUrl)
        }
        mAdapter.notifyDataSetChanged()

        // Guarded because the adapter may not be created yet. It only applies for type 1 or 3.
        if (this::houseTypeTagAdapter.isInitialized) {
            if (type == 1 || type == 3) {
                // houseMode 2 selects the second tag and shows the bedroom-type row. Any other
                // value selects the first tag and hides the row.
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

        if (this::bedRoomTypeTagAdapter.isInitialized || type == 1) {
            // The selection is the tag's index, not its value. If several tags match, the last
            // index wins.
            roomTypeTag.forEachIndexed { index, bean ->
                if (entity.roomType == bean.value) {
                    bedRoomTypeTagAdapter.setSelectedList(setOf(index))
                }
            }
        }


        // Deposit and rent fields are copied as-is into rentPrice and reused for the displayed
        // text below.
        rentPrice.depositMonthNum = entity.depositMonthNum
        rentPrice.depositPrice = entity.depositPrice
        rentPrice.rentMonthNum = entity.rentMonthNum
        rentPrice.rentMonthPrice = entity.rentMonthPrice
        // Pay way text is 押{depositMonthNum}付{rentMonthNum}, e.g. 1 and 3 give "押1付3".
        cilPayWayShow.edit.setText("押" + entity.depositMonthNum + "付" + entity.rentMonthNum)
        cilPayWay.edit.setText("押" + entity.depositMonthNum + "付" + entity.rentMonthNum)


        cilMonthRentPriceShow.edit.setText(entity.rentMonthPrice)

        cilMonthRentPrice.edit.setText(entity.rentMonthPrice)

        cilCashPledgeShow.edit.setText(entity.depositPrice)

        cilCashPledge.edit.setText(entity.depositPrice)


        civRentPeriod.setRightText(entity.leaseTerm)

        civLiveInfo.setRightText(entity.checkInInfo)

        civAgencyFee.setRightText(entity.agencyFee)

        // Both branches set etPromoteTitle from houseTitle. Only the highlighted tab and titleType
        // differ.
        if (entity.isCustomHouseTitle == 1) {
            titleType = 2
            tvTitleCustom.setBackgroundResource(R.drawable.switch_text_selected)
            tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTitleDefault.setBackgroundResource(R.drawable.switch_text_normal)
            tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            etPromoteTitle.setText(entity.houseTitle)
        } else {
            titleType = 1
            tvTitleDefault.setBackgroundResource(R.drawable.switch_text_selected)
            tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTitleCustom.setBackgroundResource(R.drawable.switch_text_normal)
            tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            etPromoteTitle.setText(entity.houseTitle)
        }

        // An empty description leaves whatever text etDesc already holds.
        if (!TextUtils.isEmpty(entity.promoteDesc)) {
            etDesc.setText(entity.promoteDesc)
        }

        // When houseManager is null, the previous manager stays, initially an empty
        // HouseManagerBean. Otherwise the keeper row shows "name tel".
        if (entity.houseManager != null) {
            houseManager = entity.houseManager
            civKeeper.setRightText(houseManager.houseManagerName + " " + houseManager.houseManagerTel)
        }

    }
}
