package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {
    //城市名称右
    @BindView(R2.id.civ_city)
    lateinit var civCity: ClickItemView
    //门店名称右
    @BindView(R2.id.civ_store)
    lateinit var civStore: ClickItemView
    //小区名称右
    @BindView(R2.id.civ_communityName)
    lateinit var civCommunityName: ClickItemView
    //楼宇右
    @BindView(R2.id.civ_building)
    lateinit var civBuilding: ClickItemView
    //单元号右
    @BindView(R2.id.civ_unit)
    lateinit var civUnit: ClickItemView
    //房源核验码右
     @BindView(R2.id.civ_checkCode)
    lateinit var civCheckCode: ClickItemView
    //所在楼层右
    @BindView(R2.id.civ_currentFloor)
    lateinit var civCurrentFloor: ClickItemView
    //总楼层右
    @BindView(R2.id.civ_totalFloor)
    lateinit var civTotalFloor: ClickItemView
    //室/房间右
    @BindView(R2.id.civ_roomNumber)
    lateinit var civRoomNumber: ClickItemView
    //卧室数量右
    @BindView(R2.id.cil_bedRoom_show)
    lateinit var cilBedRoomShow: CommonInputLinearLayout
    //客厅数量右
    @BindView(R2.id.cil_livingRoom_show)
    lateinit var cilLivingRoomShow: CommonInputLinearLayout
    //厨房数量右
    @BindView(R2.id.cil_kitchen_show)
    lateinit var cilKitchenShow: CommonInputLinearLayout
    //卫生间数量右
    @BindView(R2.id.cil_toilet_show)
    lateinit var cilToiletShow: CommonInputLinearLayout
    //面积
    @BindView(R2.id.cil_houseArea_show)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout
    //装修
    @BindView(R2.id.cil_houseFinish_show)
    lateinit var cilHouseFinishShow: CommonInputLinearLayout
    //朝向
    @BindView(R2.id.cil_houseOrientation_show)
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout
    //单价万元/㎡
    @BindView(R2.id.civ_unitPrice)
    lateinit var civUnitPrice: ClickItemView
    //总价
    @BindView(R2.id.civ_salePrice)
    lateinit var civSalePrice: ClickItemView

    //付款方式
    @BindView(R2.id.cil_pay_way_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout

    //月租金
    @BindView(R2.id.cil_monthRentPrice_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    @BindView(R2.id.civ_dayPrice)
    lateinit var civDayPrice: ClickItemView

    @BindView(R2.id. et_promote_title)
    lateinit var etPromoteTitle: CountEditText

    //房源管家右
    @BindView(R2.id.civ_keeper)
    lateinit var civKeeper: ClickItemView

    private var cityEntities:ArrayList<CityEntity> = ArrayList()
    /**
     * Options for the current floor picker, derived from the chosen total floor.
     */
    private val currentLayer = arrayListOf<String>()
    private val totalLayer = arrayListOf<String>()
    private lateinit var mAdapter: CommonSelectPicAdapter //图片适配器
    private var storeEntities:ArrayList<StoreEntity> = ArrayList()
    private var cityEntity = CityEntity()
    private var storeEntity = StoreEntity()
    private var communityEntity = CommunityEntity()
    /**
     * Filled as the user picks. checkInput reads houseType and roomType from it.
     */
    private var  paramsEntity=MapAddHouseParamsEntity()
    //标题类型
    private var titleType = 1
    /**
     * Selects which fields checkInput requires. Values 1 to 4 appear in checkInput.
     */
    var type = 1

    /**
     * Returns true when a check fails, after showing that check's message; false means every check
     * passed. Checks run top to bottom and stop at the first failure, so their order decides which
     * message the user sees.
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
            // Only the prompt depends on type; the field is required for every type.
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
        // Room counts are required only for types 1 and 2.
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
        // The check code is required only for type 2, and only when the city name contains 成都.
        if (type==2){
           val city= civCity.getRightText()

            if (city.contains("成都")){
                if (TextUtils.isEmpty(civCheckCode.getRightText())) {
                    showMessage("请输入房源核验码")
                    return true
                }
            }
        }
        // At least one picture is required; mAdapter must be initialised before this runs.
        if (ListUtils.isEmpty(mAdapter.data)){
            showMessage("请上传房源图片")
            return true
        }

        // A houseType of zero or below counts as not chosen.
        if ((type==1||type==3) ) {
           if ( paramsEntity.houseType<=0){
               showMessage("请选择出租类型")
               return true
           }
        }
        // roomType is required only for type 1 with houseType 2.
        if (type==1){
           if ( paramsEntity.houseType==2){
               if (TextUtils.isEmpty(paramsEntity.roomType)) {
                   showMessage("请选择卧室类型")
                   return true
               }
           }
        }
        // Types 2 and 4 need unit and total price. Types 1 and 3 need pay way and monthly rent
        // instead.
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
        // Trimmed, so a title of only spaces counts as empty.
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

    private fun showTotalFloorPicker() {
        // The keyboard is hidden first so it does not cover the picker.
        hideSoftKeyboard()
        val pvOption = OptionsPickerView.Builder(
            this
        ) { options1, option2, options3, v ->
            civTotalFloor.setRightText(totalLayer[options1])
            // Rebuilt from scratch on each pick, so no entries remain from an earlier, larger
            // total. Picking 18 gives the options "1" to "18".
            currentLayer.clear()
            val totalLayer = Integer.parseInt(civTotalFloor.getRightText())

            for (i in 1..totalLayer) {
                currentLayer.add(i.toString()+"")
            }

            // A current floor above the new total is cleared. With current floor 20 and a new
            // total of 18, the user has to pick the current floor again.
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
            .build()
        // options1 in the callback indexes into this same list.
        pvOption.setPicker(totalLayer)
        pvOption.show()
    }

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
            .build()
        pvOption.setPicker(currentLayer)
        pvOption.show()
    }

    private fun showStorePicker() {
        hideSoftKeyboard()
        // An empty list shows a message instead of opening an empty picker.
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
            .build()
        pvOption.setPicker(storeEntities)
        pvOption.show()
    }


    private fun showCityPicker() {
        hideSoftKeyboard()
        // An empty list shows a message instead of opening an empty picker.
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
            .build()
        pvOption.setPicker(cityEntities)
        pvOption.show()
    }
}
