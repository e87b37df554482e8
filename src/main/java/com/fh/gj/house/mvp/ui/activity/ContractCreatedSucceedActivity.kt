/*
 * Shows a contract's signing QR code once the contract has been created or re-sent, and lets the
 * user refresh the code, save it to external storage, or leave. initData reads the intent extras
 * and picks the layout text from the launch source. It then asks the presenter for a QR code. The
 * View callbacks getQrCode and getQrCodeFailure either draw the code with text for its channel or
 * show the no-code panel. The drawn bitmap is kept in qrBitmap for saveQrBitmap. Leaving through
 * onBackPressed may post a refresh event and open another screen, based on the launch source and
 * the user's permissions, before the activity finishes.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerContractCreatedSucceedComponent
import com.fh.gj.house.di.module.ContractCreatedSucceedModule
import com.fh.gj.house.entity.QrCodeEntity
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract
import com.fh.gj.house.mvp.presenter.ContractCreatedSucceedPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.QRCodeUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

/**
 * @desc: 合同创建成功、二维码补签
 */
@Route(path = ContractCreatedSucceedActivity.PATH)
class ContractCreatedSucceedActivity : BaseCommonActivity<ContractCreatedSucceedPresenter>(), ContractCreatedSucceedContract.View {

    @BindView(R2.id.tv_title_prompted)
    lateinit var tvTitlePrompted: TextView
    @BindView(R2.id.ll_contract_created)
    lateinit var llContractCreated: LinearLayout
    @BindView(R2.id.tv_created)
    lateinit var tvCreated: TextView
    @BindView(R2.id.tv_address_type)
    lateinit var tvAddressType: TextView
    @BindView(R2.id.ll_no_qr_code)
    lateinit var llNoQrCode: LinearLayout
    @BindView(R2.id.tv_refresh_hint)
    lateinit var tvRefreshHint: TextView

    /**
     * Launch source, one of the RESOURCE_* constants, with RESOURCE_DETAIL used when the extra is
     * absent. It decides the first texts, the tvCreated text in getQrCode, and the navigation on
     * back.
     */
    private var resource = RESOURCE_DETAIL
    private var houseCode: String? = null
    private var roomCode: String? = null
    private var orderNo: String? = null
    /**
     * Stays 0 when the extra is absent. onBackPressed uses it to pick the permission to check and
     * which detail screen to open.
     */
    private var houseType = 0
    /**
     * Stays null until getQrCode receives a non-null entity, and is replaced on every successful
     * refresh. A later failure leaves the last bitmap in place, so it can still be saved.
     */
    private var qrBitmap: Bitmap? = null

    @BindView(R2.id.iv_download)
    lateinit var ivDownload: ImageView

    @BindView(R2.id.iv_update_qr_code)
    lateinit var ivUpdateQrCode: ImageView

    @BindView(R2.id.tv_created_success)
    lateinit var tvCreatedSuccess: TextView

    @BindView(R2.id.iv_qr_code)
    lateinit var ivQrCode: ImageView

    @BindView(R2.id.iv_share_wx)
    lateinit var ivShareWx: ImageView

    @BindView(R2.id.tv_finish)
    lateinit var tvFinish: TextView

