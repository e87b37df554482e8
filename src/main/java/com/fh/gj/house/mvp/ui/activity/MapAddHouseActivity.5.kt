package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.utils.CustomerUtils
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.DraggableAdapter.MyItemTouchHelper
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.jess.arms.utils.DeviceUtils

class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    @BindView(R2.id.btn_save)
    lateinit var btnSave: Button
    //图片选择器
    @BindView(R2.id.rv_picture)
    lateinit var rvPicture: RecyclerView

    //居室
    @BindView(R2.id.cil_bedroom_show)
    lateinit var cilBedRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_living_room_show)
    lateinit var cilLivingRoomShow: CommonInputLinearLayout
    @BindView(R2.id.cil_kitchen_show)
    lateinit var cilKitchenShow: CommonInputLinearLayout
    @BindView(R2.id.cil_toilet_show)
    lateinit var cilToiletShow: CommonInputLinearLayout
    var layoutPicker: NewOptionsPickerView<Any>? = null
    var layoutPosition: Int = 0
    val layoutInput = arrayListOf<CommonInputLinearLayout>()

    private var  orientationTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var decorateTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var houseConfigTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var roundConfigTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var featureTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var bedRoomTag= arrayListOf<BasicDataEntity.OptionsBean>()
    private var livingRoomTag= arrayListOf<BasicDataEntity.OptionsBean>()
    private var kitchenTag = arrayListOf<BasicDataEntity.OptionsBean>()
    private var toiletTag = arrayListOf<BasicDataEntity.OptionsBean>()


    private lateinit var mAdapter: CommonSelectPicAdapter
    val orientationList = arrayListOf<String>()
    val decorateList = arrayListOf<String>()
    val bedRoomList = arrayListOf<String>()
    val livingRoomList = arrayListOf<String>()
    val kitchenList = arrayListOf<String>()
    val toiletList = arrayListOf<String>()

    private var paramsEntity = MapAddHouseParamsEntity()
    private val pictureData = arrayListOf<PictureEntity>()
    var maxNum = 9
    private var isEdit = true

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
        // The column count must stay equal to the 4 passed to SpaceItemDecoration, or the spacing
        // will not line up.
        rvPicture.layoutManager = GridLayoutManager(this, 4)
        val space = DeviceUtils.dp2Px(this, 5f)
        rvPicture.addItemDecoration(SpaceItemDecoration(4, space, false))
        rvPicture.adapter = mAdapter
        rvPicture.isNestedScrollingEnabled = false
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.iv_pic_select) {
                val picBean = adapter.getItem(position) as PictureEntity
                if (picBean.type == 1) {
                    // Type 1 marks the item that starts picture selection. The count passed is the
                    // adapter's items minus the pictureData entries, e.g. 4 adapter items and 3
                    // pictures pass 1.
                    val imageGray = adapter.data.size - pictureData.size
                    (mPresenter as MapAddHousePresenter).selectPics(mActivity,imageGray)
                }
            }
        }
        // Lets the user reorder pictures by dragging
        val callback: ItemTouchHelper.Callback = MyItemTouchHelper(mAdapter, mAdapter.data)
        // Dragging reorders mAdapter.data, the same list the adapter shows.
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(rvPicture)
    }

    private fun initDict() {
            bedRoomTag = CustomerUtils.getNumByKey("roomNum") as ArrayList<BasicDataEntity.OptionsBean>
            livingRoomTag = CustomerUtils.getNumByKey("hallNum") as ArrayList<BasicDataEntity.OptionsBean>
            kitchenTag = CustomerUtils.getNumByKey("kitchenNum") as ArrayList<BasicDataEntity.OptionsBean>
            toiletTag = CustomerUtils.getNumByKey("toiletNum") as ArrayList<BasicDataEntity.OptionsBean>

            // Display lists are filled in the same order as their tag lists, so a picker index
            // maps to the tag value at the same index.
            for (text in bedRoomTag)bedRoomList.add(text.text)

            for (text in livingRoomTag)livingRoomList.add(text.text)

            for (text in kitchenTag)kitchenList.add(text.text)

            for (text in toiletTag)toiletList.add(text.text)
        houseConfigTag = BasicDataManager.getInstance().getBasicTag("facilityItems") as ArrayList<BasicDataEntity.OptionsBean>
        roundConfigTag = BasicDataManager.getInstance().getBasicTag("aroundFacility") as ArrayList<BasicDataEntity.OptionsBean>
        featureTag = BasicDataManager.getInstance().getBasicTag("roomItemTag") as ArrayList<BasicDataEntity.OptionsBean>
        // addAll and add append rather than replace, so running initDict twice would duplicate
        // every option.
        orientationTag.addAll(BasicDataManager.getInstance().getBasicTag("roomFace"))
        for (index in orientationTag) {
            orientationList.add(index.text)
        }
        decorateTag.addAll(BasicDataManager.getInstance().getBasicTag("decorateLevel"))
        for (index in decorateTag) {
            decorateList.add(index.text)
        }
        initLayoutPicker()
        initBasicInfoPicker()
    }

    private fun initLayoutPicker() {
        // Tapping a display row moves focus to its matching input.
        cilBedRoomShow.setRootOnClick { cilBedRoom.setFocus(true) }
        cilLivingRoomShow.setRootOnClick { cilLivingRoom.setFocus(true) }
        cilKitchenShow.setRootOnClick { cilKitchen.setFocus(true) }
        cilToiletShow.setRootOnClick { cilToilet.setFocus(true) }

        layoutPicker = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1: Int, option2: Int, option3: Int, view: View?, v: View? ->
            try {
                // layoutPosition picks which field the selection writes. Values other than 0 to 3
                // are ignored.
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
                .addContentView(PickerContentListener(this))
                .addConfirmBtnClickListener(View.OnClickListener {
                    // Counts empty fields among the first four layoutInput entries, so layoutInput
                    // must hold at least four fields, ordered to match layoutPosition 0 to 3
                    // (bedroom, living room, kitchen, toilet). The count is taken before
                    // returnData, so an empty current field is included.
                    var isHasEmpty = 0
                    for (i in 0..3) {
                        if (TextUtils.isEmpty(layoutInput[i].edit.text.toString().trim())) {
                            isHasEmpty += 1
                        }
                    }
                    if (isHasEmpty > 0) {
                        layoutPicker?.returnData()
                        // Closes the picker when the current field was the only empty one, or when
                        // the toilet field was the last step. Example: only the kitchen is empty,
                        // so the count is 1, returnData fills it, and the picker closes.
                        if (isHasEmpty == 1 || layoutPosition == 3) {
                            layoutPicker?.dismiss()
                            hideSoftKeyboard()
                        }
                        // Move focus to the next empty field after the current one
                        for (i in layoutPosition..3) {
                            // The search only moves forward from layoutPosition. Empty fields
                            // before it are not revisited. If nothing after it is empty,
                            // layoutPosition stays unchanged.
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

}
