/*
 * Shows the appeal types of one channel as a flat list, lets the user pick one row, and returns
 * that row to the caller. initData reads the channel from the "entity" extra and expands each
 * appeal type into a header row (itemType 1) followed by one row per detail (itemType 2). Clicking
 * a row makes it the only selected one, and the save button sends it back as the activity result.
 * Callers open the screen with start and a request code, then read the choice with
 * getActivityResult.
 */
package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerSelectAppealTypeComponent
import com.fh.gj.house.di.module.SelectAppealTypeModule
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealTypeDataEntity
import com.fh.gj.house.mvp.contract.SelectAppealTypeContract
import com.fh.gj.house.mvp.presenter.SelectAppealTypePresenter
import com.fh.gj.house.mvp.ui.adapter.SelectAppealTypeAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

import java.io.Serializable

//申诉类型
@Route(path = SelectAppealTypeActivity.PATH)
class SelectAppealTypeActivity : BaseCommonActivity<SelectAppealTypePresenter>(), SelectAppealTypeContract.View {

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.tv_save)
    lateinit var tvSave: TextView
    private var mAdapter: SelectAppealTypeAdapter? = null
    private var selectChannelEntity: AppealChannelEntity? = null
    private val list = arrayListOf<AppealTypeDataEntity>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectAppealTypeComponent
            .builder()
            .appComponent(appComponent)
            .selectAppealTypeModule(SelectAppealTypeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_select_appeal_type
    }


    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "选择申诉类型"
        if (intent != null) {
            // If the extra is absent, selectChannelEntity stays null and the safe-call chain below
            // builds an empty list.
            selectChannelEntity = intent.getSerializableExtra("entity") as AppealChannelEntity?
        }
        mAdapter = SelectAppealTypeAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        // Clearing first means a repeated initData does not add the rows twice.
        list.clear()
        selectChannelEntity?.appealTypes?.forEachIndexed { index, appealTypes ->
            val bean = AppealTypeDataEntity()
            bean.channelType = appealTypes.channelType
            bean.itemType = 1
            bean.name = appealTypes.name
            list.add(bean)
            // Each detail row repeats its parent's name and channelType, so a picked detail
            // carries its group with it.
            for (size in 0 until appealTypes.appealTypeDetails.size) {
                val beans = AppealTypeDataEntity()
                beans.itemType = 2
                beans.name = appealTypes.name
                beans.channelType = appealTypes.channelType
                beans.id = appealTypes.appealTypeDetails[size].id
                beans.appealDesc = appealTypes.appealTypeDetails[size].appealDesc
                beans.appealTypeId = appealTypes.appealTypeDetails[size].appealTypeId
                // Draws a separator only under the last detail of every group except the final
                // group. For example, with groups of 3 and 2 details, only the first group's third
                // detail gets showLine = true.
                beans.showLine = size == appealTypes.appealTypeDetails.size - 1 && index != selectChannelEntity?.appealTypes?.size?.minus(1)
                list.add(beans)
            }
        }
        mAdapter?.setNewData(list)
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            for (i in 0 until mAdapter?.data?.size!!) {
                if (i == position) {
                    mAdapter?.data?.get(i)?.isSelected = true
                    selectEntity = mAdapter?.data?.get(i)
                } else {
                    mAdapter?.data?.get(i)?.isSelected = false
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        tvSave.setOnClickListener {
            // The save runs only when FastClickUtils.isNoFastClick accepts the tap for this button
            // id.
            if (FastClickUtils.isNoFastClick(R.id.tv_save)) {
                if (selectEntity == null) {
                    showMessage("请选择申诉类型")
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra(EXTRA_ENTITY, selectEntity as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Stays null until a row is clicked, so save shows a prompt instead of returning a result.
     */
    private var selectEntity: AppealTypeDataEntity? = null


    companion object {
        private const val EXTRA_ENTITY = "extra_entity"
        const val PATH = "/house/selectAppealType"
        @JvmStatic
        fun start(context: Activity, entity: AppealChannelEntity?, requestCode: Int) {
            // The "entity" key must match the one read in initData. Navigating with requestCode
            // sends the result to the caller's activity-result callback.
            ARouter.getInstance().build(PATH).withSerializable("entity", entity as Serializable?).navigation(context, requestCode)
        }

        @JvmStatic
        fun getActivityResult(intent: Intent): AppealTypeDataEntity? {
            // Returns null when the Intent lacks EXTRA_ENTITY, so callers must handle a missing
            // choice.
            return if (intent.hasExtra(EXTRA_ENTITY)) {
                return intent.getSerializableExtra(EXTRA_ENTITY) as AppealTypeDataEntity
            } else {
                null
            }
        }
    }
}
