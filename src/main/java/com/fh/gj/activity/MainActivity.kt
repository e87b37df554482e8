/*
 * Hosts the main screen, where a bottom bar switches between four fragments that share one
 * container, and its middle tab opens a quick-publish popup instead of a fragment. It also runs
 * the app update flow. An UpdateEvent shows the UpdateDialog, and the dialog's startUpdate
 * callback does one of three things: reuse an APK already downloaded, download one here for forced
 * updates, or hand the download to UpdateVersionService. From there, a finished download, a
 * DownEvent or request code 1230 all lead to install(), which asks for unknown-source permission
 * where needed and then starts the system installer. Pictures picked for the avatar are uploaded
 * through the presenter, and the returned URL is saved and pushed to MineFragment.
 */
package com.fh.gj.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.R
import com.fh.gj.di.component.DaggerMainComponent
import com.fh.gj.di.module.MainModule
import com.fh.gj.fragment.WorkbenchFragment
import com.fh.gj.house.event.DestroyPopEvent
import com.fh.gj.house.mvp.ui.fragment.HouseListFragment
import com.fh.gj.house.mvp.ui.popup.QuickPublishPopWindow
import com.fh.gj.message.mvp.ui.fragment.MessageFragment
import com.fh.gj.mvp.contract.MainContract
import com.fh.gj.mvp.presenter.MainPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.event.DownEvent
import com.fh.gj.res.event.UpdateEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.HttpUtils.callback.FileCallback
import com.fh.gj.res.utils.HttpUtils.request.BaseRequest
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.OkHttpUtils
import com.fh.gj.res.utils.SDCardUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.res.utils.updateUtils.ApkUtils
import com.fh.gj.res.utils.updateUtils.UpdateVersionService
import com.fh.gj.res.widget.BottomBarLayout
import com.fh.gj.res.widget.dialog.UpdateDialog
import com.fh.gj.res.widget.dialog.UpdateInterface
import com.fh.gj.user.mvp.ui.fragment.MineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 主入口
 */
@Route(path = MainActivity.PATH)
class MainActivity : BaseCommonActivity<MainPresenter>(), MainContract.View, UpdateInterface {

    companion object {
        const val PATH = "/app/main"
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Holds the total size from the first progress callback, and after that every percentage is
     * divided by it. Both branches of the later ternary divide by the same value.
     */
    var initTotal = 0L
    /**
     * Time of the last back press, compared against a 3000 ms window in onKeyDown.
     */
    private var mExitTime: Long = 0
    /**
     * Read from the launching intent's "source" extra, defaulting to 0, and passed only to
     * WorkbenchFragment.
     */
    private var source = 0

    @BindView(R.id.nav_main_bottom)
    lateinit var mBottomBarLayout: BottomBarLayout
    var updateDialog: UpdateDialog? = null
    private var updateFile: File? = null
    /**
     * Every fragment changeFragment has created, in creation order. hideFragment hides all of
     * them, and updateAvatarSuccess searches it for MineFragment.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Carries the picked image path and the uploaded URL across onActivityResult,
     * showUploadFileSuccess and updateAvatarSuccess.
     */
    private val pictureEntity = PictureEntity()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        source = intent?.getIntExtra("source", 0) ?: 0
        showToolbar(false)
        // The add tab is inserted at index 2, so positions 0 and 1 sit left of it and 3 and 4
        // right of it. Width 0 with weight 1 gives it the same share of the bar as the other tabs.
        val itemAdd = View.inflate(mContext, R.layout.tab_add, null)
        val params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM
        params.weight = 1f
        itemAdd.layoutParams = params
        mBottomBarLayout.addTabView(2, itemAdd)
        // Only the add tab returns true, because it opens a popup instead of switching fragments;
        // every other position switches and then returns false.
        mBottomBarLayout.setOnBottomItemSelectedListener(object : BottomBarLayout.OnBottomItemSelectedListener {
            override fun onBottomItemSelected(item: View, position: Int): Boolean {
                when (position) {
                    0 -> {
                        changeFragment(WorkbenchFragment::class.java.simpleName)
                    }

                    1 -> changeFragment(HouseListFragment::class.java.simpleName)
                    2 -> {
                        val quickPublishPopWindow = QuickPublishPopWindow.newInstance(mContext as Activity)
                        quickPublishPopWindow.show(window.decorView.findViewById(R.id.fl_main_container))
                        // The popup can change the status bar, so the same settings are applied
                        // again when it closes.
                        quickPublishPopWindow.setOnClosePagerListener {
                            initStatusBar()
                        }
                        return true
                    }

                    3 -> changeFragment(MessageFragment::class.java.simpleName)
                    4 -> changeFragment(MineFragment::class.java.simpleName)
                    else -> changeFragment(WorkbenchFragment::class.java.simpleName)
                }
                return false
            }
        })
        // The first fragment is shown after a 100 ms delay posted to the bar's view queue.
        mBottomBarLayout.postDelayed(Runnable { changeFragment(WorkbenchFragment::class.java.simpleName) }, 100)
    }

