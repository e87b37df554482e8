/*
 * Shows a single announcement that arrives whole as a serializable intent extra, filling the
 * title, body, time and image views in initData. It is built with the same Dagger component and
 * presenter as the list screen, but its list, detail and read callbacks are empty and the shown
 * code makes no presenter calls. Other code opens it through start, which passes the entity under
 * the key "message".
 */
package com.fh.gj.message.mvp.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fh.gj.message.R
import com.fh.gj.message.R2
import com.fh.gj.message.di.component.DaggerBaseMessageListComponent
import com.fh.gj.message.di.module.BaseMessageListModule
import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.component.AppComponent
import kotlin.jvm.JvmStatic

@Route(path = MessageDetailActivity.PATH)
class MessageDetailActivity : BaseCommonActivity<BaseMessageListPresenter>(), BaseMessageListContract.View {
    override fun getMessageListSuccess(entity: PageEntity<MessageEntity>) {
    }

    override fun getCheckMessageListSuccess(list: List<MessageEntity>) {
    }

    override fun getMessageDetailSuccess(entity: MessageEntity) {

    }

    override fun markCheckMessageReadSuccess() {
    }

    @BindView(R2.id.tv_message_title)
    lateinit var tvMessageTitle: TextView
    @BindView(R2.id.tv_message_info)
    lateinit var tvMessageInfo: TextView
    @BindView(R2.id.tv_time)
    lateinit var timeTv: TextView
    @BindView(R2.id.iv_message)
    lateinit var ivMessage: ImageView

    /**
     * Held after initData so the views can be filled from the one entity passed in.
     */
    private var message:MessageEntity? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBaseMessageListComponent.builder().appComponent(appComponent)
                .baseMessageListModule(BaseMessageListModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "公告详情"
        // The key "message" must match the one used in start.
        message = intent.getSerializableExtra("message") as MessageEntity

        tvMessageTitle.text = message?.name
        tvMessageInfo.text = message?.content
        timeTv.text = message?.createTime

        // Glide loads the image source from the entity into ivMessage and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(message?.img).into(ivMessage)

    }

    companion object {
        const val PATH = "/message/MessageDetailActivity"
        @JvmStatic
        fun start(message: MessageEntity) {
            ARouter.getInstance().
                    build(PATH).
                    withSerializable("message",message).
                    navigation()
        }
    }
}
