/*
 * Lets a user apply for a lower monthly rent on one room. A PriceChangeHouseEntity sent through
 * the ARouter route supplies the room name, store and original price. The user enters lessee
 * details and a new rent, and a discount percentage updates as they type. Saving checks the
 * fields, packs them into a map for PriceChangePresenter, and the presenter reports back through
 * priceChangeSaveSuccess. monthPrice and percent are shared between the rent watcher and save, and
 * cardType is set by the picker.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerPriceChangeComponent
import com.fh.gj.house.di.module.PriceChangeModule
import com.fh.gj.house.entity.PriceChangeHouseEntity
import com.fh.gj.house.mvp.contract.PriceChangeContract
import com.fh.gj.house.mvp.presenter.PriceChangePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.MoneyValueFilter
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent

@Route(path = PriceChangeActivity.PATH)
class PriceChangeActivity : BaseCommonActivity<PriceChangePresenter>(), PriceChangeContract.View {

    @BindView(R2.id.civ_name)
    lateinit var civName: ClickItemView
    @BindView(R2.id.civ_phone)
    lateinit var civPhone: ClickItemView
    @BindView(R2.id.civ_cardNumber)
    lateinit var civCardNumber: ClickItemView
    @BindView(R2.id.civ_cardType)
    lateinit var civCardType: ClickItemView
    @BindView(R2.id.civ_monthPrice)
    lateinit var civMonthPrice: ClickItemView
    @BindView(R2.id.civ_realPrice)
    lateinit var civRealPrice: ClickItemView
    @BindView(R2.id.et_remark)
    lateinit var etRemark: EditText
    @BindView(R2.id.tv_address)
    lateinit var tvAddress: TextView
    @BindView(R2.id.tv_discount)
    lateinit var tvDiscount: TextView
    @BindView(R2.id.tv_save)
    lateinit var tvSave: TextView
    @BindView(R2.id.tv_store)
    lateinit var tvStore: TextView

    /**
     * Stays 0 when no entity extra arrives, so any numeric rent entered is at least this value and
     * is cleared by the watcher.
     */
    private var monthPrice: Double = 0.toDouble()
    private var priceEntity = PriceChangeHouseEntity()
    private var cardType: Int = 0//证件类型-1.身份证-2.护照
    /**
     * Holds the discount text built by the rent watcher and is sent as discountRate. It is reset
     * to "0" whenever the rent field is empty.
     */
    var percent = "0"
    private val certificateTypeList = listOf("身份证", "护照")

    /**
     * Builds the Dagger component with this view in PriceChangeModule, which lets the presenter be
     * injected and call back into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPriceChangeComponent.builder()
            .appComponent(appComponent)
            .priceChangeModule(PriceChangeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_price_change
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "价格调控"
        // The extra is read only when present, under the same key that start writes.
        if (intent?.getSerializableExtra(EXTRA_ENTITY) != null) {
            priceEntity = intent?.getSerializableExtra(EXTRA_ENTITY) as PriceChangeHouseEntity
            tvAddress.text = priceEntity.roomName
            tvStore.text = priceEntity.storeName
            civMonthPrice.setRightText(StringUtils.getDouble2Point(priceEntity.price))
            // The watcher compares every entered rent against this copy of the original price.
            monthPrice = priceEntity.price
        }

        civCardType.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View) {
                super.onItemClick(view)

                val pickerView = OptionsPickerView.Builder(this@PriceChangeActivity,
                    object : OptionsPickerView.OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View
                        ) {
                            // The picker index is 0-based, so adding 1 turns positions 0 and 1 of
                            // certificateTypeList into type codes 1 and 2.
                            cardType = options1 + 1
                            civCardType.setRightText(certificateTypeList[options1])
                        }
                    })
                    .setTitleText("证件类型")
                    .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                    .setContentTextSize(18)
                    .build<String>()
                pickerView.setPicker(certificateTypeList)
                pickerView.show()
                hideSoftKeyboard()
            }
        })

        // MoneyValueFilter is set to 2 digits, and the whole entry is capped at 10 characters.
        civRealPrice.getEditText().setFilters(
            arrayOf<InputFilter>(
                MoneyValueFilter().setDigits(2),
                InputFilter.LengthFilter(10)
            )
        )

        civRealPrice.getEditText().addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Text such as "." fails to parse, and the catch below swallows the
                        // exception, so the discount shown stays as it was.
                        val number = s.toString().trim().toDouble()
                        // A rent equal to or above the original is rejected.
                        if (number >= monthPrice) {
                            showMessage("申请后月租必须小于原定价月租金")
                            // Clearing the field fires this watcher again with empty text, which
                            // takes the else branch and resets percent and the discount label.
                            civRealPrice.getEditText().setText("")
                        } else if (number > 0) {
                            // For example, with monthPrice 2000 and an entry of 1800, (2000 -
                            // 1800) * 100 / 2000 = 10, which is passed to getDouble2Point for
                            // display.
                            percent = StringUtils.getDouble2Point((monthPrice - number) * 100 / monthPrice)
                            tvDiscount.text = "折扣 " + percent + "%"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    percent = "0"
                    tvDiscount.text = " "
                }
            }
        })
        tvSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // save runs only when FastClickUtils.isNoFastClick accepts this click on the save
                // button id.
                if (FastClickUtils.isNoFastClick(R.id.tv_save)) {
                    save()
                }
            }
        })
    }


    /**
     * Each check stops at the first empty field and shows its message, in the order phone, name,
     * card type, card number, new rent. Nothing is sent until all five are filled.
     */
    private fun save() {
        if (TextUtils.isEmpty(civPhone.rightText)) {
            showMessage("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(civName.rightText)) {
            showMessage("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(civCardType.rightText)) {
            showMessage("请选择证件类型")
            return
        }

        if (TextUtils.isEmpty(civCardNumber.rightText)) {
            showMessage("请输入证件号码")
            return
        }
        if (TextUtils.isEmpty(civRealPrice.rightText)) {
            showMessage("请输入申请后月租金")
            return
        }

        val maps = HashMap<String, Any>()
        // The rightText values used with !! were just checked as non-empty above.
        maps.put("lesseeMobile", civPhone.rightText!!)
        maps.put("lesseeName", civName.rightText!!)
        maps.put("cardType", cardType)
        maps.put("cardNo", civCardNumber.rightText!!)
        maps.put("discountRate", percent)
        // originalRent is taken from priceEntity.price, the same value that was copied into
        // monthPrice in initData.
        maps.put("originalRent", StringUtils.getDouble1PointSplit(priceEntity.price))
        maps.put("applyRent", civRealPrice.rightText!!)
        maps.put("houseType", priceEntity.houseType)
        maps.put("houseCode", priceEntity.houseCode!!)
        maps.put("roomCode", priceEntity.roomCode!!)
        maps.put("roomName", priceEntity.roomName!!)
        maps.put("remark", etRemark.text.toString().trim())
        // When mPresenter is null, no request is made. Otherwise the result comes back through
        // priceChangeSaveSuccess.
        mPresenter?.priceChangeSave(maps)
    }

    /**
     * Only a true result shows the success message and closes the screen. On false the form stays
     * open for another attempt.
     */
    override fun priceChangeSaveSuccess(success: Boolean) {
        if (success) {
            showMessage("提交成功")
            finish()
        }
    }


    companion object {
        const val PATH = "/house/PriceChange"
        private const val EXTRA_ENTITY = "extra_entity"

        @JvmStatic
        fun start(priceChangeHouseEntity: PriceChangeHouseEntity) {
            ARouter.getInstance()
                .build(PATH)
                .withSerializable(EXTRA_ENTITY, priceChangeHouseEntity)
                .navigation()
        }
    }
}
