/*
 * Renders a house-sharing poster from a ShareEntity.HouseDetailEntity and lets the user save it or
 * share it as an image. Data flows one way: setData stores the entity, then initData copies its
 * fields into the bound views, builds the facility grid and tag list, and draws a QR code that
 * links to the house page. Both buttons snapshot the scroll view slRoot into a bitmap, so whatever
 * initData laid out is what gets saved or shared. The share popup is created lazily, reused on
 * later taps and released in onDestroy.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerSharePosterActivityComponent
import com.fh.gj.house.di.module.SharePosterActivityModule
import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter
import com.fh.gj.house.mvp.ui.adapter.ShareHouseFacilityAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.ShareEntity
import com.fh.gj.res.other.SharePopWindow
import com.fh.gj.res.utils.QRCodeUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList

/**
 * Description: <房源信息分享><br></br>
 */
class ShareHouseInfoFragment : BaseCommonFragment<SharePosterActivityPresenter>(), SharePosterActivityContract.View {

    companion object {
        /**
         * Takes no arguments; the house data has to arrive later through setData before initData
         * runs.
         */
        fun newInstance(): ShareHouseInfoFragment {
            return ShareHouseInfoFragment()
        }
    }

    @BindView(R2.id.rfl_house_configuration)
    lateinit var  rflHouseConfiguration: TagFlowLayout // 房源标签

    @BindView(R2.id.iv_home_pic)
    lateinit var  ivHomePic: ImageView // 封面图片

    @BindView(R2.id.iv_qr_code)
    lateinit var  ivQrCode: ImageView // 二维码图片

    @BindView(R2.id.tv_house_address)
    lateinit var  tvHouseAddress: TextView // 房源地址

    @BindView(R2.id.tv_house_area)
    lateinit var  tvHouseArea: TextView // 房源面积

    @BindView(R2.id.tv_house_type)
    lateinit var  tvHouseType: TextView // 房源户型

    @BindView(R2.id.tv_rent_price)
    lateinit var  tvRentPrice: TextView // 房源租金

    @BindView(R2.id.tv_pay)
    lateinit var  tvPay: TextView // 支付

    @BindView(R2.id.tv_house_level)
    lateinit var  tvHouseLevel: TextView // 房源楼层

    @BindView(R2.id.tv_orientation)
    lateinit var  tvOrientation: TextView // 房源朝向

    @BindView(R2.id.tv_house_fitment)
    lateinit var  tvHouseFitment: TextView // 房源装修

    @BindView(R2.id.tv_house_info)
    lateinit var  tvHouseInfo: TextView // 房源简介

    @BindView(R2.id.tv_house_location)
    lateinit var  tvHouseLocation: TextView // 房源位置

    @BindView(R2.id.rcv_house_facility)
    lateinit var  rcvHouseFacility: RecyclerView //房源配套

    @BindView(R2.id.tv_share)
    lateinit var  tvShare: TextView // 分享

    @BindView(R2.id.tv_save_local)
    lateinit var  tvSaveLocal: TextView // 保存本地

    @BindView(R2.id.sl_root)
    lateinit var  slRoot: ScrollView // 根布局

    @BindView(R2.id.tv_house_type_label)
    lateinit var  tvHouseTypeLabel: TextView

    /**
     * Starts as an empty entity so initData can run without a null check; setData replaces it with
     * the real data.
     */
    private var shareHouseDetailEntity: ShareEntity.HouseDetailEntity = ShareEntity.HouseDetailEntity()
    /**
     * Null until the first share tap; kept so later taps reuse the same popup, and cleared in
     * onDestroy.
     */
    private var sharePopWindow: SharePopWindow? = null
    private var adapter: ShareHouseFacilityAdapter? = null
    /**
     * Cached after the first initData so repeated calls skip the AppDelegate lookup.
     */
    private var typeface: Typeface? = null

