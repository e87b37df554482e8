/*
 * Lets the user edit one room's photos, video cover and video for a house record that arrives as
 * an intent extra, and saves the result through the presenter. initData fills the photo lists,
 * cover list and video list from the chosen room, wires the grids, pickers and click handlers, and
 * then stores a JSON snapshot of createParams so leaving without saving can be detected. New
 * photos get a tag from the picker, pass the storage permission check and the photo selector, and
 * are added in onActivityResult with an empty URL. Saving counts those entries and asks the
 * presenter to upload each one; showUploadFileSuccess fills in each URL, and the last one submits
 * the parameters. The video skips the presenter and goes straight to OSS, using STS credentials
 * that getOssTokenSuccess delivers.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCompileHousePictureComponent
import com.fh.gj.house.di.module.CompileHousePictureModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.event.UpdateHouseDetailEvent
import com.fh.gj.house.mvp.contract.CompileHousePictureContract
import com.fh.gj.house.mvp.presenter.CompileHousePicturePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.OssTokenEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.ui.SimpleVideoActivity
import com.fh.gj.res.ui.contract.SelectPhotoContract
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SDCardUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.DraggableAdapter.MyItemTouchHelper
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.GsonUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * 修改房源-照片
 */
@Route(path = "/house/compileHousePicture")
class CompileHousePictureActivity : BaseCommonActivity<CompileHousePicturePresenter>(), CompileHousePictureContract.View {


    /**
     * These views are bound by ButterKnife from R2 ids. When houseMode is 1 the bedroom grid is
     * the only photo section, and its title changes to the whole-house label.
     */
    @BindView(R2.id.ctl_bedroom_picture)
    lateinit var ctlBedroomPicture: CommonTitleLinearLayout

    @BindView(R2.id.ctl_public_areas_picture)
    lateinit var ctlPublicAreasPicture: CommonTitleLinearLayout

    @BindView(R2.id.rl_bedroom_picture)
    lateinit var rlBedroomPicture: RecyclerView

    @BindView(R2.id.rl_public_areas_picture)
    lateinit var rlPublicAreasPicture: RecyclerView

    @BindView(R2.id.tv_save_house_info)
    lateinit var tvSaveHouseInfo: TextView

    /**
     * Divider that is hidden together with the public-area section when houseMode is 1.
     */
    @BindView(R2.id.v_five)
    lateinit var vFive: View

    /**
     * Visible only while a video is set; tapping it plays videoList[0].
     */
    @BindView(R2.id.iv_play)
    lateinit var ivPlay: ImageView

    @BindView(R2.id.iv_thumb)
    lateinit var ivThumb: ImageView

    /**
     * Cover tile: it opens the selector while no cover exists, and previews the cover otherwise.
     */
    @BindView(R2.id.rl_thumb)
    lateinit var rlThumb: RelativeLayout

    @BindView(R2.id.iv_delete_thumb)
    lateinit var ivDeleteThumb: ImageView

    /**
     * Shows the add icon while there is no video, and the OSS snapshot of the video once one is
     * set.
     */
    @BindView(R2.id.iv_video)
    lateinit var ivAddVideo: ImageView

    @BindView(R2.id.iv_delete)
    lateinit var ivDelete: ImageView


    /**
     * Tag picker built in initLeaseIntentPicker; the photo selector only opens after a tag is
     * chosen here.
     */
    private var picOptions: OptionsPickerView<String>? = null
    /**
     * Must be set before any selector opens, because onActivityResult reads it to decide which
     * list receives the chosen images.
     */
    internal var selectPictureType = 0//选择照片的类型 1：居室照片  2：公区照片  3：缩略图

    /**
     * Number of uploads still pending for the current save. It is reset on every save tap and
     * decremented per upload callback, and reaching zero triggers the submit.
     */
    private var needUploadPicNumber = 0

