package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import java.io.File

/**
 * Activity for adding a house on the map.
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    @BindView(R2.id.tfl_rent_type)
    lateinit var tflRentType: TagFlowLayout

    @BindView(R2.id.tfl_bedroom_type)
    lateinit var tflBedroomType: TagFlowLayout

    @BindView(R2.id.et_promote_title)
    lateinit var etPromoteTitle: CountEditText

    @BindView(R2.id.et_desc)
    lateinit var etDesc: CountEditText

    private lateinit var mAdapter: CommonSelectPicAdapter
    lateinit var houseTypeTagAdapter: CommonTagAdapter
    lateinit var bedRoomTypeTagAdapter: CommonTagAdapter

    private var needUploadPicNumber = 0

    private var roomTypeTag = ArrayList<BasicDataEntity.OptionsBean>()
    private val roomTypeList = ArrayList<String>()
    private var cityEntities = ArrayList<CityEntity>()
    private var storeEntities = ArrayList<StoreEntity>()
    private var cityEntity = CityEntity()
    private var storeEntity = StoreEntity()
    private var paramsEntity = MapAddHouseParamsEntity()

    private var type = 1

    private fun setTitleEnabled(enabled: Boolean) {
        etPromoteTitle.setEdit(enabled)
        if (enabled)
            etPromoteTitle.requestFocus()
    }

    private fun initRenType() {
        houseTypeTagAdapter = CommonTagAdapter(listOf("整租", "合租"), mContext, false)
        tflRentType.adapter = houseTypeTagAdapter
        tflRentType.setOnSelectListener { selectPosSet ->
            for (pos in selectPosSet) {
                // Positions follow the list given to the adapter: 0 is 整租 (houseType 1), 1 is 合租
                // (houseType 2).
                when (pos) {
                    0 -> {
                        paramsEntity.houseType = 1

                        tflBedroomType.visibility = View.GONE
                        civBedroomType.visibility = View.GONE
                    }
                    1 -> {
                        // The bedroom selector is shown only for 合租, and only when type is 1.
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

    private fun initBedRoomType() {
        // roomTypeTag and roomTypeList are filled in the same order, so a tag position indexes
        // roomTypeTag directly. Calling this twice would append duplicate entries.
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


    /**
     * The ids listed here are routed to onViewClick; an id with no matching R.id branch below
     * falls into the empty else and does nothing.
     */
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
                // The store list is looked up by city id, so a city must be chosen first. An id of
                // 0 or less means no city.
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

            R.id.civ_community_name -> {
                when {
                    cityEntity.id <= 0 -> {
                        showMessage("请选择城市")
                    }
                    // An empty store id means no store has been chosen yet.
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
            R.id.btn_save -> {
                hideSoftKeyboard()
                // checkInput returning true means the input failed, so the save stops here.
                if (checkInput()) return

                // Reset on every save tap so counts from an earlier tap don't add up. A picture
                // with an empty picUrl has not been uploaded yet: with 3 pictures of which 1 has a
                // url, the count is 2.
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
                            // The adapter index is passed so each upload result can be matched
                            // back to its picture.
                            mPresenter?.uploadFile(File(pictureEntity.path), index)
                        }
                    }
                } else {
                    // Reached only when every picture already has a url, so nothing needs
                    // uploading first.
                    addOrEditMapHouse()
                }
            }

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

}