    /**
     * Injects the presenter through the poster component, passing this fragment as the contract's
     * View.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSharePosterActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sharePosterActivityModule(SharePosterActivityModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_share_poster
    }

    /**
     * Reads every field from shareHouseDetailEntity, so setData must already have been called, or
     * the poster shows the empty defaults.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (typeface == null) {
            typeface = AppDelegate.typeFace
        }
        // Falls back to the empty-upload image when the picture fails to load.
        Glide.with(mContext).load(shareHouseDetailEntity.housePicture).error(R.mipmap.ic_empty_upload).into(ivHomePic)
        tvHouseAddress.text = shareHouseDetailEntity.houseAddress
        // Only area, type and rent use the shared typeface; the other text keeps the layout's
        // font.
        tvHouseArea.typeface = typeface
        tvHouseType.typeface = typeface
        tvRentPrice.typeface = typeface
        tvHouseArea.text = shareHouseDetailEntity.houseArea
        tvHouseType.text = shareHouseDetailEntity.houseType
        tvRentPrice.text = shareHouseDetailEntity.housePrice

        // Each row passes the full labelled text, the value part on its own and a colour string to
        // StringUtils.setTextViewColor.
        StringUtils.setTextViewColor(tvPay, "支付 " + shareHouseDetailEntity.payType, shareHouseDetailEntity.payType, "#2F3038")
        StringUtils.setTextViewColor(tvHouseLevel, "楼层 " + shareHouseDetailEntity.houseLevel, shareHouseDetailEntity.houseLevel, "#2F3038")
        StringUtils.setTextViewColor(tvOrientation, "朝向 " + shareHouseDetailEntity.houseOrientation, shareHouseDetailEntity.houseOrientation, "#2F3038")
        StringUtils.setTextViewColor(tvHouseFitment, "装修 " + shareHouseDetailEntity.houseFinish, shareHouseDetailEntity.houseFinish, "#2F3038")

        val tagAdapter = CommonTagAdapter(shareHouseDetailEntity.roomItemTagList, activity, true)
        rflHouseConfiguration.adapter = tagAdapter
        // Disabled so the tags are display-only on the poster.
        rflHouseConfiguration.isEnabled = false

        // Five columns per row, so six or more items need a second row.
        rcvHouseFacility.layoutManager = GridLayoutManager(context, 5)
        adapter = ShareHouseFacilityAdapter()
        if (shareHouseDetailEntity.facilityItemList == null || shareHouseDetailEntity.facilityItemList.isEmpty()) {
            rcvHouseFacility.visibility = View.GONE
        } else {
            rcvHouseFacility.visibility = View.VISIBLE
            // More than 5 items fill two rows, so the list is fixed at 156dp tall instead of its
            // layout height.
            if (shareHouseDetailEntity.facilityItemList.size > 5) {
                val layoutParams = rcvHouseFacility.layoutParams
                layoutParams.height = DeviceUtils.dp2Px(activity, 156f)
                rcvHouseFacility.layoutParams = layoutParams
            }
            // 超过10项时只显示前9项,最后一项显示“更多”
            if (shareHouseDetailEntity.facilityItemList.size > 10) {
                var list = ArrayList<String>()
                for (i in 0..8) {
                    list.add(shareHouseDetailEntity.facilityItemList.get(i))
                }
                list.add("更多")

                adapter?.setNewData(list)
            } else {
                adapter?.setNewData(shareHouseDetailEntity.facilityItemList)
            }
        }
        // Set even when the grid is hidden, so the view always has an adapter.
        rcvHouseFacility.adapter = adapter

        // Null or empty text hides the intro view so it takes no space in the poster image.
        if (shareHouseDetailEntity.houseInfo == null || shareHouseDetailEntity.houseInfo.isEmpty()) {
            tvHouseInfo.visibility = View.GONE
        } else {
            tvHouseInfo.visibility = View.VISIBLE
            tvHouseInfo.text = shareHouseDetailEntity.houseInfo
        }

        // Encodes the H5 house link built from houseMode, houseCode and roomCode into a 180dp
        // square bitmap.
        val qrCodeBitmap = QRCodeUtils.createQRImage("${Api.APP_DOMAIN_H5}house?houseType=" + shareHouseDetailEntity.houseMode + "&houseCode=" +
                shareHouseDetailEntity.houseCode + "&roomCode=" + shareHouseDetailEntity.roomCode,
                DeviceUtils.dp2Px(activity, 180f), DeviceUtils.dp2Px(activity, 180f))
        ivQrCode.setImageBitmap(qrCodeBitmap)
    }

    override fun getPushImg(list: List<String>) {

    }

    /**
     * Null throws NullPointerException and any other type throws ClassCastException, so callers
     * must pass a HouseDetailEntity.
     */
    override fun setData(data: Any?) {
        if (data == null) {
            throw NullPointerException("null cannot be cast to non-null type com.fh.gj.res.entity.ShareEntity.HouseDetailEntity")
        }
        this.shareHouseDetailEntity = data as ShareEntity.HouseDetailEntity
    }

    @OnClick(R2.id.tv_save_local, R2.id.tv_share)
    fun onViewClick(view: View) {
        when (view.id) {
            // Both storage permissions must be granted before the scroll view is rendered to a
            // bitmap and saved; a refusal only shows a message.
            R.id.tv_save_local ->
                RxPermissions(this.requireActivity())
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                XmlUtils.savePicture(activity, XmlUtils.getBitmapByView(slRoot))
                            } else {
                                showMessage("只有授予储存权限才能使用该功能哦")
                            }
                        }
            R.id.tv_share -> {
                // Builds a fresh entity on every tap, so the shared bitmap always reflects the
                // current poster layout.
                val shareEntity = ShareEntity()
                shareEntity.resource = 2
                shareEntity.bitmap = XmlUtils.getBitmapByView(slRoot)

                // First tap runs initView to build the popup; later taps only swap in the new
                // entity and show it again.
                if (sharePopWindow == null) {
                    sharePopWindow = SharePopWindow.getInstance(activity).hasPoster(false).setShareEntity(shareEntity).initData().initView()
                            .showMoreWindow(view)
                } else {
                    sharePopWindow!!.hasPoster(false)?.setShareEntity(shareEntity)?.initData()?.showMoreWindow(view)
                }
            }
        }
    }

    /**
     * Dismisses and finishes the popup, then drops the reference so it is not kept past the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sharePopWindow != null) {
            sharePopWindow!!.dismiss()
            sharePopWindow!!.finish()
            sharePopWindow = null
        }
    }
}
