/*
 * Shows the message tab: a fixed announcements row above a list of message types, each opening
 * BaseMessageListActivity. checkMessageList() runs on first load, on pull-to-refresh and when a
 * MESSAGE event with form 2 is delivered. Its result arrives in getCheckMessageListSuccess, which
 * fills the list and posts a form-1 event carrying the summed unread count. The presenter's
 * loading callbacks drive the refresh spinner.
 */
package com.fh.gj.message.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.message.R
import com.fh.gj.message.R2
import com.fh.gj.message.di.component.DaggerBaseMessageListComponent
import com.fh.gj.message.di.module.BaseMessageListModule
import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter
import com.fh.gj.message.mvp.ui.activity.BaseMessageListActivity
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息 tab: the company announcements entry and one row per reminder type with its unread count.
 */
class MessageFragment : BaseCommonFragment<BaseMessageListPresenter>(), BaseMessageListContract.View {

    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.rcv_message)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R2.id.ll_sys_message)
    lateinit var llSysMessage: LinearLayout

    /**
     * Created in initData and null before that, so every use goes through a safe call.
     */
    private var adapter: MessageTypeAdapter? = null

    /**
     * Builds a fresh component with a module made from this fragment, then injects mPresenter and
     * the application into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBaseMessageListComponent.builder().appComponent(appComponent)
                .baseMessageListModule(BaseMessageListModule(this))
                .build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_message
    }

    override fun initData(savedInstanceState: Bundle?) {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        mSwipeRefreshLayout.setOnRefreshListener {
            mPresenter?.checkMessageList()
        }
        llSysMessage.setOnClickListener {
            // Both click handlers drop taps that FastClickUtils reports as too quick.
            if (FastClickUtils.isNoFastClick()) {
                // The announcements row passes an empty code and true; rows in the list below pass
                // their own code and name and false.
                BaseMessageListActivity.start("", "公司公告", true)
            }
        }
        adapter = MessageTypeAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            if (FastClickUtils.isNoFastClick()) {
                // Reads the adapter's current data, so a tap during a refresh uses the list set
                // last. A null code or name becomes an empty string.
                val entity = adapter!!.data[position]
                BaseMessageListActivity.start(entity.eventCode ?: "", entity.eventName ?: "", false)
            }
        }
        // First load; later loads come from the swipe refresh and the event handler below.
        mPresenter?.checkMessageList()
    }

    /**
     * Back from a message list (form 2) reloads the unread counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMainType(event: ChangeMainTypeEvent) {
        // This fragment posts form 1 itself after every load. The form check keeps it from
        // reloading again on its own result, which would otherwise repeat without end.
        if (event.type == ChangeMainTypeEvent.MESSAGE && event.form == 2) {
            mPresenter?.checkMessageList()
        }
    }

    override fun getCheckMessageListSuccess(list: List<MessageEntity>) {
        adapter?.setNewData(list)
        // Example: types with unread counts 3, 0 and 2 give 5. A total of 0 is posted as well.
        var count = 0
        for (entity in list) {
            count += entity.unReadCount
        }
        // 通知首页更新未读数
        val changeMainTypeEvent = ChangeMainTypeEvent()
        changeMainTypeEvent.setType(ChangeMainTypeEvent.MESSAGE)
        changeMainTypeEvent.setForm(1)
        changeMainTypeEvent.setPointCount(count)
        EventBus.getDefault().post(changeMainTypeEvent)
    }

    /**
     * These contract callbacks are left empty, since this screen only ever requests
     * checkMessageList().
     */
    override fun markCheckMessageReadSuccess() {
    }

    override fun getMessageListSuccess(entity: PageEntity<MessageEntity>) {
    }

    override fun getMessageDetailSuccess(entity: MessageEntity) {
    }

    override fun showLoading(message: String) {
        // Guards a call made before binding, which would otherwise throw
        // UninitializedPropertyAccessException. Once unbind() sets the field back to null,
        // isInitialized reports false again.
        if (this::mSwipeRefreshLayout.isInitialized) {
            mSwipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also stops a spinner started by the pull gesture itself, since SwipeRefreshLayout sets
        // isRefreshing on a pull without showLoading being called.
        if (this::mSwipeRefreshLayout.isInitialized && mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun setData(data: Any?) {
    }

    /**
     * One row per reminder type: its name and, when above 0, its unread count.
     */
    private class MessageTypeAdapter : AbstractBaseAdapter<MessageEntity>() {
        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_message_type
        }

        override fun convert(helper: BaseViewHolder, item: MessageEntity?) {
            helper.setText(R.id.tv_message_type, item?.eventName)
            // A null item counts as 0, so its badge is hidden. The text is still set so a recycled
            // row never shows an old number.
            val count = item?.unReadCount ?: 0
            helper.setText(R.id.tv_unread_count, count.toString())
            helper.getView<View>(R.id.tv_unread_count).visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the presenter after injection.
         */
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }
}
