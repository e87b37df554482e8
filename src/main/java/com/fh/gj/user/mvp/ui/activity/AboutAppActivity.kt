/*
 * Shows the app's about screen with the installed version name and entries for checking updates,
 * opening the service agreement through the presenter, and opening the privacy policy page. A
 * version check sends the current version to the presenter, and versionInfo opens an UpdateDialog
 * when the server reports a higher version code; the dialog then calls startUpdate. startUpdate
 * clears old packages from the app's external download folder and either installs a package
 * already on disk or, after storage permission, downloads it here with progress or hands it to
 * UpdateVersionService. Every install goes through install, which on API 26–29 may first route
 * through the unknown-sources settings screen and resume in onActivityResult, with updateFile
 * carrying the package along this path.
 */
package com.fh.gj.user.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.AppRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.res.event.DownEvent
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.HttpUtils.callback.FileCallback
import com.fh.gj.res.utils.HttpUtils.request.BaseRequest
import com.fh.gj.res.utils.OkHttpUtils
import com.fh.gj.res.utils.updateUtils.ApkUtils
import com.fh.gj.res.utils.updateUtils.UpdateVersionService
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.dialog.UpdateDialog
import com.fh.gj.res.widget.dialog.UpdateInterface
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerAboutAppComponent
import com.fh.gj.user.di.module.AboutAppModule
import com.fh.gj.user.mvp.contract.AboutAppContract
import com.fh.gj.user.mvp.presenter.AboutAppPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 关于App
 */
@Route(path = AboutAppActivity.PATH)
class AboutAppActivity : BaseCommonActivity<AboutAppPresenter>(), AboutAppContract.View, UpdateInterface {

    @BindView(R2.id.civ_mine_versionName)
    lateinit var mCivVersionName: ClickItemView //检查版本

    /**
     * Created on the first newer-version result and reused afterwards, so later checks show the
     * same dialog with the arguments it was first built with.
     */
    private var updateDialog: UpdateDialog? = null  //检查APP版本

    @BindView(R2.id.civ_service_agreement)
    lateinit var civServiceAgreement: ClickItemView

    @BindView(R2.id.civ_privacy_policy)
    lateinit var civPrivacyPolicy: ClickItemView

    /**
     * Package to install, set by startUpdate or downEvent and read by install and installApk.
     */
    private var updateFile: File? = null
    /**
     * First total size reported by downloadProgress; it is never reset, so it stays fixed for the
     * activity's lifetime, across later downloads too.
     */
    private var initTotal: Long = 0 //初始总长度
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAboutAppComponent.builder()
                .appComponent(appComponent)
                .aboutAppModule(AboutAppModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_app
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "关于"
        mCivVersionName.setRightText("v" + DeviceUtils.getVersionName(mContext))
    }

