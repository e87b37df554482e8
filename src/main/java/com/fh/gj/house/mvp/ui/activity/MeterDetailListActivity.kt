/*
 * Shows a read-only list of room meter-read entries and lets the user open an entry's pictures in
 * a full-screen viewer. start() routes here with the list as a serializable extra. initData reads
 * the list back under the same key and binds it to the adapter. It also handles clicks on an
 * item's picture view by collecting that item's picture URLs and launching
 * BrowserViewPagerActivity.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.house.mvp.ui.adapter.MeterCheckDetailAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

import java.util.ArrayList

@Route(path = MeterDetailListActivity.PATH)
class MeterDetailListActivity : BaseCommonActivity<IPresenter>() {

    @BindView(R2.id.rv)
    lateinit var rv:RecyclerView

    /**
     * Holds nothing until initData replaces it with the list taken from the launching intent.
     */
    private var meterList = ArrayList<MeterCheckDetailEntity.RoomMeterReadVoListBean>()
    private var mAdapter : MeterCheckDetailAdapter? = null


    companion object {
        /**
         * start() writes under this key and initData reads from it, so the two must stay
         * identical.
         */
        private const val EXTRA_LIST = "extra_list"

        const val PATH = "/house/MeterDetailList"

        @JvmStatic
        fun start(list : ArrayList<MeterCheckDetailEntity.RoomMeterReadVoListBean>) {
            ARouter.getInstance().build(MeterDetailListActivity.PATH)
                .withSerializable(EXTRA_LIST, list)
                .navigation()

        }
    }


    /**
     * Left empty because this screen uses no injected presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_meter_detail_list

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.setText("审核详情")
        // Expects the activity to have been opened through start(), because the cast needs a
        // non-null list under EXTRA_LIST.
        meterList = intent?.getSerializableExtra(EXTRA_LIST) as ArrayList<MeterCheckDetailEntity.RoomMeterReadVoListBean>


        mAdapter = MeterCheckDetailAdapter()
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter
        mAdapter?.setNewData(meterList)

        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // Position i indexes the adapter's bound data, which is only ever meterList, so
                // the cast to the entry type holds.
                val item = adapter.data[i] as MeterCheckDetailEntity.RoomMeterReadVoListBean

                when(view.id){
                    R.id.tv_pic -> {
                        // An entry whose picture list is null or empty opens nothing.
                        if(!ListUtils.isEmpty(item.pictureList)){
                            val mPaths = ArrayList<String>()
                            if (item.pictureList != null) {
                                for (picBean in item.pictureList) {
                                    mPaths.add(picBean.picUrl)
                                }
                            }

                            //打开大图查看
                            val picIntent = Intent(mContext, BrowserViewPagerActivity::class.java)
                            // URLs are passed in the entry's picture order, so an entry with three
                            // pictures gives a three-item "pathList".
                            picIntent.putStringArrayListExtra("pathList", mPaths)
                            mContext.startActivity(picIntent)
                        }
                    }
                }
            }
        })
    }

}