    /**
     * First hides every known fragment, then reuses the fragment with this tag or creates and adds
     * it. A tag outside the four listed leaves fragment null, and the !! throws.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    fun changeFragment(tag: String?) {
        hideFragment()
        val transaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = when (tag) {
                WorkbenchFragment::class.java.simpleName -> WorkbenchFragment.newInstance(source)
                HouseListFragment::class.java.simpleName -> HouseListFragment.newInstance()
                MessageFragment::class.java.simpleName -> MessageFragment.newInstance()
                MineFragment::class.java.simpleName -> MineFragment.newInstance()
                else -> null
            }
            mFragmentList.add(fragment!!)
            transaction.add(R.id.fl_main_container, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Uses its own transaction, committed before changeFragment's, so the tab being shown is never
     * left hidden.
     */
    private fun hideFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragmentList) {
            transaction.hide(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Because super is not called, the fragment manager's state is never written to outState, and
     * a re-created activity starts with an empty container.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态
    }

    /**
     * Posts a DestroyPopEvent flagged true so that subscribers can close their popups, then
     * releases the share SDK bound to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val destroyPopEvent = DestroyPopEvent()
        destroyPopEvent.setDestory(true)
        EventBus.getDefault().post(destroyPopEvent)
        UMShareAPI.get(this).release()
    }

    /**
     * Back is always consumed. Example: a press at t=0 shows the hint, and a press at t=2500 ms is
     * under 3000 ms, so all activities are killed. A press at t=3500 ms would show the hint again
     * and restart the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime < 3000) {
                AppManager.getAppManager().killAll()
            } else {
                showMessage("再按一次退出")
                mExitTime = System.currentTimeMillis()
            }
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    /**
     * A MESSAGE event with form 1 only updates the red dot count on tab 3, the message tab. Any
     * other event selects the tab whose index equals event.type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMainTypeEvent(event: ChangeMainTypeEvent) {
        if (event.type == ChangeMainTypeEvent.MESSAGE && event.form == 1) {
            mBottomBarLayout.displayRedDot(3, event.pointCount)
        } else {
            mBottomBarLayout.setItemSelected(event.type)
        }
    }

    /**
     * Only the first UpdateEvent sets the dialog text, because showProgressDialog reuses an
     * existing dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvent(updateEvent: UpdateEvent) {
        val versionName = updateEvent.versionName
        val versionInfo = updateEvent.versionInfo
        val url = updateEvent.url
        val isForce = updateEvent.isForce
        showProgressDialog(versionName, versionInfo, url, isForce)
    }

    /**
     * Handles only hidden events with source 1, the value startUpdate puts on the service intent.
     * The file is kept for install(), and the unknown-sources settings screen is opened under
     * request 1230.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downEvent(event: DownEvent) {
        if (event.isHidden && event.source == 1) {
            updateFile = event.updateFile
            val packageURI = Uri.parse("package:${packageName}")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            startActivityForResult(intent, 1230)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share SDK results are forwarded for every request code before the cases below run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //安装权限的回调，未打开授权时不安装
            1230 -> {
                // Below API 26 and from API 30 on, no permission check is done here. On API 26 to
                // 29, nothing is installed unless the user granted install permission in settings.
                if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30 || packageManager.canRequestPackageInstalls()) {
                    install()
                }
            }

            // Only the first selected item is used, and its compressed file is uploaded.
            // showUploadFileSuccess continues the flow once the upload succeeds.
            PictureConfig.CHOOSE_REQUEST -> {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (!ListUtils.isEmpty(selectList)) {
                    pictureEntity.picUrl = ""
                    pictureEntity.path = selectList[0].compressPath
                    if (TextUtils.isEmpty(pictureEntity.picUrl)) {
                        mPresenter?.uploadFile(File(pictureEntity.path))
                    }
                }
            }
        }
    }

    /**
     * On API 26 to 29 without install permission, this opens settings under request 1230, and
     * onActivityResult calls back here once the user returns. Every other version installs
     * directly.
     */
    internal fun install() {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 30) {
            if (packageManager.canRequestPackageInstalls()) {
                installApk(updateFile)
            } else {
                val packageURI = Uri.parse("package:$packageName")
                //注意这个是8.0新API
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                startActivityForResult(intent, 1230)
            }
        } else {
            installApk(updateFile)
        }
    }

    /**
     * Used only for forced updates, so the dialog shows progress. The file is written to
     * apkDirPath/apkName, the same path startUpdate stored in updateFile.
     */
    private fun downLoadFile(url: String, apkDirPath: String, apkName: String) {
        OkHttpUtils.get(url)
            .tag(this)
            .execute(object : FileCallback(apkDirPath + File.separator, apkName) {
                // Shows the progress bar and starts it at 0.
                public override fun onBefore(request: BaseRequest<*>) {
                    if (updateDialog != null) {
                        updateDialog?.setProgressVisible()
                    }
                    showProgressDialog(0)
                }

                // install() reads updateFile, which startUpdate already pointed at this downloaded
                // file.
                override fun onSuccess(file: File, call: Call, response: Response) {
                    UpdateVersionService.collapseStatusBar(this@MainActivity)
                    updateDialog?.reset()
                    install()
                }

                override fun downloadProgress(
                    currentSize: Long,
                    mTotalSize: Long,
                    progress: Float,
                    networkSpeed: Long
                ) {
                    // The server's total size is stored only once per APK name. startUpdate
                    // compares it with the local file size to skip downloading again.
                    if (TextUtils.isEmpty(SpUtils.getApkSize(apkName))) {
                        SpUtils.putApkSize(apkName, mTotalSize.toString())
                    }

                    // Example: a total of 2,000,000 bytes with 500,000 received gives 500,000 *
                    // 100 / 2,000,000 = 25.
                    val progressData = if (initTotal == 0L) {
                        initTotal = mTotalSize
                        currentSize * 100 / mTotalSize
                    } else {
                        currentSize * 100 / if (initTotal == mTotalSize) {
                            mTotalSize
                        } else {
                            initTotal
                        }
                    }
                    showProgressDialog(progressData.toInt())
                }

                // If the activity is finishing, no toast is shown.
                override fun onError(call: Call, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    if (isFinishing) return
                    ToastUtils.show(this@MainActivity, "安装包下载失败，请检查网络设置！${e?.message.toString()}")
                }
            })
    }

    /**
     * Deletes everything under the given path except files whose absolute path ends with
     * excludeApkName. Children are handled before their directory. A directory that still holds
     * the kept APK is not empty, so deleting it fails and it stays.
     */
    private fun recursionDeleteFile(file: File, excludeApkName: String) {
        if (file.isFile) {
            val absolutePath = file.absolutePath
            if (!absolutePath.endsWith(excludeApkName)) {
                file.delete()
            }
            return
        }
        if (file.isDirectory) {
            val childFile = file.listFiles()
            if (childFile == null || childFile.isEmpty()) {
                file.delete()
                return
            }
            for (f in childFile) {
                recursionDeleteFile(f, excludeApkName)
            }
            file.delete()
        }
    }

    /**
     * The dialog is built once with this activity as its UpdateInterface. Later calls only show it
     * again, so their version details are ignored.
     */
    private fun showProgressDialog(versionName: String, versionInfo: String, url: String, isForce: Boolean) {
        if (updateDialog == null) {
            updateDialog = UpdateDialog(this@MainActivity, versionName, versionInfo, url, isForce, this)
            updateDialog?.show()
        } else {
            updateDialog?.show()
        }
    }

    /**
     * Progress is dropped if no dialog has been created.
     */
    fun showProgressDialog(progress: Int) {
        if (updateDialog != null) {
            updateDialog?.setProgress(progress)
        }
    }

    /**
     * Builds the APK name from the version without dots: "2.3.1" becomes "housekeeper231.apk", and
     * a version with no dot gives "housekeeper.apk".
     */
    override fun startUpdate(isForce: Boolean, url: String, versionName: String) {
        var apkName = if (!TextUtils.isEmpty(versionName) && versionName.contains(".")) {
            versionName.replace(".", "")
        } else ""
        val apkDirPath = mContext.getExternalFilesDir("download")!!.absolutePath
        apkName = "housekeeper$apkName.apk"
        // Old downloads are removed first. If the kept APK is present and its size matches the
        // stored size, it is installed with no download. Any exception here falls through to the
        // download path.
        try {
            recursionDeleteFile(File(apkDirPath), apkName)
            updateFile = File(apkDirPath + File.separator + apkName)
            if (updateFile!!.isFile) {
                //内存大小相同表示不需要下载，先读取本地上次下载的APK大小，然后和现在的大小对比，如果相同直接安装
                if (SpUtils.getApkSize(apkName) == SDCardUtils.getFileSize(updateFile).toString()) {
                    //安装操作
                    install()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The storage permissions must be granted. Nothing starts while UpdateVersionService is
        // already running. Forced updates download in this activity; optional ones hand the URL,
        // directory and name to the service. If the permissions are denied, a forced update closes
        // this activity and an optional one does nothing.
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe(object : io.reactivex.functions.Consumer<Boolean> {
                override fun accept(b: Boolean) {
                    if (b) {
                        if (!ApkUtils.isServiceWork(application, "com.fh.gj.res.utils.updateUtils.UpdateVersionService")) {
                            if (isForce) {
                                try {
                                    downLoadFile(url, apkDirPath, apkName)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                }
                            } else {
                                val intent = Intent(
                                    application,
                                    UpdateVersionService::class.java
                                )
                                intent.putExtra("downloadUrl", url)
                                intent.putExtra("source", 1)
                                intent.putExtra("apkDirPath", apkDirPath)
                                intent.putExtra("apkName", apkName)
                                startService(intent)
                            }
                        }
                    } else {
                        if (isForce) {
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * A null file does nothing. From API 24 on, the APK is exposed through a FileProvider content
     * URI with the matching authority, and the installer is granted read and write access to it.
     * Older versions use a plain file URI.
     */
    private fun installApk(apkFile: File?) {
        if (apkFile == null) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val data: Uri
            if (Build.VERSION.SDK_INT >= 24) {
                data = FileProvider.getUriForFile(application, "com.fh.gj.fileProvider", apkFile)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                data = Uri.fromFile(apkFile)
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //上传文件
    override fun showUploadFileSuccess(url: String) {
        // The URL is stored under a lock on the class, then sent as the "avatar" parameter.
        // updateAvatarSuccess reads it back when the presenter reports success.
        synchronized(MainActivity::class.java) {
            pictureEntity.picUrl = url
        }
        val params = HashMap<String, Any>()
        params["avatar"] = pictureEntity.picUrl
        mPresenter?.updateAvatar(params)
    }

    /**
     * Updates the cached user entity first, so that each MineFragment reads the new avatar URL
     * when it refreshes.
     */
    override fun updateAvatarSuccess() {
        val userManager = UserManager.getInstance()
        userManager.userEntity.avatar = pictureEntity.picUrl
        for (fragment in mFragmentList) {
            if (fragment is MineFragment) {
                fragment.updateAvatar()
            }
        }
    }
}
