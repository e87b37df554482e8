/*
 * Shows a paged list of one device's passwords and lets the user delete a password, view a dynamic
 * password, add a password or open the deleted list. The device id and type arrive as intent
 * extras. Each list, delete and dynamic-password request is built as a parameter map and handed to
 * the presenter, which answers through the View callbacks in this class. The pullToRefresh flag
 * and mPageNo together decide whether a request restarts at page 1 or continues from the next
 * page, and whether the adapter's data is replaced or appended.
 */
package com.fh.gj.house.mvp.ui.activity.device

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerLockPasswordListComponent
import com.fh.gj.house.di.module.LockPasswordListModule
import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.event.UpdateDeviceAndPwdListEvent
import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter
import com.fh.gj.house.mvp.ui.adapter.IntelligentDevicePasswordAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:门锁密码管理
 */
@Route(path = LockPasswordListActivity.PATH)
class LockPasswordListActivity : BaseCommonActivity<LockPasswordListPresenter>(), LockPasswordListContract.View {
    private var deviceId: Int = 0
    private var deviceType: Int = 0
    /**
     * Next page number to request: reset to 1 whenever pullToRefresh is set, and incremented only
     * after a non-empty page arrives.
     */
    private var mPageNo: Int = 0
    /**
     * Starts true so the first load asks for page 1; it is cleared only in hideLoading, and only
     * when the refresh spinner was showing.
     */
    private var pullToRefresh = true
    private var adapter: IntelligentDevicePasswordAdapter? = null
    @BindView(R2.id.rl_pwd)
    lateinit var rlPwd: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.ll_bottom)
    lateinit var llBottom: LinearLayout
    @BindView(R2.id.tv_dynamic_pwd)
    lateinit var tvDynamicPwd: TextView
    @BindView(R2.id.tv_add_pwd)
    lateinit var tvAddPwd: TextView

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLockPasswordListComponent
                .builder()
                .appComponent(appComponent)
                .lockPasswordListModule(LockPasswordListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_house_lock_password_list

    override fun initData(savedInstanceState: Bundle?) {

        deviceId = intent.getIntExtra(DEVICE_ID, 0)
        deviceType = intent.getIntExtra(DEVICE_TYPE, 0)
        // Type 1 gets the access-control title, type 2 the door-lock title, and any other value,
        // including the default 0, gets a generic title.
        toolbarTitle.text = when (deviceType) {
            1 -> "门禁密码"
            2 -> "门锁密码"
            else -> "密码"
        }

        toolbarRightBtn.text = "已删除"
        toolbarRightBtn.visibility = View.VISIBLE
        toolbarRightBtn.setOnClickListener(View.OnClickListener { DeletePasswordListActivity.start(deviceId, deviceType) })
        llBottom.visibility = View.VISIBLE
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        // Setting the flag first makes the pull request restart at page 1, so its result replaces
        // the list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            getDevicePwdList()
        }

        rlPwd.layoutManager = LinearLayoutManager(this)
        adapter = IntelligentDevicePasswordAdapter()
        adapter!!.setEnableLoadMore(true)
        rlPwd.adapter = adapter
        // Load-more leaves pullToRefresh as it is, so the request uses mPageNo as last advanced by
        // devicePwdList.
        adapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getDevicePwdList() }, rlPwd)
        adapter!!.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        // Deletion needs confirmation; the password id is taken from the row at the clicked
        // position.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as IntelligentDevicePasswordEntity
            CustomDialog.Builder(mContext)
                    .setMessage("是否删除当前密码")
                    .setPositiveButton("确定") { dialog, which -> deletePwd(entity.id) }
                    .setNegativeButton("取消").create().show()
        }
        getDevicePwdList()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        // hideLoading can be called before the views are bound, and reading an unset lateinit
        // property would throw.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
        super.hideLoading()
    }

    @OnClick(R2.id.tv_add_pwd, R2.id.tv_dynamic_pwd)
    fun onViewClick(view: View) {
        when (view.id) {
            // Each button is throttled under its own view id, so a quick tap on one does not block
            // the other.
            R.id.tv_dynamic_pwd -> if (FastClickUtils.isNoFastClick(R.id.tv_dynamic_pwd)) {
                dynamicPwd()
            }
            R.id.tv_add_pwd -> if (FastClickUtils.isNoFastClick(R.id.tv_add_pwd)) {
                AddPasswordActivity.start(deviceId)
            }
        }
    }

    /**
     * 设备密码列表
     */
    private fun getDevicePwdList() {

        // Example: after pages 1 and 2 have loaded, mPageNo is 3; a pull-to-refresh sets it back
        // to 1.
        if (pullToRefresh) {
            mPageNo = 1
        }

        // Asks for 10 items per page, with isDeleted set to 0; deleted passwords are opened from
        // the toolbar button.
        val map = HashMap<String, Any>(4)
        map["current"] = mPageNo
        map["size"] = 10
        map["deviceId"] = deviceId
        map["isDeleted"] = 0

        mPresenter?.devicePwdList(map, pullToRefresh)
    }

    /**
     * 删除设备密码
     */
    internal fun deletePwd(devicePwdId: Int) {

        val map = HashMap<String, Any>(1)
        map["devicePwdId"] = devicePwdId

        mPresenter?.deletePwd(map)
    }

    /**
     * 获取动态密码
     */
    private fun dynamicPwd() {
        val map = HashMap<String, Any>(1)
        map["deviceId"] = deviceId
        mPresenter?.getDynamicPwd(map)
    }

    /**
     * After a deletion the list is reloaded from page 1, so the removed row disappears.
     */
    override fun deleteDevicePwdSuccess() {
        pullToRefresh = true
        getDevicePwdList()
    }

    override fun getDynamicPwd(entity: IntelligentDeviceDynamicPwdEntity) {
        CustomDialog.Builder(mContext)
                .setTitle("查看动态密码")
                .setMessage(entity.devicePassword + "\n" + entity.validityStr)
                .setPositiveButton("确定") { dialog, which -> }
                .create().show()
    }

    override fun devicePwdList(list: List<IntelligentDevicePasswordEntity>?) {

        // Page 1 replaces the adapter data, so a null first page leaves the list empty; later
        // pages append and ignore a null result.
        if (mPageNo == 1) {
            adapter?.setNewData(list)
        } else {
            if (list != null) {
                adapter?.addData(list)
            }
        }

        // Example: page 1 returns 10 items, so loading is marked complete and mPageNo becomes 2;
        // if page 2 returns none, load-more ends and mPageNo stays 2.
        if (list == null || list.isEmpty()) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
            mPageNo++
        }
    }

    override fun addDevicePwdSuccess() {

    }

    /**
     * Handled on the main thread because it changes the adapter; it reloads from page 1 just like
     * a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvent(event: UpdateDeviceAndPwdListEvent) {
        pullToRefresh = true
        getDevicePwdList()
    }

    companion object {
        const val PATH = "/house/LockPasswordListActivity"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "deviceType"

        /**
         * Opens this screen through the router path with both ids as int extras; initData reads
         * them back, defaulting to 0 when one is missing.
         */
        @JvmStatic
        fun start(deviceId: Int, deviceType: Int) {
            ARouter.getInstance().build(PATH)
                    .withInt(DEVICE_ID, deviceId)
                    .withInt(DEVICE_TYPE, deviceType)
                    .navigation()
        }
    }
}
