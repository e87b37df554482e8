/*
 * Runs a real-name authentication form that switches between a personal/organization layout and an
 * enterprise layout. It validates the fields and requests an SMS code only after an embedded web
 * page reports a slide-verification token. On submit it uploads any newly picked business licence
 * image, then sends the form through the presenter. initData starts everything: it asks the
 * presenter for saved tenant data and the area tree, and sets up the web view, click handlers and
 * city picker. Presenter callbacks drive the rest: getTenantSuccess refills the form,
 * getMapAreaSuccess configures the picker, showUploadFileSuccess counts pending uploads down to
 * save, and userAuthSuccess reloads the user before the closing dialog.
 */
package com.fh.gj.user.mvp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.WebViewParamsEntity
import com.fh.gj.res.event.ServiceOrderEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.CustomEditItemView
import com.fh.gj.res.widget.PictureItemView
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerUserAuthComponent
import com.fh.gj.user.di.module.UserAuthModule
import com.fh.gj.user.entity.TenantDetailEntity
import com.fh.gj.user.entity.UserAuthParamsEntity
import com.fh.gj.user.mvp.contract.UserAuthContract
import com.fh.gj.user.mvp.presenter.UserAuthPresenter
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.ToastUtils
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Registered with ARouter under PATH, which the companion's start() uses to open this screen.
 */
@Route(path = UserAuthActivity.PATH)
class UserAuthActivity : BaseCommonActivity<UserAuthPresenter>(), UserAuthContract.View {

    @BindView(R2.id.tv_person)
    lateinit var tvTypePerson: TextView

    @BindView(R2.id.tv_company)
    lateinit var tvTypeCompany: TextView

    @BindView(R2.id.cet_city)
    lateinit var cetCity: CustomEditItemView

    @BindView(R2.id.cet_credit_code)
    lateinit var cetCreditCode: CustomEditItemView

    @BindView(R2.id.cet_company_name)
    lateinit var cetCompanyName: CustomEditItemView

    @BindView(R2.id.tv_business)
    lateinit var tvBusiness: TextView

    @BindView(R2.id.tv_business_must)
    lateinit var tvBusinessMust: TextView

    @BindView(R2.id.piv_business)
    lateinit var pivBusiness: PictureItemView

    @BindView(R2.id.cl_legal)
    lateinit var clLegal: ConstraintLayout

    @BindView(R2.id.cet_legal_name)
    lateinit var cetLegalName: CustomEditItemView

    @BindView(R2.id.cet_legal_card)
    lateinit var cetLegalCard: CustomEditItemView

    @BindView(R2.id.cet_legal_phone)
    lateinit var cetLegalPhone: CustomEditItemView

    @BindView(R2.id.cet_org)
    lateinit var cetOrg: CustomEditItemView

    @BindView(R2.id.cet_contact_name)
    lateinit var cetContactName: CustomEditItemView

    @BindView(R2.id.cet_contact_card)
    lateinit var cetContactCard: CustomEditItemView

    @BindView(R2.id.cl_contact)
    lateinit var clContact: ConstraintLayout

    @BindView(R2.id.tv_get_code)
    lateinit var tvGetCode: TextView

    @BindView(R2.id.cet_code)
    lateinit var cetCode: CustomEditItemView

    @BindView(R2.id.tv_cancel)
    lateinit var tvCancel: TextView

    @BindView(R2.id.tv_commit)
    lateinit var tvCommit: TextView

    @BindView(R2.id.iv_contact_info)
    lateinit var ivContactInfo: ImageView

    @BindView(R2.id.tv_contact_info)
    lateinit var tvContactInfo: TextView

    @BindView(R2.id.sv)
    lateinit var sv: NestedScrollView

    @BindView(R2.id.tv_fail_reason)
    lateinit var tvFailReason: TextView

    @BindView(R2.id.tv_phone)
    lateinit var tvPhone: TextView


    /**
     * Decides which rows setTalentTypeUI shows, which fields checkInput requires, and whether
     * createParams sends personalDTO or companyDTO; it changes only through the two type tabs or
     * getTenantSuccess.
     */
    private var tenantCategory = 1   //认证类型：1-个人/组织；2-企业

    /**
     * Created in initPicker, but it gets its data and selection listener only when
     * getMapAreaSuccess runs.
     */
    private var customCityPicker: CustomCityPicker? = null

