/*
 * Appeal form screen: the user picks a promotion channel and an appeal type, enters an account
 * nickname, a first-contact time and a description, attaches up to four screenshots, and submits.
 * `initData` asks the presenter for the channel list, and `appealTypeSuccess` fills `channelList`
 * and preselects the channel whose type matches the intent extra. Appeal types are chosen in
 * `SelectAppealTypeActivity` and come back through `onActivityResult`, as do the picked pictures.
 * On save, the form is validated, then pictures are uploaded one at a time through the
 * `uploadFile`/`showUploadFileSuccess` chain before `appealCommit` sends `createParams`.
 * `mOriginData` holds a JSON snapshot of `createParams` that `onBackPressed` compares against to
 * warn about unsaved edits.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAppealComponent
import com.fh.gj.house.di.module.AppealModule
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealTypeDataEntity
import com.fh.gj.house.mvp.contract.AppealContract
import com.fh.gj.house.mvp.presenter.AppealPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.widget.ClearEditText
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

/**
 * 异常申诉
 */
@Route(path = AppealActivity.PATH)
class AppealActivity : BaseCommonActivity<AppealPresenter>(), AppealContract.View {
    @BindView(R2.id.civ_channel) lateinit var civChannel: ClickItemView
    @BindView(R2.id.civ_type) lateinit var civType: ClickItemView
    @BindView(R2.id.civ_nick) lateinit var civNick: ClickItemView
    @BindView(R2.id.civ_time) lateinit var civTime: ClickItemView
    @BindView(R2.id.et_remark) lateinit var remarkEt: ClearEditText
    @BindView(R2.id.rv_pic) lateinit var rvPic: RecyclerView
    @BindView(R2.id.tv_save) lateinit var saveTv: TextView
    @BindView(R2.id.tv_type) lateinit var typeTv: TextView

    /**
     * Holds `PictureEntity` items in display order and doubles as the upload queue: an entry
     * counts as uploaded once its `picUrl` is non-empty.
     */
    private lateinit var mAdapter: CommonSelectPicAdapter
    /**
     * Set either by preselection in `appealTypeSuccess` or by the picker; it must be non-null
     * before the appeal type screen can be opened.
     */
    private var selectChannelEntity: AppealChannelEntity? = null
    private var channelList = ArrayList<AppealChannelEntity>()
    /**
     * The chosen appeal type belongs to the selected channel, so `showPicker` clears it whenever a
     * different channel is picked.
     */
    private var selectEntity: AppealTypeDataEntity? = null
    /**
     * Kept in "yyyy-MM-dd HH:mm:ss" form for the request, while the time row shows the picker's
     * own minute-precision string.
     */
    private var mSelectedDate = ""
    /**
     * Read from the "channelType" extra; if the extra is absent it stays 0, and only a channel
     * whose type equals the value gets preselected.
     */
    private var channelType = 0//渠道类型

