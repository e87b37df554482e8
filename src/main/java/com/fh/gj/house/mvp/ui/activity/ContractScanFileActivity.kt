/*
 * Shows contract scan pictures in a grid and, when editing is enabled, lets the user add images
 * from the picture picker. The saved URL list is sent back both as an activity result and as an
 * EventBus event, and then the screen finishes. Pictures arrive through intent extras and go into
 * contractScanPicture, which feeds the adapter; each picker result is added as an entity that has
 * a local path but an empty picUrl. On save, every entry with an empty picUrl is uploaded through
 * the presenter, and showUploadFileSuccess counts the replies down until setResultInfo runs.
 * Private URLs that are not yet signed are first sent to getReadSignUrl, and getReadSignUrlSuccess
 * writes the signed URLs back by position.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerContractScanFileComponent
import com.fh.gj.house.di.module.ContractScanFileModule
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import com.fh.gj.house.mvp.contract.ContractScanFileContract
import com.fh.gj.house.mvp.presenter.ContractScanFilePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import java.io.File

@Route(path = ContractScanFileActivity.PATH)
class ContractScanFileActivity : BaseCommonActivity<ContractScanFilePresenter>(), ContractScanFileContract.View {

    /**
     * Built only in initContentView. The upload, signing and picker callbacks all read it, so
     * reaching them before that method runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var contractScanFileAdapter: CommonSelectPicAdapter
    @BindView(R2.id.rl_contract_scan_file)
    lateinit var rlContractScanFile: RecyclerView
    @BindView(R2.id.cet_supplementary_terms_and_conditions)
    lateinit var cetSupplementaryTermsAndConditions: CountEditText
    @BindView(R2.id.cet_contract_remark)
    lateinit var cetContractRemark: CountEditText
    @BindView(R2.id.tv_save_contract_info)
    lateinit var tvSaveContractInfo: TextView
    @BindView(R2.id.ll_empty)
    lateinit var emptyLayout: ViewGroup
    @BindView(R2.id.scrollView_scan_file)
    lateinit var scrollViewLayout: ViewGroup
    /**
     * 可编辑 默认可编辑
     */
    private var editEnable = true
    /**
     * Set by the save click to the number of entries that still have no URL. showUploadFileSuccess
     * lowers it by one per reply, and the result is sent once it reaches zero.
     */
    private var needUploadPicNumber: Int = 0

    private var contractScanPicture: ArrayList<PictureEntity> = ArrayList<PictureEntity>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractScanFileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contractScanFileModule(ContractScanFileModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_contract_scan_file
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "合同扫描"
        // Defaults to true when the extra is absent. The fragment start overload never puts this
        // extra, so screens opened that way are always editable.
        editEnable = intent.getBooleanExtra("editEnable", true)
        contractScanPicture = intent.getSerializableExtra("contractUrls") as ArrayList<PictureEntity>
        // The editable screen always shows the grid, even with no pictures, so that the add slot
        // is reachable. A read-only screen with no pictures shows the empty layout instead.
        if (editEnable) {
            initContentView()
        } else {
            if (contractScanPicture.isEmpty()) {
                initEmptyView()
            } else {
                initContentView()
            }
        }
    }

    private fun initContentView() {
        scrollViewLayout.visibility = View.VISIBLE
        emptyLayout.visibility = View.GONE
        var needSign = false
        for (picture in contractScanPicture) {
            // A picture needs a read signature when its URL contains "private" and does not yet
            // carry "Expires=". One such picture is enough to request signing for the whole list.
            if (picture.picUrl.contains("private") && !picture.picUrl.contains("Expires=")) {
                needSign = true
            }
        }
        if (needSign) {
            try {
                val params = HashMap<String, Any>()
                // Every URL is sent, not only the ones that need signing, so the returned list
                // lines up by position with contractScanPicture.
                params["fileNameList"] = contractScanPicture.map { it.picUrl }.toTypedArray()
                params["zipFlag"] = false
                params["fileType"] = 2
                mPresenter?.getReadSignUrl(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The add slot and the delete icons are shown only when editEnable is true.
        contractScanFileAdapter = CommonSelectPicAdapter.Builder()
            .setData(contractScanPicture)
            .isCustomWidth(false).isShowDelete(true).isShowType(false)
            .isAddPicture(editEnable)
            .isShowDelete(editEnable)
            .setScreenWidth(windowManager.defaultDisplay.width)
            .build()
        // Four columns, matching the span count of 4 given to SpaceItemDecoration with 5dp
        // spacing.
        rlContractScanFile.layoutManager = GridLayoutManager(this, 4)
        rlContractScanFile.addItemDecoration(
            SpaceItemDecoration(4,
                DeviceUtils.dp2Px(this, 5f),
                false))
        rlContractScanFile.adapter = contractScanFileAdapter

        contractScanFileAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_selected) {
                // A position equal to the data size is the add slot after the last picture, so
                // only that cell opens the picker. It does so only after storage permission is
                // granted; a denial shows a dialog that links to the app settings.
                if (position == adapter.data.size) {
                    RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                PictureSelectorUtils.openDefaultImage(this)
                            } else {
                                CustomDialog.Builder(mContext)
                                    .setGravity(Gravity.LEFT)
                                    .setMessage("只有授予储存权限才能使用该功能哦")
                                    .setNegativeButton("取消")
                                    .setPositiveButton("确定") { _, _ ->
                                        SettingUtils.goSetting(this)
                                    }
                                    .create().show()
                            }
                        }
                }
            }
        }
        if (editEnable) {
            tvSaveContractInfo.visibility = View.VISIBLE
        } else {
            tvSaveContractInfo.visibility = View.GONE
        }
        tvSaveContractInfo.setOnClickListener {
            // Reset on every tap so that repeated taps recount from scratch. For example, with
            // three items of which two have an empty picUrl, the counter becomes 2 and two uploads
            // start.
            needUploadPicNumber = 0
            var needUpload = false
            for (picture in contractScanFileAdapter.data) {
                if (picture.picUrl.isEmpty()) {
                    needUploadPicNumber++
                    needUpload = true
                }
            }
            if (needUpload) {
                for ((index, picture) in contractScanFileAdapter.data.withIndex()) {
                    if (picture.picUrl.isEmpty()) {
                        // The adapter index travels with the upload so that the success callback
                        // can write the URL back to the same item.
                        mPresenter?.uploadFile(File(picture.path), index)
                    }
                }
            } else {
                // Nothing is left to upload, so the result is returned at once.
                setResultInfo()
            }
        }

    }

    private fun initEmptyView() {
        scrollViewLayout.visibility = View.GONE
        tvSaveContractInfo.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
    }

    /**
     * Collects picUrl from each adapter item in order. It posts an event of type CONTRACT_FILE
     * carrying both the local pictures and the URL list, returns the same list under EXTRA_DATA
     * with RESULT_OK, and finishes.
     */
    private fun setResultInfo() {
        val list = ArrayList<String>()
        contractScanFileAdapter.data.forEach {
            list.add(it.picUrl)
        }
        val addRenterMoreInfoEvent = AddRenterMoreInfoEvent()
        addRenterMoreInfoEvent.type = AddRenterMoreInfoEvent.CONTRACT_FILE
        addRenterMoreInfoEvent.localPics.addAll(contractScanFileAdapter.data)
        addRenterMoreInfoEvent.contractPicUrlList = list
        EventBus.getDefault().post(addRenterMoreInfoEvent)
        val intent = Intent()
        intent.putExtra(EXTRA_DATA, list)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showUploadFileSuccess(index: Int, url: String) {
        // Locking on the class object serializes updates to the counter. The check for a value
        // above zero ignores callbacks that arrive after the count has already reached zero. With
        // a counter of 2, the first success leaves 1; the second leaves 0, hides the loading view
        // and sends the result.
        synchronized(ContractScanFileActivity::class.java) {
            if (needUploadPicNumber > 0) {
                needUploadPicNumber--
                contractScanFileAdapter.data[index].picUrl = url
                if (needUploadPicNumber == 0) {
                    hideLoading()
                    setResultInfo()
                }
            }
        }
    }

    override fun getReadSignUrlSuccess(list: List<String>) {
        // Signed URLs are applied only when the counts match; otherwise the pictures are left
        // unsigned. The adapter is refreshed in either case.
        if (contractScanPicture.size == list.size) {
            for ((index, signUrl) in list.withIndex()) {
                contractScanPicture[index].picSignUrl = signUrl
            }

        }
        contractScanFileAdapter.setNewData(contractScanPicture)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Each selected image is added as a new entity holding only its compressed
                    // path. Its empty picUrl marks it for upload on the next save.
                    var count = selectList.size
                    for (number in 0..count - 1) {
                        val entity = PictureEntity()
                        entity.path = selectList[number].compressPath
                        contractScanFileAdapter.data.add(entity)
                    }
                    contractScanFileAdapter.notifyDataSetChanged()

                }
            }
        }
    }

    companion object {
        const val PATH = "/house/ContractScanFile"
        /**
         * 消息
         * extra_data 合同图片地址
         */
        const val EXTRA_DATA = "extra_data"

        @JvmOverloads fun start(entities: ArrayList<PictureEntity>, enableEdit: Boolean = true) {
            ARouter.getInstance().build(PATH)
                .withBoolean("editEnable", enableEdit)
                .withSerializable("contractUrls", entities).navigation()
        }

        /**
         * Starts the screen from a fragment and waits for a result under requestCode. No
         * editEnable extra is put, so this screen is always editable.
         */
        fun start(fragment: Fragment, entities: ArrayList<PictureEntity>, requestCode: Int) {
            val intent = Intent(fragment.context, ContractScanFileActivity::class.java)
            intent.putExtra("contractUrls", entities)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads the URL list returned under EXTRA_DATA, and gives an empty list when the extra is
         * missing.
         */
        fun getActivityForResult(data: Intent): List<String> {
            val urls = data.getStringArrayListExtra(ContractScanFileActivity.EXTRA_DATA)
            return urls ?: ArrayList()
        }
    }
}
