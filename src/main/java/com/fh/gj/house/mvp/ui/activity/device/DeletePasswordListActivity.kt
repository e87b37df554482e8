/*
 * Shows a paged list of a device's deleted passwords, loaded through the injected presenter.
 * initData reads the ids from the intent, wires pull-to-refresh and load-more to getDevicePwdList,
 * then makes the first request, and the presenter answers through devicePwdList. pullToRefresh and
 * mPageNo are shared state: a refresh resets the page to 1, each non-empty page moves it forward,
 * and hideLoading clears the refresh flag only when the spinner is showing. The add, delete and
 * dynamic-password callbacks do nothing here.
 */
package com.fh.gj.house.mvp.ui.activity.device

import android.os.Bundle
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
import com.fh.gj.house.di.component.DaggerLockPasswordListComponent
import com.fh.gj.house.di.module.LockPasswordListModule
import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter
import com.fh.gj.house.mvp.ui.adapter.IntelligentDevicePasswordAdapter
import com.fh.gj.res.BaseCommonActivity
import com.jess.arms.di.component.AppComponent

/**
 *  删除密码列表
 *  @param deviceId 设备id
 *
 */
@Route(path = DeletePasswordListActivity.PATH)
class DeletePasswordListActivity : BaseCommonActivity<LockPasswordListPresenter>(), LockPasswordListContract.View {


    @BindView(R2.id.rl_pwd)
    lateinit var rlPwd: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /** 设备id */
    private var deviceId: Int = 0
    private var deviceType: Int = 0
    /** 设备密码Adapter */
    private var adapter: IntelligentDevicePasswordAdapter? = null
    /** 是否需要刷新 */
    private var pullToRefresh: Boolean = true
    /** 当前页码 */
    private var mPageNo: Int = 1

    companion object {
        const val PATH = "/house/DeletePasswordListActivity"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "deviceType"

        /** 启动DeletePasswordListActivity */
        @JvmStatic
        fun start(deviceId: Int, deviceType: Int) {
            // Both ids travel as int extras under DEVICE_ID and DEVICE_TYPE, and initData reads
            // them back with a default of 0.
            ARouter.getInstance().build(PATH).withInt(DEVICE_ID, deviceId).withInt(DEVICE_TYPE, deviceType).navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract view and injects its
        // fields.
        DaggerLockPasswordListComponent
            .builder()
            .appComponent(appComponent)
            .lockPasswordListModule(LockPasswordListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_lock_password_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        deviceId = this.intent.getIntExtra(DEVICE_ID, 0)
        deviceType = this.intent.getIntExtra(DEVICE_TYPE, 0)
        toolbarTitle.text = "已删除密码"

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF))
        // 下啦刷新
        swipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            getDevicePwdList()
        }
        // 设置列表布局管理器
        rlPwd.layoutManager = LinearLayoutManager(this)
        // 设备密码
        adapter = IntelligentDevicePasswordAdapter()
        adapter?.setEnableLoadMore(true)
        // 设置Adapter
        rlPwd.adapter = adapter
        // 上拉加载更多
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            getDevicePwdList()
        }, rlPwd)
        // 设置无数据时显示界面
        adapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        // 获取设备密码列表
        getDevicePwdList()


    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        // The isInitialized check is needed because reading a lateinit view that is not yet bound
        // would throw.
        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing) {
                // Clearing the flag here means later load-more calls keep mPageNo instead of
                // resetting it to 1. If the spinner was not showing, the flag stays as it was.
                pullToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /** 获取设备密码列表 */
    private fun getDevicePwdList() {
        // For example, after two non-empty pages mPageNo is 3, and a pull-to-refresh sets it back
        // to 1 before the request is sent.
        if (pullToRefresh) {
            mPageNo = 1
        }
        var map = HashMap<String, Any>(4)
        map.put("current", mPageNo)
        map.put("size", 10)
        map.put("deviceId", deviceId)
        // Each request asks for pages of 10, with isDeleted sent as 1 to match the
        // deleted-password title.
        map.put("isDeleted", 1)
        mPresenter?.devicePwdList(map, pullToRefresh)

    }

    /** 密码列表 */
    override fun devicePwdList(list: List<IntelligentDevicePasswordEntity>?) {
        // While mPageNo is 1, the call is the first load or a refresh, so the list is replaced,
        // even with null. Later pages are appended only when the list is non-null.
        if (mPageNo == 1) {
            adapter?.setNewData(list)
        } else {
            list?.let {
                adapter?.addData(it)
            }

        }
        // A null or empty page ends load-more. Otherwise the counter advances, so if page 1
        // returns 10 items, mPageNo becomes 2 and the next load-more asks for page 2.
        if (list == null || list.isEmpty()) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
            mPageNo++
        }
    }

    /** 添加密码 */
    override fun addDevicePwdSuccess() {

    }

    /** 删除密码 */
    override fun deleteDevicePwdSuccess() {

    }

    /** 获取动态密码 */
    override fun getDynamicPwd(entity: IntelligentDeviceDynamicPwdEntity) {

    }
}
