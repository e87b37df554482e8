/*
 * Shows a list of users loaded by the presenter and returns the one tapped to the calling screen,
 * but only if that user has an avatar. initData wires the pull-to-refresh, the adapter and its
 * click listeners, then asks for the first load. Tapping the avatar on the logged-in user's own
 * row asks for storage permission and opens a picture selector. The chosen image goes from
 * onActivityResult to an upload, then to an avatar update, then to a list reload. pictureEntity
 * carries the local path and then the uploaded URL between these steps.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMapPageUserComponent
import com.fh.gj.house.di.module.MapPageUserModule
import com.fh.gj.house.mvp.contract.MapPageUserContract
import com.fh.gj.house.mvp.presenter.MapPageUserPresenter
import com.fh.gj.house.mvp.ui.adapter.MapPageUserAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

/**
 *  选择管家
 */
@Route(path = MapPageUserActivity.PATH)
class MapPageUserActivity : BaseCommonActivity<MapPageUserPresenter>(), MapPageUserContract.View {

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private var mAdapter: MapPageUserAdapter? = null

    /**
     * Builds the Dagger component with a module holding this view and injects the presenter into
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapPageUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mapPageUserModule(MapPageUserModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_page_user
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "选择管家"
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        // Pull-to-refresh repeats the first load, and hideLoading stops the spinner when the
        // request ends.
        mSwipeRefreshLayout.setOnRefreshListener { mPresenter?.getPageUser("2") }

        mAdapter = MapPageUserAdapter()
        rv.layoutManager = LinearLayoutManager(mContext)

        rv.adapter = mAdapter

        // The adapter shows this view whenever the list has no rows.
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))

        // A row is returned with RESULT_OK only when its avatar is non-empty; a user whose avatar
        // is "" gets a message, and the screen stays open.
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val data = mAdapter?.data
            val entity = data!![position]
            if (!TextUtils.isEmpty(entity.avatar)) {
                val intent = Intent()
                intent.putExtra(EXTRA_ENTITY, entity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showMessage("请先上传管家头像")
            }
        }
        // Only taps on the avatar view react, and the row id must equal the logged-in user's id,
        // so a user can change only their own avatar.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_user_avatar) {
                val data = mAdapter?.data
                val entity = data!![position]
                val id = entity.id
                if (id == UserManager.getInstance().userEntity.id) {
                    openGallery()
                } else {
                    showMessage("只能上传本人头像")
                }
            }
        }

        mPresenter?.getPageUser("2")
    }

    private fun openGallery() {
        val rxPermissions = RxPermissions(this)
        // If permission is denied, a dialog offers to open the system settings through
        // SettingUtils.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                // The selector is limited to one picture, and the pick comes back through
                // onActivityResult.
                PictureSelectorUtils.openDefaultImageByMaxNum(this@MapPageUserActivity, 1, false)
            } else {
                CustomDialog.Builder(mContext)
                        .setGravity(Gravity.START)
                        .setMessage("只有授予储存权限才能使用该功能哦")
                        .setNegativeButton("取消")
                        .setPositiveButton("确定") { _, _ -> SettingUtils.goSetting(this@MapPageUserActivity) }
                        .create().show()
            }
        }
    }

    /**
     * Replaces all rows and ends load-more, so the list is a single page with no further loading.
     */
    override fun showPageUserSuccess(entities: List<UserEntity>) {
        mAdapter?.setNewData(entities)
        mAdapter?.loadMoreEnd()
    }

    /**
     * Stores the uploaded URL, then sends it under the key "avatar". Success leads to
     * updateAvatarSuccess, which reloads the list.
     */
    override fun showUploadFileSuccess(url: String) {
        synchronized(MapPageUserActivity::class.java) {
            pictureEntity.picUrl = url
        }
        val param = HashMap<String, Any>()
        param["avatar"] = pictureEntity.picUrl
        mPresenter?.updateAvatar(param)
    }

    override fun updateAvatarSuccess() {
        mPresenter?.getPageUser("2")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: picture selector request code
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, and its compressed path is the file that is
            // uploaded. picUrl is cleared first, so the stored URL comes only from the new upload.
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (!ListUtils.isEmpty(selectList)) {
                pictureEntity.picUrl = ""
                val media = selectList!![0]
                pictureEntity.path = media.compressPath
                if (TextUtils.isEmpty(pictureEntity.picUrl)) {
                    mPresenter?.uploadFile(File(pictureEntity.path))
                }
            }
        }
    }

    /**
     * Skips the full-screen loader while the refresh spinner or adapter load-more already shows
     * progress.
     */
    override fun showLoading() {
        if (!mSwipeRefreshLayout.isRefreshing && !mAdapter?.isLoading!!) super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check avoids touching the layout before binding has set it.
        if (this::mSwipeRefreshLayout.isInitialized && mSwipeRefreshLayout.isRefreshing) mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Shared by onActivityResult and showUploadFileSuccess. It holds the picked file's path and
     * then its uploaded URL.
     */
    private val pictureEntity = PictureEntity()

    companion object {
        const val PATH = "/house/MapPageUser"
        private const val EXTRA_ENTITY = "extra_entity"
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            // Opens this screen by route with a request code, so the picked user reaches the
            // caller's onActivityResult.
            ARouter.getInstance().build(PATH).navigation(context, requestCode)
        }

        @JvmStatic
        fun getActivityResult(intent: Intent): UserEntity? {
            if (intent.hasExtra(EXTRA_ENTITY)) {
                return intent.getSerializableExtra(EXTRA_ENTITY) as UserEntity
            }
            return null
        }
    }
}