    private var mOriginData = ""//初始化json报文，用来比较是否有数值修改了

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealComponent.builder()
                .appComponent(appComponent)
                .appealModule(AppealModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_appeal
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "异常申诉"
        if(intent != null){
            channelType = intent.getIntExtra("channelType",0)
        }
        val params = HashMap<String, Any>()
        // The request carries no parameters; the reply is delivered to `appealTypeSuccess`.
        mPresenter?.appealType(params)

        civChannel.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                showPicker()
            }
        })

        civType.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                // Appeal types are looked up per channel, so the channel is passed to the type
                // screen and a missing channel blocks navigation with a message.
                if (selectChannelEntity != null) {
                    SelectAppealTypeActivity.start(this@AppealActivity, selectChannelEntity, REQ_APPEAL)
                } else {
                    showMessage("请先选择推广渠道")
                }
            }
        })

        civTime.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                showTimePicker()
            }
        })

        // The maximum of 4 here must agree with the limit of 4 enforced in the add-slot handler
        // and in `onActivityResult`.
        mAdapter = CommonSelectPicAdapter.Builder()
                .setData(ArrayList())
                .isCustomWidth(false)
                .isShowDelete(true)
                .isShowType(false)
                .isAddPicture(true)
                .setScreenWidth(windowManager.defaultDisplay.width)
                .setMaxCount(4)
                .build()
        // Four columns, so a full set of four pictures fits in one row.
        rvPic.layoutManager = GridLayoutManager(this, 4)
        rvPic.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        rvPic.adapter = mAdapter
        rvPic.isNestedScrollingEnabled = false
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_selected -> {
                    // A position equal to `data.size` is the cell after the last picture, which is
                    // the add slot when adding is enabled; taps on picture cells do nothing here.
                    if (position == adapter.data.size) {
                        val rxPermissions = RxPermissions(this@AppealActivity)
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe { granted ->
                                    if(granted){
                                        // Remaining capacity, e.g. with 1 picture already attached
                                        // the selector may return up to 3 more; `max(0, ...)`
                                        // keeps the count from going negative.
                                        val dang = 4 - mAdapter.data.size

                                        PictureSelectorUtils.openDefaultImageByMaxNum(this@AppealActivity, Math.max(0, dang))
                                    }else{
                                        // When storage permission is refused, the dialog offers to
                                        // open system settings so the user can grant it manually.
                                        CustomDialog.Builder(mContext).setGravity(Gravity.LEFT).setMessage("只有授予储存权限才能使用该功能哦").setNegativeButton("取消").setPositiveButton("确定",
                                                object : DialogInterface.OnClickListener {
                                                    override fun onClick(di: DialogInterface, i: Int) {
                                                        SettingUtils.goSetting(this@AppealActivity)
                                                    }
                                                }).create().show()
                                    }

                                }
                    }
                }
            }
        }
        // The snapshot is taken after listeners and the adapter are set up, so it reflects the
        // form state at the end of `initData`.
        mOriginData = GsonUtils.toJson(createParams())
    }

    private fun showTimePicker() {
        PickerViewUtils.alertTimeListsOption(this, object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(date: String?, year: Int, month: Int, day: Int) {
                // The picker returns "yyyy-MM-dd HH:mm", which is parsed and re-emitted with
                // seconds appended for the request.
                mSelectedDate = DateUtils.date2Str(DateUtils.str2Calendar(date,"yyyy-MM-dd HH:mm"),"yyyy-MM-dd HH:mm:ss")
                civTime?.rightText = date
            }
        }, null, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Each result's compressed path is used, and extra results are dropped once
                    // the adapter holds 4 entries, even if the selector returned more.
                    for (localMedia: LocalMedia in selectList) {
                        if (mAdapter.data.size < 4) {
                            val pictureEntity = PictureEntity()
                            pictureEntity.path = localMedia.compressPath
                            mAdapter.data.add(pictureEntity)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
                REQ_APPEAL -> {
                    selectEntity = SelectAppealTypeActivity.getActivityResult(data)
                    // An empty name hides the description text but leaves the type row text as it
                    // was.
                    if(!TextUtils.isEmpty(selectEntity?.name)){
                        typeTv.visibility = View.VISIBLE
                        typeTv.text = selectEntity?.appealDesc
                        civType.rightText = selectEntity?.name
                    }else{
                        typeTv.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showPicker() {
        // The list is empty until `appealTypeSuccess` has run, so the picker is not shown before
        // data arrives.
        if (ListUtils.isEmpty(channelList)) {
            showMessage("暂无可选数据")
            return
        }
        val pvOptions = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                civChannel.rightText = channelList[options1].channelName
                // The comparison is by reference: picking the same list entry again keeps the
                // chosen type, while any other entry clears it.
                if (selectChannelEntity !== channelList[options1]) {
                    selectEntity = null
                    civType.rightText = ""
                    typeTv.visibility = View.GONE
                }
                selectChannelEntity = channelList[options1]
            }
        }).setTitleText("请选择推广渠道")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<AppealChannelEntity>()

        pvOptions.setPicker(channelList)
        pvOptions.show()
    }

    override fun appealTypeSuccess(list: List<AppealChannelEntity>) {
        channelList.clear()
        channelList.addAll(list)
        // The loop does not stop at the first match, so if several channels share the requested
        // type, the last one is selected.
        for(entity in channelList){
            if(entity.channelType == channelType){
                selectChannelEntity = entity
                civChannel.rightText = entity.channelName
            }
        }
    }


    /**
     * Runs after each upload. It stores the returned URL on the entry at `index`, then either
     * uploads `index + 1` or commits once the last entry is done. For example, with 3 pictures,
     * callbacks for 0 and 1 trigger uploads of 1 and 2, and the callback for 2 triggers the
     * commit.
     */
    override fun showUploadFileSuccess(index: Int, url: String) {
        val pictureEntity : PictureEntity = mAdapter.data[index] as PictureEntity
        pictureEntity.picUrl = url
        if(index == mAdapter.data.size - 1){
            //提交
            appealCommit()
        }else{
            //上传下一张
            val i = index + 1
            mPresenter?.uploadFile(File((mAdapter.data[i] as PictureEntity).path),i)
        }
    }

    override fun appealCommitSuccess() {
        showMessage("提交成功")
        finish()
    }

    /**
     * Builds the request body, which is also used for the unsaved-change snapshot. Any selected
     * channel or type field that is null makes the `!!` throw a `NullPointerException`.
     */
    private fun createParams() : Map<String, Any> {
        val params = HashMap<String, Any>()
        selectChannelEntity?.let {
            params.put("channelName",it.channelName!!)
            params.put("channelType",it.channelType!!)
        }
        selectEntity?.let {
            params.put("appealTypeId",it.appealTypeId!!)
            params.put("appealTypeName",it.name!!)
            params.put("appealDesc",it.appealDesc!!)
        }

        params.put("accountName",civNick.rightText)
        params.put("firstContactTime",mSelectedDate)
        params.put("problemDesc",remarkEt.text.toString().trim())
        // The adapter's list itself is passed, so each picture's `path` and `picUrl` are
        // serialized with it.
        params.put("appealPictures",mAdapter.data)
        return params
    }

    private fun appealCommit() {
        mPresenter?.appealCommit(createParams())
    }

    @OnClick(R2.id.tv_save)
    fun onViewClick(view: View) {
        when(view.id){
            R.id.tv_save -> {
                if (selectChannelEntity == null) {
                    showMessage("请选择推广渠道")
                    return
                }

                if (selectEntity == null) {
                    showMessage("请选择申诉类型")
                    return
                }

                if (TextUtils.isEmpty(civNick.rightText)) {
                    showMessage("请输入帐号昵称")
                    return
                }

                if (TextUtils.isEmpty(civTime.rightText)) {
                    showMessage("请选择首次微聊日期")
                    return
                }

                if (TextUtils.isEmpty(remarkEt.text.toString().trim())) {
                    showMessage("请输入详细描述")
                    return
                }
                // The trimmed text must be at least 20 characters; a 19-character description is
                // rejected.
                if (remarkEt.text.toString().trim().length < 20) {
                    showMessage("请填写20字以上的描述")
                    return
                }
                if (mAdapter.data.isEmpty()) {
                    showMessage("请上传举证截图")
                    return
                }

                //上传图片
                var i = -1
                for ((index, item) in mAdapter.data.withIndex()) {
                    val pictureEntity = item as PictureEntity
                    if (pictureEntity.picUrl.isEmpty()) {
                        i = index
                        break
                    }
                }
                // If every picture already has a URL, the upload chain is skipped and the appeal
                // is committed directly.
                if (i >= 0) {
                    //上传
                    mPresenter?.uploadFile(File((mAdapter.data[i] as PictureEntity).path), i)
                } else {
                    appealCommit()
                }

            }
        }
    }

    override fun onBackPressed() {
        // Any difference between the current JSON and the snapshot, including an added picture or
        // a changed date, triggers the confirmation before closing.
        if(mOriginData != GsonUtils.toJson(createParams())){
            CustomDialog.Builder(mContext).setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                    .setNegativeButton("取消").setPositiveButton("确定",object :DialogInterface.OnClickListener{
                        override fun onClick(di: DialogInterface, i: Int) {
                            finish()
                        }
                    }).create().show()
        }else{
            super.onBackPressed()
        }
    }


    companion object {
        @JvmStatic
        fun start(channelType:Int) {
            // Navigation is done by route path, and the channel type is passed under the same key
            // that `initData` reads.
            ARouter.getInstance().build(PATH).withInt("channelType",channelType).navigation()
        }

        /**
         * Request code for the appeal type screen, kept distinct from
         * `PictureConfig.CHOOSE_REQUEST` so `onActivityResult` can tell the results apart.
         */
        private const val REQ_APPEAL = 819

        const val PATH = "/house/appeal"
    }
}
