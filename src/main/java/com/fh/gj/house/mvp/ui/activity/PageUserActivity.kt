/*
 * Lets the user choose one person from a list loaded by PageUserPresenter and returns that
 * UserEntity to the calling activity as a result. Callers open it with start(), which passes a
 * title, a type and a request code through ARouter, and they read the choice with
 * getActivityResult. initData hides the content and requests the list, and showPageUserSuccess
 * shows it and clears any selection. An item click records the chosen position, and the save
 * button returns the entity at that position with RESULT_OK. showLoading and hideLoading decide
 * between the swipe indicator and the base loading dialog.
 */
package com.fh.gj.house.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerContactListComponent
import com.fh.gj.house.di.module.ContactListModule
import com.fh.gj.house.mvp.contract.PageUserContract
import com.fh.gj.house.mvp.presenter.PageUserPresenter
import com.fh.gj.house.mvp.ui.adapter.PageUserAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.component.AppComponent

@Route(path = PageUserActivity.PATH)
class PageUserActivity : BaseCommonActivity<PageUserPresenter>(),PageUserContract.View {
    companion object {
        private const val EXTRA_ENTITY = "extra_entity"

        const val PATH = "/house/PageUser"

        /**
         * Returns null when the result intent has no EXTRA_ENTITY. The cast relies on onViewClick
         * storing a UserEntity there.
         */
        @JvmStatic
        fun getActivityResult(intent: Intent): UserEntity? =
            if (intent.hasExtra(EXTRA_ENTITY)) {
                 intent.getSerializableExtra(EXTRA_ENTITY) as UserEntity
            } else null

        /**
         * Uses type 2, the same value initData falls back to when "type" is absent.
         */
        @JvmStatic
        fun start(context: Activity, title:String, requestCode: Int) {
            start(context,title,2,requestCode)
        }

        @JvmStatic
        fun start(context: Activity, title:String,type:Int, requestCode: Int) {
            // Starting with a request code makes the intent built in onViewClick reach the
            // caller's onActivityResult.
            ARouter.getInstance().build(PageUserActivity.PATH)
                .withString("title",title)
                .withInt("type",type)
                .navigation(context, requestCode)
        }
    }

    @BindView(R2.id.rcv_page_user)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R2.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    @BindView(R2.id.btn_page_user_save)
    lateinit var mBtnSave: View
    private lateinit var mAdapter: PageUserAdapter

    /**
     * A value of -1 means nothing is selected. Item clicks set it, and every reload resets it.
     */
    private var mCheckPosition = -1
    private var mType = 2


    /**
     * The presenter comes from the contact-list Dagger component, whose module is built with this
     * activity as its argument.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactListComponent
            .builder()
            .appComponent(appComponent)
            .contactListModule(ContactListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_page_user
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The type goes to the presenter as a string, so 2 becomes "2".
        mType = intent.getIntExtra("type",2)
        val title = intent.getStringExtra("title")
        toolbarTitle.text = title
        mSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh repeats the same single-page request with the same type.
        mSwipeRefreshLayout.setOnRefreshListener { mPresenter?.getPageUser(mType.toString()) }
        mAdapter = PageUserAdapter()

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        // The load-more listener is a no-op, so no further pages are fetched. showPageUserSuccess
        // calls loadMoreEnd after every load.
        val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {}
        mAdapter.setOnLoadMoreListener(requestLoadMoreListener,mRecyclerView)

        // The position is stored here for the save button and also passed to the adapter.
        mAdapter.setOnItemClickListener { _, _, position ->
            mCheckPosition = position
            mAdapter.setCheckPosition(position)
        }

        // The list stays hidden until the first result arrives in showPageUserSuccess.
        contentView.visibility = View.GONE
        mPresenter?.getPageUser(mType.toString())
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        contentView.visibility = View.VISIBLE
        // An old position would point into the replaced list, so the selection is cleared before
        // the new data is bound.
        mCheckPosition = -1
        mAdapter.setCheckPosition(-1)
        mAdapter.setNewData(entities)
        mAdapter.loadMoreEnd()
    }

    override fun showLoading(message: String) {
        // A running swipe refresh already shows its own indicator, and an adapter load-more is
        // already in progress, so neither case opens the base dialog.
        if(mSwipeRefreshLayout.isRefreshing){
            mSwipeRefreshLayout.isRefreshing = true
        }else{
            if(!mAdapter.isLoading) {
                super.showLoading(message)
            }
        }
    }


    override fun hideLoading() {
        super.hideLoading()
        // The isInitialized check lets hideLoading run before view binding without touching an
        // unset lateinit field.
        if(this::mSwipeRefreshLayout.isInitialized){
            if(mSwipeRefreshLayout.isRefreshing){
                mSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    @OnClick(R2.id.btn_page_user_save)
    fun onViewClick(view: View){
        // Saving without a selection only shows a prompt and keeps the screen open.
        if (mCheckPosition < 0) {
            showMessage("请选择一个经办人")
            return
        }
        val intent = Intent()
        // The entity is taken by index from the adapter's current data, and getActivityResult
        // reads it back under the same key.
        intent.putExtra(EXTRA_ENTITY, mAdapter.data[mCheckPosition])
        setResult(RESULT_OK,intent)
        finish()
    }
    /**
     * Always reports page 1 because the list is loaded as a single page.
     */
    override fun getPageNo(): Int = 1
}
