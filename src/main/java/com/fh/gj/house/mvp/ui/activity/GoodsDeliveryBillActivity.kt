/*
 * Shows a goods delivery bill screen with a vertical list of goods rows above a four-column
 * picture grid. initData fills the goods list, links row clicks to the detail screen and builds
 * the picture adapter over an empty list. onActivityResult later appends each picked image to that
 * same adapter list, so initData must run before any picker result is handled.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerGoodsDeliveryBillComponent
import com.fh.gj.house.di.module.GoodsDeliveryBillModule
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillPresenter
import com.fh.gj.house.mvp.ui.adapter.GoodsDeliveryAdapter
import com.fh.gj.house.mvp.ui.popup.CommonSelectTypePopupWindow
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

class GoodsDeliveryBillActivity : BaseCommonActivity<GoodsDeliveryBillPresenter>(), GoodsDeliveryBillContract.View {

    /**
     * Built in initData and read in onActivityResult. Its data list is what the picture grid
     * shows.
     */
    private lateinit var baseSelectPicAdapter: CommonSelectPicAdapter

    lateinit var popupWindow: CommonSelectTypePopupWindow
    /**
     * Holds only the latest picker result. Each result replaces it, while the adapter keeps the
     * earlier pictures.
     */
    private var selectList: List<LocalMedia> = ArrayList()

    /**
     * Bound by ButterKnife. initData declares a local with the same name, so inside initData this
     * property is reached only as this.rlRoomGoods.
     */
    @BindView(R2.id.rl_room_goods)
    lateinit var rlRoomGoods: RecyclerView

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsDeliveryBillComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .goodsDeliveryBillModule(GoodsDeliveryBillModule(this))
            .build()
            .inject(this)
    }


    private val pictureTypeList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_goods_delivery_bill

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Looks up the same view id as a local, which shadows the bound property. Only the layout
        // manager is set through it.
        var rlRoomGoods = findViewById<RecyclerView>(R.id.rl_room_goods)!!
        var mLinearLayoutManager = LinearLayoutManager(this)
        rlRoomGoods.layoutManager = mLinearLayoutManager


        var dataList = ArrayList<String>()
        dataList.add("!!")
        dataList.add("!!")
        dataList.add("!!")
        dataList.add("!!")
        dataList.add("!!")

        pictureTypeList.add("水表")
        pictureTypeList.add("电表")
        pictureTypeList.add("气表")

        var goodsDeliveryAdapter = GoodsDeliveryAdapter()
        this.rlRoomGoods.adapter = goodsDeliveryAdapter
        goodsDeliveryAdapter.setNewData(dataList)

        // Every row opens the detail screen, and the clicked position is not passed on.
        goodsDeliveryAdapter.setOnItemClickListener { _, _, position ->
            GoodsDeliveryBillDetailActivity.start()
        }

        val mList = ArrayList<PictureEntity>()
        // Starts empty with delete buttons and type labels shown, and sizes cells from the full
        // display width rather than a custom width.
        baseSelectPicAdapter = CommonSelectPicAdapter.Builder()
            .setData(mList)
            .isCustomWidth(false)
            .isShowDelete(true)
            .isShowType(true)
            .setScreenWidth(windowManager.defaultDisplay.width)
            .build()
        // Four columns, matching the span count given to SpaceItemDecoration, with a 5dp gap
        // converted to pixels.
        findViewById<RecyclerView>(R.id.rl_goods_delivery_picture)!!.layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rl_goods_delivery_picture)!!.addItemDecoration(SpaceItemDecoration(4,
            DeviceUtils.dp2Px(this, 5F), false))
        findViewById<RecyclerView>(R.id.rl_goods_delivery_picture)!!.adapter = baseSelectPicAdapter
        findViewById<RecyclerView>(R.id.rl_goods_delivery_picture)!!.isNestedScrollingEnabled = false
        baseSelectPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_selected -> {
                }

            }
        }
    }

    @OnClick(R2.id.tv_save_goods_delivery_bill)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_save_goods_delivery_bill -> {

            }
        }
    }


    override fun showMessage(message: String) {

    }

    var pictureType = -1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled pick, leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)
                    // Appends rather than replaces. With 2 pictures shown and 3 picked, the grid
                    // ends with 5 entries, and only each item's compressed path is copied into
                    // picUrl.
                    for (x in selectList) {
                        var entity = PictureEntity()

                        entity.picUrl = x.getCompressPath()
                        baseSelectPicAdapter.getData().add(entity)
                    }
                    // A full refresh is needed because the adapter's list was changed directly.
                    baseSelectPicAdapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }
}