    /**
     * Created on the first successful SMS request and reused after that; stopCountDownTimer
     * cancels it and sets it back to null.
     */
    private var myCountDownTimer: MyCountDownTimer? = null

    /**
     * Together with cityCode, set by the picker selection or by getTenantSuccess in enterprise
     * mode, and sent only inside companyDTO.
     */
    private var provinceCode: String = ""

    private var cityCode: String = ""

    /**
     * Licence pictures; an entry with an empty picUrl exists only on the device and still needs
     * uploading, while a non-empty picUrl is sent as is.
     */
    private var businessPicList = ArrayList<PictureEntity>()

    /**
     * Copied from the logged-in user in initData; used for the masked display and for the SMS
     * request.
     */
    private var phone = ""

    /**
     * Set to 1 just before the selector opens, so onActivityResult knows that the result belongs
     * to the business licence.
     */
    private var selectPictureType: Int = 0 //0-默认；1-营业执照

    /**
     * Reset and counted in upLoadPic and decremented in showUploadFileSuccess; save runs when it
     * reaches zero.
     */
    private var needUploadPicNumber = 0   //待上传图片的数量

    /**
     * Starts as an empty UserEntity and is replaced by the current user in initData.
     */
    private var userEntity: UserEntity = UserEntity()

    @BindView(R2.id.wv)
    lateinit var wv: WebView

    /**
     * Set only by the page through showSlide; until then setSlideStatus is not called, and the web
     * view keeps the visibility given by the layout.
     */
    private var needSlide: Boolean = false//是否需要滑动“验证通过”

    /**
     * Token reported by slideSuccess; the get-code button refuses to request an SMS code while
     * this is empty.
     */
    private var tokenStr: String = ""

