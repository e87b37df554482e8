/*
 * Shows an editable list of cohabitant entries passed in through ARouter, lets the user add, edit
 * or delete them, and posts the final list when the user backs out. Each add or edit opens
 * AddCohabitantActivity with REQ_ADD, and its result either replaces the row at the returned
 * position or appends a new row. Deletions happen directly in the adapter. Results leave this
 * screen through an AddCohabitantEvent, not through setResult.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerLiveWithPeopleInfoComponent
import com.fh.gj.house.di.module.LiveWithPeopleInfoModule
import com.fh.gj.house.event.AddCohabitantEvent
import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract
import com.fh.gj.house.mvp.presenter.LiveWithPeopleInfoPresenter
import com.fh.gj.house.mvp.ui.adapter.CohabitantAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.jess.arms.di.component.AppComponent
import java.io.Serializable

/**
 * 同住人信息列表
 */
@Route(path = CohabitantListActivity.PATH)
class CohabitantListActivity : BaseCommonActivity<LiveWithPeopleInfoPresenter>(), LiveWithPeopleInfoContract
.View {

    @BindView(R2.id.rcv_cohabitant_list)
    lateinit var mRecyclerView: RecyclerView

    // Mutable copy of the incoming extra, handed to the adapter as its data.
    private lateinit var mEntities: ArrayList<CohabitantRenterEntity>
    private lateinit var mAdapter: CohabitantAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLiveWithPeopleInfoComponent
            .builder()
            .appComponent(appComponent)
            .liveWithPeopleInfoModule(LiveWithPeopleInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_cohabitant_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.setText("同住人信息")
        toolbarRightBtn.setText("添加")
        toolbarRightBtn.setVisibility(View.VISIBLE)
        toolbarRightBtn.setOnClickListener {
            AddCohabitantActivity.start(this, REQ_ADD)
        }

        // The ArrayList copy gives the adapter a list it can grow and shrink. The cast expects the
        // extra to be present and to be a List, which both start overloads supply.
        mEntities = ArrayList(intent.getSerializableExtra(EXTRA_LIST) as List<CohabitantRenterEntity>)
        mAdapter = CohabitantAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(mEntities)
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) {
                // Tapping the row body opens the editor with the row's position so the result can
                // overwrite that row. The delete button removes the row here without opening the
                // editor.
                if (view.id == R.id.content) {
                    val entity = mAdapter.data[position]
                    AddCohabitantActivity.start(this@CohabitantListActivity, entity, position, REQ_ADD)
                } else if (view.id == R.id.btn_item_cohabitant_del) {
                    mAdapter?.remove(position)
                    showEmpty(mAdapter?.data.isNullOrEmpty())
                }
            }
        })
        // Sets the initial empty state, for example when the no-argument start passed an empty
        // list.
        showEmpty(mAdapter.data.isNullOrEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when(requestCode) {
                REQ_ADD -> {
                    // A position of 0 or more is treated as an edit of that row, and a negative
                    // one as a new entry. For example, a result with position 2 replaces data[2],
                    // while a negative position appends the entity at the end.
                    val position = AddCohabitantActivity.getActivityResultPosition(data)
                    val entity = AddCohabitantActivity.getActivityResult(data)
                    if (entity != null) {
                        if (position >= 0) {
                            mAdapter.data[position] = entity
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mAdapter.addData(entity)
                        }
                    }

                    // Runs even when no entity came back, so the empty state always matches the
                    // data.
                    showEmpty(mAdapter.data.isNullOrEmpty())
                }
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Publishes the adapter's current list, including all adds, edits and deletions.
        AddCohabitantEvent.post(mAdapter.data)
    }

    companion object {
        const val PATH = "/house/CohabitantList"

        /**
         * Adding and editing share this code. The position in the result tells them apart.
         */
        private const val REQ_ADD = 1
        private const val EXTRA_LIST = "extra_list"

        /**
         * Starts the screen with an empty list, so it opens in its empty state.
         */
        fun start() {
            start(ArrayList())
        }

        fun start(entities: List<CohabitantRenterEntity>) {
            // The cast requires the caller's list to be Serializable. An ArrayList, like the one
            // the no-argument overload passes, satisfies this.
            ARouter.getInstance().build(PATH)
                .withSerializable(EXTRA_LIST, entities as Serializable)
                .navigation()
        }
    }

}
