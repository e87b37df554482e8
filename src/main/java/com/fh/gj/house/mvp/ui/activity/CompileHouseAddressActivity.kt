/*
 * Edits the address of one house: the HouseDetailEntity passed in through the router extra seeds
 * the local fields and the ClickItemView texts, and the user then picks a city, a store and a
 * community. The city and store pickers fill lazily: a tap asks the presenter for data, and the
 * presenter calls back getCityList or getStoreList, which load and show the picker. The community
 * comes back through onActivityResult from SearchCommunityActivity under request code 1. Choosing
 * a different city clears the store and community, and choosing a different store clears the
 * community. Saving validates the inputs, sends a parameter map through the presenter, and on
 * updateSuccess posts two EventBus events and finishes.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCompileHouseAddressComponent
import com.fh.gj.house.di.module.CompileHouseAddressModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.event.UpdateHouseDetailEvent
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.house.mvp.contract.CompileHouseAddressContract
import com.fh.gj.house.mvp.presenter.CompileHouseAddressPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Registered under PATH so that start() in the companion can open this screen by route rather than
 * by class.
 */
@Route(path = CompileHouseAddressActivity.PATH)
class CompileHouseAddressActivity : BaseCommonActivity<CompileHouseAddressPresenter>(), CompileHouseAddressContract.View {

    @BindView(R2.id.civ_city)

    lateinit var civCity: ClickItemView
    @BindView(R2.id.civ_stores)
    lateinit var civStores: ClickItemView
    @BindView(R2.id.civ_community_name)
    lateinit var civCommunityName: ClickItemView
    @BindView(R2.id.civ_business_circle)
    lateinit var civBusinessCircle: ClickItemView
    @BindView(R2.id.civ_address)
    lateinit var civAddress: ClickItemView
    @BindView(R2.id.civ_floor)
    lateinit var civFloor: ClickItemView
    @BindView(R2.id.civ_unit)
    lateinit var civUnit: ClickItemView
    @BindView(R2.id.civ_room_number)
    lateinit var civRoomNumber: ClickItemView
    @BindView(R2.id.tv_save_house_address_info)
    lateinit var tvSaveHouseAddressInfo: TextView

    /**
     * These mirror the current selection and are what updateAddressInfo sends; a storeId or
     * communityId of 0 means nothing is chosen, and saving rejects that.
     */
    private var cityId: Int = 0
    private lateinit var cityName: String
    private lateinit var cityOptions: OptionsPickerView<String>
    private var storeId = 0
    private lateinit var storeName: String
    private lateinit var storeOptions: OptionsPickerView<String>
    private var communityId = 0
    private lateinit var communityName: String
    private var districtId = 0
    private lateinit var districtName: String
    private lateinit var communityAddress: String
    private lateinit var flatBuilding: String
    private lateinit var flatUnit: String
    private lateinit var flatDoor: String
    private lateinit var latitude: String
    private lateinit var longitude: String

    private lateinit var houseDetailEntity: HouseDetailEntity
    private lateinit var houseAddress: HouseDetailEntity.HouseAddressBean
    /**
     * Last picked index in each picker, so a picker reopens on the entry chosen before.
     */
    private var cityPosition = 0
    private var storePosition = 0
    private var cityNameList: ArrayList<String> = ArrayList()
    private lateinit var cityList: List<CityEntity>
    private var storeNameList: ArrayList<String> = ArrayList()
    private lateinit var storeList: List<StoreEntity>
    private lateinit var communityEntity: CommunityEntity

