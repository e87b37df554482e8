/*
 * Edits one room of a house record and sends the changed values to the presenter. The room comes
 * from router extras as a HouseDetailEntity plus an index into its rooms list. initData fills the
 * name, area, orientation and type rows and records the current codes and picker positions. It
 * then builds two tag grids, room features and facilities, from basic-data options, and two option
 * pickers. Selections are kept as index sets and label-to-value maps, and updateRoomInfo turns
 * them back into value lists when saving. A successful save posts an update event with type 4 and
 * closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCompileRoomInfoComponent
import com.fh.gj.house.di.module.CompileRoomInfoModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.event.UpdateHouseDetailEvent
import com.fh.gj.house.mvp.contract.CompileRoomInfoContract
import com.fh.gj.house.mvp.presenter.CompileRoomInfoPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import java.util.Locale

/**
 * 编辑房间信息
 */
@Route(path = CompileRoomInfoActivity.PATH)
class CompileRoomInfoActivity : BaseCommonActivity<CompileRoomInfoPresenter>(), CompileRoomInfoContract.View {

    companion object {
        const val PATH = "/house/CompileRoomInfo"

        @JvmStatic
        fun start(houseDetailEntity: HouseDetailEntity, housePosition: Int) {
            ARouter.getInstance().build(PATH)
                    .withSerializable("houseDetailEntity", houseDetailEntity)
                    .withInt("housePosition", housePosition)
                    .navigation()
        }
    }


    @BindView(R2.id.civ_room_name)
    lateinit var civRoomName: ClickItemView
    @BindView(R2.id.civ_room_area)
    lateinit var civRoomArea: ClickItemView
    @BindView(R2.id.civ_room_orientation)
    lateinit var civRoomOrientation: ClickItemView
    @BindView(R2.id.civ_room_type)
    lateinit var civRoomType: ClickItemView

    @BindView(R2.id.ctl_room_feature)
    lateinit var ctlRoomFeature: CommonTitleLinearLayout
    @BindView(R2.id.rfl_room_feature)
    lateinit var rflRoomFeature: TagFlowLayout
    @BindView(R2.id.ctl_house_configuration)
    lateinit var ctlHouseConfiguration: CommonTitleLinearLayout
    @BindView(R2.id.rfl_house_configuration)
    lateinit var rflHouseConfiguration: TagFlowLayout

    @BindView(R2.id.tv_save_room_info)
    lateinit var tvSaveRoomInfo: TextView


    private lateinit var houseDetailEntity: HouseDetailEntity
    private var housePosition = 0
    private lateinit var orientationOptions: OptionsPickerView<String>
    /**
     * Index into orientationTag and orientationList of the room's current face. It stays 0 when no
     * option matches, so the picker then opens on the first entry.
     */
    private var orientationPosition = 0
    private val orientationList = ArrayList<String>()
    private lateinit var orientationTag: List<BasicDataEntity.OptionsBean>
    private val roomTypeList = ArrayList<String>()
    private lateinit var roomTypeTag: List<BasicDataEntity.OptionsBean>
    private var roomTypePosition = 0
    /**
     * roomType and roomFace hold the numeric codes sent on save. They start from roomInfo and
     * change only in the picker callbacks.
     */
    private var roomType = 0
    private var roomFace = 0
    private lateinit var roomTypeOptions: OptionsPickerView<String>
    private lateinit var commonTagAdapter: CommonTagAdapter
    private lateinit var configurationAdapter: CommonTagAdapter
    private lateinit var roomFeatureList: List<String>
    private lateinit var configurationList: List<String>
    /**
     * Indices into roomFeatureList of the selected feature tags. After the flow layout reports a
     * selection, this field refers to the set the layout passed, so later clear and addAll calls
     * act on that object.
     */
    private var roomFeatureSet: HashSet<Int> = HashSet()
    /**
     * Every index of the feature options, used by the header's select-all action.
     */
    private val allSet: HashSet<Int> = HashSet()
    /**
     * Maps option label to value in basic-data order. Because it is a LinkedHashMap, its key list
     * and value list line up index for index.
     */
    private lateinit var roomFeatureMap : LinkedHashMap<String, String>
    /**
     * Label to value for orientations. If two options share a label, the later value wins.
     */
    private var orientationMap : HashMap<String, String> = HashMap()
    private var roomTypeMap : HashMap<String, String> = HashMap()
    private lateinit var configurationMap : LinkedHashMap<String, String>
    private var configurationSet: HashSet<Int> = HashSet()
    private val allConfigurationSet: HashSet<Int> = HashSet()
    /**
     * Rebuilt from roomFeatureSet on each save and sent as roomItemTagList.
     */
    private var roomItemTag :ArrayList<String> = ArrayList()
    private var roomConfigurationTag :ArrayList<String> = ArrayList()
    private lateinit var roomInfo : HouseDetailEntity.RoomsBean.RoomInfoBean


