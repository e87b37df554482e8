/*
 * Shows a paged list of messages that is either the company announcements or the messages of one
 * event code, chosen by intent extras read in initData. The swipe-to-refresh listener and the
 * adapter's load-more listener both set pullToRefresh and call createRequest, which picks the
 * presenter call and page parameters. Results come back through getMessageListSuccess, which
 * replaces or appends rows and advances current, while showLoading/hideLoading drive the refresh
 * spinner. Tapping an item either opens MessageDetailActivity for announcements or marks a fully
 * shown message as read through the presenter.
 */
package com.fh.gj.message.mvp.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.message.R
import com.fh.gj.message.R2
import com.fh.gj.message.di.component.DaggerBaseMessageListComponent
import com.fh.gj.message.di.module.BaseMessageListModule
import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter
import com.fh.gj.message.mvp.ui.adapter.FragMessageAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.widget.FoldTextView
import com.jess.arms.di.component.AppComponent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

@Route(path = BaseMessageListActivity.PATH)
class BaseMessageListActivity : BaseCommonActivity<BaseMessageListPresenter>(), BaseMessageListContract.View {
    override fun getCheckMessageListSuccess(list: List<MessageEntity>) {

    }

    override fun getMessageDetailSuccess(entity: MessageEntity) {
    }

    override fun markCheckMessageReadSuccess() {
    }

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout:SwipeRefreshLayout
    @BindView(R2.id.rcv_message)
    lateinit var mRecyclerView: RecyclerView
    private var adapter: FragMessageAdapter? = null

    /**
     * When true, the screen lists announcements: no eventCode is sent, taps open the detail screen
     * and markRead does nothing.
     */
    private var isSys = false

    private var eventName = ""
    private var eventCode = ""

    /**
     * One-based page index: reset to 1 on refresh and moved forward only after a successful page
     * that is not the last.
     */
    private var current = 1
    private val size = 20
    /**
     * True for a pull-to-refresh or the first load, false for load-more; createRequest uses it to
     * reset current and passes it on to the presenter.
     */
    private var pullToRefresh = true
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBaseMessageListComponent.builder().appComponent(appComponent)
                .baseMessageListModule(BaseMessageListModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_base_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        eventName = intent.getStringExtra("eventName")?:""
        eventCode = intent.getStringExtra("eventCode")?:""
        isSys = intent.getBooleanExtra("isSys", false)
        if(isSys) {
            toolbarTitle.text = "公司公告"
        }else{
            toolbarTitle.text = eventName
        }
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        mSwipeRefreshLayout.setOnRefreshListener {
            pullToRefresh = true
            createRequest()
        }
        adapter = FragMessageAdapter()
        // The adapter must learn the mode before the first page is bound.
        adapter?.isSys(isSys)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter?.setOnLoadMoreListener({
            pullToRefresh = false
            createRequest()
        }, mRecyclerView)
        adapter?.setOnItemClickListener { adapter, view, position ->
            var entity = adapter.data[position] as MessageEntity
            if(isSys){
                MessageDetailActivity.start(entity)
                return@setOnItemClickListener
            }
            var tv = view.findViewById<FoldTextView>(R.id.tv_message_info)
            var content = tv.text
            // Only a fully shown (not folded) message counts as read
            if(!content.contains("...")) {
                // Status and text colour change locally before the server call, so the row looks
                // read at once.
                entity.status = 1
                if (mContext?.resources != null) {
                    tv.setTextColor(mContext?.resources!!.getColor(R.color.font_8C8EA4))
                }
                mPresenter?.markCheckMessageRead(entity.id!!.toInt())
            }
        }
        adapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))
        createRequest()
    }

    /**
     * Lets other code mark a message read by id; ignored in announcement mode.
     */
    fun markRead(id:Int){
        if(isSys)
            return
        mPresenter?.markCheckMessageRead(id)
    }

    /**
     * Example: after page 2 loaded, current is 3, so load-more sends current=3, size=20, while a
     * refresh sends current=1.
     */
    private fun createRequest(){
        if(pullToRefresh)
            current = 1
        var params = HashMap<String, Any>()
        params["current"] = current
        params["size"] = size
        if(isSys){//公告
            mPresenter?.sysMessageList(pullToRefresh,params)
        }else{//分类消息
            params["eventCode"] = eventCode
            mPresenter?.typeCheckMessageList(pullToRefresh,params)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        var event = ChangeMainTypeEvent()
        event.type = ChangeMainTypeEvent.MESSAGE
        event.form = 2
        // Posted after the activity starts finishing, with type MESSAGE and form 2.
        EventBus.getDefault().post(event)
    }
    override fun showLoading() {
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException if hideLoading runs
     * before view binding; the flag and spinner are cleared only when a refresh is showing.
     */
    override fun hideLoading() {
        super.hideLoading()
        if(::mSwipeRefreshLayout.isInitialized&&mSwipeRefreshLayout.isRefreshing){
            pullToRefresh = false
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Example: pages=3 and current=1 gives setNewData, loadMoreComplete and current=2; at
     * current=3, 3<=3 calls loadMoreEnd and current stays 3. A null pages counts as 0 and ends
     * loading at once.
     */
    override fun getMessageListSuccess(entity: PageEntity<MessageEntity>) {
        var list:ArrayList<MessageEntity> = entity.records as ArrayList<MessageEntity>
        // Page 1 replaces the whole list so a refresh drops old rows; later pages append.
        if (current == 1) adapter?.setNewData(list)
        else adapter?.addData(list)
        if ((entity.pages ?: 0) <= current) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
            current++
        }
    }

    companion object {
        const val PATH = "/message/BaseMessageListActivity"
        @JvmStatic
        fun start(eventCode:String, eventName:String, isSys: Boolean) {
            ARouter.getInstance().
                    build(PATH).
                    withString("eventCode", eventCode).
                    withString("eventName", eventName).
                    withBoolean("isSys", isSys).
                    navigation()
        }
    }
}