    @BindView(R2.id.iv_created)
    lateinit var ivCreated: ImageView

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractCreatedSucceedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contractCreatedSucceedModule(ContractCreatedSucceedModule(this))
                .build()
                .inject(this)
    }

    override fun initStatusBar() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_contract_created_succeed
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.visibility = View.GONE
        houseCode = intent?.getStringExtra("houseCode")
        roomCode = intent?.getStringExtra("roomCode")
        orderNo = intent?.getStringExtra("orderNo")
        houseType = intent?.getIntExtra("houseType", 0)!!
        resource = intent?.getIntExtra("resource", RESOURCE_DETAIL)!!
        // RESOURCE_ADD and RESOURCE_CONTINUE share the "created" layout. RESOURCE_DETAIL,
        // RESOURCE_RESTART and any other value fall into the else branch.
        if (resource == RESOURCE_ADD || resource == RESOURCE_CONTINUE) {
            //如果是从新增合同列表或合同补签跳转过来
            tvFinish.text = "完成"
            tvCreatedSuccess.text = "合同创建成功"
            ivCreated.visibility = View.VISIBLE
            tvTitlePrompted.visibility = View.VISIBLE
            tvCreated.text = "合同创建成功"
            tvCreated.textSize = 18f
        } else {
            //从详情或重新发起跳转过来
            tvFinish.text = "关闭"
            tvCreatedSuccess.text = "签约二维码"
            ivCreated.visibility = View.GONE
            tvTitlePrompted.visibility = View.GONE
            tvCreated.text = "租客可通过微信扫码进行合同预览"
            tvCreated.textSize = 14f
        }
        // Requested after the texts are set, so the channel-specific text from getQrCode or
        // getQrCodeFailure overwrites these defaults.
        createQrCode()
    }

    @OnClick(R2.id.tv_finish, R2.id.iv_share_wx, R2.id.iv_download, R2.id.iv_update_qr_code)
    fun onViewClicked(view: View) {
        when (view.id) {
            //分享至微信
            R.id.iv_share_wx -> {
                showMessage("该功能暂不可用")
            }
            //保存到本地
            R.id.iv_download -> {
                saveQrBitmap()
            }
            //刷新二维码
            R.id.iv_update_qr_code -> {
                createQrCode()
            }
            //完成
            R.id.tv_finish -> {
                // The finish button goes through onBackPressed so that it posts the same event and
                // runs the same navigation as the system back key.
                onBackPressed()
            }
        }
    }

    //保存二维码到本地
    private fun saveQrBitmap() {
        // The subscriber gets the grant result. If the permission is denied, a dialog is shown
        // whose confirm button opens the app settings instead of saving.
        RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result ->
                    if (result) {
                        val dp2Px = DeviceUtils.dp2Px(this@ContractCreatedSucceedActivity, 20f)
                        // Pads the QR bitmap with a 20dp white border before it is written out.
                        val qrWithWhiteBg = QRCodeUtils.createBitmapWithBg(qrBitmap, dp2Px, Color.WHITE)
                        val file = Environment.getExternalStorageDirectory()
                        val dirPath = file.path + File.separator + "mdgj" + File.separator
                        // Names the file by the current time in milliseconds, so each save makes a
                        // new file, e.g. <external storage>/mdgj/<millis>.jpg, written at quality
                        // 100.
                        val localPath = dirPath + System.currentTimeMillis() + ".jpg"
                        saveImageToSD(localPath, qrWithWhiteBg, 100)
                    } else {
                        CustomDialog.Builder(mContext)
                                .setGravity(Gravity.LEFT)
                                .setMessage("只有授予储存权限才能使用该功能哦")
                                .setNegativeButton("取消")
                                .setPositiveButton("确定") { dialog, which ->
                                    SettingUtils.goSetting(this@ContractCreatedSucceedActivity)
                                }
                                .create()
                                .show()
                    }
                }
    }

    //生成二维码地址
    private fun createQrCode() {
        // orderNo is passed as is, even when null. The safe call skips the request if no presenter
        // was injected.
        mPresenter?.createQrCode(orderNo)
    }

    /**
     * A channelType of 1 selects the 闲鱼 texts and any other value selects 微信. Only RESOURCE_ADD
     * keeps "合同创建成功", so RESOURCE_CONTINUE, which initData set up as "created", is switched to the
     * preview text here. The code is drawn as a 180dp square. A null entity only shows the no-code
     * panel and keeps the previous bitmap.
     */
    override fun getQrCode(entity: QrCodeEntity?) {
        if (entity != null) {
            if (entity.channelType == 1) {
                tvTitlePrompted.text = "租客可通过【闲鱼】扫码绑定"
                tvAddressType.text = "闲鱼扫码"
            } else {
                tvTitlePrompted.text = "租客可通过【微信】扫码绑定"
                tvAddressType.text = "微信扫码"
            }
            if (resource == RESOURCE_ADD) {
                tvCreated.text = "合同创建成功"
            } else {
                if (entity.channelType == 1) {
                    tvCreated.text = "租客可通过闲鱼扫码进行合同预览"
                } else {
                    tvCreated.text = "租客可通过微信扫码进行合同预览"
                }
            }
            qrBitmap = QRCodeUtils.createQRImage(entity.url, DeviceUtils.dp2Px(this, 180f),
                    DeviceUtils.dp2Px(this, 180f))
            ivQrCode.setImageBitmap(qrBitmap)
            llNoQrCode.visibility = View.GONE
        } else {
            llNoQrCode.visibility = View.VISIBLE
        }
    }

    override fun getQrCodeFailure(msg: String) {
        // Only this exact message switches the texts to 闲鱼 and shows the retry hint. Any other
        // message just shows the no-code panel and keeps the current texts.
        if (TextUtils.equals(msg, "闲鱼合约未上传成功")) {
            tvRefreshHint.text = "闲鱼订单正在生成，\n请稍后刷新重试"
            tvCreated.text = "租客可通过闲鱼扫码进行合同预览"
            tvTitlePrompted.text = "租客可通过【闲鱼】扫码绑定"
            tvAddressType.text = "闲鱼扫码"
        }
        llNoQrCode.visibility = View.VISIBLE
    }

    /**
     * Route path and launch-source values that callers pass as the "resource" extra.
     */
    companion object {
        /**
         * 从详情跳转到生成合同
         */
        const val RESOURCE_DETAIL = 1

        /**
         * 新增合同列表跳转到生成成功列表
         */
        const val RESOURCE_ADD = 2

        /**
         * 续约、退租、二维码时合同续签
         */
        const val RESOURCE_CONTINUE = 3

        /**
         * 电子合同管理重新发起传值到生成成功列表
         */
        const val RESOURCE_RESTART = 4
        const val PATH = "/house/ContractCreatedSucceedActivity"

        @JvmStatic
        fun start(orderNo: String?, resource: Int, houseType: Int, houseCode: String?, roomCode: String?) {
            // Passes every extra. houseCode and roomCode are what onBackPressed hands to the
            // detail screen for RESOURCE_ADD.
            ARouter.getInstance().build(PATH)
                    .withString("orderNo", orderNo)
                    .withInt("houseType", houseType)
                    .withString("houseCode", houseCode)
                    .withString("roomCode", roomCode)
                    .withInt("resource", resource)
                    .navigation()
        }

        @JvmStatic
        fun start(orderNo: String, resource: Int) {
            // Leaves out houseType, houseCode and roomCode, so initData reads houseType as 0 and
            // both codes as null.
            ARouter.getInstance().build(PATH)
                    .withString("orderNo", orderNo)
                    .withInt("resource", resource)
                    .navigation()
        }
    }

    /**
     * A null or recycled bitmap shows the failure message and writes nothing. The directory is the
     * path up to its last separator and is created if it is missing. If that fails,
     * FileOutputStream throws and the catch shows the same failure message.
     */
    internal fun saveImageToSD(filePath: String, bitmap: Bitmap?, quality: Int) {

        if (bitmap == null || bitmap.isRecycled) {
            showMessage("保存失败")
            return
        }
        try {

            //生产目录和创建具体文件
            val dirPath = filePath.substring(0, filePath.lastIndexOf(File.separator))
            val dirFileDir = File(dirPath)
            if (!dirFileDir.exists()) {
                dirFileDir.mkdirs()
            }

            //新建文件
            val fos = FileOutputStream(filePath)
            // Closing the buffered stream through use also closes fos, so the file is flushed and
            // released before the success message and the scan.
            BufferedOutputStream(fos).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                bos.flush()
            }
            showMessage("保存成功")
            //发送广播 通知刷新系统图库
            scanPhoto(File(filePath))
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("保存失败")
        }

    }

    /**
     * 把文件插入到系统图库
     * @param file
     */
    private fun scanPhoto(file: File) {

        try {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            sendBroadcast(mediaScanIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // The default back handling runs first, and the screen opened below is launched from it.
        // finish() at the end runs in every branch.
        super.onBackPressed()
        //合同创建成功跳回详情
        if (resource == RESOURCE_ADD) {
            //通知刷新
            val event = UpdateHouseListEvent()
            // The event carries RESOURCE_ADD and the house type so that listeners can tell which
            // house list to refresh.
            event.resource = RESOURCE_ADD
            event.houseMode = houseType
            EventBus.getDefault().post(event)
            // 按房源类型取对应的查看权限
            val value = when (houseType) {
                1 -> 53
                2 -> 57
                3 -> 63
                else -> 0
            }
            if (PermissionManager.getInstance().hasPermission(value)) {
                // houseType 3 opens the estate detail screen and every other type opens the
                // general detail screen. Nothing opens without the mapped permission.
                if (houseType == 3) {
                    HouseResourceEstateDetailActivity.start(houseType, houseCode, roomCode)
                } else {
                    HouseResourceDetailActivity.start(houseType, houseCode, roomCode)
                }
            }
        } else if (resource == RESOURCE_CONTINUE) {
            // RESOURCE_CONTINUE and RESOURCE_RESTART both check permission 93 before opening the
            // lease list, and RESOURCE_RESTART also passes (0, 2). RESOURCE_DETAIL only finishes.
            if (PermissionManager.getInstance().hasPermission(93)) {
                Router.provide(LeaseRouter::class.java).goLeaseListActivity()
            }
        } else if (resource == RESOURCE_RESTART) {
            if (PermissionManager.getInstance().hasPermission(93)) {
                Router.provide(LeaseRouter::class.java).goLeaseListActivity(0, 2)
            }
        }
        finish()
    }
}
