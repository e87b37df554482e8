/*
 * Lets the user pick house-configuration, surrounding-facility and feature tags for the map
 * screen, then hands the picks back as an event. start() packs the type, the three preselected
 * option lists and an edit flag into ARouter extras. initData reads them, and initDict loads the
 * full option lists from BasicDataManager, turning each preselected item into an index set by
 * matching its text. The tag layouts replace those sets as the user taps. The confirm button turns
 * the sorted indices back into option objects, posts MapAddHouseEvent and closes; with
 * moreInfoEdit false the screen is read-only.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.event.MapAddHouseEvent
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IPresenter
import java.io.Serializable

/**
 * 地图 更多信息
 */
@Route(path = MapMoreInfoActivity.PATH)
class MapMoreInfoActivity : BaseCommonActivity<IPresenter>() {
    @BindView(R2.id.btn_sure)
    lateinit var btnSure: Button
    @BindView(R2.id.rfl_round_configuration)
    lateinit var rflRoundConfiguration: TagFlowLayout
    @BindView(R2.id.rfl_house_configuration)
    lateinit var rflHouseConfiguration: TagFlowLayout
    @BindView(R2.id.rfl_house_feature)
    lateinit var rflHouseFeature: TagFlowLayout
    @BindView(R2.id.ctl_round_configuration)
    lateinit var ctlRoundConfiguration: CommonTitleLinearLayout
    @BindView(R2.id.ctl_house_configuration)
    lateinit var ctlHouseConfiguration: CommonTitleLinearLayout
    @BindView(R2.id.ctl_house_feature)
    lateinit var ctlHouseFeature: CommonTitleLinearLayout

    // 适配器
    private var roundConfigAdapter: CommonTagAdapter? = null
    /**
     * Each adapter shows the text list of one section and receives that section's selected index
     * set.
     */
    private var houseConfigAdapter: CommonTagAdapter? = null
    private var featureAdapter: CommonTagAdapter? = null
    /**
     * Filled in initData with the "facilityItems" options and their texts.
     */
    private var facilityTag: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private var facilityTagText = arrayListOf<String>()
    /**
     * Type 1 or 2 shows the house-configuration section; any other value hides it, and its set
     * stays empty. Defaults to 1.
     */
    private var type = 1
    private var houseConfigTextList = arrayListOf<String>()
    /**
     * Positions into houseConfigTextList (and so houseConfigTag) currently selected; the same
     * pattern holds for the round and feature sets below.
     */
    private var configurationSet = hashSetOf<Int>()
    private var roundConfigTextList = arrayListOf<String>()
    private var roundConfigSet = hashSetOf<Int>()
    private var featureTextList = arrayListOf<String>()
    private var featureSet = hashSetOf<Int>()
    /**
     * Hold the caller's preselected options on entry and are refilled with the confirmed picks on
     * confirm.
     */
    private var selectHouse = arrayListOf<BasicDataEntity.OptionsBean>()
    private var selectRound = arrayListOf<BasicDataEntity.OptionsBean>()
    private var selectFeature = arrayListOf<BasicDataEntity.OptionsBean>()
    /**
     * Full option lists, kept in the same order as the matching text lists so a selected index
     * maps straight back to its option.
     */
    private var houseConfigTag: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private var roundConfigTag: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private var featureTag: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    /**
     * When false the screen only displays the picks: no confirm button, no tapping, no header
     * action.
     */
    private var moreInfoEdit = true

