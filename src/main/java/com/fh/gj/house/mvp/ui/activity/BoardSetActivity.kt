/*
 * Lets the user pick one board from a list fetched for a region and channel, then assigns that
 * board to a set of house codes. The static start method packs the region, channel, house type and
 * code list into route extras; initData reads them back, wires the refresh spinner and list, hides
 * the content and requests the boards. The presenter replies through getBoardListSuccess, which
 * shows the content and fills the adapter. A tapped row is stored in mCheckPosition, which the
 * save button reads to build the assignment request; setBoardSuccess then broadcasts an update
 * event and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerBoardSetComponent
import com.fh.gj.house.di.module.BoardSetModule
import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.house.event.UpdateCompleteHouseListEvent
import com.fh.gj.house.mvp.contract.BoardSetContract
import com.fh.gj.house.mvp.presenter.BoardSetPresenter
import com.fh.gj.house.mvp.ui.adapter.BoardAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import java.io.Serializable

/**
 * 数 据 源：请求接口获取数据
 */
@Route(path = BoardSetActivity.PATH)
class BoardSetActivity : BaseCommonActivity<BoardSetPresenter>(), BoardSetContract.View {

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.rv)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R2.id.btn_save)
    lateinit var btnSave: Button
    private lateinit var mAdapter: BoardAdapter

    /**
     * Index of the tapped row in the adapter; -1 means nothing is chosen yet, and save is refused
     * while it stays negative.
     */
    private var mCheckPosition = -1

    private lateinit var houseCodeList: List<String>
    private var houseType: Int = 0// 房的类型
    private var channelType: Int = 0//来源渠道
    private lateinit var regionId: String //小区id

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBoardSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .boardSetModule(BoardSetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_board_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The code list comes from the Serializable extra that start() writes under EXTRA_LIST.
        houseCodeList = intent.getSerializableExtra(EXTRA_LIST) as List<String>
        // Missing extras fall back to an empty region id and to 0 for both type values.
        regionId = intent?.getStringExtra("regionId") ?: ""
        houseType = intent?.getIntExtra("houseType", 0) ?: 0
        channelType = intent?.getIntExtra("channelType", 0) ?: 0
        toolbarTitle.text = "板块设置"

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.font_4680FF))
        mSwipeRefreshLayout.setOnRefreshListener {
            requestData()
        }
        mAdapter = BoardAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mCheckPosition = position
            mAdapter.setCheckPosition(position)
        }

        // The content stays hidden until getBoardListSuccess makes it visible.
        contentView.visibility = View.GONE

        requestData()
    }

    /**
     * 请求板块列表
     */
    private fun requestData() {
        // channelType and regionId are used only for this fetch; the save request carries
        // houseType instead.
        val stringIntHashMap = HashMap<String, Any>()
        stringIntHashMap["channelType"] = channelType
        stringIntHashMap["regionId"] = regionId
        mPresenter?.getBoardList(stringIntHashMap)
    }


    override fun getBoardListSuccess(list: List<BoardEntity>) {
        contentView.visibility = View.VISIBLE
        mAdapter.setNewData(list)
        // The whole board list arrives in one response, so the adapter is told that there are no
        // further pages to load.
        mAdapter.loadMoreEnd()
    }

    override fun setBoardSuccess() {
        showMessage("板块设置成功")
        // Listeners for this event can refresh their house lists before this screen finishes.
        EventBusManager.getInstance().post(UpdateCompleteHouseListEvent(2))
        finish()
    }

    override fun showLoading(message: String) {
        // The swipe spinner serves as the loading indicator, so the message text is not shown.
        if (!mSwipeRefreshLayout.isRefreshing)
            mSwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        // The guard stops an uninitialized-property exception if hideLoading runs before the view
        // has been bound.
        if (::mSwipeRefreshLayout.isInitialized) {
            if (mSwipeRefreshLayout.isRefreshing)
                mSwipeRefreshLayout.isRefreshing = false
        }
    }

    @OnClick(R2.id.btn_save)
    fun onViewClick(view: android.view.View) {
        when (view.id) {
            R.id.btn_save
            -> {
                // Rapid repeat taps on the save button are dropped, so only one save request goes
                // out per deliberate tap.
                if (FastClickUtils.isNoFastClick(R.id.btn_save)) {
                    if (mCheckPosition < 0) {
                        showMessage("请选择一个板块")
                        return
                    }
                    // For example, with mCheckPosition 2 the id of the third loaded board becomes
                    // zoneId.
                    val zoneId = (mAdapter.data[mCheckPosition] as BoardEntity).id
                    val map = HashMap<String, Any>()
                    map["houseCodeList"] = houseCodeList
                    map["houseType"] = houseType
                    map["zoneId"] = zoneId
                    mPresenter?.setBoard(map)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_LIST = "extra_list"
        const val PATH = "/house/BoardSet"

        /**
         * 启动当前Activity的静态方法
         */
        @JvmStatic
        fun start(
                regionId: String,
                channelType: Int,
                houseType: Int,
                entities: List<String>) {
            // The list is cast to Serializable so that ARouter can carry it; callers must pass a
            // serializable implementation such as ArrayList.
            ARouter.getInstance()
                    .build(PATH)
                    .withString("regionId", regionId)
                    .withInt("houseType", houseType)
                    .withInt("channelType", channelType)
                    .withSerializable(EXTRA_LIST, entities as Serializable?)
                    .navigation()
        }
    }
}
