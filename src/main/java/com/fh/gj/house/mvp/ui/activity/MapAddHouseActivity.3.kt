package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import butterknife.BindView
import com.fh.gj.house.R2
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.entity.MapRentPriceEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter

/**
 * Handles four listing kinds through `type`: 1 rents a house, 2 sells a house, 3 rents an office
 * and 4 sells an office. One payload is built for all four, and each block below adds only the
 * fields that kind uses.
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    @BindView(R2.id.etPromoteTitle)
    lateinit var etPromoteTitle: CountEditText
    @BindView(R2.id.etDesc)
    lateinit var etDesc: CountEditText


    @BindView(R2.id.civBuilding)
    lateinit var civBuilding: ClickItemView//楼号
    @BindView(R2.id.civRoomNumber)
    lateinit var civRoomNumber: ClickItemView//房号
    @BindView(R2.id.civCurrentFloor)
    lateinit var civCurrentFloor: ClickItemView//当前楼层
    @BindView(R2.id.civUnit)
    lateinit var civUnit: ClickItemView//单元号
    @BindView(R2.id.civTotalFloor)
    lateinit var civTotalFloor: ClickItemView//总楼层
    @BindView(R2.id.cilHouseAreaShow)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout//面积

    @BindView(R2.id.civStationNum)
    lateinit var civStationNum: ClickItemView//工位数
    @BindView(R2.id.civWork)
    lateinit var civWork: ClickItemView//适用行业
    @BindView(R2.id.civLevel)
    lateinit var civLevel: ClickItemView//计费标准
    @BindView(R2.id.civPropertyFee)
    lateinit var civPropertyFee: ClickItemView//物业管理费
    @BindView(R2.id.civEntryTime)
    lateinit var civEntryTime: ClickItemView//入住信息
    @BindView(R2.id.civDayPrice)
    lateinit var civDayPrice: ClickItemView//日租价
    @BindView(R2.id.civLiveInfo)
    lateinit var civLiveInfo: ClickItemView//入住信息
    @BindView(R2.id.civUnitPrice)
    lateinit var civUnitPrice: ClickItemView//均价
    @BindView(R2.id.civSalePrice)
    lateinit var civSalePrice: ClickItemView//售价
    @BindView(R2.id.civRentPeriod)
    lateinit var civRentPeriod: ClickItemView//租期
    @BindView(R2.id.civCheckCode)
    lateinit var civCheckCode: ClickItemView//检查码
    @BindView(R2.id.civAgencyFee)
    lateinit var civAgencyFee: ClickItemView//中介费

    private var orientationTag = arrayListOf<BasicDataEntity.OptionsBean>()//朝向标签
    private var decorateTag = arrayListOf<BasicDataEntity.OptionsBean>()//装修程度标签
    private var selectHouse = arrayListOf<BasicDataEntity.OptionsBean>()  //设施配驾标签
    private var selectRound = arrayListOf<BasicDataEntity.OptionsBean>() ///周边配驾标签
    private var selectFeature = arrayListOf<BasicDataEntity.OptionsBean>()//房屋特色标签

    private lateinit var mAdapter: CommonSelectPicAdapter

    private var cityEntity = CityEntity()
    private var storeEntity = StoreEntity()
    private var communityEntity = CommunityEntity()
    private var paramsEntity = MapAddHouseParamsEntity()
    var rentPrice = MapRentPriceEntity()
    private var houseManager = HouseDetailEntity.HouseManagerBean()


    /**
     * Both positions start at -1, which is out of range. They must be set to a valid index before
     * addOrEditMapHouse runs, or the tag lookups there throw IndexOutOfBoundsException.
     */
    var finishPosition = -1//装修程度下标
    var orientationPosition = -1  //朝向下标

    /**
     * Values outside 1..4 match no branch in the `when` blocks, so no save or detail request is
     * sent.
     */
    var type = 1
    private var titleType = 1//默认系统推荐

    private var channelType = 0

    private var houseId = ""
    private var houseCode = ""
    private var roomCode = ""
    private var id = ""

    /**
     * Collects the form into one map and sends it to the presenter. A non-empty houseId makes this
     * an update instead of an add. channelType 15 picks the non-"md" presenter calls, and every
     * other channel picks the "md" variants.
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

        params["flatBuilding"] = civBuilding.rightText
        params["flatUnit"] = civUnit.rightText
        params["flatDoor"] = civRoomNumber.rightText
        params["currentFloor"] = civCurrentFloor.rightText
        params["totalFloor"] = civTotalFloor.rightText
        params["area"] = cilHouseAreaShow.edit.text.toString()
        // decorateTag and orientationTag must still hold the list that finishPosition and
        // orientationPosition were chosen from, or the wrong option's value is sent.
        var decorateLevel = decorateTag[finishPosition]//装修程度
        params["decorateLevel"] = decorateLevel.value
        var roomFace = orientationTag[orientationPosition]//朝向
        params["roomFace"] = roomFace.value
        if (!TextUtils.isEmpty(paramsEntity.roomName)) {
            params["roomName"] = paramsEntity.roomName
        }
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

        // checkInInfo comes from civEntryTime for type 3 and from civLiveInfo for type 1. The two
        // blocks never both run, so neither value overwrites the other.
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
            params["rentMonthNum"] = rentPrice.rentMonthNum
            params["rentMonthPrice"] = rentPrice.rentMonthPrice
            params["depositMonthNum"] = rentPrice.depositMonthNum
            params["depositPrice"] = rentPrice.depositPrice
        }

        if (type == 1) {
            params["roomType"] = paramsEntity.roomType //房型
            params["checkInInfo"] = civLiveInfo.rightText
        }

        if(!TextUtils.isEmpty(civCheckCode.rightText)){
            params["inspectionCode"] = civCheckCode.rightText
        }

        // buildingHouseType separates house (1) from office (2), and businessType separates rent
        // (1) from sale (2). For example, type 3 gives buildingHouseType 2 with businessType 1.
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

        // An empty selection leaves the key out of the payload instead of sending an empty list.
        if (!ListUtils.isEmpty(faciilityItemList)) {
            params["facilityItemList"] = faciilityItemList
        }

        if (!ListUtils.isEmpty(roomItemTagList)) {
            params["roomItemTagList"] = roomItemTagList
        }

        if (!ListUtils.isEmpty(aroundFacilityList)) {
            params["aroundFacilityList"] = aroundFacilityList
        }

        // Only titleType 2 sends a custom title. For any other value, isCustomHouseTitle is 0 and
        // houseTitle is left out.
        if (titleType == 2) {
            params["isCustomHouseTitle"] = 1
            params["houseTitle"] = etPromoteTitle.text
        } else {
            params["isCustomHouseTitle"] = 0
        }

        if(!TextUtils.isEmpty(etDesc.text)){
            params["promoteDesc"] = etDesc.text
        }

        // Only the picture URLs are sent, in the adapter's current order. When there are no
        // pictures, picList is left out.
        if (!ListUtils.isEmpty(mAdapter.data)) {
            val picListt = ArrayList<Any?>()
            mAdapter.data.forEach {
                picListt.add(it.picUrl)
            }
            params["picList"] = picListt
        }
        // houseManager is always sent, even when it is still the default-constructed bean.
        params["houseManager"] = houseManager

        when (type) {
            1 -> { //出租
                // In edit mode, the four identifiers loaded with the house are sent back with the
                // form. In add mode, none of them are sent.
                if (!TextUtils.isEmpty(houseId)) {
                    params["houseCode"] = houseCode
                    params["roomCode"] = roomCode
                    params["houseId"] = houseId
                    params["id"] = id
                    if (channelType == 15) {
                        // mPresenter is nullable here. If it is null, the save call is skipped
                        // without any error.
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

        // A `type` outside 1..4 matches no branch, so no detail request is made.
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

}