    companion object {
        const val PATH = "/house/MapMoreInfo"

        @JvmStatic
        fun start(type: Int, selectHouse: List<BasicDataEntity.OptionsBean>, selectRound: List<BasicDataEntity.OptionsBean>, selectFeature: List<BasicDataEntity.OptionsBean>, moreInfoEdit: Boolean) {
            ARouter.getInstance().build(PATH)
                    .withInt("type", type)
                    .withSerializable("selectHouse", selectHouse as Serializable)
                    .withSerializable("selectRound", selectRound as Serializable)
                    .withSerializable("selectFeature", selectFeature as Serializable)
                    .withBoolean("moreInfoEdit", moreInfoEdit)
                    .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_map_more_info

    override fun initData(savedInstanceState: Bundle?) {
        // A null intent falls back to type 1 and editable mode.
        type = if (intent != null) intent.getIntExtra("type", 1) else 1
        moreInfoEdit = if (intent != null) intent.getBooleanExtra("moreInfoEdit", true) else true
        // These extras must be present: a missing one yields null, and casting null to the
        // non-null ArrayList type throws.
        selectHouse = intent.getSerializableExtra("selectHouse") as ArrayList<BasicDataEntity.OptionsBean>
        selectRound = intent.getSerializableExtra("selectRound") as ArrayList<BasicDataEntity.OptionsBean>
        selectFeature = intent.getSerializableExtra("selectFeature") as ArrayList<BasicDataEntity.OptionsBean>
        toolbarTitle.text = "更多信息"
        btnSure.visibility = if (moreInfoEdit) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Tag clicks follow the edit flag, so in read-only mode the preselected tags show but
        // cannot change.
        rflRoundConfiguration.setEnabledClick(moreInfoEdit)
        rflHouseConfiguration.setEnabledClick(moreInfoEdit)
        rflHouseFeature.setEnabledClick(moreInfoEdit)
        if (type == 1 || type == 2) {
            ctlHouseConfiguration.visibility = View.VISIBLE
            rflHouseConfiguration.visibility = View.VISIBLE
        } else {
            ctlHouseConfiguration.visibility = View.GONE
            rflHouseConfiguration.visibility = View.GONE
        }
        // 获取房屋配置所有数据
        facilityTag.addAll(BasicDataManager.getInstance().getBasicTag("facilityItems"))
        facilityTag.forEach { facilityTagText.add(it.text) }
        // Must run after the selected lists are read, because initDict converts them into index
        // sets.
        initDict()
        btnSure.setOnClickListener {
            selectHouse.clear()
            // The sets are sorted before lookup so results follow the option-list order, whatever
            // the set's iteration order. For example, {4, 1} yields the options at 1 then 4.
            configurationSet.toMutableList().apply {
                if (size > 1) sortBy { it }
            }.forEach {
                selectHouse.add(houseConfigTag[it])
            }
            selectRound.clear()
            roundConfigSet.toMutableList().apply {
                if (size > 1) sortBy { it }
            }.forEach {
                selectRound.add(roundConfigTag[it])
            }
            selectFeature.clear()
            featureSet.toMutableList().apply {
                if (size > 1) sortBy { it }
            }.forEach {
                selectFeature.add(featureTag[it])
            }
            //更多信息
            val event = MapAddHouseEvent()
            event.setSelectHouse(selectHouse)
            event.setSelectRound(selectRound)
            event.setSelectFeature(selectFeature)
            EventBusManager.getInstance().post(event)
            finish()
        }
    }


    private fun initDict() {
        //房屋配置
        if (type == 1 || type == 2) {
            // Filled once per initDict call, so the text list and the tag list have matching
            // positions.
            houseConfigTag = BasicDataManager.getInstance().getBasicTag("facilityItems") as ArrayList<BasicDataEntity.OptionsBean>
            houseConfigTag.forEach {
                houseConfigTextList.add(it.text)
            }
            houseConfigAdapter = CommonTagAdapter(houseConfigTextList, mContext, false)
            rflHouseConfiguration.adapter = houseConfigAdapter
            configurationSet.clear()
            // Preselected items are matched by text, not identity. An item whose text is absent
            // from the current options gets index -1, which takeIf drops.
            selectHouse.forEach { houseConfigTextList.indexOf(it.text).takeIf { i -> i >= 0 }?.let { i -> configurationSet.add(i) } }
            houseConfigAdapter?.setSelectedList(configurationSet)
            if (moreInfoEdit) {
                // If every option is already selected, the header action starts as "重置"; otherwise
                // it keeps the label the layout gives it.
                if (configurationSet.size == houseConfigTextList.size) {
                    ctlHouseConfiguration.rightText = "重置"
                }
                // Toggle driven by the current label. "全选" selects indices 0 until size, so 5
                // options give {0,1,2,3,4}, and the label flips to "重置". Any other label clears
                // the selection and flips the label to "全选".
                ctlHouseConfiguration.setRightOnClick {
                    configurationSet.clear()
                    if (TextUtils.equals(ctlHouseConfiguration.rightText, "全选")) {
                        ctlHouseConfiguration.rightText = "重置"
                        (0 until houseConfigTextList.size).forEach { configurationSet.add(it) }
                    } else {
                        ctlHouseConfiguration.rightText = "全选"
                    }
                    houseConfigAdapter?.setSelectedList(configurationSet)
                }
            } else {
                // An empty label hides the header action in read-only mode.
                ctlHouseConfiguration.rightText = ""
            }
            // Swaps in the layout's own set object; the cast assumes the layout reports a HashSet.
            // Later header toggles clear and refill that same object.
            rflHouseConfiguration.setOnSelectListener { configurationSet = it as HashSet<Int> }
        }

        // 获取周边设施所有数据
        roundConfigTag = BasicDataManager.getInstance().getBasicTag("aroundFacility") as ArrayList<BasicDataEntity.OptionsBean>
        roundConfigTag.forEach {
            roundConfigTextList.add(it.text)
        }
        roundConfigAdapter = CommonTagAdapter(roundConfigTextList, mContext, false)
        rflRoundConfiguration.adapter = roundConfigAdapter
        roundConfigSet.clear()
        // Same text matching as the house section, but without the takeIf filter on the looked-up
        // index.
        selectRound.forEach { roundConfigSet.add(roundConfigTextList.indexOf(it.text)) }
        roundConfigAdapter?.setSelectedList(roundConfigSet)
        if (moreInfoEdit) {
            if (roundConfigSet.size == roundConfigTextList.size) {
                ctlRoundConfiguration.rightText = "重置"
            }
            ctlRoundConfiguration.setRightOnClick {
                roundConfigSet.clear()
                if (TextUtils.equals(ctlRoundConfiguration.rightText, "全选")) {
                    ctlRoundConfiguration.rightText = "重置"
                    (0 until roundConfigTextList.size).forEach { roundConfigSet.add(it) }
                } else {
                    ctlRoundConfiguration.rightText = "全选"
                }
                roundConfigAdapter?.setSelectedList(roundConfigSet)
            }
        } else {
            ctlRoundConfiguration.rightText = ""
        }
        // As above: the tap listener replaces roundConfigSet, which the confirm button reads.
        rflRoundConfiguration.setOnSelectListener { roundConfigSet = it as HashSet<Int> }

        //房屋特色
        featureTag = BasicDataManager.getInstance().getBasicTag("roomItemTag") as ArrayList<BasicDataEntity.OptionsBean>
        featureTag.forEach {
            featureTextList.add(it.text)
        }
        featureAdapter = CommonTagAdapter(featureTextList, mContext, false)
        rflHouseFeature.adapter = featureAdapter
        featureSet.clear()
        // Same text matching as the round section, with no filter on the looked-up index.
        selectFeature.forEach { featureSet.add(featureTextList.indexOf(it.text)) }
        featureAdapter?.setSelectedList(featureSet)
        if (moreInfoEdit) {
            if (featureSet.size == featureTextList.size) {
                ctlHouseFeature.rightText = "重置"
            }
            ctlHouseFeature.setRightOnClick {
                featureSet.clear()
                if (TextUtils.equals(ctlHouseFeature.rightText, "全选")) {
                    ctlHouseFeature.rightText = "重置"
                    (0 until featureTextList.size).forEach { featureSet.add(it) }
                } else {
                    ctlHouseFeature.rightText = "全选"
                }
                featureAdapter?.setSelectedList(featureSet)
            }
        } else {
            ctlHouseFeature.rightText = ""
        }
        // The confirm button converts featureSet through featureTag, so both lists must keep the
        // same positions.
        rflHouseFeature.setOnSelectListener { featureSet = it as HashSet<Int> }
    }

    /**
     * Left empty: no dependencies are injected into this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }
}
