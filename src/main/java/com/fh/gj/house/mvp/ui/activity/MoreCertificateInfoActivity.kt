/*
 * Shows a renter's extra details (job, other contact, work unit, optional email) and certificate
 * photos, either editable or read-only, based on the intent extras that start() puts. initData
 * fills the picture grid from the renter's local pictures or remote URLs, and may ask the
 * presenter for signed read URLs that come back through getReadSignUrlSuccess. When the user taps
 * save, every picture with an empty picUrl is uploaded with its grid index. showUploadFileSuccess
 * writes each returned URL back and counts down needUploadPicNumber. When the count reaches zero,
 * or when there was nothing to upload, setResultInfo posts an AddRenterMoreInfoEvent and closes
 * the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMoreCertificateInfoComponent
import com.fh.gj.house.di.module.MoreCertificateInfoModule
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract
import com.fh.gj.house.mvp.presenter.MoreCertificateInfoPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import org.greenrobot.eventbus.EventBus

@Route(path = MoreCertificateInfoActivity.PATH)
class MoreCertificateInfoActivity : BaseCommonActivity<MoreCertificateInfoPresenter>(), MoreCertificateInfoContract.View {
    companion object {
        const val PATH = "/house/MoreCertificateInfoActivity"
        /**
         * Opens the screen editable with resource 1, so the email row stays hidden because
         * initData shows it only when resource is 2.
         */
        fun start(leaseRenter:LeaseRenterEntity){
            start(true,leaseRenter,1)
        }
        fun start(isEditable:Boolean,leaseRenter:LeaseRenterEntity,resource:Int){
            // The extra keys "isEditable", "resource" and "leaseRenter" must match the keys
            // initData reads.
            ARouter.getInstance().build(PATH).withBoolean("isEditable",isEditable).withInt("resource",resource).withSerializable("leaseRenter",leaseRenter).navigation()
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection graph with this activity as the contract view, which supplies
        // mPresenter for the upload and sign-URL calls.
        DaggerMoreCertificateInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moreCertificateInfoModule(MoreCertificateInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_house_more_certificate_info
    @BindView(R2.id.civ_gender)
    lateinit var civGender:ClickItemView
    @BindView(R2.id.civ_birthday)
    lateinit var civBirthday:ClickItemView
    @BindView(R2.id.civ_QQ)
    lateinit var civQQ:ClickItemView
    @BindView(R2.id.civ_work_unit)
    lateinit var civWorkUnit:ClickItemView
    @BindView(R2.id.civ_profession)
    lateinit var civProfession:ClickItemView
    @BindView(R2.id.civ_email)
    lateinit var civEmail:ClickItemView
    @BindView(R2.id.tv_save_more_certificate_info)
    lateinit var tvSaveMoreCertificateInfo:TextView


    private lateinit var lesseeCertificateAdapter: CommonSelectPicAdapter//租客证件
    /**
     * Pictures that back the certificate grid; an entry whose picUrl is empty counts as a local
     * file that still needs uploading.
     */
    private val lesseeCertificatePicture = ArrayList<PictureEntity>()
    /**
     * Reset and counted on each save tap, then decremented once per successful upload; reaching
     * zero triggers the result event.
     */
    private var needUploadPicNumber:Int = 0  //需要上传的图片数量
    private lateinit var leaseRenter:LeaseRenterEntity
    @BindView(R2.id.rl_lessee_certificate)
    lateinit var rlLesseeCertificate:RecyclerView
    private var isEditable = true
    private var mResource:Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "更多信息"
        // Defaults to editable when the extra is absent.
        isEditable = intent?.getBooleanExtra("isEditable",true)!!
        mResource = intent?.getIntExtra("resource",0)!!
        leaseRenter = intent?.getSerializableExtra("leaseRenter") as LeaseRenterEntity
        civEmail.visibility = if (mResource == 2) View.VISIBLE else View.GONE
        when {
            // When both are present, only localPaperworkPics are used and paperworkUrlList is not
            // turned into entries.
            leaseRenter.localPaperworkPics.isNotEmpty() -> lesseeCertificatePicture.addAll(leaseRenter.localPaperworkPics)
            leaseRenter.paperworkUrlList.isNotEmpty() -> {
                var needSignPaperworkUrl = false
                leaseRenter.paperworkUrlList.forEach {
                    val pictureEntity = PictureEntity()
                    pictureEntity.picUrl = it
                    lesseeCertificatePicture.add(pictureEntity)
                    // A URL containing "private" but no "Expires=" is treated as unsigned; one
                    // such URL is enough to request signatures for the whole list.
                    if (it.contains("private") && !it.contains("Expires=")) {
                        needSignPaperworkUrl = true
                    }
                }
                if (needSignPaperworkUrl){
                    val params = HashMap<String, Any>()
                    // The full list is sent so the returned URLs line up by index with the grid
                    // entries built just above.
                    params["fileNameList"] = leaseRenter.paperworkUrlList.toTypedArray()
                    params["zipFlag"] = false
                    params["fileType"] = 2
                    mPresenter?.getReadSignUrl(params)
                }

            }
        }
        // Delete and add tiles appear only in editable mode.
        lesseeCertificateAdapter = CommonSelectPicAdapter.Builder()
                .setData(lesseeCertificatePicture)
                .isCustomWidth(false)
                .isShowDelete(isEditable)
                .isShowType(false)
                .isAddPicture(isEditable).setScreenWidth(windowManager.defaultDisplay.width).build()


        // Four columns with 5dp spacing; the SpaceItemDecoration column count must match the
        // grid's span count.
        rlLesseeCertificate.layoutManager = GridLayoutManager(this, 4)
        rlLesseeCertificate.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this,5f),false))
        rlLesseeCertificate.adapter = lesseeCertificateAdapter
        lesseeCertificateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when{
                view.id == R.id.iv_selected ->{//添加图片
                    // The position equal to the data size is the trailing add tile; with 3
                    // pictures, for example, the add tile is at position 3.
                    if (position == adapter.data.size){
                        RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe { granted ->
                            if (granted) {
                                PictureSelectorUtils.openDefaultImage(this)
                            } else {

                                // On denial, explains that storage permission is needed and offers
                                // a shortcut to the app settings.
                                CustomDialog.Builder(mContext)
                                        .setGravity(Gravity.LEFT)
                                        .setMessage("只有授予储存权限才能使用该功能哦")
                                        .setNegativeButton("取消")
                                        .setPositiveButton("确定") { _, _ ->
                                            SettingUtils.goSetting(this)
                                        }
                                        .create()
                                        .show()
                            }
                        }
                    }
                }
            }
        }
        when {
            // The certificate section shows when editable, even if empty, or when read-only with
            // remote URLs; a read-only renter with only local pictures has it hidden.
            isEditable -> {
                findViewById<View>(R.id.ctl_lessee_certificate)!!.visibility = View.VISIBLE
                rlLesseeCertificate.visibility = View.VISIBLE
                findViewById<View>(R.id.v_one)!!.visibility = View.VISIBLE
            }
            leaseRenter.paperworkUrlList.isNotEmpty() -> {
                findViewById<View>(R.id.ctl_lessee_certificate)!!.visibility = View.VISIBLE
                rlLesseeCertificate.visibility = View.VISIBLE
                findViewById<View>(R.id.v_one)!!.visibility = View.VISIBLE
            }
            else -> {
                findViewById<View>(R.id.ctl_lessee_certificate)!!.visibility = View.GONE
                rlLesseeCertificate.visibility = View.GONE
                findViewById<View>(R.id.v_one)!!.visibility = View.GONE
            }
        }
        // Editable mode puts the value in the right-side text; read-only mode puts it in the hint
        // text and disables the row.
        if (isEditable){//职业
            civProfession.setRightText(leaseRenter.job)
        }else{
            civProfession.setRightHintText(leaseRenter.job)
        }
        civProfession.isEnabled = isEditable
        if (isEditable){//QQ微信
            civQQ.setRightText(leaseRenter.otherContact)
        }else{
            civQQ.setRightHintText(leaseRenter.otherContact)
        }
        civQQ.isEnabled = isEditable
        if (isEditable){//工作单位
            civWorkUnit.setRightText(leaseRenter.jobAddr)
        }else{
            civWorkUnit.setRightHintText(leaseRenter.jobAddr)
        }
        civWorkUnit.isEnabled = isEditable
        //邮箱
        if (isEditable){
            civEmail.setRightText(leaseRenter.email)
        }else{
            civEmail.setRightHintText(leaseRenter.email)
        }
        civEmail.isEnabled = isEditable
        if (isEditable){
            tvSaveMoreCertificateInfo.visibility = View.VISIBLE
        }else{
            tvSaveMoreCertificateInfo.visibility = View.GONE
        }
        tvSaveMoreCertificateInfo.setOnClickListener {
            // Cleared on each tap so the count covers only the current grid contents.
            needUploadPicNumber = 0
            var needUploadPic = false
            lesseeCertificateAdapter.data.forEach { pictureEntity ->

                if (pictureEntity.picUrl.isEmpty()){//是本地图片
                    needUploadPicNumber++
                    needUploadPic = true
                }
            }
            if (needUploadPic){//有需要上传的图片
                lesseeCertificateAdapter.data.forEachIndexed { index, pictureEntity ->
                    if (pictureEntity.picUrl.isEmpty()){//本地图片需要上传
                        // The index travels with the upload so showUploadFileSuccess can store the
                        // URL on the matching entry.
                        mPresenter?.uploadFile(File(pictureEntity.path),index)
                    }
                }
            }else{
                // With no local pictures, the result is posted at once without any upload.
                setResultInfo()
            }
        }
    }

    /**
     * Collects every entry's picUrl in grid order and posts it with the edited texts, then
     * finishes; it runs only once no entry still needs an upload.
     */
    private fun setResultInfo() {
        val pictureList = ArrayList<String>()
        lesseeCertificateAdapter.data.forEach { pictureEntity ->
            pictureList.add(pictureEntity.picUrl)
        }
        val event = AddRenterMoreInfoEvent()
        event.type = AddRenterMoreInfoEvent.MORE_INFO
        // localPics keeps the full entries, paths included, in the same order as paperworkUrlList.
        event.localPics.addAll(lesseeCertificateAdapter.data)
        event.paperworkUrlList = pictureList
        event.job = civProfession.rightText//职业
        event.otherContact = civQQ.rightText//qq/微信
        event.jobAddr = civWorkUnit.rightText//工作单位
        event.email = civEmail.rightText//邮箱
        EventBus.getDefault().post(event)
        finish()
    }

    override fun showUploadFileSuccess(index: Int,url: String) {
        // Locks on the class object so concurrent upload callbacks cannot interleave the decrement
        // and the zero check.
        synchronized(MoreCertificateInfoActivity::class.java){
            // Callbacks that arrive when nothing is pending are ignored.
            if (needUploadPicNumber > 0 ){
                needUploadPicNumber--
                lesseeCertificateAdapter.data[index].picUrl = url
                // For example, with two local pictures the count goes 2 → 1 → 0, and the second
                // success hides loading and posts the event.
                if (needUploadPicNumber == 0){//已经上传完毕
                    hideLoading()
                    setResultInfo()
                }
            }
        }
    }

    override fun getReadSignUrlSuccess(list: List<String>) {
        // Signed URLs are applied by index only when the counts match, so a response that arrives
        // after pictures were added or removed is dropped.
        if (lesseeCertificateAdapter.data.size == list.size){
            list.forEachIndexed { index, url ->
                lesseeCertificateAdapter.data[index].picSignUrl = url
            }
            lesseeCertificateAdapter.notifyDataSetChanged()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the image picker's CHOOSE_REQUEST result is handled; it appends the selections to
        // the grid.
        if (resultCode == Activity.RESULT_OK) {//租客证件照
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (index in selectList.indices) {
                        val pictureEntity = PictureEntity()
                        // Only the compressed path is set and picUrl is left at PictureEntity's
                        // default; save uploads entries whose picUrl is empty.
                        pictureEntity.path  = selectList[index].compressPath
                        lesseeCertificateAdapter.data.add(pictureEntity)
                    }
                    lesseeCertificateAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
