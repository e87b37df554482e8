/*
 * Lets the user search rooms by keyword and pick one, either to hand the room back to a calling
 * screen or to go on to adding a renter. The int extra under RESOURCE, read in initData, decides
 * which presenter search runs on the keyboard search action and what a tapped row does. The
 * presenter reports back through showSearchSuccess or showEmpty, and results fill the adapter with
 * a header row placed first. A tap either posts a HouseSearchResultEvent on EventBus and finishes,
 * so a subscriber to that event receives the room, or starts AddRenterActivity. The companion
 * start overloads open this screen through ARouter.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.di.component.DaggerQuickAddRenterComponent
import com.fh.gj.house.di.module.QuickAddRenterModule
import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.house.mvp.contract.QuickAddRenterContract
import com.fh.gj.house.mvp.presenter.QuickAddRenterPresenter
import com.fh.gj.house.mvp.ui.adapter.QuickAddRenterAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.event.HouseSearchResultEvent
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.fh.gj.res.widget.pinnedsectionitemdecoration.callback.OnHeaderClickListener
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.EventBus

/**
 * 快速添加租客
 */
@Route(path = QuickAddRenterActivity.PATH)
class QuickAddRenterActivity : BaseCommonActivity<QuickAddRenterPresenter>(), QuickAddRenterContract.View {
    @BindView(3256)
    lateinit var mRecyclerView: RecyclerView
    @BindView(2744)
    lateinit var mEdtSearch: EditText
    @BindView(2965)
    lateinit var mEmptyLayout: View

    /**
     * Created in initData and then read by the item click listener and by showSearchSuccess.
     */
    private lateinit var mAdapter: QuickAddRenterAdapter
    //关键字
    private var keywords: String = ""
    //来源页面
    private var resource: Int? = 0

    //房屋类型
    private var houseType: Int? = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuickAddRenterComponent
                .builder()
                .appComponent(appComponent)
                .quickAddRenterModule(QuickAddRenterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_quick_add_renter
    }

