/*
 * Shows the signed-in user's profile page and routes taps on its rows to other screens. Dagger
 * injects a MinePresenter; each time the page becomes visible, three presenter requests run and
 * their callbacks fill the views. initView draws everything from UserManager's cached UserEntity,
 * so showGetUserSuccess writes the fresh entity there before redrawing. Taps go through
 * onViewClick, where most branches first pass FastClickUtils.isNoFastClick for the tapped view id.
 * Log-out goes through a confirmation dialog.
 */
package com.fh.gj.user.mvp.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerMineComponent
import com.fh.gj.user.di.module.MineModule
import com.fh.gj.user.mvp.contract.MineContract
import com.fh.gj.user.mvp.presenter.MinePresenter
import com.fh.gj.user.mvp.ui.activity.AboutAppActivity
import com.fh.gj.user.mvp.ui.activity.AccountRuleActivity
import com.fh.gj.user.mvp.ui.activity.ChangeOrganizationActivity
import com.fh.gj.user.mvp.ui.activity.LoginActivity
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity
import com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity
import com.fh.gj.user.mvp.ui.activity.SettingActivity
import com.fh.gj.user.mvp.ui.activity.UserAuthActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DetachClickListener
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.MaterialDialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.util.HashMap

/**
 * @desc 个人中心
 */
