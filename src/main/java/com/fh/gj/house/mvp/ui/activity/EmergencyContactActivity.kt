/*
 * Lets the user edit an emergency contact's name, mobile number and relationship, then returns the
 * result through the event bus. Callers launch it with the companion's start overloads, which pack
 * the values into an AddRenterMoreInfoEvent passed as a Serializable extra. initData unpacks that
 * entity into three ClickItemViews and adds text watchers that keep the save button's enabled
 * state and colour in step with the fields. Saving validates the input, writes it back into the
 * same entity, marks it as EMERGENCY_INFO, posts it and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.fh.gj.house.di.component.DaggerEmergencyContactComponent
import com.fh.gj.house.di.module.EmergencyContactModule
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import com.fh.gj.house.mvp.contract.EmergencyContactContract
import com.fh.gj.house.mvp.presenter.EmergencyContactPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager

/**
 * 填写紧急联系人
 */
@Route(path = EmergencyContactActivity.PATH)
class EmergencyContactActivity : BaseCommonActivity<EmergencyContactPresenter>(), EmergencyContactContract.View {

    companion object {
        /**
         * 传递对象数据
         */
        private const val EXTRA_ENTITY = "extra_entity"

        /**
         * 页面路径
         */
        const val PATH = "/house/EmergencyContact"

        /**
         * 启动页面
         */
        fun start() {
            // Default launch uses an empty name and mobile with type "0", which initData shows as
            // 朋友.
            start("", "", "0")
        }

        /**
         * Wraps the three values in a fresh event, so every launch path ends in the single ARouter
         * call below.
         */
        fun start(name: String?, mobile: String?, type: String?) {
            val entity = AddRenterMoreInfoEvent()
            entity.emergencyContactName = name
            entity.emergencyContactMobile = mobile
            entity.emergencyContactType = type
            start(entity)
        }

        /**
         * 启动页面
         */
        fun start(entity: AddRenterMoreInfoEvent) {
            // The entity travels under EXTRA_ENTITY and initData reads it back with an unchecked
            // cast, so the page must be opened through these start methods.
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_ENTITY, entity)
                    .navigation()
        }
    }

    @BindView(R2.id.civ_emergency_contact_name)
    lateinit var mCivName: ClickItemView
    @BindView(R2.id.civ_emergency_contact_phone)
    lateinit var mCivMobile: ClickItemView
    @BindView(R2.id.civ_relationship)
    lateinit var mCivRelationShip: ClickItemView
    @BindView(R2.id.btn_emergency_contact_save)
    lateinit var mBtnSave: Button


    /**
     * Entity received at launch. It is edited in place on save and posted as the result, so any
     * fields this screen does not touch keep their incoming values.
     */
    private lateinit var mEntity: AddRenterMoreInfoEvent

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEmergencyContactComponent
                .builder()
                .appComponent(appComponent)
                .emergencyContactModule(EmergencyContactModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_emergency_contact
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.setText("紧急联系人")

        mEntity = intent.getSerializableExtra(EXTRA_ENTITY) as AddRenterMoreInfoEvent
        // Any type other than "1", including null or "0", is shown as 朋友.
        when (mEntity.emergencyContactType) {
            "1" -> mCivRelationShip.rightText = "亲属"
            else -> mCivRelationShip.rightText = "朋友"
        }
        mCivName.rightText = mEntity.emergencyContactName
        mCivMobile.rightText = mEntity.emergencyContactMobile
        // This watcher and the next one recompute the save button on every change to the name or
        // mobile text.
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
        // This extra mobile watcher only shows a warning, and only when the input is exactly 11
        // characters and fails PhoneUtils.isMobile. Shorter or longer input is left to the check
        // on save.
        mCivMobile.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 11) {
                        if (!PhoneUtils.isMobile(s.toString())) {
                            showMessage("您输入手机号格式不正确，请重新输入")
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The watchers fire only on later edits, so the values prefilled from the entity need one
        // explicit check here to set the button's first state.
        initSaveBtn()
    }

    @OnClick(R2.id.civ_relationship, R2.id.btn_emergency_contact_save)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_relationship -> showPicker()
            R.id.btn_emergency_contact_save -> {
                hideSoftKeyboard()
                val name = mCivName.rightText
                val mobile = mCivMobile.rightText
                // The checks run in order: name present, mobile present, mobile format. The first
                // failure shows its message and returns without posting anything.
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入紧急联系人姓名")
                    return
                }
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("请输入紧急联系人手机号")
                    return
                }
                if (!PhoneUtils.isMobile(mobile)) {
                    showMessage("您输入手机号格式不正确，请重新输入")
                    return
                }
                mEntity.emergencyContactName = name
                mEntity.emergencyContactMobile = mobile
                mEntity.type = AddRenterMoreInfoEvent.EMERGENCY_INFO
                val relationship = mCivRelationShip.rightText
                // Maps the picker label back to its code. Any other text leaves the incoming type
                // unchanged.
                when (relationship) {
                    "亲属" -> mEntity.emergencyContactType = "1"
                    "朋友" -> mEntity.emergencyContactType = "0"
                }
                // Subscribers receive this same entity object and can tell it apart by its
                // EMERGENCY_INFO type. The page then closes.
                EventBusManager.getInstance().post(mEntity)
                finish()
            }
        }
    }

    /**
     * 初始化保存按钮
     */
    private fun initSaveBtn() {
        val name = mCivName.rightText
        val mobile = mCivMobile.rightText
        // The button is enabled only when both fields are non-empty; for example, name "A" with an
        // empty mobile disables it. The background is recoloured by hand to match that state.
        mBtnSave.isEnabled = name.isNotEmpty() && mobile.isNotEmpty()
        if (mBtnSave.isEnabled) mBtnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        else mBtnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD))
    }

    /**
     * 显示选择器
     */
    private fun showPicker() {
        // The position of each label in this list is the index that options1 selects. The labels
        // must match the strings compared in initData and on save.
        val list = listOf("亲属", "朋友")
        val builder = OptionsPickerView.Builder(mContext, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                mCivRelationShip.rightText = list[options1]
            }
        })
                .setTitleText("请选择")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
        val pickerView = builder.build<String>()
        pickerView.setPicker(list)
        pickerView.show()
        hideSoftKeyboard()
    }
}