    @OnClick(R2.id.civ_mine_versionName, R2.id.civ_service_agreement, R2.id.civ_privacy_policy)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_mine_versionName -> checkVersion()
            R.id.civ_service_agreement -> { // 商家服务协议查看
                // The agreement is fetched only when FastClickUtils accepts this tap for the view
                // id; the result arrives in getTMallProtocolSuccess.
                if (FastClickUtils.isNoFastClick(R.id.civ_service_agreement)) {
                    mPresenter?.getTMallProtocol()
                }
            }
            R.id.civ_privacy_policy -> { // 隐私政策
                if (FastClickUtils.isNoFastClick(R.id.civ_privacy_policy)) {
                    CommonPayWebActivity.start("隐私政策", "https://static.example/legal/privacy.html", 4)
                }
            }
        }
    }

    private fun checkVersion() {
        // Fixed application and platform values plus the installed version name; the presenter's
        // answer comes back through versionInfo.
        val mapParams = mutableMapOf<String, Any>()
        mapParams["application"] = 3
        mapParams["opSystem"] = "android"
        val versionName = DeviceUtils.getVersionName(mContext)
        mapParams["versionName"] = versionName
        mPresenter?.getVersionInfo(mapParams)
    }


    override fun versionInfo(entity: VersionInfoEntity) {
        val versionCode = entity.versionCode
        val installedVersionCode = DeviceUtils.getVersionCode(mContext)
        // For example, a server code of 120 against an installed 118 opens the dialog; an equal or
        // lower code only shows the up-to-date message.
        if (versionCode > installedVersionCode) {
            // isForce is overwritten to 1, so any newer version opens the dialog in forced mode
            // whatever the server sent.
            entity.isForce = 1
            showProgressDialog(entity.versionName, entity.versionInfo, entity.url, entity.isForce == 1)
        } else {
            showMessage("当前已是最新版本")
        }
    }

    /**
     * 获取物管协议成功
     */
    override fun getTMallProtocolSuccess(entity: TMallProtocolEntity) {
        // Passes the entity's confirm-read flag and franType on to the service protocol list
        // screen.
        Router.provide(AppRouter::class.java).goServiceProtocolListActivity(entity.isConfirmRead, entity.franType)
    }


    /**
     * 通知
     * source = 2，升级通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downEvent(event: DownEvent) {
        // Only hidden events with source 2 are handled; the file is stored so that install can
        // find it after the settings screen returns under request code 1230.
        if (event.isHidden && event.source == 2) {
            // 请求安装未知来源应用的权限
            updateFile = event.updateFile
            val packageUri = Uri.parse("package:" + packageName)
            val installPermissionIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
            this@AboutAppActivity.startActivityForResult(installPermissionIntent, 1230)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取应用安装权限
        if (requestCode == 1230) {
            // Installs when the API level needs no unknown-sources permission or the user has just
            // granted it; if it was refused, nothing happens until the user starts again.
            if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30 || packageManager.canRequestPackageInstalls()) {
                this@AboutAppActivity.install()
            }
        }
    }


    /**
     * 显示更新对话框
     */
    private fun showProgressDialog(versionId: String, versionInfo: String, url: String, isForce: Boolean) {
        if (updateDialog == null) {
            updateDialog = UpdateDialog(mContext, versionId, versionInfo, url, isForce, this)
            updateDialog?.show()
        } else {
            updateDialog?.show()
        }
    }

    /**
     * 开始下载
     */
    override fun startUpdate(isForce: Boolean, url: String, versionName: String) {
        // Dots are stripped to form the file suffix: "2.3.1" gives "housekeeper231.apk", while an
        // empty or dotless name such as "5" gives "housekeeper.apk".
        val vName = if (TextUtils.isEmpty(versionName) || !versionName.contains(".")) {
            ""
        } else {
            versionName.replace(".", "")
        }
        val apkDirPath = mContext.getExternalFilesDir("download")!!.absolutePath //apk路径
        val apkName = "housekeeper$vName.apk" // apk名称

        try {
            val downFile = File(apkDirPath)
            // Removes every file under the download folder except the one whose path ends with
            // apkName, so only the current package can survive.
            recursionDeleteFile(downFile, apkName) // 删除apk文件夹，除该最新下载的apk文件名

            updateFile = File("$apkDirPath${File.separator}$apkName")
            // A package with this name already on disk is installed directly and no download is
            // started.
            if (updateFile!!.isFile) {
                install()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        // Does nothing while UpdateVersionService is already running, so a second
                        // tap does not start a parallel download.
                        if (!ApkUtils.isServiceWork(application, UpdateVersionService::class.java.name)) {
                            // A forced update downloads inside this activity with progress in the
                            // dialog; otherwise the service downloads using the folder and name
                            // passed as extras.
                            if (isForce) { //强制更新
                                try {
                                    downLoadFile(url, apkDirPath, apkName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                val intent = Intent(application, UpdateVersionService::class.java)
                                intent.putExtra("downloadUrl", url)
                                intent.putExtra("source", 1)
                                intent.putExtra("apkDirPath", apkDirPath)
                                intent.putExtra("apkName", apkName)
                                startService(intent)
                            }
                        }
                    } else {
                        // Refusing storage permission closes the screen only for a forced update;
                        // otherwise the request is just dropped.
                        if (isForce) {
                            finish()
                        }
                    }
                })

    }

    private fun downLoadFile(url: String, apkDirPath: String, apkName: String) {
        OkHttpUtils.get(url)
                .tag(this)
                .execute(object : FileCallback(apkDirPath + File.separator, apkName) {
                    override fun onBefore(request: BaseRequest<*>) {
                        updateDialog?.setProgressVisible()
                        // Shows the progress area and resets it to 0 before any bytes arrive.
                        showProgressDialog(0)
                    }

                    override fun onSuccess(t: File, call: Call, response: Response) {
                        // Collapses the status bar and resets the dialog before the installer is
                        // launched.
                        UpdateVersionService.collapseStatusBar(this@AboutAppActivity)
                        updateDialog?.reset()
                        this@AboutAppActivity.install()
                    }

                    override fun downloadProgress(currentSize: Long, totalSize: Long, progress: Float, networkSpeed: Long) {
                        if (initTotal == 0L) {
                            initTotal = totalSize
                        }
                        // Progress uses the first reported total: with a total of 10,000,000 and
                        // 2,500,000 received the result is 25, even if later callbacks report a
                        // different total.
                        val finishTotal = if (initTotal != totalSize) initTotal else totalSize
                        val currentProgress = (currentSize * 100 / finishTotal).toInt()
                        showProgressDialog(currentProgress)
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        // No toast once the activity is finishing.
                        if (isFinishing) {
                            return
                        }
                        ToastUtils.show(this@AboutAppActivity, "安装包下载失败，请检查网络设置！" + e?.message.toString())
                    }
                })
    }

    /**
     * 递归删除路径下的文件，排除指定的apk文件名
     */
    private fun recursionDeleteFile(file: File, excludeApkName: String) {
        if (file.isFile) {
            val absolutePath = file.absolutePath
            if (!absolutePath.endsWith(excludeApkName)) {
                file.delete()
            }
        } else if (file.isDirectory) {//如果是目录文件，递归删除文件
            // listFiles returns null when the directory cannot be read, and that case is treated
            // like an empty directory.
            val listFiles = file.listFiles()
            if (listFiles == null || listFiles.isEmpty()) {
                file.delete()
            } else {
                for (childFile in listFiles) {
                    recursionDeleteFile(childFile, excludeApkName)
                }
                // File.delete only removes empty directories, so a folder still holding the kept
                // package stays while emptied folders are removed.
                file.delete()
            }
        }
    }


    /**
     * 安装包下载进度
     */
    internal fun showProgressDialog(progress: Int) {
        // Ignored while no dialog exists.
        updateDialog?.setProgress(progress)
    }


    /**
     * 使用系统下载用到的安装方法
     */
    internal fun install() {
        // Only API 26–29 check the unknown-sources permission here; other levels go straight to
        // installApk.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 30) { //『Android O』安装应用需要打开未知来源权限【REQUEST_INSTALL_PACKAGES】
            if (packageManager.canRequestPackageInstalls()) {//获取是否有安装未知来源应用的权限
                this.installApk(updateFile)
            } else {
                val packageUri = Uri.parse("package:" + packageName)
                val installPermissionIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                // Uses the same request code as downEvent so that onActivityResult retries install
                // after the user returns.
                startActivityForResult(installPermissionIntent, 1230)
            }
        } else {
            this.installApk(updateFile)
        }
    }

    /**
     * android下载完成后自动安装
     */
    private fun installApk(apkFile: File?) {
        // Without a stored package there is nothing to install.
        if (apkFile == null) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            //如果sdk版本是24或其以上版本
            val apkUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 a file URI cannot be handed to another app, so a FileProvider
                // content URI with this authority is used, and the installer is granted access to
                // it through the flags.
                apkUri = FileProvider.getUriForFile(application, "com.fh.gj.fileProvider", apkFile)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                apkUri = Uri.fromFile(apkFile)
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            // Lets the package installer start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure is only printed, and no installer is shown.
            e.printStackTrace()
        }

    }


    companion object {
        const val PATH = "/user/aboutApp"

        /**
         * 进入关于App
         */
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

}