@Route(path = MineFragment.PATH)
class MineFragment :
    BaseCommonFragment<MinePresenter>(),
    MineContract.View {

    @BindView(R2.id.tv_auth_status)
    lateinit var tvAuthStatus: TextView

    @BindView(R2.id.tv_phone)
    lateinit var phoneTv: TextView

    @BindView(R2.id.ll_auth)
    lateinit var llAuth: LinearLayout

    @BindView(R2.id.civ_smart_device)
    lateinit var mSmartDevice: ClickItemView

    @BindView(R2.id.btn_mine_logout)
    lateinit var mBtnLogout: View

    @BindView(R2.id.civ_mine_versionName)
    lateinit var mCivVersionName: ClickItemView

    @BindView(R2.id.civ_setting)
    lateinit var civSetting: ClickItemView

    @BindView(R2.id.civ_service)
    lateinit var civService: ClickItemView

    @BindView(R2.id.iv_user_avatar)
    lateinit var mIvAvatar: ImageView

    /**
     * Discount badge, shown or hidden by getValidDiscountSuccess.
     */
    @BindView(R2.id.iv_discount)
    lateinit var ivDiscount: ImageView

    @BindView(R2.id.tv_user_name)
    lateinit var mTvName: TextView

    @BindView(R2.id.tv_user_desc)
    lateinit var mTvDesc: TextView

    @BindView(R2.id.tv_mine_modify_pwd)
    lateinit var mTvModifyPwd: View

    @BindView(R2.id.civ_change_organization)
    lateinit var civChangeOrganization: ClickItemView

    /**
     * Holds the first deposit amount from getAccountDepositSuccess.
     */
    @BindView(R2.id.tv_preAmt)
    lateinit var tvPreAmt: TextView

    @BindView(R2.id.rl_prePay)
    lateinit var prePayRl: RelativeLayout

    @BindView(R2.id.rl_recommend)
    lateinit var recommendRl: RelativeLayout

    /**
     * Rule-settings row, visible only when the package version is 3.
     */
    @BindView(R2.id.civ_rule)
    lateinit var civRule : ClickItemView
    /**
     * Visibility flag: 1 while the fragment is shown, 2 after onHiddenChanged reports it hidden;
     * onResume reads it to skip reloading a hidden page.
     */
    private var hiddenState = 1
    /**
     * Builds the Dagger component with the app component and a MineModule wrapping this view, then
     * injects this fragment; mPresenter is used null-safely afterwards.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(
                MineModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_user_mine
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()

    }

    /**
     * Redraws the header, organization name, rule row and authentication badge from UserManager's
     * current entity, so it shows whatever was last stored there.
     */
    private fun initView(){
        var userEntity= UserManager.getInstance().userEntity
        Glide.with(this).load(userEntity.avatar).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            ))
            .placeholder(R.mipmap.ic_mine_avatar)
            .into(mIvAvatar)
        mTvName.text=userEntity.name
        // The description joins department and role with " | " only when both are present: dept
        // "Sales" and role "Admin" give "Sales | Admin", dept "Sales" with no role gives "Sales",
        // and no dept with role "Admin" gives "Admin".
        var sb=StringBuilder()
        // When tenantName is empty the row keeps its previous right-hand text.
        if (userEntity.tenantName.isNotEmpty()){
            civChangeOrganization.setRightText(userEntity.tenantName)
        }
        if (userEntity.deptName.isNotEmpty())
        // Without braces, this append belongs only to the deptName check; the separator is added
        // only if a role follows.
        sb.append(userEntity.deptName).append(if (userEntity.roleName.isNotEmpty()) " | " else "")
        // Also unbraced: only the next append depends on roleName.
        if (userEntity.roleName.isNotEmpty())
        sb.append(userEntity.roleName)
        mTvDesc.text=sb.toString().trim()
        //规则设置的展示
        val packageBaseVo = UserManager.getInstance().userEntity.packageBaseVo
        if (packageBaseVo.version==3){
            civRule.visibility=View.VISIBLE
        }else{
            civRule.visibility=View.GONE
        }
        // Codes "0" to "3" each set a label and a background drawable; any other value leaves the
        // label and background as they were.
        when (userEntity.currentTenantVO.authenticationStatus) {
            "0" -> {
                tvAuthStatus.text = "未认证"
                llAuth.setBackgroundResource(R.drawable.gradient_auth_other)
            }
            "1" -> {
                tvAuthStatus.text = "认证中"
                llAuth.setBackgroundResource(R.drawable.gradient_auth_other)
            }
            "2" -> {
                tvAuthStatus.text = "已认证"
                llAuth.setBackgroundResource(R.drawable.gradient_auth)
            }
            "3" -> {
                tvAuthStatus.text = "认证失败"
                llAuth.setBackgroundResource(R.drawable.gradient_auth_fail)
            }
        }
    }

    /**
     * Asks for storage-write permission through RxPermissions before opening the picture selector.
     */
    private fun openGallery() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean?> {
                override fun accept(granted: Boolean?) {
                    // When granted, the selector opens for one image; the two other arguments are
                    // passed as they stand.
                    if (granted!!) { //获得权限
                        PictureSelectorUtils.openDefaultImageByMaxNum(
                            requireActivity(),
                            1,
                            false
                        )
                    } else {
                        // When refused, a dialog explains that the feature needs the permission,
                        // and its confirm button opens the system settings through
                        // SettingUtils.goSetting.
                        CustomDialog.Builder(mContext)
                            .setGravity(Gravity.START)
                            .setMessage("只有授予储存权限才能使用该功能哦")
                            .setNegativeButton("取消")
                            .setPositiveButton(
                                "确定"
                            ) { _: DialogInterface?, _: Int -> SettingUtils.goSetting(requireActivity()) }
                            .create().show()
                    }
                }
            })
    }

    /**
     * 更新头像
     */
    fun updateAvatar(){
        // Loads the avatar with the same circle crop and placeholder as initView, reading the URL
        // from UserManager, so the entity there must already hold the new avatar.
        Glide.with(this).load(UserManager.getInstance().userEntity.avatar).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            ))
            .placeholder(R.mipmap.ic_mine_avatar)
            .into(mIvAvatar)
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload when the page is hidden (state 2); onHiddenChanged reloads it when the
        // page is shown again.
        if (hiddenState==1){
            requestData()
        }
    }
    /**
     * Starts the user-info, deposit and discount requests; their results come back through
     * showGetUserSuccess, getAccountDepositSuccess and getValidDiscountSuccess.
     */
    private fun requestData() {
        mPresenter?.getUserInfo()
        mPresenter?.getAccountDeposit()
        mPresenter?.getValidDiscount()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible both records state 1 and reloads, so a page reshown without a resume
        // still refreshes.
        if(!hidden){
            hiddenState = 1
            requestData()
        }else{
            hiddenState = 2
        }
    }

    override fun showGetUserSuccess(entity: UserEntity?) {
        // Updates the cache and redraws only when isSafe() passes.
        if(isSafe()) {
            // Must run before initView, which reads the entity back from UserManager.
            UserManager.getInstance().update(entity)
            initView()
        }
    }

    override fun clickGetUserSuccess(entity: UserEntity) {

    }

    override fun getAccountDepositSuccess(entity: AccountDepositEntity) {
        // Only the first deposit entry is shown, formatted by StringUtils.getDouble2PointString;
        // an empty list leaves the previous amount in place.
        if(!ListUtils.isEmpty(entity.depositList)) {
            var bean=entity.depositList[0]
            tvPreAmt.text = StringUtils.getDouble2PointString(bean.deposit)
        }
    }

    override fun getValidDiscountSuccess(entity: DepositPromotionEntity?) {
        // The badge shows only for a non-null promotion with ruleType above 0; null, 0 or a
        // negative value hides it.
        if(entity!=null && entity.ruleType>0){
            ivDiscount.visibility = View.VISIBLE
        }
        else{
            ivDiscount.visibility = View.GONE
        }
    }

    @OnClick(
        R2.id.tv_mine_modify_pwd,
        R2.id.btn_mine_logout,
        R2.id.civ_smart_device,
        R2.id.civ_setting,
        R2.id.civ_change_organization,
        R2.id.civ_mine_versionName,
        R2.id.civ_rule,
        R2.id.civ_service,
        R2.id.rl_prePay,
        R2.id.rl_recommend,
        R2.id.tv_phone,
        R2.id.iv_user_avatar,
        R2.id.ll_auth
    )
    /**
     * Dispatches on the view id; the avatar tap is the only branch without the
     * FastClickUtils.isNoFastClick check.
     */
    fun onViewClick(view: View) {
        when(view.id){
            R.id.ll_auth->{
                if(FastClickUtils.isNoFastClick(R.id.ll_auth)){
                    val userEntity = UserManager.getInstance().userEntity
                    // The auth screen receives the user's admin flag from the cached entity.
                    UserAuthActivity.start(userEntity.isAdmin)
                }
            }
            R.id.iv_user_avatar->{
                openGallery()
            }
            R.id.civ_setting->{
                if(FastClickUtils.isNoFastClick(R.id.civ_setting)) {
                    SettingActivity.start()
                }
            }

            R.id.tv_mine_modify_pwd -> {
                if (FastClickUtils.isNoFastClick(R.id.tv_mine_modify_pwd)) {
                    val userEntity = UserManager.getInstance().userEntity
                    // Opens the password screen with the cached phone number and a title string.
                    RetrievePwdActivity.start(userEntity.phone, "修改密码")
                }
            }
            R.id.btn_mine_logout -> {
                if (FastClickUtils.isNoFastClick(R.id.btn_mine_logout)) {
                    // Logging out happens only after confirmation in showLogoutDialog.
                    showLogoutDialog()
                }
            }
            R.id.civ_smart_device ->{
                if (FastClickUtils.isNoFastClick(R.id.civ_smart_device))
                    // Device and prepay pages come from the HouseRouter that Router provides, not
                    // from this module's activities.
                    Router.provide(HouseRouter::class.java).goIntelligentDeviceActivity()
            }
            R.id.civ_change_organization->{
                if (FastClickUtils.isNoFastClick(R.id.civ_change_organization)) {
                    ChangeOrganizationActivity.start()
                }
            }
            R.id.civ_mine_versionName ->{
                if (FastClickUtils.isNoFastClick(R.id.civ_mine_versionName))
                    AboutAppActivity.start()
            }
            R.id.civ_rule->{
                if (FastClickUtils.isNoFastClick(R.id.civ_rule))
                    AccountRuleActivity.start()
            }

            R.id.rl_prePay->{
                if(FastClickUtils.isNoFastClick(R.id.rl_prePay)) {
                    Router.provide(HouseRouter::class.java).goPrePayActivity()
                }
            }

            R.id.rl_recommend->{
                if(FastClickUtils.isNoFastClick(R.id.rl_recommend)) {
                    // The recommend page URL is the H5 domain plus a fixed path; the empty title
                    // and the value 4 are passed as they stand.
                    val url = Api.APP_DOMAIN_H5+"recomed"
                    CommonPayWebActivity.start("", url,4)
                }
            }

            R.id.civ_service->{
                if(FastClickUtils.isNoFastClick(R.id.civ_service)){
                    // Passes the tag "Mine" to the service order screen.
                    ServiceOrderActivity.start("Mine")
                }
            }

            R.id.tv_phone->{
                if(FastClickUtils.isNoFastClick(R.id.tv_phone)) {
                    // Offers a call to the service number stored in the shared resource module's
                    // strings.
                    PhoneUtils.showCallDialog(activity, getString(com.fh.gj.res.R.string.service_phone))
                }
            }
        }
    }

    /**
     * The cancel button does nothing; the confirm handler is wrapped in DetachClickListener.wrap.
     */
    private fun showLogoutDialog(){
        val buttonCancel = "否"
        val buttonConfirm = "是"
        MaterialDialogUtils.show(
            mContext, "是否退出登录？",
            buttonCancel, { _: DialogInterface?, _: Int -> }, buttonConfirm,
            DetachClickListener.wrap { _: DialogInterface?, _: Int ->
                UserManager.getInstance().logout()
                // Starts the login screen before closing activities.
                LoginActivity.start()
                // killAll receives the LoginActivity class name, so the login screen just started
                // is the one to keep.
                AppManager.getAppManager()
                    .killAll("com.fh.gj.user.mvp.ui.activity.LoginActivity")
            })
    }

    /**
     * Sends the application code 3, the platform name and the installed version name to the
     * presenter's version check.
     */
    private fun checkVersion() {
        val params: MutableMap<String, Any> = HashMap()
        params["application"] = 3
        params["opSystem"] = "android"
        val version = DeviceUtils.getVersionName(activity)
        params["versionName"] = version
        mPresenter?.getVersionInfo(params)
    }
    override fun versionInfo(entity: VersionInfoEntity) {
    }

    override fun setData(data: Any?) {

    }

    companion object {
        const val PATH = "/user/MineFragment"

        fun newInstance(): MineFragment {
            // ARouter builds the route for PATH and returns the registered fragment, which is cast
            // to MineFragment; the cast throws if a different type comes back.
            return ARouter.getInstance().build(PATH).navigation() as MineFragment
        }
    }

}
