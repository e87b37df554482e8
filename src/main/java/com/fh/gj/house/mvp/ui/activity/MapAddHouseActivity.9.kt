package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.event.MapListEvent
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.dialog.AddContentViewListener
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.jess.arms.integration.AppManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * desc ：地图房新增或编辑页
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    /**
     * 基本信息-户型部分
     */
    @BindView(R2.id.cil_house_area_show)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout
    @BindView(R2.id.cil_house_finish_show)
    lateinit var cilHouseFinishShow: CommonInputLinearLayout
    @BindView(R2.id.cil_house_orientation_show)
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout

    @BindView(2434)
    lateinit var civCity: ClickItemView
    @BindView(2435)
    lateinit var civCommunityName: ClickItemView
    @BindView(2483)
    lateinit var civKeeper: ClickItemView
    @BindView(2578)
    lateinit var civStore: ClickItemView

    private lateinit var mAdapter: CommonSelectPicAdapter
    /**
     * Number of pictures still uploading; the house is saved only when this reaches 0.
     */
    private var needUploadPicNumber: Int = 0

    /**
     * 房屋来源，1时保存后刷新列表0和1，其他值为来源页面+1，保存后刷新对应列表并返回上一页
     */
    var source: Int = 0
    private var channelType: Int = 0

    /**
     * Passed unchanged to the new page when "继续新增" is tapped.
     */
    private var type = 1

    /**
     * 基本设置填写区域：0 面积，1装修，2朝向
     */
    internal var areaDecoratePosition: Int = 0
    internal val basicInput = ArrayList<CommonInputLinearLayout>()
    internal var basicInfoPicker: NewOptionsPickerView<Any>? = null

    //房屋朝向列表
    internal val orientationList = ArrayList<String>()
    //装修情况列表
    internal val decorateList = ArrayList<String>()
    //上次点击基本信息的index
    internal var finishPosition: Int = -1
    internal var orientationPosition: Int = -1

    private var cityEntities = ArrayList<CityEntity>()
    private var storeEntities = ArrayList<StoreEntity>()
    private var cityEntity = CityEntity()
    private var storeEntity = StoreEntity()
    private var communityEntity = CommunityEntity()
    private var houseManager = HouseDetailEntity.HouseManagerBean()

    /**
     * Copies the chosen city, store and community names into their rows; this runs again after a
     * community is picked.
     */
    private fun initContentView() {
        civCity.setRightText(cityEntity.areaName)
        civStore.setRightText(storeEntity.deptName)
        civCommunityName.setRightText(communityEntity.communityName)
    }

    override fun showGetCitySuccess(entities: List<CityEntity>) {
        //缓存城市列表，展示城市选择器
        cityEntities = entities as java.util.ArrayList<CityEntity>
        showCityPicker()
    }

    override fun showGetStoreSuccess(entities: List<StoreEntity>) {
        //缓存门店列表，展示门店选择器
        storeEntities = entities as java.util.ArrayList<StoreEntity>
        showStorePicker()
    }

    override fun showUploadFileSuccess(index: Int, url: String) {
        // Upload callbacks share one counter, so each decrement and the check for zero happen
        // under one lock. The save starts exactly once, when the last pending picture reports its
        // URL; callbacks arriving after the counter reaches zero are ignored.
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

    override fun updateSuccess() {
        // Source 1 refreshes lists 0 and 1. Any other source refreshes list source-1; for example,
        // source 3 posts 2.
        if (source == 1) {
            MapListEvent.post(0)
            MapListEvent.post(1)
        } else {
            MapListEvent.post(source - 1)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, leaving the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST //选择大图
                -> {
                    // Selected pictures are appended with their compressed paths; earlier pictures
                    // stay in the list.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        val picEnt = PictureEntity()
                        picEnt.path = selectList[i].compressPath
                        mAdapter.getData().add(picEnt)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // Request code 1 returns from the community search, 2 from the house manager
                // picker.
                1 //搜索小区完成
                -> {
                    communityEntity = SearchCommunityActivity.getActivityResult(data)
                    initContentView()
                }
                2 //选择房管员
                -> {
                    // A null user sets every house manager field to null.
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
            // Marks the area row active and focuses its input, placing the cursor after any
            // existing text; an empty field gets cursor 0.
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

        val builder = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1, option2, options3, options4, options5 ->
            try {
                // Only positions 1 and 2 write a value. The chosen index is kept so the option is
                // highlighted when the picker opens again; an index outside the list lands in the
                // catch below.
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
        // The same layout is also returned by getLayoutId for the custom content.
        val contentView = layoutInflater.inflate(R.layout.activity_house_compile_house_basic, null) as ViewGroup

        basicInfoPicker = builder.setExternalView(contentView)
                // 自定义布局监听器，按index分别处理监听事件
                .addContentView(object : AddContentViewListener {

                    override fun addContentView() {
                        when (areaDecoratePosition) {
                            1 -> {
                                for (i in decorateList.indices) {
                                    val layout = CommonInputLinearLayout(this@MapAddHouseActivity)
                                    // Tapping an option row sets the position back to 0.
                                    layout.setRootOnClick(View.OnClickListener {
                                        areaDecoratePosition = 0
                                    })
                                    // Returning an empty transformation keeps the text in the
                                    // field but shows nothing, so each row shows only its title
                                    // and check mark.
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
                                    // The previously chosen option (finishPosition) is drawn
                                    // selected; -1 marks none.
                                    layout.getCheckImg().setImageResource(if (i == finishPosition) R.mipmap.ic_select else R.mipmap.ic_unselect)
                                    basicInput.add(layout)
                                }

                                // An empty display field resets the stored index to -1. The rows
                                // above were already drawn with the old index; the reset stops a
                                // later confirm from writing back a stale choice.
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
                                    // The previously chosen orientation (orientationPosition) is
                                    // drawn selected; -1 marks none.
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

                    override fun addContentHandleData() {
                        // Moves the position forward to the first empty row after the current one.
                        // For example, at position 1 with row 2 empty, the position becomes 2.
                        // Rows 0..2 are read, so basicInput must hold at least three entries.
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
                                    // Outside branch 0 this keeps the row at index position-1 and
                                    // clears the other two. For example, position 2 keeps row 1
                                    // and clears rows 0 and 2. At position 0 all three rows are
                                    // cleared.
                                    if (areaDecoratePosition == 0 || areaDecoratePosition != 0 && j != areaDecoratePosition - 1) {
                                        basicInput[j].setCheck(false)
                                        basicInput[j].setTitle("")
                                        basicInput[j].getCheckImg().visibility = View.GONE
                                    }
                                }
                                val editText = basicInput[areaDecoratePosition - 1].getEdit()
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
                                // A negative index means nothing was chosen, so the fields are
                                // left untouched rather than indexing the list with -1.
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
                    // Counts blank rows among the first three, treating whitespace-only text as
                    // blank; this count decides whether the picker closes or moves on.
                    var emptyCount = 0
                    //判断有几个空的
                    for (i in 0..2) {
                        if (TextUtils.isEmpty(basicInput[i].getEdit().text.toString().trim { it <= ' ' })) {
                            emptyCount++
                        }
                    }
                    if (emptyCount > 0) {
                        // With a blank row still present, a non-zero position returns the chosen
                        // value before moving on.
                        if (areaDecoratePosition != 0) {
                            basicInfoPicker?.returnData()
                        }
                        // The picker closes when exactly one row is blank or the last position (2)
                        // is active. Otherwise focus moves on to the next blank row.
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
                .build<Any>()
    }

}