    /**
     * Builds the Dagger component and injects the presenter. CompileRoomInfoModule(this) hands
     * this activity to the presenter as its View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompileRoomInfoComponent
                .builder()
                .appComponent(appComponent)
                .compileRoomInfoModule(CompileRoomInfoModule(this))
                .build()
                .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_compile_room_info
    }

    /**
     * The steps below run in order because the helpers read roomInfo, orientationPosition and
     * roomTypePosition, which are set earlier in this method.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle!!.text = "编辑房间信息"
        orientationTag = BasicDataManager.getInstance().getBasicTag("roomFace")
        roomTypeTag = BasicDataManager.getInstance().getBasicTag("roomType")
        housePosition = intent.getIntExtra("housePosition", 0)
        houseDetailEntity = intent.getSerializableExtra("houseDetailEntity") as HouseDetailEntity

        roomInfo = houseDetailEntity.rooms[housePosition].roomInfo
        civRoomName.setRightText(roomInfo.roomName)
        if (roomInfo.roomArea > 0) {
            //格式化面积

            val s = String.format(Locale.US, resources.getString(R.string.decimal), roomInfo.roomArea)
            civRoomArea.setRightText(s)
        }


        // Matches by comparing the option's value string with roomFace turned into text. For
        // example, roomFace 3 matches an option whose value is "3". If several options match, the
        // last index wins.
        orientationTag.forEachIndexed { index, optionsBean ->
            orientationMap[optionsBean.text] = optionsBean.value
            if (optionsBean.value == roomInfo.roomFace.toString()) {
                civRoomOrientation.setRightText(optionsBean.text)
                orientationPosition = index
            }
        }

        roomTypeTag.forEachIndexed { index, optionsBean ->
            roomTypeMap[optionsBean.text] = optionsBean.value
            if (optionsBean.value == roomInfo.roomType.toString()) {
                civRoomType.setRightText(optionsBean.text)
                roomTypePosition = index
            }
        }

        // Copies the current codes so that saving without touching a picker still sends the
        // original values.
        roomFace = roomInfo.roomFace
        roomType = roomInfo.roomType

        // Holds the same list object as roomInfo.roomItemTagList, and updateRoomInfo later clears
        // and refills it.
        roomItemTag = roomInfo.roomItemTagList as ArrayList<String>

        initRoomConfiguration()

        initRoomFeature()

        // The pickers are built after the matching loops above so that their first selection uses
        // the positions found there.
        initOrientationPicker()

        initRoomTypePicker()

        tvSaveRoomInfo.setOnClickListener {
            updateRoomInfo()
        }

    }

    /**
     * 房间配置
     */
    private fun initRoomConfiguration() {
        // The options are collected into one label-to-value map. subscribeOn(io) runs the
        // iteration off the main thread, and observeOn(mainThread) delivers the map on the UI
        // thread. configurationMap, configurationList and configurationAdapter are assigned only
        // inside this callback.
        BasicDataManager.getInstance().getBasicTag("roomFacilityItems")
            .run {
                Observable.fromIterable(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .collect({ LinkedHashMap<String, String>() }, { t1: LinkedHashMap<String, String>, t2: BasicDataEntity.OptionsBean -> t1[t2.text] = t2.value })
                    .subscribe { it ->
                        configurationMap = it
                        configurationList = it.keys.toList()
                        configurationAdapter = CommonTagAdapter(it.keys.toList(), this@CompileRoomInfoActivity, false)
                        rflHouseConfiguration.adapter = configurationAdapter
                        val valuesList = it.values.toList()

                        configurationSet.clear()
                        // For each facility value of the room, every index whose option value is
                        // equal is marked. For example, values ["a","b","c"] with the room list
                        // ["c","a"] give {2,0}. Values with no matching option are ignored.
                        roomInfo.facilityItemList.forEach { value ->
                            (valuesList.indices)
                                .forEach continuing@ { index ->
                                    if (value != valuesList[index]) return@continuing
                                    configurationSet.add(index)
                                }
                        }

                        configurationAdapter.setSelectedList(configurationSet)

                        (valuesList.indices).forEach { index ->
                            allConfigurationSet.add(index)
                        }

                        // The header shows 重置 only when every option is preselected; otherwise it
                        // keeps its default text. The click handler below decides what to do by
                        // reading that text.
                        if (configurationSet.size == valuesList.size) {
                            ctlHouseConfiguration.setRightText("重置")
                        }

                        // The set is always cleared first. If the label was 全选, every index is
                        // added and the label flips to 重置; otherwise the set is left empty and the
                        // label flips to 全选. FastClickUtils ignores rapid repeat taps.
                        ctlHouseConfiguration.setRightOnClick {
                            if (FastClickUtils.isNoFastClick()) {
                                configurationSet.clear()
                                if (TextUtils.equals(ctlHouseConfiguration.rightText, "全选")) {
                                    ctlHouseConfiguration.setRightText("重置")
                                    configurationSet.addAll(allConfigurationSet)
                                } else {
                                    ctlHouseConfiguration.setRightText("全选")
                                }
                                configurationAdapter.setSelectedList(configurationSet)
                            }
                        }
                    }
            }

        // This listener is registered at once, before the map arrives. From then on
        // configurationSet follows the layout's own selection.
        rflHouseConfiguration.setOnSelectListener { selectPosSet ->
            configurationSet = selectPosSet as HashSet<Int>
        }
    }

    /**
     * 房间特征
     */
    private fun initRoomFeature() {
        // Works the same way as initRoomConfiguration, using the roomItemTag options matched
        // against roomInfo.roomItemTagList and writing to the feature fields.
        BasicDataManager.getInstance().getBasicTag("roomItemTag")
            .run {
                Observable.fromIterable(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .collect({ LinkedHashMap<String, String>() }, { t1: LinkedHashMap<String, String>, t2: BasicDataEntity.OptionsBean -> t1[t2.text] = t2.value })
                    .subscribe { it ->
                        roomFeatureMap = it
                        roomFeatureList = it.keys.toList()
                        commonTagAdapter = CommonTagAdapter(it.keys.toList(), this@CompileRoomInfoActivity, false)
                        rflRoomFeature.adapter = commonTagAdapter

                        val valuesList = it.values.toList()

                        roomFeatureSet.clear()
                        roomInfo.roomItemTagList.forEach { value ->
                            (valuesList.indices)
                                    .forEach continuing@ { index ->
                                        if (value != valuesList[index]) return@continuing
                                        roomFeatureSet.add(index)
                                    }
                        }

                        commonTagAdapter.setSelectedList(roomFeatureSet)

                        (valuesList.indices).forEach { index ->
                            allSet.add(index)
                        }

                        // With every feature preselected, the header starts as 重置, so the first
                        // tap clears the selection.
                        if (roomFeatureSet.size == valuesList.size) {
                            ctlRoomFeature.setRightText("重置")
                        }

                        ctlRoomFeature.setRightOnClick {
                            if (FastClickUtils.isNoFastClick()) {
                                roomFeatureSet.clear()
                                if (TextUtils.equals(ctlRoomFeature.rightText, "全选")) {
                                    ctlRoomFeature.setRightText("重置")
                                    roomFeatureSet.addAll(allSet)
                                } else {
                                    ctlRoomFeature.setRightText("全选")
                                }
                                commonTagAdapter.setSelectedList(roomFeatureSet)
                            }
                        }
                    }
            }

        // Replaces roomFeatureSet with the selection the layout reports.
        rflRoomFeature.setOnSelectListener { selectPosSet ->
            roomFeatureSet = selectPosSet as HashSet<Int>
        }
    }

    /**
     * 朝向选择器
     */
    private fun initOrientationPicker() {

        // orientationList follows orientationTag order, so picker indices and orientationPosition
        // refer to the same entries.
        orientationTag.forEach {
            orientationList.add(it.text)
        }

        // options1 indexes orientationList. The label is looked up in orientationMap and its value
        // is parsed to an Int. For example, a label mapped to "2" gives roomFace 2. toInt throws
        // if the value is not numeric.
        orientationOptions = OptionsPickerView.Builder(this@CompileRoomInfoActivity, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            civRoomOrientation.setRightText(orientationList[options1])
            orientationPosition = options1

            roomFace = orientationMap[orientationList[options1]]!!.toInt()

        })
                .setTitleText("朝向")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        orientationOptions.setPicker(orientationList)

        // Sets the wheel to the room's current orientation before the first open.
        orientationOptions.setSelectOptions(orientationPosition)
        civRoomOrientation.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                super.onItemClick(view)
                hideSoftKeyboard() //收起软键盘
                // Re-applied on every open so the wheel shows the last confirmed choice.
                orientationOptions.setSelectOptions(orientationPosition)
                orientationOptions.show()
            }
        })
    }

    /**
     * 房间类型选择器
     */
    private fun initRoomTypePicker() {
        // Follows roomTypeTag order, so picker indices equal roomTypePosition.
        roomTypeTag.forEach {
            roomTypeList.add(it.text)
        }

        roomTypeOptions = OptionsPickerView.Builder(this@CompileRoomInfoActivity, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            civRoomType.setRightText(roomTypeList[options1])
            roomTypePosition = options1

            // Converts the chosen label to its numeric type code, in the same way as the
            // orientation callback.
            roomType = roomTypeMap[roomTypeList[options1]]!!.toInt()
        })
                .setTitleText("房间类型")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        roomTypeOptions.setPicker(roomTypeList)

        roomTypeOptions.setSelectOptions(roomTypePosition)
        civRoomType.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                super.onItemClick(view)
                hideSoftKeyboard() //收起软键盘
                // Restores the last confirmed type before showing the picker.
                roomTypeOptions.setSelectOptions(roomTypePosition)
                roomTypeOptions.show()
            }
        })
    }

    /**
     * Called through the View contract after the presenter reports success. Other screens
     * listening for UpdateHouseDetailEvent receive type 4 before this screen finishes.
     */
    override fun updateSuccess() {
        val updateHouseDetailEvent = UpdateHouseDetailEvent()
        updateHouseDetailEvent.type = 4
        EventBus.getDefault().post(updateHouseDetailEvent)
        finish()
    }

    /**
     * 更新房间信息
     */
    private fun updateRoomInfo() {
        // The checks run in this order, and only the first empty field is reported before
        // returning.
        if (civRoomName.getRightText().isEmpty()) {
            showMessage("请填写房间名称")
            return
        }
        if (civRoomOrientation.getRightText().isEmpty()) {
            showMessage("请选择朝向")
            return
        }
        if (civRoomType.getRightText().isEmpty()) {
            showMessage("请选择房间类型")
            return
        }
        if (civRoomArea.getRightText().isEmpty()) {
            showMessage("请填写房间面积")
            return
        }

        val jsonParams = HashMap<String, Any>()
        jsonParams["houseCode"] = houseDetailEntity.houseCode
        jsonParams["houseMode"] = houseDetailEntity.houseMode
        // id and roomCode come from the same room entry that initData loaded.
        jsonParams["id"] = houseDetailEntity.rooms[housePosition].id
        jsonParams["roomCode"] = houseDetailEntity.rooms[housePosition].roomCode

        // Each selected index is turned into a value through its label. For example, index 1 with
        // list ["x","y"] and map y→"7" adds "7". HashSet iteration order is unspecified, so the
        // list order can differ from the display order.
        roomItemTag.clear()
        roomFeatureSet.forEach {feature ->
            val bean = roomFeatureMap[roomFeatureList[feature]]!!
            roomItemTag.add(bean)
        }

        roomConfigurationTag.clear()
        // Converts facility indices to values the same way as the feature loop above.
        configurationSet.forEach {configuration ->
            val string = configurationMap[configurationList[configuration]]!!
            roomConfigurationTag.add(string)
        }

        jsonParams["roomItemTagList"] = roomItemTag
        jsonParams["facilityItemList"] = roomConfigurationTag
        // The area text must parse as a Double; the value shown by initData is formatted with a
        // dot decimal separator so it can be read back.
        jsonParams["roomArea"] = civRoomArea.getRightText().toDouble()
        jsonParams["roomFace"] = roomFace
        jsonParams["roomName"] = civRoomName.getRightText()
        jsonParams["roomType"] = roomType

        // The request goes through the presenter; updateSuccess runs when it reports success. If
        // mPresenter is null, nothing is sent.
        mPresenter?.updateRoomInfo(jsonParams)

    }

}