    /**
     * Backing lists handed to the adapters; initPictureData clears and refills them in place
     * rather than replacing them.
     */
    private val bedroomPicture = ArrayList<PictureEntity>()
    private val publicAreasPicture = ArrayList<PictureEntity>()
    private lateinit var bedroomSelectPicAdapter: CommonSelectPicAdapter
    private lateinit var publicAreasSelectPicAdapter: CommonSelectPicAdapter
    /**
     * Assigned only when an intent is present; any read before that assignment throws.
     */
    private lateinit var houseDetailEntity: com.fh.gj.house.entity.HouseDetailEntity
    private var housePosition: Int = 0
    /**
     * The selector is asked for maxNum minus the current count, e.g. 15 - 6 existing photos = up
     * to 9 more.
     */
    internal val maxNum = 15//最多上传15张
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; larger video files are rejected before upload.
     */
    private val fileMaxSize = 50 * 1024 * 1024//最大不能超过50M
    /**
     * Cleared by showVideo and set again by the video delete button; while false, tapping the
     * add-video view does nothing.
     */
    private var canAddVideo = true//是否可以添加视频
    private var canAddThumb = true//是否可以添加缩略图

    /**
     * Set by the tag picker and copied into every photo added for types 1 and 2; cover images
     * (type 3) do not read it.
     */
    internal lateinit var picTag: String//照片标签值
    /**
     * Tag texts in the same order as picTagList, so the picker index selects the matching entry in
     * both.
     */
    internal val tagList = ArrayList<String>()

    //标签选择器的标签集合
    internal val picTagList = ArrayList<BasicDataEntity.OptionsBean>()

    private val thumbList = ArrayList<PictureEntity>()//缩略图
    internal val videoList = ArrayList<PictureEntity>()//视频

    // 修改之前数据
    private var mOriginData: String = ""

