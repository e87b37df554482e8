/*
 * Lets the user edit one room's tenancy conditions and description, then submits them through the
 * presenter. `start` passes the house and the room index as extras, and `initData` reads them.
 * `initData` then loads the "tenancyCond" basic tags, shows their texts as selectable tags and
 * preselects those whose values already appear in the room's list. The current selection is kept
 * in `tenancyMap` as tag indices. Both the flow layout's listener and the title's right-hand
 * button change it, and `updateOtherInfo` turns those indices back into tag values for the
 * request. On success, `updateSuccess` posts an `UpdateHouseDetailEvent` and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCompileHouseOtherInfoComponent
import com.fh.gj.house.di.module.CompileHouseOtherInfoModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.event.UpdateHouseDetailEvent
import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract
import com.fh.gj.house.mvp.presenter.CompileHouseOtherInfoPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.jess.arms.di.component.AppComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

@Route(path = CompileHouseOtherInfoActivity.PATH)
class CompileHouseOtherInfoActivity : BaseCommonActivity<CompileHouseOtherInfoPresenter>(), CompileHouseOtherInfoContract.View {

    companion object {
        const val PATH = "/house/compileHouseOtherInf"
        @JvmStatic
        fun start(houseDetailEntity: HouseDetailEntity, housePosition: Int) {
            // The extra keys here must match the ones `initData` reads back.
            ARouter.getInstance().build(PATH).withSerializable("houseDetailEntity", houseDetailEntity)
                .withInt("housePosition", housePosition).navigation()
        }
    }

    private var houseDetailEntity: HouseDetailEntity? = null
    private var housePosition = 0
    var otherInfo: HouseDetailEntity.RoomsBean.OtherInfoBean? = null
    @BindView(R2.id.ctl_renter_demand)
    lateinit var ctlRenterDemand: CommonTitleLinearLayout
    @BindView(R2.id.rfl_renter_demand)
    lateinit var rflRenterDemand: TagFlowLayout
    lateinit var commonTagAdapter: CommonTagAdapter
    lateinit var tenantList: List<String>
    lateinit var tenantMap: HashMap<String, String>
    @BindView(R2.id.tv_save_house_other_info)
    lateinit var tvSaveHouseOtherInfo: TextView
    @BindView(R2.id.et_house_description)
    lateinit var etHouseDescription: CountEditText
    /**
     * Indices of the tags selected now, as positions in `tenantList`. The select listener replaces
     * the whole set rather than editing it.
     */
    var tenancyMap = hashSetOf<Int>()
    /**
     * Every tag index, filled once the tags load. The select-all branch copies it into
     * `tenancyMap`.
     */
    val allSet = hashSetOf<Int>()
    /**
     * Indices preselected from the room's existing `tenancyCondList`.
     */
    val hashSet = hashSetOf<Int>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompileHouseOtherInfoComponent
            .builder()
            .appComponent(appComponent)
            .compileHouseOtherInfoModule(CompileHouseOtherInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_compile_house_other_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "编辑其他信息"
        if (intent != null) {
            houseDetailEntity =
                intent.getSerializableExtra("houseDetailEntity") as? HouseDetailEntity
            housePosition = intent.getIntExtra("housePosition", 0)
            // `housePosition` picks the edited room and falls back to 0 when the extra is absent.
            otherInfo = houseDetailEntity!!.rooms!![housePosition]!!.otherInfo
        }
        tvSaveHouseOtherInfo.setOnClickListener { updateOtherInfo() }
        Observable.fromIterable(
            BasicDataManager.getInstance().getBasicTag("tenancyCond")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .collect({ HashMap<String, String>() }, { map, bean -> map[bean.text] = bean.value })
            .subscribe { map ->
                tenantMap = map
                // The keys and values of the same unchanged `HashMap` iterate in the same order,
                // so index i in this text list and in the local value list below refers to the
                // same tag.
                tenantList = map.keys.toList()
                commonTagAdapter = CommonTagAdapter(map.keys.toList(), this, false)
                rflRenterDemand.adapter = commonTagAdapter
                val tenantList = map.values.toList()
                // For values [a, b, c] and an existing list [c, a], `hashSet` becomes {2, 0}.
                for (item in otherInfo!!.tenancyCondList) {
                    for (i in tenantList.indices) {
                        if (item == tenantList[i]) {
                            hashSet.add(i)
                        }
                    }
                }

                commonTagAdapter.setSelectedList(hashSet)
                tenancyMap.addAll(hashSet)
                for (i in tenantList.indices) {
                    allSet.add(i)
                }
                // When every tag starts selected, the button shows "重置", so the next click clears
                // the selection.
                if (hashSet.size == tenantList.size) {
                    ctlRenterDemand.setRightText("重置")
                }

                ctlRenterDemand.setRightOnClick {
                    if (FastClickUtils.isNoFastClick()) {
                        tenancyMap.clear()
                        // Both branches start from an empty `tenancyMap`. "全选" fills it with
                        // `allSet`, while the other label leaves it empty, and the label flips
                        // either way.
                        if (TextUtils.equals(ctlRenterDemand.getRightText(), "全选")) {
                            ctlRenterDemand.setRightText("重置")
                            tenancyMap.addAll(allSet)
                        } else {
                            ctlRenterDemand.setRightText("全选")
                        }
                        commonTagAdapter.setSelectedList(tenancyMap)
                    }
                }
            }
        // Keeps `tenancyMap` in step with taps on individual tags.
        rflRenterDemand.setOnSelectListener { tenancyMap = it as HashSet<Int> }
        etHouseDescription.setText(otherInfo!!.roomDesc)
    }

    override fun updateSuccess() {
        val updateHouseDetailEvent = UpdateHouseDetailEvent()
        updateHouseDetailEvent.type = 6
        // Posted on the default bus before `finish`, so subscribers to this event are notified as
        // the screen closes.
        EventBus.getDefault().post(updateHouseDetailEvent)
        finish()
    }

    private fun updateOtherInfo() {
        val params = hashMapOf<String, Any>()
        params["houseCode"] = houseDetailEntity!!.houseCode
        params["houseMode"] = houseDetailEntity!!.houseMode
        params["roomCode"] = houseDetailEntity!!.rooms!![housePosition]!!.roomCode
        params["roomDesc"] = etHouseDescription.getText()
        val cond = arrayListOf<String?>()
        tenancyMap.forEach {
            // Turns each index into a value through its text. For example, index 2 gives
            // `tenantList[2]`, which is looked up in `tenantMap`; a missing text would add null.
            cond.add(tenantMap[tenantList[it]])
        }
        params["tenancyCondList"] = cond
        mPresenter?.updateOtherInfo(params)
    }
}
