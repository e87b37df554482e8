/*
 * Builds a shareable poster for a house: a QR code pointing at the house's web page, a swipeable
 * row of poster images and a large preview of the selected image. The house detail must arrive
 * through setData before initData runs, because initData builds the QR link from it. initData also
 * asks the presenter for poster image URLs, and the presenter answers through getPushImg, which
 * builds the card pager and keeps the large preview in step with the selected page. Saving and
 * sharing both render the llPicture layout into a bitmap at click time.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerSharePosterActivityComponent
import com.fh.gj.house.di.module.SharePosterActivityModule
import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.ShareEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.other.SharePopWindow
import com.fh.gj.res.utils.QRCodeUtils
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.card.viewpager.CardFragmentPagerAdapter
import com.fh.gj.res.widget.card.viewpager.CardItem
import com.fh.gj.res.widget.card.viewpager.CardPagerAdapter
import com.fh.gj.res.widget.card.viewpager.ShadowTransformer
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Injected with its presenter in setupFragmentComponent; the presenter reports back through the
 * SharePosterActivityContract.View callbacks.
 */
class SharePosterFragment : BaseCommonFragment<SharePosterActivityPresenter>(),
        SharePosterActivityContract.View,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.viewPager)
    lateinit var viewPager: ViewPager
    @BindView(R2.id.tv_save_local)
    lateinit var tvSaveLocal: TextView
    @BindView(R2.id.tv_share)
    lateinit var tvShare: TextView
    @BindView(R2.id.ll_bottom)
    lateinit var ll_bottom: LinearLayout
    @BindView(R2.id.ll_picture)
    lateinit var llPicture: LinearLayout
    @BindView(R2.id.tv_house_keeper)
    lateinit var tvHouseKeeper: TextView
    @BindView(R2.id.iv_qr_code)
    lateinit var ivQrCode: ImageView
    @BindView(R2.id.iv_poster_pic)
    lateinit var ivPosterPic: ImageView

    private var mCardAdapter: CardPagerAdapter? = null
    /**
     * Created in initData before the images are requested, so it is already set when getPushImg
     * hands it to the card adapter.
     */
    var qrBitmap: Bitmap? = null
    private var mFragmentCardAdapter: CardFragmentPagerAdapter? = null
    private var mFragmentCardShadowTransformer: ShadowTransformer? = null
    private var mCardShadowTransformer: ShadowTransformer? = null
    var slideList: ArrayList<ShareEntity> = ArrayList()
    /**
     * Holds image URLs in the same order as the cards added in getPushImg, so a pager position
     * indexes straight into it.
     */
    var pictureList: ArrayList<String> = ArrayList()
    var targetView: LinearLayout? = null
    /**
     * Starts as an empty entity and is replaced by setData.
     */
    private var shareHouseDetailEntity: ShareEntity.HouseDetailEntity = ShareEntity.HouseDetailEntity()



    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSharePosterActivityComponent
                .builder()
                .appComponent(appComponent)
                .sharePosterActivityModule(SharePosterActivityModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_share_poster_two
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fields are joined by plain string concatenation, so a null field appears as the text
        // "null" in the link; the size is 50dp on each side, for example 150px at density 3.
        qrBitmap = QRCodeUtils.createQRImage(Api.APP_DOMAIN_H5+"house?houseType=" +
                shareHouseDetailEntity.houseMode + "&houseCode="+shareHouseDetailEntity.houseCode+
                "&roomCode="+shareHouseDetailEntity.roomCode,
                DeviceUtils.dp2Px(activity,50.0f),
                DeviceUtils.dp2Px(activity,50.0f))
        // The URLs come back later through getPushImg, not as a return value.
        mPresenter?.queryPushImg()

        val userEntity = UserManager.getInstance().getUserEntity();
        // Label text followed by the current user's name in full-width parentheses.
        tvHouseKeeper.text = "看房管家（" + userEntity.name + "）"

        ivQrCode.setImageBitmap(qrBitmap)
    }



    /**
     * Converts by the screen density; for example, 2dp at density 2.75 gives 5.5f.
     */
    fun dpToPixels(dp: Int, context: Context): Float {
        val r = context.resources
        return (dp * r.displayMetrics.density)
    }

    override fun setData(data: Any?) {
        // The argument must be a non-null HouseDetailEntity; any other value makes the cast throw.
        shareHouseDetailEntity = data as ShareEntity.HouseDetailEntity
    }

    override fun getPushImg(list: List<String>) {
        // Appends rather than replaces, so the list keeps URLs from earlier calls.
        pictureList.addAll(list)
        mCardAdapter = CardPagerAdapter()
        // Every card gets the same QR bitmap.
        mCardAdapter?.setInitData(qrBitmap,activity)

        for (url in list) {
            mCardAdapter?.addCardItem(CardItem(url))
        }
        // The float argument is the 2dp value converted to pixels.
        mFragmentCardAdapter = CardFragmentPagerAdapter(activity?.supportFragmentManager,
                dpToPixels(2, requireActivity()))

        mCardShadowTransformer = ShadowTransformer(viewPager, mCardAdapter)
        mCardShadowTransformer?.enableScaling(true)

        mFragmentCardShadowTransformer = ShadowTransformer(viewPager, mFragmentCardAdapter)

        viewPager.adapter = mCardAdapter
        viewPager.setPageTransformer(false, mCardShadowTransformer)
        // Keeps up to three pages on each side of the current one alive, so nearby cards are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 3

        // The large poster starts on the first card's image, or the empty image when there are no
        // cards.
        Glide.with(mContext).load(pictureList.getOrNull(0)).error(R.mipmap.ic_empty_upload).into(ivPosterPic)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Assumes the pager position matches an index in pictureList, which holds when
                // cards and URLs are added together in a single call.
                Glide.with(mContext).load(pictureList[position]).error(R.mipmap.ic_empty_upload).into(ivPosterPic)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    @OnClick(R2.id.tv_save_local,R2.id.tv_share)
    fun onViewClick(view: View) {
        when(view.id){
            R.id.tv_save_local -> {
                // Skips the click if the view bindings are not set yet.
                if (this::llPicture.isInitialized) {
                    // The result is true only when both storage permissions are granted.
                    RxPermissions(requireActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe { granted ->
                                if (granted) {
                                    // Renders the poster layout as it currently looks, including
                                    // the large image and the QR code.
                                    XmlUtils.savePicture(activity,
                                            XmlUtils.getLinearLayoutBitmap(llPicture))
                                } else {
                                    showMessage("只有授予储存权限才能使用该功能哦")
                                }
                            }
                }
            }
            R.id.tv_share -> {
                if (this::llPicture.isInitialized) {
                    val shareEntity = ShareEntity()
                    shareEntity.resource = 3
                    // Taken from the layout at click time, so it shows whichever image is in the
                    // large preview.
                    shareEntity.bitmap = XmlUtils.getLinearLayoutBitmap(llPicture)
                    // The popup is built once and then reused; later clicks only set the new
                    // entity, reload its data and show it again, without calling initView.
                    if (sharePopWindow == null) {
                        sharePopWindow = SharePopWindow.getInstance(activity)
                                .hasPoster(false)
                                .setShareEntity(shareEntity)
                                .initData()
                                .initView()
                                .showMoreWindow(view)
                    } else {
                        sharePopWindow
                                ?.hasPoster(false)
                                ?.setShareEntity(shareEntity)
                                ?.initData()
                                ?.showMoreWindow(view)
                    }
                }
            }

        }
    }

    private var sharePopWindow : SharePopWindow? = null
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Dismisses and releases the popup, then clears the field so no reference outlives the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sharePopWindow != null) {
            sharePopWindow?.dismiss()
            sharePopWindow?.finish()
            sharePopWindow = null;
        }
    }

    companion object {
        /**
         * Passes no arguments, so the caller must call setData before the fragment's data is
         * initialised.
         */
        fun newInstance(): SharePosterFragment {
            val fragment = SharePosterFragment()
            return fragment
        }
    }

}