    /**
     * Injects this activity through a component built from the app component and a module that
     * holds this view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserAuthComponent.builder()
            .appComponent(appComponent)
            .userAuthModule(UserAuthModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_auth
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stores "has" under a key made of the current user's phone plus "/info" every time the
        // screen opens.
        SpUtils.putNeedInfo(UserManager.getInstance().userEntity.phone + "/info", "has")
        toolbarTitle.text = "实名认证"
        userEntity = UserManager.getInstance().userEntity
        phone = userEntity.phone
        // The audit reason is shown only when it is non-empty and the tenant status is "3"; in
        // every other case the line is hidden.
        if (!TextUtils.isEmpty(userEntity.currentTenantVO.auditReason) && userEntity.currentTenantVO.authenticationStatus == "3") {
            tvFailReason!!.visibility = View.VISIBLE
            tvFailReason!!.text = "认证失败: ${userEntity.currentTenantVO.auditReason}"
        } else {
            tvFailReason!!.visibility = View.GONE
        }

        // Any status other than "0" loads the saved tenant, which returns through
        // getTenantSuccess; with "0" the layout keeps its initial state because setTalentTypeUI is
        // not called until a tab is tapped.
        if (userEntity.currentTenantVO.authenticationStatus != "0") {
            mPresenter?.getTenantInfo()
        }

        tvPhone!!.text = StringUtils.getHideMobile(phone)

        // initPicker must run before getMapArea, because the area result calls methods on
        // customCityPicker and does nothing if it is still null.
        initWebSettings()
        initOnclick()
        initPicker()
        mPresenter?.getMapArea()

    }

    /**
     * Prepares the web view for the slide-verification page: JavaScript and DOM storage on, no
     * cache, ";pms-Android" added to the user agent, and a bridge object named "H5Common" that the
     * page calls back through.
     */
    private fun initWebSettings() {
        wv!!.settings.defaultTextEncodingName = "gb2312"
        wv!!.settings.useWideViewPort = true
        wv!!.settings.loadWithOverviewMode = true
        wv!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        wv!!.settings.javaScriptEnabled = true
        wv!!.settings.blockNetworkImage = false
        wv!!.settings.setSupportZoom(false)
        wv!!.settings.domStorageEnabled = true
        wv!!.settings.allowFileAccess = true   //支持文件读取
        wv!!.settings.userAgentString = wv!!.settings.userAgentString + ";pms-Android"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, so older versions skip this setting.
            wv!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        wv!!.addJavascriptInterface(WebAppInterface(), "H5Common");
        // Setting a WebViewClient keeps page navigation inside this web view instead of handing
        // links to another app.
        wv!!.webViewClient = object : WebViewClient() {}
        wv!!.setWebChromeClient(object : WebChromeClient() {});
        // 滑动验证时不让外层滚动视图拦截触摸事件
        wv!!.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the web view still handle the touch; only the parent's
            // interception is switched off.
            false
        };
        // The page address is the H5 domain followed by "verifyNoTrace".
        wv!!.loadUrl(Api.APP_DOMAIN_H5 + "verifyNoTrace")
    }

    /**
     * The page's JavaScript calls these methods on a WebView background thread, not the main
     * thread, which is why showSlide posts its view change through runOnUiThread.
     */
    inner class WebAppInterface() {

        @JavascriptInterface
        fun showSlide(height: String) {
            needSlide = true
            runOnUiThread { setSlideStatus() }
        }

        @JavascriptInterface
        fun slideSuccess(data: String) {
            // The JSON's data field becomes tokenStr, which the get-code button later sends with
            // the phone number.
            val entity = GsonUtils.fromJson(data, WebViewParamsEntity.VerifyCodeEntity::class.java)
            tokenStr = entity.data
        }

    }

    /**
     * Public so the bridge can run it on the UI thread; the isInitialized check keeps it from
     * touching wv before ButterKnife has bound it.
     */
    fun setSlideStatus() {
        if (this::wv.isInitialized) {
            if (needSlide) {
                wv!!.visibility = View.VISIBLE
            } else {
                wv!!.visibility = View.GONE
            }
        }
    }

    /**
     * Only creates the picker; its wheel data and listener are set later in getMapAreaSuccess.
     */
    private fun initPicker() {
        customCityPicker = CustomCityPicker(this) // 滚轮默认自定义布局
    }

    /**
     * Applies tenantCategory to the form. Mode 1 gives the personal tab the blue style, hides the
     * city, company, licence, credit code and legal-person rows, shows the organization row,
     * relabels the contact fields and pulls the contact block up with a -31dp top margin. The
     * other mode does the reverse and uses a 12dp margin. clContact must sit inside a LinearLayout
     * or the cast fails.
     */
    private fun setTalentTypeUI() {
        var layoutParams = clContact!!.layoutParams as LinearLayout.LayoutParams
        if (tenantCategory == 1) {
            tvTypePerson!!.setBackgroundResource(R.drawable.shape_edit_blue)
            tvTypePerson!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
            tvTypeCompany!!.setBackgroundResource(R.drawable.shape_edit_gray)
            tvTypeCompany!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_606266))

            cetCity!!.visibility = View.GONE
            cetCompanyName!!.visibility = View.GONE
            tvBusiness!!.visibility = View.GONE
            tvBusinessMust!!.visibility = View.GONE
            pivBusiness!!.visibility = View.GONE
            cetCreditCode!!.visibility = View.GONE
            clLegal!!.visibility = View.GONE
            cetOrg!!.visibility = View.VISIBLE

            ivContactInfo!!.visibility = View.GONE
            tvContactInfo!!.visibility = View.GONE
            cetContactName!!.setLeftText("姓名")
            cetContactCard!!.setLeftText("身份证号")

            layoutParams.topMargin = DeviceUtils.dp2Px(mContext, -31.0f)
            clContact!!.layoutParams = layoutParams


        } else {
            tvTypeCompany!!.setBackgroundResource(R.drawable.shape_edit_blue)
            tvTypeCompany!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
            tvTypePerson!!.setBackgroundResource(R.drawable.shape_edit_gray)
            tvTypePerson!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_606266))

            cetCity!!.visibility = View.VISIBLE
            cetCompanyName!!.visibility = View.VISIBLE
            tvBusiness!!.visibility = View.VISIBLE
            tvBusinessMust!!.visibility = View.VISIBLE
            pivBusiness!!.visibility = View.VISIBLE
            cetCreditCode!!.visibility = View.VISIBLE
            clLegal!!.visibility = View.VISIBLE
            cetOrg!!.visibility = View.GONE
            ivContactInfo!!.visibility = View.VISIBLE
            tvContactInfo!!.visibility = View.VISIBLE
            cetContactName!!.setLeftText("联系人姓名")
            cetContactCard!!.setLeftText("联系人身份证号")

            layoutParams.topMargin = DeviceUtils.dp2Px(mContext, 12.0f)
            clContact!!.layoutParams = layoutParams

        }
    }

    /**
     * Each type tab acts only when switching away from the other type, so tapping the active tab
     * does nothing; the contact fields lose focus before they are relabelled.
     */
    private fun initOnclick() {
        tvTypePerson!!.setOnClickListener {
            if (tenantCategory == 2) {
                tenantCategory = 1
                cetContactName!!.clearFocus()
                cetContactCard!!.clearFocus()
                setTalentTypeUI()
            }
        }

        tvTypeCompany!!.setOnClickListener {
            if (tenantCategory == 1) {
                tenantCategory = 2
                cetContactName!!.clearFocus()
                cetContactCard!!.clearFocus()
                setTalentTypeUI()
            }
        }

        pivBusiness!!.setOnClickItemViewListener(object : PictureItemView.OnImageItemViewListener {
            override fun addImage() {
                // The selector is opened with a limit of one image, and onActivityResult uses
                // selectPictureType to route the result to the licence list.
                selectPictureType = 1
                PictureSelectorUtils.openDefaultImageByMaxNum(this@UserAuthActivity, 1, false)
            }

            override fun deleteImage() {
                // Clearing the list means checkInput asks for a licence again in enterprise mode.
                businessPicList.clear()
            }
        })

    }

    /**
     * Returns true when something is missing, after showing a message for the first empty field in
     * screen order; false means submission can go on. Personal mode needs organization, name and
     * ID; enterprise mode needs city, company name, a licence picture, credit code, three
     * legal-person fields and two contact fields. Only emptiness is checked, not format.
     */
    private fun checkInput(): Boolean {
        if (tenantCategory == 1) {
            if (TextUtils.isEmpty(cetOrg!!.getRightText())) {
                showMessage("请输入组织名称")
                return true
            }
            if (TextUtils.isEmpty(cetContactName!!.getRightText())) {
                showMessage("请输入姓名")
                return true
            }
            if (TextUtils.isEmpty(cetContactCard!!.getRightText())) {
                showMessage("请输入身份证号")
                return true
            }
        } else {
            if (TextUtils.isEmpty(cetCity!!.getRightText())) {
                showMessage("请选择企业城市")
                return true
            }
            if (TextUtils.isEmpty(cetCompanyName!!.getRightText())) {
                showMessage("请输入企业名称")
                return true
            }
            if (ListUtils.isEmpty(businessPicList)) {
                showMessage("请上传营业执照")
                return true
            }
            if (TextUtils.isEmpty(cetCreditCode!!.getRightText())) {
                showMessage("请输入信用代码")
                return true
            }
            if (TextUtils.isEmpty(cetLegalName!!.getRightText())) {
                showMessage("请输入法人姓名")
                return true
            }
            if (TextUtils.isEmpty(cetLegalCard!!.getRightText())) {
                showMessage("请输入法人身份证号")
                return true
            }
            if (TextUtils.isEmpty(cetLegalPhone!!.getRightText())) {
                showMessage("请输入法人手机号")
                return true
            }
            if (TextUtils.isEmpty(cetContactName!!.getRightText())) {
                showMessage("请输入联系人姓名")
                return true
            }
            if (TextUtils.isEmpty(cetContactCard!!.getRightText())) {
                showMessage("请输入联系人身份证号")
                return true
            }
        }
        // The SMS code is required in both modes.
        if (TextUtils.isEmpty(cetCode!!.getRightText())) {
            showMessage("请输入验证码")
            return true
        }
        return false
    }

    /**
     * A single handler for the submit, cancel and get-code buttons, bound by ButterKnife.
     */
    @OnClick(R2.id.tv_commit, R2.id.tv_cancel, R2.id.tv_get_code)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_commit -> {
                // Submission stops on the first missing field; otherwise upLoadPic either uploads
                // the pending licence first or goes straight to save.
                if (checkInput()) {
                    return
                }
                upLoadPic()

            }
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_get_code -> {
                // Focus and keyboard are cleared even when the request is then refused for a
                // missing token.
                cetCode!!.clearEditFocus()
                hideSoftKeyboard()
                // With a token, the presenter sends phone and token, and on success
                // showSmsCodeSuccess starts the countdown.
                if (TextUtils.isEmpty(tokenStr)) {
                    showMessage("请完成滑动验证")
                    return
                }else{
                    mPresenter?.getVerificationCode(phone,tokenStr)
                }

            }
        }
    }

    /**
     * Counts licence pictures with an empty picUrl and starts one upload for each, passing its
     * list index and type 1; showUploadFileSuccess fills picUrl by that index and calls save when
     * the count reaches zero. If the list is empty, as in personal mode, or every picture already
     * has a URL, save runs at once. Example: one newly picked licence gives needUploadPicNumber =
     * 1, one upload, and save after one success callback.
     */
    private fun upLoadPic() {
        // Reset on every submit so that a count from an earlier attempt cannot hold back save.
        needUploadPicNumber = 0
        var needUpload = false
        businessPicList.forEach {
            if (it.picUrl.isEmpty()) {
                needUploadPicNumber++
                needUpload = true
            }
        }
        if (needUpload) {
            businessPicList.forEachIndexed { index, pictureEntity ->
                if (pictureEntity.picUrl.isEmpty()) {
                    mPresenter?.uploadFile(File(pictureEntity.path), index, 1)
                }
            }
        }
        if (!needUpload) {
            save()
        }
    }

    /**
     * Builds the parameter map and hands it to the presenter; success comes back through
     * userAuthSuccess.
     */
    private fun save() {
        var params = createParams()
        mPresenter?.userAuth(params)
    }

    /**
     * tenantCategory and sms are always put in the map; then personalDTO for mode 1 or companyDTO
     * for mode 2 is added. The admin phone comes from the current user, not from a form field, and
     * the licence URL is that of the first picture, which upLoadPic has already filled.
     */
    private fun createParams(): HashMap<String, Any?> {
        var map: HashMap<String, Any?> = HashMap()
        map.put("tenantCategory", tenantCategory)
        map.put("sms", cetCode!!.getRightText())
        if (tenantCategory == 1) {//组织/个人
            var bean = UserAuthParamsEntity.PersonalDTOBean()
            bean.setAdminName(cetContactName!!.getRightText())
            bean.setAdminId(cetContactCard!!.getRightText())
            bean.setAdminPhone(UserManager.getInstance().userEntity.phone)
            bean.setTenantName(cetOrg!!.getRightText())
            map.put("personalDTO", bean)
        } else {    //企业
            var bean = UserAuthParamsEntity.CompanyDTOBean()
            bean.setRegisterProvinceId(provinceCode)
            bean.setRegisterCityId(cityCode)
            bean.setEnterpriseName(cetCompanyName!!.getRightText())
            bean.setEnterpriseCode(cetCreditCode!!.getRightText())
            bean.setLeaderName(cetLegalName!!.getRightText())
            bean.setLeaderId(cetLegalCard!!.getRightText())
            bean.setLeaderPhone(cetLegalPhone!!.getRightText())
            // Without a picture the licence URL is simply left unset on the bean.
            if (!ListUtils.isEmpty(businessPicList)) {
                bean.setEnterprisePicUrl(businessPicList.get(0).picUrl)
            }
            bean.setAdminName(cetContactName!!.getRightText())
            bean.setAdminId(cetContactCard!!.getRightText())
            bean.setAdminPhone(UserManager.getInstance().userEntity.phone)

            map.put("companyDTO", bean)
        }

        return map
    }

    /**
     * Handles only successful picture-selector results while selectPictureType is 1. The licence
     * list is replaced by the compressed paths of the picked files, each with an empty picUrl so
     * that upLoadPic will upload it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectPictureType == 1) {
                        businessPicList.clear()
                        for (i in selectList.indices) {
                            var entity = PictureEntity()
                            entity.path = selectList[i].compressPath
                            businessPicList.add(entity)
                        }
                        // Shows the first picked image, which needs selectList to hold at least
                        // one item.
                        pivBusiness!!.setImage(businessPicList.get(0))

                    }
                }
            }
        }
    }

    /**
     * Called once for each finished upload, with the index passed to uploadFile so the URL lands
     * on the matching picture; type 1 marks licence uploads. The lock on the class object
     * serialises the decrement and the index update, and the count > 0 check ignores callbacks
     * that arrive after save has already been triggered.
     */
    override fun showUploadFileSuccess(index: Int, url: String, type: Int) {
        if (type == 1) {//营业执照
            synchronized(UserAuthActivity::class.java) {
                if (needUploadPicNumber > 0) {
                    needUploadPicNumber--
                    businessPicList.get(index).setPicUrl(url)
                    // Only the callback that brings the count to zero hides the loading indicator
                    // and saves.
                    if (needUploadPicNumber == 0) {
                        hideLoading()
                        save()
                    }
                }
            }
        }
    }


    // 省市区数据
    override fun getMapAreaSuccess(list: List<MapProvinceEntity>) {

        // Converts the province, city and district tree into the picker's CustomCityData tree,
        // keeping each area code as id and area name as name; an area with no children gets an
        // empty sub-list.
        var provinceList = ArrayList<CustomCityData>()

        list.forEach {
            var province = CustomCityData(it.areaCode, it.areaName)
            var cityList = ArrayList<CustomCityData>()
            it.children.forEach {
                var city = CustomCityData(it.areaCode, it.areaName)
                var districtList = ArrayList<CustomCityData>()
                it.children.forEach {
                    var district = CustomCityData(it.areaCode, it.areaName)
                    districtList.add(district)
                }
                city.list = districtList
                cityList.add(city)

            }
            province.list = cityList
            provinceList.add(province)
        }

        // The picker is configured only here, so it has data only after this callback has run.
        val customConfig = CustomConfig.Builder()
            .title("选择城市")  //标题
            .visibleItemsCount(5)
            .setCityData(provinceList)  //自定义加载的数据
            .provinceCyclic(false)//省份滚轮是否循环滚动
            .cityCyclic(false)//城市滚轮是否循环滚动
            .districtCyclic(false)//县(区)滚轮是否循环滚动
            .setCustomItemLayout(R.layout.item_city) //自定义item的布局
            .setCustomItemTextViewId(R.id.item_city_name_tv) //自定义item布局里的textViewId
            .build()

        customCityPicker?.setCustomConfig(customConfig)
        customCityPicker?.setOnCustomCityPickerItemClickListener(
            object : OnCustomCityPickerItemClickListener() {
                // Joins the non-empty names with "-", so province A, city B and district C give
                // "A-B-C", and a blank city or district is left out. Only the province and city
                // ids are kept; the district is shown but never sent.
                override fun onSelected(
                    province: CustomCityData,
                    city: CustomCityData,
                    district: CustomCityData
                ) {
                    //返回结果
                    var builder = StringBuilder()
                    if (!TextUtils.isEmpty(province.getName()))
                        builder.append(province.getName())
                    if (!TextUtils.isEmpty(city.getName()))
                        builder.append("-" + city.getName())
                    if (!TextUtils.isEmpty(district.getName()))
                        builder.append("-" + district.getName())

                    cetCity!!.setRightText(builder.toString())
                    provinceCode = province.getId()
                    cityCode = city.getId()

                }
            })

        // Tapping the city row hides the keyboard and opens the picker; the left icon does
        // nothing.
        cetCity!!.setOnClickItemViewListener(object : CustomEditItemView.OnClickItemViewListener {
            override fun onItemClick(view: View?) {
                hideSoftKeyboard()
                customCityPicker?.showCityPicker()
            }

            override fun onLeftIconClick(view: View?) {
            }

        })


    }

    /**
     * Starts the 60-second countdown on the get-code button.
     */
    override fun showSmsCodeSuccess() {
        startCountDownTimer()
    }

    /**
     * After a successful submission, refreshes the user; showGetUserSuccess then stores it and
     * shows the closing dialog. ServiceOrderEvent is posted at once, without waiting for the
     * refresh.
     */
    override fun userAuthSuccess() {
        mPresenter?.getUserInfo()
        ServiceOrderEvent.post()
    }

    /**
     * Refills the form from saved tenant data. A category of 0 or less keeps the current
     * tenantCategory, and the layout is applied before filling. Organization and contact fields
     * are filled in both modes, enterprise fields only in mode 2. A saved licence URL becomes a
     * picture with picUrl set, so upLoadPic does not upload it again.
     */
    override fun getTenantSuccess(entity: TenantDetailEntity) {
        if (entity.tenantCategory > 0) {
            tenantCategory = entity.tenantCategory
        }
        setTalentTypeUI()

        cetOrg!!.setRightText(entity.tenantName)
        cetContactName!!.setRightText(entity.adminName)
        cetContactCard!!.setRightText(entity.adminId)
        if (tenantCategory == 2) {
            provinceCode = entity.registerProvinceId
            cityCode = entity.registerCityId
            cetCity!!.setRightText(entity.registerAddress)
            cetCompanyName!!.setRightText(entity.enterpriseName)
            cetCreditCode!!.setRightText(entity.enterpriseCode)
            cetLegalName!!.setRightText(entity.leaderName)
            cetLegalCard!!.setRightText(entity.leaderId)
            cetLegalPhone!!.setRightText(entity.leaderPhone)
        }
        businessPicList.clear()
        if (!TextUtils.isEmpty(entity.enterprisePicUrl)) {
            var entityPic = PictureEntity()
            entityPic.picUrl = entity.enterprisePicUrl
            businessPicList.add(entityPic)
        }
        if (!ListUtils.isEmpty(businessPicList)) {
            pivBusiness!!.setImage(businessPicList.get(0))
        }


    }

    /**
     * Stores the refreshed user in UserManager, then shows a dialog whose confirm button closes
     * this screen.
     */
    override fun showGetUserSuccess(entity: UserEntity) {
        UserManager.getInstance().update(entity)
        CustomDialog.Builder(mContext)
            .setMessage("资料已提交，请等待审核。")
            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    finish()
                }

            })
            .create()
            .show()
    }


    /**
     * The timer runs 60 000 ms with 1 000 ms ticks. The button turns gray here; onTick makes it
     * unclickable and onFinish restores it.
     */
    private fun startCountDownTimer() {
        if (myCountDownTimer == null) {
            myCountDownTimer = MyCountDownTimer(60 * 1000, 1000)
        }
        tvGetCode!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_999999))
        myCountDownTimer?.start()
    }

    /**
     * The web view is torn down before super.onDestroy, following the steps in the comments below;
     * the cast needs wv to still have a ViewGroup parent. The countdown is cancelled last so it no
     * longer updates tvGetCode.
     */
    override fun onDestroy() {
        if (this::wv.isInitialized) {
            // 如果先调用destroy()方法,则会命中if (isDestroyed()) return;这一行代码,需要先onDetachedFromWindow()
            (wv.getParent() as ViewGroup).removeView(wv)
            // 由于使用代理内部会去查找WebViewProvider, 销毁的时候没有进行置空, 应将其设置为null
            wv.loadUrl("")
            // 清除view的callback或者引用, 打破内存泄露
            wv.removeAllViews()
            // 释放webview
            wv.destroy()
        }
        super.onDestroy()
        stopCountDownTimer()
    }

    /**
     * 停止倒计时
     */
    private fun stopCountDownTimer() {
        // Setting the field to null lets a later startCountDownTimer create a fresh timer.
        if (null != myCountDownTimer) {
            myCountDownTimer!!.cancel()
            myCountDownTimer = null
        }
    }

    /**
     * 倒计时类
     */
    inner class MyCountDownTimer
    /**
     * @param millisInFuture    The number of millis in the future from the call
     * to [.start] until the countdown is done and [.onFinish]
     * is called.
     * @param countDownInterval The interval along the way to receive
     * [.onTick] callbacks.
     */(
        millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // Shows whole seconds left, cut down by integer division, so l = 59 400 shows "剩余59s"; the
        // button stays unclickable while ticks arrive.
        override fun onTick(l: Long) {
            tvGetCode!!.isClickable = false
            tvGetCode!!.setText("剩余" + (l / 1000).toString() + "s")
        }

        // Restores the text, click and blue colour so that a new code can be requested.
        override fun onFinish() {
            tvGetCode!!.setText("重新获取")
            tvGetCode!!.isClickable = true
            tvGetCode!!.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
        }
    }

    companion object {

        const val PATH = "/user/UserAuth"
        /**
         * Opens this screen only when isAdmin is 9; any other value shows a toast telling the user
         * to ask an administrator for real-name authentication instead.
         */
        @JvmStatic
        fun start(isAdmin: Int) {
            if (isAdmin == 9) {
                ARouter.getInstance().build(PATH)
                    .navigation()
            } else {
                ToastUtils.show(AppDelegate.mApplication, "请联系管理员进行实名认证")
            }
        }
    }
}
