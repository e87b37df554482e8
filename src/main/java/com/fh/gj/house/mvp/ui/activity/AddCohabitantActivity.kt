/*
 * Shows an Android screen, opened through an ARouter path, that edits one cohabitant record and
 * hands it back to the caller as the activity result. The caller uses start(), which puts the
 * entity and a list position into the launch intent. initData reads both and fills the item views.
 * Text watchers and the pickers keep the save button's state current through initSaveBtn. On save,
 * the typed fields are checked and written into mEntity, and the entity and the unchanged position
 * go back with RESULT_OK for getActivityResult and getActivityResultPosition to read. The pickers
 * write cardType and sex into mEntity as soon as a choice is made, while the text fields are
 * copied only on save.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAddLiveWithPeopleInfoComponent
import com.fh.gj.house.di.module.AddLiveWithPeopleInfoModule
import com.fh.gj.house.mvp.contract.AddCohabitantContract
import com.fh.gj.house.mvp.presenter.AddCohabitantPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent

import java.util.Locale

@Route(path = AddCohabitantActivity.PATH)
class AddCohabitantActivity : BaseCommonActivity<AddCohabitantPresenter>(), AddCohabitantContract.View {

    /**
     * Never read here, only passed back with the result. The start overload for a new record sends
     * -1.
     */
    private var mPosition = -1
    /**
     * Assigned in initData from the launch extra. The pickers and the save handler change this
     * same object, so it is the one returned.
     */
    private lateinit var mEntity: CohabitantRenterEntity
    @BindView(R2.id.civ_add_cohabitant_name)
    lateinit var mCivName: ClickItemView
    @BindView(R2.id.civ_add_cohabitant_phone)
    lateinit var mCivMobile: ClickItemView
    @BindView(R2.id.civ_add_cohabitant_certificate_type)
    lateinit var mCivCertificateType: ClickItemView
    @BindView(R2.id.civ_add_cohabitant_certificate_number)
    lateinit var mCivCertificateNumber: ClickItemView
    @BindView(R2.id.btn_add_cohabitant_save)
    lateinit var mBtnSave: Button
    @BindView(R2.id.civ_add_cohabitant_gender)
    lateinit var mCivGender: ClickItemView
    @BindView(R2.id.civ_add_cohabitant_profession)
    lateinit var mCivProgression: ClickItemView

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddLiveWithPeopleInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addLiveWithPeopleInfoModule(AddLiveWithPeopleInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_add_cohabitant
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "添加同住人信息"
        // A launch through the route without this extra gives null, and the cast to a non-null
        // type throws. Both start overloads always supply it.
        mEntity = intent.getSerializableExtra(EXTRA_ENTITY) as CohabitantRenterEntity
        mPosition = intent.getIntExtra(EXTRA_POSITION, -1)
        // The button state that initListeners computes at its end reflects the views before the
        // entity's values are written below.
        initListeners()

        mCivName.setRightText(mEntity.realName)
        mCivMobile.setRightText(mEntity.mobile)
        mCivMobile.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The format is checked only once exactly 11 characters are typed, and then only
                // as a message. Save checks the format again and blocks.
                if (s != null && s.length == 11) {
                    if (!PhoneUtils.isMobile(s.toString())) {
                        showMessage("您输入手机号格式不正确，请重新输入")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // 1: ID card, 2: passport, 3: business licence
        when (mEntity.cardType) {
            1 -> {
                mCivCertificateType.setRightText("身份证")
            }
            2 -> {
                mCivCertificateType.setRightText("护照")
            }
            3 -> {
                mCivCertificateType.setRightText("营业执照")
            }
            else -> mCivCertificateType.setRightText("")
        }
        mCivCertificateNumber.setRightText(mEntity.cardNo)
        // 1: male, 2: female
        when (mEntity.sex) {
            1 -> {
                mCivGender.setRightText("男")
            }
            2 -> {
                mCivGender.setRightText("女")
            }
        }
        mCivProgression.setRightText(mEntity.job)
    }

    private fun initListeners() {
        mCivName.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                initSaveBtn()
            }
        })
        mCivMobile.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                initSaveBtn()
            }
        })
        mCivCertificateNumber.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                initSaveBtn()
            }
        })
        initSaveBtn()
    }

    /**
     * Enables the button only when all four of name, mobile, certificate type and certificate
     * number are non-empty. For example, a name and mobile but no certificate number leave it
     * disabled and greyed. Gender and profession are not required.
     */
    private fun initSaveBtn() {
        val name = mCivName.rightText
        val mobile = mCivMobile.rightText
        val certificateType = mCivCertificateType.rightText
        val certificateNo = mCivCertificateNumber.rightText
        // isEnabled is read back just below to choose the background colour, so the two always
        // agree.
        mBtnSave.isEnabled = name.isNotEmpty()
                && mobile.isNotEmpty()
                && certificateType.isNotEmpty()
                && certificateNo.isNotEmpty()
        if (mBtnSave.isEnabled) {
            mBtnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else {
            mBtnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD))
        }
    }

    /**
     * Bound with R2 ids but matched below with R ids. The library module needs R2 for annotations,
     * and at runtime both refer to the same views.
     */
    @OnClick(R2.id.civ_add_cohabitant_certificate_type, R2.id.civ_add_cohabitant_gender, R2.id.btn_add_cohabitant_save)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_add_cohabitant_certificate_type -> {
                showCertificateTypePicker()
            }
            R.id.civ_add_cohabitant_gender -> {
                showGenderPicker()
            }
            // Requires only name and a valid mobile. The certificate fields are checked only
            // through the button's enabled state.
            R.id.btn_add_cohabitant_save -> {
                val name = mCivName.rightText
                val mobile = mCivMobile.rightText
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入同住人姓名")
                    return
                }
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("请输入同住人手机号")
                    return
                }
                if (!PhoneUtils.isMobile(mobile)) {
                    showMessage("您输入手机号格式不正确，请重新输入")
                    return
                }
                mEntity.realName = name
                mEntity.mobile = mobile
                // Uppercased with Locale.ROOT so that the result does not depend on the device
                // locale, for example "ab12" becomes "AB12".
                mEntity.cardNo = mCivCertificateNumber.rightText.toUpperCase(Locale.ROOT)
                mEntity.job = mCivProgression.rightText

                // A fresh result intent reuses the same extra keys, so the caller reads it with
                // the companion helpers.
                val intent = Intent()
                intent.putExtra(EXTRA_ENTITY, mEntity)
                intent.putExtra(EXTRA_POSITION, mPosition)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun showCertificateTypePicker() {
        hideSoftKeyboard()
        // options1 from the picker indexes this list. Only types 1 and 2 can be chosen here,
        // although an incoming cardType of 3 is still displayed.
        val certificateTypes = listOf(
                "身份证",
                "护照")
        //OptionsPickerView 选项选择器
        val pickerView: OptionsPickerView<String> = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            when (certificateTypes[options1]) {
                "身份证" -> mEntity.cardType = 1
                "护照" -> mEntity.cardType = 2
            }
            // Certificate type is one of the required fields, so the button state is recomputed
            // after a choice.
            mCivCertificateType.setRightText(certificateTypes[options1])
            initSaveBtn()
        })
                .setTitleText("证件类型")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        pickerView.setPicker(certificateTypes)
        pickerView.show()
    }

    /**
     * 展示性别列表
     */
    private fun showGenderPicker() {
        hideSoftKeyboard()
        val genders = listOf(
                "男",
                "女")
        //OptionsPickerView 选项选择器
        val pickerView: OptionsPickerView<String> = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            mCivGender.setRightText(genders[options1])
            // Gender is not among the fields initSaveBtn checks, so the button state is left
            // unchanged.
            when (genders[options1]) {
                "男" -> mEntity.sex = 1
                "女" -> mEntity.sex = 2
            }
        })
                .setTitleText("性别")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        pickerView.setPicker(genders)
        pickerView.show()
    }

    companion object {
        private const val EXTRA_ENTITY = "extra_entity"
        /**
         * Shared by the launch intent and the result intent. Changing this key breaks both
         * directions at once.
         */
        private const val EXTRA_POSITION = "extra_positon"
        const val PATH = "/house/AddLiveWithPeopleInfo"

        /**
         * Opens the screen for a new record with an empty entity and position -1.
         */
        fun start(context: Activity, requestCode: Int) {
            start(context, CohabitantRenterEntity(), -1, requestCode)
        }

        /**
         * Navigation with requestCode delivers the result to the calling activity's
         * onActivityResult.
         */
        fun start(context: Activity, entity: CohabitantRenterEntity, position: Int, requestCode: Int) {
            ARouter.getInstance()
                    .build(PATH)
                    .withSerializable(EXTRA_ENTITY, entity)
                    .withInt(EXTRA_POSITION, position)
                    .navigation(context, requestCode)
        }

        /**
         * Returns null when the result intent has no entity extra.
         */
        fun getActivityResult(intent: Intent): CohabitantRenterEntity? {
            if (intent.hasExtra(EXTRA_ENTITY)) {
                return intent.getSerializableExtra(EXTRA_ENTITY) as CohabitantRenterEntity
            }
            return null
        }

        /**
         * Gives -1 when the extra is missing, and also when the screen was started for a new
         * record.
         */
        fun getActivityResultPosition(intent: Intent): Int {
            return intent.getIntExtra(EXTRA_POSITION, -1)
        }
    }
}