    private var cityEntity: CityEntity = CityEntity()
    /**
     * Starts true so the first tap on the store row fetches stores for the seeded city; the city
     * picker sets it back to true when the city changes, and getStoreList clears it.
     */
    private var isChangeCity = true
    private var isChangeStore: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompileHouseAddressComponent
                .builder()
                .appComponent(appComponent)
                .compileHouseAddressModule(CompileHouseAddressModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_compile_house_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "编辑房屋地址"

        if (intent != null) {
            // The safe cast followed by !! throws if the extra is missing or of another type, so
            // callers must go through start().
            houseDetailEntity = (intent.getSerializableExtra("houseDetailEntity") as? HouseDetailEntity)!!
            houseAddress = houseDetailEntity.houseAddress
            initAddress()
        }
        // The pickers are built after initAddress because their listeners compare new picks
        // against the cityId and storeId seeded there.
        initCityPicker()
        initStorePicker()


        tvSaveHouseAddressInfo.setOnClickListener {
            updateAddressInfo()
        }
        civCommunityName.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(itemView: View?) {
                super.onItemClick(itemView)
                // Request code 1 here must match the check in onActivityResult; the current city
                // and district scope the search.
                SearchCommunityActivity.start(this@CompileHouseAddressActivity, cityId, districtId, 1, cityName)
            }
        })
    }

    /**
     * Copies every address field into local state before any picker can change it; the business
     * circle and address only get hint text, while the other rows get right text.
     */
    private fun initAddress() {
        cityId = houseAddress.cityId
        cityName = houseAddress.cityName
        cityEntity.id = cityId
        cityEntity.areaName = cityName

        storeName = houseAddress.storeName
        storeId = houseAddress.storeId

        communityName = houseAddress.communityName
        communityId = houseAddress.communityId
        districtName = houseAddress.districtName
        districtId = houseAddress.districtId
        communityAddress = houseAddress.communityAddress
        latitude = houseAddress.latitude
        longitude = houseAddress.longitude

        flatBuilding = houseAddress.flatBuilding
        flatUnit = houseAddress.flatUnit
        flatDoor = houseAddress.flatDoor

        civCity.setRightText(houseAddress.cityName)
        civStores.setRightText(houseAddress.storeName)
        civCommunityName.setRightText(houseAddress.communityName)

        civBusinessCircle.setRightHintText(houseAddress.districtName)
        civAddress.setRightHintText(houseAddress.communityAddress)
        civFloor.setRightText(houseAddress.flatBuilding)
        // An empty unit leaves the row's own text untouched.
        if (!TextUtils.isEmpty(houseAddress.flatUnit)) {
            civUnit.setRightText(houseAddress.flatUnit)
        }
        civRoomNumber.setRightText(houseAddress.flatDoor)
    }


    private fun initCityPicker() {
        cityOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { option1, option2, options3, v ->
            try {
                civCity.setRightText(cityNameList[option1])
                cityPosition = option1
                // Compare before overwriting cityId: for example, with cityId 5 and a picked entry
                // of id 7, the store, community and district are cleared and their rows hidden;
                // picking id 5 again keeps them.
                if (cityId != cityList[option1].id) {
                    isChangeCity = true
                    storePosition = 0
                    civStores.setRightText("")
                    storeName = ""
                    storeId = 0
                    civCommunityName.setRightText("")
                    communityName = ""
                    communityId = 0
                    districtName = ""
                    districtId = 0
                    civBusinessCircle.visibility = View.GONE
                    civAddress.visibility = View.GONE
                }
                cityId = cityList[option1].id
                cityName = cityList[option1].areaName
            } catch (e: Exception) {
            }
        }).setTitleText("城市").setDividerColor(resources.getColor(R.color.font_F6F8FC)).setContentTextSize(18).build()

        civCity.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(itemView: View?) {
                super.onItemClick(itemView)
                // Cities are fetched only while the name list is empty; after the first load, taps
                // reuse the cached list.
                if (cityNameList.isEmpty()) {
                    mPresenter?.getCityList()
                } else {
                    cityOptions.setSelectOptions(cityPosition)
                    cityOptions.show()
                }
            }
        })
    }

    private fun initStorePicker() {
        storeOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { option1, option2, options3, v ->
            try {
                civStores.setRightText(storeNameList[option1])
                storePosition = option1
                // Store ids are converted with toInt() before comparing with the Int storeId; a
                // different store drops the community, since it was chosen under the old store.
                if (storeId != storeList[option1].id.toInt()) {
                    isChangeStore = true
                    civCommunityName.setRightText("")
                    communityName = ""
                    communityId = 0
                    districtName = ""
                    districtId = 0
                    civBusinessCircle.visibility = View.GONE
                    civAddress.visibility = View.GONE
                } else {
                    isChangeStore = false
                }
                storeId = storeList[option1].id.toInt()
                storeName = storeList[option1].deptName
                // The district always follows the chosen store's countyId, even when the store did
                // not change.
                districtId = storeList[option1].countyId
            } catch (e: Exception) {
            }
        }).setTitleText("门店").setDividerColor(resources.getColor(R.color.font_F6F8FC)).setContentTextSize(18).build()

        civStores.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(itemView: View?) {
                super.onItemClick(itemView)
                // Stores are refetched for the current city whenever the city changed since the
                // last store load.
                if (isChangeCity) {
                    mPresenter?.getStoreListByCity(cityId)
                } else {
                    storeOptions.setSelectOptions(storePosition)
                    storeOptions.show()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed result with data from the community search is applied; a cancelled
        // search leaves the selection as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                communityEntity = SearchCommunityActivity.getActivityResult(data)
                communityName = communityEntity.communityName
                communityId = communityEntity.id.toInt()
                districtName = communityEntity.areaName
                // The community also supplies the district and coordinates, and the business
                // circle and address rows are shown again after a city or store change hid them.
                districtId = communityEntity.areaId.toInt()
                communityAddress = communityEntity.address
                latitude = communityEntity.latitude
                longitude = communityEntity.longitude
                civCommunityName.setRightText(communityName)
                civBusinessCircle.setRightHintText(districtName)
                civAddress.setRightHintText(communityAddress)
                civBusinessCircle.visibility = View.VISIBLE
                civAddress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Presenter callback: rebuilds the name list so that picker index n matches cityList[n], then
     * shows the picker at the last position.
     */
    override fun getCityList(cityList: List<CityEntity>) {
        this.cityList = cityList
        cityNameList.clear()
        for (bean in this.cityList) {
            cityNameList.add(bean.areaName)
        }
        cityOptions.setPicker(cityNameList)
        cityOptions.setSelectOptions(cityPosition)
        cityOptions.show()
    }

    override fun getStoreList(storeList: List<StoreEntity>) {
        this.storeList = storeList
        storeNameList.clear()
        for (bean in this.storeList) {
            storeNameList.add(bean.deptName)
        }
        storeOptions.setPicker(storeNameList)
        storeOptions.setSelectOptions(storePosition)
        storeOptions.show()
        // Cleared so later store taps reopen the cached list until the city changes again.
        isChangeCity = false
    }

    /**
     * 修改地址信息
     */
    private fun updateAddressInfo() {
        // Checks run in this order and stop at the first failure, so only one message shows; after
        // a city change storeId is 0, so saving asks for a store.
        val floor = civFloor.getRightText()
        if (floor.isEmpty()) {
            showMessage("请填写楼幢")
            return
        }
        val roomNumber = civRoomNumber.getRightText()
        if (roomNumber.isEmpty()) {
            showMessage("请填写室/房间号")
            return
        }
        if (storeId == 0) {
            showMessage("请选择门店")
            return
        }
        if (communityId == 0) {
            showMessage("请选择小区")
            return
        }
        // Building, unit and door are read from the views rather than the seeded fields, so text
        // typed into those rows is what gets sent; id comes from the original address and
        // houseMode and houseCode from the house.
        val params = HashMap<String, Any>()

        params["cityId"] = cityId
        params["cityName"] = cityName
        params["storeId"] = storeId
        params["storeName"] = storeName
        params["communityAddress"] = communityAddress
        params["communityId"] = communityId
        params["communityName"] = communityName
        params["districtId"] = districtId
        params["districtName"] = districtName
        params["flatBuilding"] = civFloor.getRightText()
        params["flatUnit"] = civUnit.getRightText()
        params["flatDoor"] = civRoomNumber.getRightText()
        params["id"] = houseAddress.id
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["houseMode"] = houseDetailEntity.houseMode
        params["houseCode"] = houseDetailEntity.houseCode
        mPresenter?.updateAddressInfo(params)
    }


    /**
     * UpdateHouseDetailEvent with type 1 and UpdateHouseListEvent with resource 1 and this
     * houseMode tell other screens to refresh before this one closes.
     */
    override fun updateSuccess() {
        val event = UpdateHouseDetailEvent()
        event.type = 1
        EventBus.getDefault().post(event)
        val updateHouseListEvent = UpdateHouseListEvent()
        updateHouseListEvent.resource = 1
        updateHouseListEvent.houseMode = houseDetailEntity.houseMode
        EventBus.getDefault().post(updateHouseListEvent)
        finish()
    }

    companion object {
        const val PATH = "/house/compileHouseAddress"
        @JvmStatic
        fun start(houseDetailEntity: HouseDetailEntity) {
            ARouter.getInstance()
                    .build(PATH)
                    .withSerializable("houseDetailEntity", houseDetailEntity)
                    .navigation()
        }
    }
}
