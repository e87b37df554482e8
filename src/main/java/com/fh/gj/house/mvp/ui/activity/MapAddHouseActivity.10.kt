package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MapRentPriceEntity
import com.fh.gj.house.event.MapAddHouseEvent
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    /*********************************** 支付方式 ************************************************/

    @BindView(R2.id.cil_pay_way_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout

    
    private var payWayInput = arrayListOf<CommonInputLinearLayout>() //支付方式集合
    
    private lateinit var rentPricePicker: NewOptionsPickerView<Any>

    //租金队列选中状态保存
    
    private var payPosition: Int = 0 //月数选中下标
    
    private var depositPosition: Int = 0 //押金月数选中下标
    
    /**
     * Index into payWayInput of the row being filled; 0 is the pay-way row that the picker options
     * write to.
     */
    private var renPricePosition: Int = 0 //选中下标

    
    /**
     * initPayWayPicker appends to these lists, so it must run only once or the options repeat.
     */
    private var payStrList: ArrayList<String> = arrayListOf() //依次构建1－12月付款月份集合

    
    private var depositStrList: ArrayList<String> = arrayListOf() //依次构建1－12押金集合

    
    private var payWayDoubleList: ArrayList<ArrayList<String>> =
        arrayListOf() //缴纳 和 支付 二级联动集合

    //租金队列信息数据,初始化保存
    
    var rentPrice = MapRentPriceEntity()


    @BindView(R2.id.cil_month_rent_price_show)

    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    /**
     * 支付方式 初始化 二级联动
     */
    
    private fun initPayWayPicker() {
        cilPayWayShow.setRootOnClick { cilPayWay.isFocus = true }

        //获取焦点
        cilMonthRentPriceShow.setRootOnClick {
            cilMonthRentPrice.isFocus = true
            // Puts the cursor after any existing text, or at 0 when the field is empty.
            cilMonthRentPrice.edit.setSelection(if(!TextUtils.isEmpty(cilMonthRentPrice.edit.text.toString()))
                    cilMonthRentPrice.edit.text.toString().length else 0)
        }

        //依次构建1,2,3,4,5...月
        for (i in 1..12) {
            payStrList.add("付${i}")
            depositStrList.add("押${i}")
        }

        //依次构建押1 - 押12, 押1 - 押12的二级联动集合
        for (i in 1..12) {
            // Every first-level entry holds the same depositStrList object, so each pay count
            // offers the same 押1 to 押12 choices, and changing that list changes all of them.
            payWayDoubleList.add(depositStrList)
        }

        rentPricePicker =
            NewOptionsPickerView.Builder(this,
                NewOptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v, v1 ->
                    //返回的分别是三个级别的选中位置
                    try {
                        // A picker selection is applied only while the pay-way row (index 0) is
                        // current; for other rows it is ignored.
                        if (renPricePosition == 0) {
                            cilPayWay.edit.setText(payStrList[options1] + payWayDoubleList[options1][option2])
                            cilPayWayShow.edit.setText(payStrList[options1] + payWayDoubleList[options1][option2])
                            payPosition = options1
                            depositPosition = option2
                            // Picker positions are zero-based, so options1 = 2 and option2 = 0
                            // give "付3押1" with rentMonthNum 3 and depositMonthNum 1.
                            rentPrice.depositMonthNum = option2 + 1
                            rentPrice.rentMonthNum = options1 + 1
                            var price = cilMonthRentPriceShow.edit.text.toString()
                            if(price.isNotEmpty()){
                                // The deposit is the monthly rent times the deposit months, e.g.
                                // "1500" with 押2 gives 3000, formatted through R.string.decimal.
                                var deposit = String.format(
                                    resources.getString(R.string.decimal),
                                    BigDecimalUtil.mul(price.toDouble(), rentPrice.depositMonthNum))
                                cilCashPledgeShow.edit.setText(deposit)
                                cilCashPledge.edit.setText(deposit)
                                rentPrice.depositPrice = BigDecimalUtil.mul(price.toDouble(), rentPrice.depositMonthNum).toString()
                            }
                        }
                    } catch (e: Exception) {
                    }
                })
                .setExternalView(layoutInflater.inflate(R.layout.activity_house_compile_rent_price, null) as ViewGroup)
                .addContentView(PayWayContentViewListener(this))
                .addConfirmBtnClickListener {
                    var size = payWayInput.size

                    //判断输入框是否有数据
                    var isEmptyInput = 0
                    // Counts the rows whose text is empty; any empty row moves focus on to the
                    // next one instead of closing the picker.
                    for(i in 0 until size){
                        if(payWayInput?.get(i)?.edit?.text.toString().length==0){
                            isEmptyInput++
                        }

                    }
                    if(isEmptyInput>0){
                        if (renPricePosition == 0) {
                            // Before any scrolling the picker sits at 0 and 0, so returnData
                            // delivers 付1押1 even if the user never scrolls.
                            rentPricePicker.returnData() //当第一次点击确定的时候　未滑动前是０到０，所以就是0　０
                        }

                        // On the last row, confirming closes the picker even if earlier rows are
                        // still empty.
                        if (renPricePosition == payWayInput!!.size - 1) {
                            rentPricePicker.dismiss() //关闭弹窗
                            hideSoftKeyboard()
                        }

                        // The search only runs forward from the current row, so empty rows before
                        // it are never refocused.
                        for (i in renPricePosition until payWayInput!!.size) {
                            //跳到下一个未填写的输入框
                            if (payWayInput?.get(i)?.edit?.text?.isEmpty()!! && renPricePosition != i) {
                                payWayInput!![i].isFocus = true //获取焦点
                                renPricePosition = i //选中下标一致
                                break
                            }

                        }
                    }else{
                        if (renPricePosition == 0) {
                            rentPricePicker.returnData() //当第一次点击确定的时候　未滑动前是０到０，所以就是0　０
                        }
                        rentPricePicker.dismiss() //关闭弹窗
                    }


                }
                .setDividerColor(resources.getColor(R.color.font_F6F8FC)) //顶部底部 分割线颜色
                .setContentTextSize(18)
                .build()

    }

    
    @BindView(3829)
    lateinit var tvMoreInfo: TextView

    
    private var selectHouse = ArrayList<BasicDataEntity.OptionsBean>()


    private var selectRound = ArrayList<BasicDataEntity.OptionsBean>()
    private var selectFeature = ArrayList<BasicDataEntity.OptionsBean>()

    private var houseId = ""
    private var houseCode = ""
    private var roomCode = ""

    private var channelType: Int = 0
    private var houseMode: Int = 0
    private var source: Int = 0
    private var type: Int = 1

    
    private var isEdit: Boolean = true


    /**
     * Runs on the main thread because it updates tvMoreInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapAddHouseEvent(event: MapAddHouseEvent) {
        // Keeps the event's lists themselves rather than copies.
        this.selectHouse = event.selectHouse
        this.selectRound = event.selectRound
        this.selectFeature = event.selectFeature
        tvMoreInfo.text = getMoreInfo()
        tvMoreInfo.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))
    }


    /**
     * 获取更多信息
     */
    private fun getMoreInfo(): String {
        var str = StringBuilder()
        // Joins every chosen text with a comma; for "A" and "B" this gives "A,B," before the last
        // comma is removed. Empty lists give "".
        selectHouse.forEach { str.append(it.text).append(",") }
        selectRound.forEach { str.append(it.text).append(",") }
        selectFeature.forEach { str.append(it.text).append(",") }
        var newStr = str.toString()
        newStr = newStr.trim()
        return if (newStr.endsWith(",")) {
            newStr.substring(0, newStr.length - 1)
        } else newStr
    }

    override fun syncInflate(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(type: Int, channelType: Int) {
            ARouter.getInstance().build("/house/MapAddHouse")
                .withInt("type", type)
                .withInt("channelType", channelType)
                .navigation()
        }
        @JvmStatic
        fun start(houseId: String, houseCode: String, roomCode: String, houseMode: Int, id: String, type: Int, channelType: Int, source: Int, isEdit:Boolean) {
            // Same route as the short overload; the extra keys carry the existing house's
            // identifiers and the edit flag.
            ARouter.getInstance().build("/house/MapAddHouse")
                .withString("houseId", houseId)
                .withString("houseCode", houseCode)
                .withString("roomCode", roomCode)
                .withInt("houseMode", houseMode)
                .withString("id", id)
                .withInt("type", type)
                .withInt("channelType", channelType)
                .withInt("source", source)
                .withBoolean("isEdit", isEdit)
                .navigation()
        }
    }
}