    /**
     * Supplies the layout id that the base activity inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_compile_house_picture
    }

    /**
     * Sets up the whole screen. Lists are filled before the snapshot at the end, so the snapshot
     * reflects the loaded data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "修改照片/视频"
        // The token is requested immediately so the OSS client can exist before the user picks a
        // video.
        getOssToken()
        if (intent != null) {
            houseDetailEntity = intent.getSerializableExtra("houseDetailEntity") as com.fh.gj.house.entity.HouseDetailEntity
            housePosition = intent.getIntExtra("housePosition", 0)
        }
        // Mode 1 is whole rental (see initPictureData), which has a single photo section.
        if (houseDetailEntity.houseMode == 1) {
            ctlBedroomPicture.mainTitle = "房源照片"
            ctlPublicAreasPicture.visibility = View.GONE
            rlPublicAreasPicture.visibility = View.GONE
            vFive.visibility = View.GONE
        } else {
            ctlPublicAreasPicture.visibility = View.VISIBLE
            rlPublicAreasPicture.visibility = View.VISIBLE
            vFive.visibility = View.VISIBLE
        }
        //照片标签
        picTagList.clear()
        // Tags come from shared basic data under the "picTag" key.
        picTagList.addAll(BasicDataManager.getInstance().getBasicTag("picTag"))
        for (optionsBean in picTagList) {
            tagList.add(optionsBean.text)
        }
        initLeaseIntentPicker()

        tvSaveHouseInfo.setOnClickListener {
            // Every save recounts from zero, so an earlier unfinished save does not inflate the
            // count.
            needUploadPicNumber = 0
            // 检查是否有本地照片未上传
            //居室照片
            var bedroomPicNeedUpload = false
            val bedroomPictureList = bedroomSelectPicAdapter.data
            for (pictureEntity in bedroomPictureList) {
                // An empty URL marks a local file that has not yet been uploaded.
                if (pictureEntity.getPicUrl().isEmpty()) {//url为空说明需要上传
                    bedroomPicNeedUpload = true
                    needUploadPicNumber++
                }
            }

            var publicAreasPicNeedUpload = false
            val publicAreasPictureList = publicAreasSelectPicAdapter.data
            //公区照片
            for (pictureEntity in publicAreasPictureList) {
                if (pictureEntity.getPicUrl().isEmpty()) {//url为空说明需要上传
                    publicAreasPicNeedUpload = true
                    needUploadPicNumber++
                }
            }

            //缩略图
            var thumbNeedUpload = false
            for (pictureEntity in thumbList) {
                if (pictureEntity.getPicUrl().isEmpty()) {//url为空说明需要上传
                    thumbNeedUpload = true
                    needUploadPicNumber++
                }
            }

            // Uploads start only after all three lists are counted, so an early callback cannot
            // bring the counter to zero while later files are still uncounted. The index and the
            // type (1 bedroom, 2 public area, 3 cover) let the callback write the URL back to the
            // right entry.
            if (bedroomPicNeedUpload) {
                for (i in bedroomPictureList.indices) {
                    if (bedroomPictureList[i].getPicUrl().isEmpty()) {
                        mPresenter?.uploadFile(File(bedroomPictureList[i].path), i, 1)
                    }
                }
            }

            if (publicAreasPicNeedUpload) {
                for (i in publicAreasPictureList.indices) {
                    if (publicAreasPictureList[i].getPicUrl().isEmpty()) {
                        mPresenter?.uploadFile(File(publicAreasPictureList[i].path), i, 2)
                    }
                }
            }

            if (thumbNeedUpload) {
                for (i in thumbList.indices) {
                    if (thumbList[i].getPicUrl().isEmpty()) {
                        mPresenter?.uploadFile(File(thumbList[i].path), i, 3)
                    }
                }
            }

            //保存并返回
            if (!bedroomPicNeedUpload && !publicAreasPicNeedUpload && !thumbNeedUpload)
                updateRoomPicture(createParams())
        }
        //居室照片
        bedroomSelectPicAdapter = CommonSelectPicAdapter.Builder()
            .setData(bedroomPicture)//设置数据（PictureEntity）
            .isCustomWidth(false)//是否自定义宽度(如果全屏号召屏幕增加不足行数，是否自定义每一个宽度)
            .isShowDelete(true)//是否显示删除按钮
            .isShowType(true)//是否显示房源标签
            .isAddPicture(true)
            .setScreenWidth(windowManager.defaultDisplay.width)//设置屏幕宽度
            .build()
        // Four-column grid with 5 dp spacing; nested scrolling is off so the outer page scrolls
        // the grid.
        rlBedroomPicture.layoutManager = GridLayoutManager(this, 4)
        val bedroomSpaceDecoration =
            SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false)
        rlBedroomPicture.addItemDecoration(bedroomSpaceDecoration)
        rlBedroomPicture.adapter = bedroomSelectPicAdapter
        rlBedroomPicture.isNestedScrollingEnabled = false
        bedroomSelectPicAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.iv_selected -> {
                        // A position equal to the data size is the add tile after the last photo,
                        // e.g. with 3 photos the add tile is position 3.
                        if (position == adapter.data.size && position == adapter.data.size) { //点击的是添加图标
                            //点击选择照片
                            selectPictureType = 1
                            // Opens the tag picker; its selection goes on to the permission check
                            // and the selector.
                            picOptions?.show()
                        }
                    }
                }
            }
        })

        //公区照片
        publicAreasSelectPicAdapter = CommonSelectPicAdapter.Builder()
            .setData(publicAreasPicture)//设置数据（PictureEntity）
            .isCustomWidth(false)//是否自定义宽度(如果全屏号召屏幕增加不足行数，是否自定义每一个宽度)
            .isShowDelete(true)//是否显示删除按钮
            .isShowType(true)//是否显示房源标签
            .isAddPicture(true)
            .setScreenWidth(windowManager.defaultDisplay.width)//设置屏幕宽度
            .build()
        rlPublicAreasPicture.layoutManager = GridLayoutManager(this, 4)
        val publicAreasSpaceDecoration =
            SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false)
        rlPublicAreasPicture.addItemDecoration(publicAreasSpaceDecoration)
        rlPublicAreasPicture.adapter = publicAreasSelectPicAdapter
        rlPublicAreasPicture.isNestedScrollingEnabled = false
        publicAreasSelectPicAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.iv_selected -> {
                        if (position == adapter.data.size && position == adapter.data.size) { //点击的是添加图标
                            //点击选择照片
                            selectPictureType = 2
                            picOptions?.show()
                        }
                    }
                }
            }
        })

        //设置数据
        initPictureData(housePosition)
        // A loaded video is shown as a snapshot, which also locks the add-video action.
        if (!ListUtils.isEmpty(videoList)) {
            val videoUrl = videoList[0].picUrl
            showVideo(videoUrl)
        }
        if (!ListUtils.isEmpty(thumbList)) {
            canAddThumb = false
            ivDeleteThumb.visibility = View.VISIBLE
            // The cover loads with https rewritten to http, and an error image is shown if loading
            // fails.
            Glide.with(mContext)
                .load(thumbList[0].path.replace("https://", "http://"))
                .error(R.mipmap.ic_empty_upload)
                .into(ivThumb)
        }

        // Registered during setup because the Activity Result API accepts registrations only
        // before the activity is started. A null result means the user cancelled.
        val getVideo = registerForActivityResult(SelectPhotoContract(2)) { result ->
            if (result == null) return@registerForActivityResult
            result.uri?.let {
                // The URI is turned into a file only to check its size and name; the upload itself
                // reads from the URI.
                val file = SDCardUtils.uriToFileApiQ(it, mContext)
                file?.let { data ->
                    val path = file.absolutePath
                    if (SDCardUtils.getFileSize(data) > fileMaxSize) {
                        showMessage("只支持50M以下的文件")
                    } else {
                        // The name is the text after the last slash, e.g. "/x/y/clip.mp4" gives
                        // "clip.mp4". It becomes both the OSS object key and part of the public
                        // URL.
                        val fileName = path.substring(path.lastIndexOf("/") + 1)
                        ossUpLoad(fileName, it)
                    }
                }
            }

        }


        //选择封面
        rlThumb.setOnClickListener {
            // Repeated taps on the same view id are debounced.
            if (FastClickUtils.isNoFastClick(it.id)) {
                if (canAddThumb) {
                    selectPictureType = 3
                    // Cover selection allows one image and, unlike photos, goes through no tag
                    // picker or permission request. The result arrives in onActivityResult as type
                    // 3.
                    PictureSelectorUtils.openDefaultImageByMaxNum(
                        this@CompileHousePictureActivity,
                        1
                    )
                } else {
                    // Previews the existing cover in the image browser, starting at the first
                    // image.
                    val mList = ArrayList<String>()
                    for (item in thumbList) {
                        mList.add(item.path)
                    }

                    val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                    intent.putStringArrayListExtra("pathList", mList)
                    intent.putExtra("position", 0)
                    mContext.startActivity(intent)
                }
            }
        }

        //删除缩略图
        ivDeleteThumb.setOnClickListener {
            // An empty cover list makes createParams leave out the videoCoverImgPics key.
            thumbList.clear()
            canAddThumb = true
            ivThumb.setImageResource(R.mipmap.ic_add_picture)
            ivDeleteThumb.visibility = View.INVISIBLE
        }
        //播放
        ivPlay.setOnClickListener {
            if (!ListUtils.isEmpty(videoList)) {
                // Plays the remote URL stored for the video.
                SimpleVideoActivity.start(videoList[0].picUrl)
            }
        }

        ivAddVideo.setOnClickListener {
            if (canAddVideo) {
                // An existing video must be deleted before another can be chosen.
                getVideo.launch(null)
            }
        }

        ivDelete.setOnClickListener {
            // An empty video list makes createParams leave out the videoPics key.
            videoList.clear()
            canAddVideo = true
            ivDelete.visibility = View.GONE
            ivAddVideo.setImageResource(R.mipmap.ic_add_picture)
            ivPlay.visibility = View.INVISIBLE
        }

        //拖动排序
        val bedroomTouchHelper = ItemTouchHelper(
            MyItemTouchHelper(
                bedroomSelectPicAdapter,
                bedroomSelectPicAdapter.getData()
            )
        )
        bedroomTouchHelper.attachToRecyclerView(rlBedroomPicture)
        val publicAreasTouchHelper = ItemTouchHelper(
            MyItemTouchHelper(
                publicAreasSelectPicAdapter,
                publicAreasSelectPicAdapter.getData()
            )
        )
        publicAreasTouchHelper.attachToRecyclerView(rlPublicAreasPicture)

        //保存修改之前数据
        mOriginData = GsonUtils.toJson(createParams())
    }

    /**
     * Created on the first token and given new credentials on later ones; released in onDestroy.
     */
    private var oss: OSSClient? = null