    override fun initData(savedInstanceState: Bundle?) {
        ivBack.visibility = View.GONE
        toolbarRightBtn.visibility = View.VISIBLE
        toolbarTitle.text = "添加租客"
        toolbarRightBtn.text = "关闭"
        toolbarRightBtn.setOnClickListener {
            onBackPressed()
        }

        // getIntExtra falls back to 0 when the extra is missing, which leads to the default search
        // and the add-renter path.
        resource = intent?.getIntExtra(RESOURCE, 0)
        houseType = intent?.getIntExtra("houseType", 0)

        // Sources 1, 2 and 3 all retitle the screen the same way; any other value keeps the
        // add-renter title set above.
        if (resource == 1){
            toolbarTitle.text = "选择房源"
        }else if (resource == 2){
            toolbarTitle.text = "选择房源"
        }else if (resource == 3){
            toolbarTitle.text ="选择房源"
        }

        mEdtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                // The text is trimmed first, so whitespace-only input counts as empty and is
                // rejected with a prompt. Returning true marks the action as handled.
                keywords = mEdtSearch.text.toString().trim()
                if (TextUtils.isEmpty(keywords)) {
                    showMessage("请输入小区名称/门牌号/房间名称")
                    return@setOnEditorActionListener true
                }
                when {
                    resource == 2
                    -> mPresenter!!.doSearchCleanKeepAndMaintainRoom(keywords)
                    resource == 3
                    ->mPresenter!!.searchRoomByHouseType(keywords,houseType)
                    else -> {
                        mPresenter!!.doSearch(keywords)
                    }
                }

                return@setOnEditorActionListener true
            }
            // Other IME actions are returned unhandled, so the editor's default behaviour still
            // applies.
            return@setOnEditorActionListener false
        }

        mAdapter = QuickAddRenterAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The builder receives 1, the same itemType that marks the header row added in
        // showSearchSuccess.
        mRecyclerView.addItemDecoration(PinnedHeaderItemDecoration.Builder(1)
                .setHeaderClickListener(object : OnHeaderClickListener {
                    override fun onHeaderLongClick(view: View, id: Int, position: Int) {
                    }

                    override fun onHeaderClick(view: View, id: Int, position: Int) {
                    }
                })
                .create())
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val houseItem = mAdapter.data[position] as HouseItemEntity
            // The header row carries no room data, so taps on it are ignored.
            if (houseItem.itemType == 1) return@setOnItemClickListener

            if (resource == 1 || resource == 3) {
                // Maps houseType 1, 2 and 3 to a permission code, and any other type to 0.
                // Example: houseType 2 checks code 246.
                val perm = when (houseItem.houseType) {
                    1 -> 242
                    2 -> 246
                    3 -> 252
                    else -> 0
                }
                // The event is posted and the screen finished only when the permission check
                // passes; otherwise the tap has no effect.
                if (!PermissionManager.getInstance().hasPermissionAndAction(perm)) {}
                else {
                    val event = HouseSearchResultEvent()
                    event.roomCode = houseItem.roomCode
                    event.houseType = houseItem.houseType
                    event.houseCode = houseItem.houseCode
                    EventBus.getDefault().post(event)
                    finish()
                }
            } else if (resource == 2) {
                val event = HouseSearchResultEvent()
                event.roomCode = houseItem.roomCode
                event.address =houseItem.address
                event.houseType = houseItem.houseType
                event.houseCode = houseItem.houseCode
                event.storeId = houseItem.storeId
                event.storeName = houseItem.storeName
                event.publicArea = houseItem.publicArea
                event.roomStatus = houseItem.roomStatus
                // Marks this fuller event with resourceType 2. The event posted for sources 1 and
                // 3 does not set resourceType.
                event.resourceType = 2
                EventBus.getDefault().post(event)
                finish()

            } else {
                val perm = when (houseItem.houseType) {
                    1 -> 242
                    2 -> 246
                    3 -> 252
                    else -> 0
                }
                // Uses the same permission mapping as above. On success the chosen room's codes
                // are passed to AddRenterActivity and this screen closes.
                if (PermissionManager.getInstance().hasPermissionAndAction(perm)) {
                    // 添加租客进来
                    AddRenterActivity.start(
                            houseItem.roomCode, houseItem.houseType, houseItem.houseCode, null)
                    finish()
                }
            }
        }
        showEmpty(false)
    }

    override fun showSearchSuccess(entities: List<HouseItemEntity>) {
        if (ListUtils.isEmpty(entities)) {
            showMessage("搜索结果为空")
            showEmpty(true)
        } else {
            //手动添加一条标题项
            val item = HouseItemEntity()
            item.itemType = 1
            // The header is prepended only when the list is an ArrayList, which changes the
            // presenter's list in place. Any other List type is shown without the header.
            if (entities is ArrayList<*>) {
                (entities as ArrayList<HouseItemEntity>).add(0, item)
            }
            mAdapter.setNewData(entities)

            // Results arrive in a single call, so load-more is ended at once.
            mAdapter.loadMoreEnd()
            showEmpty(false)
        }
    }

    /**
     * Shows either the empty layout or the list, never both; initData calls this with false so the
     * list starts visible.
     */
    override fun showEmpty(isShow: Boolean) {
        mEmptyLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        mRecyclerView.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // Hides the keyboard before closing. The toolbar close button also goes through this
        // method.
        hideSoftKeyboard()
        super.onBackPressed()
    }

    companion object {
        const val PATH = "/house/QuickAddRenter"
        /**
         * Intent key for the source value; its text is the same as PATH.
         */
        const val RESOURCE = "/house/QuickAddRenter"
        @JvmStatic
        fun start() {
            ARouter.getInstance()
                    .build(PATH)
                    .navigation()


        }

        @JvmStatic
        fun start(resource: Int) {
            ARouter.getInstance()
                    .build(PATH)
                    .withInt(RESOURCE,resource)
                    .navigation()

        }
        /**
         * houseType is used by the search only when resource is 3.
         */
        @JvmStatic
        fun start(resource: Int,houseType:Int) {
            ARouter.getInstance()
                    .build(PATH)
                    .withInt(RESOURCE,resource)
                    .withInt("houseType",houseType)
                    .navigation()

        }
    }
}