    /**
     * Uploads the chosen video directly to OSS. Without a token it tells the user, asks for a new
     * token and returns, so the user has to pick the video again.
     */
    private fun ossUpLoad(fileName: String, uri: Uri) {
        val put = PutObjectRequest(bucket, fileName, uri)

        if (TextUtils.isEmpty(ossToken)) {
            showMessage("获取ossToken失败，请稍后重试")
            getOssToken()
            return
        }
        showLoading()
        // UI work goes through runOnUiThread because this callback is not assumed to run on the
        // main thread.
        oss?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                runOnUiThread {
                    hideLoading()
                    val url = "https://$bucket.$endpoint/$fileName"
                    val pictureEntity = PictureEntity().apply {
                        picUrl = url
                    }
                    // Replaces any earlier entry, so at most one uploaded video is kept.
                    videoList.clear()
                    videoList.add(pictureEntity)
                    showVideo(url)
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                clientException?.printStackTrace()
                // A 403 from the service clears the token so that a fresh one is requested below;
                // other failures keep it.
                if (serviceException?.statusCode == 403) {
                    ossToken = ""
                }

                runOnUiThread {
                    hideLoading()
                    showMessage("上传失败")
                }

                if (TextUtils.isEmpty(ossToken)) {
                    getOssToken()
                }
            }
        })
    }

    /**
     * The presenter answers through getOssTokenSuccess.
     */
    internal fun getOssToken() {
        mPresenter?.getOssToken()
    }


    /**
     * 是否有修改数据
     */
    private fun isDataChange(): Boolean {
        // A change is any difference between the JSON of the current parameters and the snapshot.
        return GsonUtils.toJson(createParams()) != mOriginData
    }


    //展示已选择的视频
    internal fun showVideo(videoUrl: String) {
        canAddVideo = false
        ivDelete.visibility = View.VISIBLE
        ivPlay.visibility = View.VISIBLE
        Glide.with(mContext)
            .load("$videoUrl?x-oss-process=video/snapshot,t_100,w_600,h_600,m_fast,ar_auto")
            .into(ivAddVideo)
    }

    /**
     * 初始化数据
     */
    private fun initPictureData(position: Int) {
        bedroomPicture.clear()
        publicAreasPicture.clear()
        videoList.clear()
        thumbList.clear()
        if (!ListUtils.isEmpty(houseDetailEntity.rooms)) {
            val roomsBean = houseDetailEntity.rooms[position]

            roomsBean?.run {
                videoList.addAll(videoPics)
                thumbList.addAll(videoCoverImgPics)
                if (houseDetailEntity.houseMode == 1) { // 整租
                    if (!ListUtils.isEmpty(commonPis)) {
                        bedroomPicture.addAll(commonPis)
                    }
                } else {
                    if (!ListUtils.isEmpty(pics)) {
                        bedroomPicture.addAll(pics)
                    }
                    if (!ListUtils.isEmpty(commonPis)) {
                        publicAreasPicture.addAll(commonPis)
                    }
                }
            }
        }
        // The adapters are notified because their lists were changed in place.
        bedroomSelectPicAdapter.notifyDataSetChanged()
        publicAreasSelectPicAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the tag picker. Its callback resolves the tag value, checks storage permission and
     * then opens the photo selector for the section recorded in selectPictureType.
     */
    private fun initLeaseIntentPicker() {
        picOptions = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {

                // With no tags, the tag is blanked and the selector is not opened.
                if (picTagList.isEmpty()) {
                    picTag = ""
                    return
                }

                // The value is found by matching the tag text; if two entries share a text, the
                // later one wins.
                for (optionsBean in picTagList) {
                    if (tagList[options1] == optionsBean.text) {
                        picTag = optionsBean.value
                    }
                }

                //权限检验
                RxPermissions(this@CompileHousePictureActivity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // Type 1 fills the bedroom grid; any other type fills the public-area
                            // grid, each limited to the remaining capacity.
                            if (selectPictureType == 1) {
                                PictureSelectorUtils.openDefaultImageByMaxNum(
                                    this@CompileHousePictureActivity,
                                    maxNum - bedroomSelectPicAdapter.data.size
                                )
                            } else {
                                PictureSelectorUtils.openDefaultImageByMaxNum(
                                    this@CompileHousePictureActivity,
                                    maxNum - publicAreasSelectPicAdapter.data.size
                                )
                            }
                        } else {
                            // When permission is refused, a dialog offers to open the app
                            // settings.
                            CustomDialog.Builder(mContext)
                                .setGravity(Gravity.START)
                                .setMessage("只有授予储存权限才能使用该功能哦")
                                .setNegativeButton("取消")
                                .setPositiveButton("确定"
                                ) { di, which ->
                                    SettingUtils.goSetting(this@CompileHousePictureActivity)
                                }.create().show()
                        }
                    }
            }
        })
            .setTitleText("区域")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build<String>()

        // The picker shows tagList in order, so options1 indexes into it directly.
        picOptions?.setPicker(tagList)
    }

    /**
     * With unsaved changes, a confirm dialog appears, and confirming calls finish directly.
     */
    override fun onBackPressed() {
        if (isDataChange()) {
            CustomDialog.Builder(this)
                .setMessage("图片/视频已发生变化请先保存，仍要退出当前页面吗？")
                .setNegativeButton("取消")
                .setPositiveButton("确定"
                ) { di, which ->
                    finish()
                }.create().show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Writes each uploaded URL into the entry at index in the list chosen by type. When the
     * counter reaches zero, the last callback submits, e.g. 3 pending become 2, then 1, then 0,
     * and the third callback saves.
     */
    override fun showUploadFileSuccess(index: Int, url: String, type: Int) {
        when (type) {
            1 -> {//房源居室图片上传成功
                // Locking on the class object serialises the decrement and zero check across
                // callbacks. The guard that the count is above zero drops callbacks that arrive
                // after the count has already reached zero.
                synchronized(CompileHousePictureActivity::class.java) {
                    if (needUploadPicNumber > 0) {
                        needUploadPicNumber--
                        val pictureEntity = bedroomSelectPicAdapter.data[index] as PictureEntity
                        pictureEntity.picUrl = url

                        //所有图片上传成功
                        if (needUploadPicNumber == 0) {
                            hideLoading()
                            updateRoomPicture(createParams())
                        }
                    }
                }
            }
            2 -> {//房源公区图片上传成功
                synchronized(CompileHousePictureActivity::class.java) {
                    if (needUploadPicNumber > 0) {
                        needUploadPicNumber--
                        val pictureEntity =
                            publicAreasSelectPicAdapter.data[index] as PictureEntity
                        pictureEntity.picUrl = url

                        //所有图片上传成功
                        if (needUploadPicNumber == 0) {
                            hideLoading()
                            updateRoomPicture(createParams())
                        }
                    }
                }
            }
            3 -> {//房源缩略图上传成功
                synchronized(CompileHousePictureActivity::class.java) {
                    if (needUploadPicNumber > 0) {
                        needUploadPicNumber--
                        val pictureEntity = thumbList[index]
                        pictureEntity.picUrl = url

                        //所有图片上传成功
                        if (needUploadPicNumber == 0) {
                            hideLoading()
                            updateRoomPicture(createParams())
                        }
                    }
                }
            }
        }
    }

    override fun uploadVideoFail() {
    }

    override fun updateProgress(progress: Int) {
    }

    /**
     * Posts an UpdateHouseDetailEvent of type 2 so subscribers can refresh the house detail, then
     * closes the screen.
     */
    override fun updateSuccess() {
        val event = UpdateHouseDetailEvent()
        event.setType(2)
        EventBus.getDefault().post(event)
        finish()
    }

    /**
     * OSS session values filled by getOssTokenSuccess; an empty ossToken means no usable token.
     */
    internal var ossToken: String = ""
    internal var bucket: String = ""
    private var ossFileName: String = ""
    internal var endpoint: String = ""

    /**
     * Builds STS credentials from the token response, creating the client on the first call and
     * updating its credentials after that.
     */
    override fun getOssTokenSuccess(entity: OssTokenEntity) {
        ossToken = entity.securityToken
        bucket = entity.bucket
        ossFileName = entity.fileName
        endpoint = entity.endpoint

        val credentialProvider = OSSStsTokenCredentialProvider(
            entity.accessKeyId,
            entity.accessKeySecret,
            entity.securityToken
        )
        if (oss == null) {
            oss = OSSClient(mContext.applicationContext, entity.endpoint, credentialProvider)
        } else {
            oss?.updateCredentialProvider(credentialProvider)
        }

    }

    /**
     * 构造更新房间图片信息所需参数
     * @return Map
     */
    private fun createParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        //居室图片
        for ((index, pictureEntity) in bedroomSelectPicAdapter.getData().withIndex()) {
            pictureEntity.sortNo = index
        }
        //公区图片
        if (houseDetailEntity.houseMode == 2) {//合租房源
            for ((index, pictureEntity) in publicAreasSelectPicAdapter.getData().withIndex()) {
                pictureEntity.sortNo = index
            }
            params["roomPics"] = bedroomSelectPicAdapter.getData()
            params["commonPics"] = publicAreasSelectPicAdapter.getData()
        } else {
            params["commonPics"] = bedroomSelectPicAdapter.getData()
            params["roomPics"] = ArrayList<PictureEntity>()
        }

        //视频缩略图
        if (!ListUtils.isEmpty(thumbList)) {
            params["videoCoverImgPics"] = thumbList
        }

        //视频
        if (!ListUtils.isEmpty(videoList)) {
            params["videoPics"] = videoList
        }

        //房源编号
        params["houseCode"] = houseDetailEntity.houseCode

        //房源类型
        params["houseType"] = houseDetailEntity.houseMode

        //房间编号
        params["roomCode"] = houseDetailEntity.rooms[housePosition].roomCode
        return params
    }

    /**
     * 更新房间图片信息
     * @param params Map<String, Any>
     */
    private fun updateRoomPicture(params: Map<String, Any>) {
        // Hands a mutable copy to the presenter, whose success path calls updateSuccess.
        mPresenter?.updateRoomPicture(params.toMutableMap())
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles PictureSelector results only. New photos carry compressPath and an empty URL, so
        // the next save uploads them.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            when {
                selectPictureType == 1 -> {//照片
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (localMedia in result) {
                        val pictureEntity = PictureEntity().apply {
                            path = localMedia.compressPath
                            picTag = this@CompileHousePictureActivity.picTag
                        }
                        // New photos are appended, so they sort after the existing ones.
                        bedroomSelectPicAdapter.data.add(pictureEntity)
                    }
                    bedroomSelectPicAdapter.notifyDataSetChanged()
                }
                selectPictureType == 2 -> {//照片
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (localMedia in result) {
                        val pictureEntity = PictureEntity().apply {
                            path = localMedia.compressPath
                            picTag = this@CompileHousePictureActivity.picTag
                        }
                        publicAreasSelectPicAdapter.data.add(pictureEntity)
                    }
                    publicAreasSelectPicAdapter.notifyDataSetChanged()
                }
                selectPictureType == 3 -> {//缩略图
                    val result = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected image becomes the cover, replacing any earlier one.
                    if (!ListUtils.isEmpty(result)) {
                        canAddThumb = false
                        val pictureEntity = PictureEntity().apply {
                            path = result[0].compressPath
                        }
                        thumbList.clear()
                        thumbList.add(pictureEntity)

                        Glide.with(mContext)
                            .load(pictureEntity.path.replace("https://", "http://"))
                            .error(R.mipmap.ic_empty_upload)
                            .into(ivThumb)
                        ivDeleteThumb.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Dagger injects the presenter, with this activity as the view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompileHousePictureComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .compileHousePictureModule(CompileHousePictureModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the OSS client reference when the activity is destroyed.
        oss = null
    }


    companion object {
        const val PATH = "/house/compileHousePicture"

        /**
         * 房源信息
         * @param houseDetailEntity HouseDetailEntity 房源信息
         * @param housePosition Int 选择的是哪个房间
         */
        @JvmStatic
        fun start(houseDetailEntity: com.fh.gj.house.entity.HouseDetailEntity, housePosition: Int) {
            // Opens this screen through ARouter with the same extra keys that initData reads.
            ARouter
                .getInstance()
                .build(PATH)
                .withSerializable("houseDetailEntity", houseDetailEntity)
                .withInt("housePosition", housePosition)
                .navigation()
        }
    }
}
