/*
 * Lets the user edit the list of delivery items for one dictionary category and returns that list
 * to the calling screen as an activity result. initData reads the incoming items and the category
 * entry, builds one row holder per item, adds "custom" entries to the category's option tree, and
 * snapshots the items as JSON. The add button opens a picker whose layout depends on the
 * category's inputType; a pick or a custom dialog becomes a LeaseDeliveryItemEntity via
 * createDeliveryItemEntity and is shown via addItemViewHolder. Saving runs every holder's
 * checkInput before returning the entities, and back press compares against the snapshot to ask
 * before discarding changes.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.entity.LeaseDeliveryItemEntity
import com.fh.gj.lease.mvp.ui.dialog.CustomDeliveryDialog
import com.fh.gj.lease.mvp.ui.dialog.CustomEdtDeliveryDialog
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.GsonUtils
import java.io.Serializable

/**
 * Registered under PATH so that start() can open the screen through ARouter.
 */
@Route(path = AddDeliveryActivity.PATH)
class AddDeliveryActivity : BaseCommonActivity<IPresenter>() {

    @BindView(R2.id.tv_add_delivery)
    lateinit var mTvAdd: View
    @BindView(R2.id.ll_delivery_container)
    lateinit var mLlDeliveryContainer: ViewGroup
    @BindView(R2.id.btn_add_delivery)
    lateinit var mBtnSave: View

    /**
     * Row holders in display order, kept in step with the child views of mLlDeliveryContainer by
     * addItemViewHolder and removeItemViewHolder; the saved list follows this order.
     */
    private val mDeliveryVHs: MutableList<IViewHolder> = ArrayList()

    /**
     * Category entry from the intent; its inputType picks the picker, the custom dialog and the
     * row kind, and initData inserts custom entries into its children.
     */
    private lateinit var mDictEntity: DictItemEntity

    /**
     * Concatenated JSON of the items as first shown, compared against the current state by
     * isDataChange; stays empty when no items were passed in.
     */
    private var mOriginData ="";

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_delivery
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras must be present, because casting a null extra to these non-null types
        // throws.
        var list = intent.getSerializableExtra(EXTRA_LIST) as List<LeaseDeliveryItemEntity>
        mDictEntity = intent.getSerializableExtra(EXTRA_ENTITY) as DictItemEntity
        toolbarTitle.text = mDictEntity.dictItemName
        // Rows are built before the custom entries are inserted and before the snapshot is taken.
        for (itemEntity in list) {
            addItemViewHolder(itemEntity)
        }
        // Inserts the custom entry at the top of the first column; for inputType 3
        // createCustDictEntity returns null, so that category gets none.
        var custDictEntity = createCustDictEntity(mDictEntity.inputType, 1)
        if (custDictEntity != null) {
            mDictEntity.children.add(0, custDictEntity)
        }
        // Only index 0 is touched, which is the custom entry just inserted unless inputType is 3.
        // For example, inputType 1 with children [A, B] becomes [custom item, A, B], and the
        // custom item gains one child, the custom spec.
        mDictEntity.children.forEachIndexed { index, dictItemEntity ->
            if (index == 0) {
                var childCustDictEntity = createCustDictEntity(mDictEntity.inputType, 2)
                if (childCustDictEntity != null) {
                    dictItemEntity.children.add(0, childCustDictEntity)
                }
            }
        }

        // Taken after the row holders have filled an empty itemValue with "1", so an untouched
        // screen serializes to the same text and is not reported as changed.
        mDeliveryVHs.forEach {
            mOriginData += GsonUtils.toJson(it.getItemEntity())
        }
    }

    @OnClick(R2.id.tv_add_delivery, R2.id.btn_add_delivery)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_add_delivery -> {
                hideSoftKeyboard()
                showPickerView()
            }
            R.id.btn_add_delivery -> {
                hideSoftKeyboard()
                try {

                    // Validates every row before building the result, so nothing is returned when
                    // any row fails; the first exception's message is shown and the screen stays
                    // open.
                    mDeliveryVHs.forEach {
                        it.checkInput()
                    }

                    var resultList = ArrayList<LeaseDeliveryItemEntity>()
                    mDeliveryVHs.forEach {
                        resultList.add(it.getItemEntity())
                    }
                    // The result holds the same entity objects that the rows edit, in row order.
                    var intent = Intent()
                    intent.putExtra(EXTRA_LIST, resultList)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {
                    showMessage(e.message)
                }
            }
        }
    }

    /**
     * inputType 1 uses a two-column picker with per-option sub-lists, unless no option has
     * children. inputType 2 pairs every first-column option with the shared isNormaLList.
     * inputType 3 uses one column. Any other inputType shows nothing.
     */
    private fun showPickerView() {
        if (mDictEntity.children.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        var options1Items: MutableList<DictItemEntity>
        var options2Items: ArrayList<MutableList<DictItemEntity>> = ArrayList()
        var options2Items1: ArrayList<DictItemEntity> = ArrayList()

        when (mDictEntity.inputType) {
            1 -> {
                options1Items = mDictEntity.children
                for (item in options1Items) {
                    options2Items.add(item.children)
                }
                // After initData the inserted custom entry carries a custom spec child, so for
                // inputType 1 this normally chooses the double picker.
                if (options2Items.all { it.isEmpty() }) {
                    showSinglePickerView(options1Items)
                } else {
                    showDoublePickerView(options1Items, options2Items)
                }
            }
            2 -> {
                options1Items = mDictEntity.children
                if (mDictEntity.isNormaLList.isEmpty()) {
                    showSinglePickerView(options1Items)
                } else {
                    options2Items1 = mDictEntity.isNormaLList
                    showDoubleNPickerView(options1Items, options2Items1)
                }
            }
            3 -> {
                options1Items = mDictEntity.children
                showSinglePickerView(options1Items)
            }
        }
    }

    /**
     * One-column picker. A custom option opens the name dialog with an empty second entity; any
     * other option is added unless already present.
     */
    private fun showSinglePickerView(options1Items: MutableList<DictItemEntity>) {
        PickerViewUtils.showPickerView(mContext, "添加交割项", options1Items, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            if (options1Items[options1].dictTypeCode == "custom") {
                showCustomDialog(options1Items[options1], DictItemEntity())
            } else {
                for (delivery in mDeliveryVHs) {
                    // Duplicates are detected by comparing the option's dictItemValue with each
                    // row's itemTwoValue, and custom picks skip this check, so several custom rows
                    // can coexist.
                    if (options1Items[options1].dictItemValue == delivery.getItemEntity().itemTwoValue) {
                        showMessage("已添加${delivery.getItemEntity().itemTwoName}")
                        return@OnOptionsSelectListener
                    }
                }
                addItemViewHolder(createDeliveryItemEntity(options1Items[options1], null))
            }
        })
    }

    /**
     * The second column is indexed per first-column option, so options2Items[options1][options2]
     * is the sub-option shown under the chosen entry.
     */
    private fun showDoublePickerView(options1Items: MutableList<DictItemEntity>, options2Items: ArrayList<MutableList<DictItemEntity>>) {
        PickerViewUtils.showPickerView(mContext, "添加交割项", options1Items, options2Items, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            if (options1Items[options1].dictTypeCode == "custom") {
                showCustomDialog(options1Items[options1], options2Items[options1][options2])
            } else {
                for (delivery in mDeliveryVHs) {
                    if (options1Items[options1].dictItemValue == delivery.getItemEntity().itemTwoValue) {
                        showMessage("已添加${delivery.getItemEntity().itemTwoName}")
                        return@OnOptionsSelectListener
                    }
                }

                // getOrNull yields null when the chosen option has no sub-options, leaving the
                // row's itemThree fields unset.
                addItemViewHolder(createDeliveryItemEntity(options1Items[options1], options2Items[options1].getOrNull(options2)))
            }
        })
    }

    /**
     * The second column is a single list shared by every first-column option, so options2 indexes
     * options2Items directly.
     */
    private fun showDoubleNPickerView(options1Items: MutableList<DictItemEntity>, options2Items: ArrayList<DictItemEntity>) {
        PickerViewUtils.showNPickerView(mContext, "添加交割项", options1Items, options2Items, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            if (options1Items[options1].dictTypeCode == "custom") {
                showCustomDialog(options1Items[options1], options2Items[options2])
            } else {
                for (delivery in mDeliveryVHs) {
                    if (options1Items[options1].dictItemValue == delivery.getItemEntity().itemTwoValue) {
                        showMessage("已添加${delivery.getItemEntity().itemTwoName}")
                        return@OnOptionsSelectListener
                    }
                }

                addItemViewHolder(createDeliveryItemEntity(options1Items[options1], options2Items[options2]))
            }
        })
    }

    /**
     * inputType 1 asks for a name and a size and applies them to the results of GsonUtils.copy of
     * both entries, not to option1 and option2 themselves. inputTypes 2 and 3 ask only for a name,
     * which goes on a copy of option1, while option2 is passed through unchanged.
     */
    private fun showCustomDialog(option1: DictItemEntity, option2: DictItemEntity) {
        when (mDictEntity.inputType) {
            1 -> {
                var customEdtDeliveryDialog = CustomEdtDeliveryDialog(this)
                customEdtDeliveryDialog.setOnEditDeliveryListener(object : CustomEdtDeliveryDialog.OnEditDeliveryListener {
                    override fun onEditDelivery(name: String, size: String) {
                        var leftEntity = GsonUtils.copy(option1, DictItemEntity::class.java)
                        var rightEntity = GsonUtils.copy(option2, DictItemEntity::class.java)
                        leftEntity.dictItemName = name
                        rightEntity.dictItemName = size
                        addItemViewHolder(createDeliveryItemEntity(leftEntity, rightEntity))
                    }
                })
                customEdtDeliveryDialog.show()
            }
            2 -> {
                var customEdtDeliveryDialog = CustomDeliveryDialog(this)
                customEdtDeliveryDialog.setOnDeliveryListener(object : CustomDeliveryDialog.OnDeliveryListener {
                    override fun onDelivery(name: String) {
                        var leftEntity = GsonUtils.copy(option1, DictItemEntity::class.java)
                        var rightEntity = option2
                        leftEntity.dictItemName = name
                        addItemViewHolder(createDeliveryItemEntity(leftEntity, rightEntity))
                    }
                })
                customEdtDeliveryDialog.show()
            }
            3 -> {
                var customEdtDeliveryDialog = CustomDeliveryDialog(this)
                customEdtDeliveryDialog.setOnDeliveryListener(object : CustomDeliveryDialog.OnDeliveryListener {
                    override fun onDelivery(name: String) {
                        var leftEntity = GsonUtils.copy(option1, DictItemEntity::class.java)
                        var rightEntity = option2
                        leftEntity.dictItemName = name
                        addItemViewHolder(createDeliveryItemEntity(leftEntity, rightEntity))
                    }
                })
                customEdtDeliveryDialog.show()
            }
        }
    }

    /**
     * option 1 builds the top-level custom entry and any other value the second-level one; every
     * non-null result carries dictTypeCode "custom", which the pickers and
     * createDeliveryItemEntity test for.
     */
    private fun createCustDictEntity(inputType: Int, option: Int): DictItemEntity? {
        var dictItemEntity = DictItemEntity()
        when (inputType) {
            1 -> {
                if (option == 1) {
                    dictItemEntity.dictItemName = "自定义物品"
                    dictItemEntity.dictTypeCode = "custom"
                } else {
                    dictItemEntity.dictItemName = "自定义规格"
                    dictItemEntity.dictTypeCode = "custom"
                }
            }
            3 -> {
                return null
            }
            else -> {
                dictItemEntity.dictItemName = "自定义"
                dictItemEntity.dictTypeCode = "custom"
            }
        }
        return dictItemEntity
    }

    /**
     * Category name, code and inputType come from mDictEntity, the level-two fields from option1
     * and the level-three fields from option2; a custom option1 sets operateType to 1.
     */
    private fun createDeliveryItemEntity(option1: DictItemEntity?, option2: DictItemEntity?): LeaseDeliveryItemEntity {
        var entity = LeaseDeliveryItemEntity()
        entity.itemName = mDictEntity.dictItemName
        entity.itemCode = mDictEntity.dictTypeCode
        entity.inputType = mDictEntity.inputType
        if (option1 != null) {
            entity.itemTwoName = option1.dictItemName
            entity.itemTwoValue = option1.dictItemValue
            if ("custom" == option1.dictTypeCode) {
                entity.operateType = 1
            }
        }

        if (option2 != null) {
            entity.itemThreeName = option2.dictItemName
            entity.itemThreeValue = option2.dictItemValue
            // Only the second-level names 正常 and 异常 set itemStatus, to "1" and "2"; any other name
            // leaves it as LeaseDeliveryItemEntity's default.
            when (option2.dictItemName) {
                "正常" -> entity.itemStatus = "1"
                "异常" -> entity.itemStatus = "2"
            }
        }
        return entity
    }

    /**
     * inputType 1 gives a counter row, 2 a read-only row and 3 an input row. For any other
     * inputType no holder is created, so the entity, including one passed in through the intent,
     * is neither shown nor returned.
     */
    private fun addItemViewHolder(entity: LeaseDeliveryItemEntity) {
        var vh: IViewHolder?=null;
        when (mDictEntity.inputType) {
            1 -> {
                vh = EditDeliveryViewHolder(entity)
            }
            2 -> {
               vh = DeliveryViewHolder(entity, false)
            }
            3 -> {
               vh = DeliveryViewHolder(entity, true)
            }
        }
        vh?.let {
            mDeliveryVHs.add(it)
            mLlDeliveryContainer.addView(it.getView())
        }
    }

    /**
     * Called from the rows' delete controls; removes both the holder and its view so that the list
     * and the container stay aligned.
     */
    fun removeItemViewHolder(vh: IViewHolder) {
        mDeliveryVHs.remove(vh)
        mLlDeliveryContainer.removeView(vh.getView())
    }

    /**
     * Each row supplies the view to insert, the entity to return, and a checkInput that reports
     * invalid input by throwing an exception whose message is shown to the user.
     */
    interface IViewHolder {
        fun getView(): View
        fun getItemEntity(): LeaseDeliveryItemEntity
        fun checkInput()
    }

    /**
     * Row whose itemValue is a count kept as a string and stepped by the plus and minus icons.
     */
    inner class EditDeliveryViewHolder(entity: LeaseDeliveryItemEntity) : IViewHolder {

        var entity = LeaseDeliveryItemEntity()

        override fun getView(): View {
            return itemView
        }

        private val itemView: View

        @BindView(R2.id.iv_item_add_delivery)
        lateinit var mIvDel: View
        @BindView(R2.id.tv_item_add_name)
        lateinit var mTvName: TextView
        @BindView(R2.id.tv_item_add_desc)
        lateinit var mTvDesc: TextView
        @BindView(R2.id.iv_item_add_sub)
        lateinit var mTvSub: ImageView
        @BindView(R2.id.iv_item_add_add)
        lateinit var mTvAdd: ImageView
        @BindView(R2.id.tv_item_add_count)
        lateinit var mTvCount: TextView

        /**
         * The default "1" is written into the passed entity itself before it is stored.
         */
        init {
            if (TextUtils.isEmpty(entity.itemValue)) {
                entity.itemValue = "1"
            }
            this.entity = entity
            itemView = View.inflate(mContext, R.layout.item_add_delivery_edit, null)
            ButterKnife.bind(this, itemView)
            initView()
        }

        private fun initView() {
            mTvName.text = entity.itemTwoName
            mTvDesc.text = entity.itemThreeName
            mTvCount.text = entity.itemValue.toString()
        }

        @OnClick(R2.id.iv_item_add_delivery, R2.id.iv_item_add_sub, R2.id.iv_item_add_add)
        fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_item_add_delivery -> {
                    removeItemViewHolder(this)
                }
                R.id.iv_item_add_sub -> {
                    // Decrements only while the count is above 1, so 2 becomes 1 and 1 stays 1.
                    var count = StringUtils.parseInt(entity.itemValue)
                    if (count > 1) {
                        count -= 1
                        mTvCount.text = count.toString()
                        entity.itemValue = count.toString()
                    }
                }
                R.id.iv_item_add_add -> {
                    var count = StringUtils.parseInt(entity.itemValue)
                    // Increments without an upper limit.
                    count += 1
                    mTvCount.text = count.toString()
                    entity.itemValue = count.toString()
                }
            }
        }

        override fun getItemEntity(): LeaseDeliveryItemEntity {
            return entity
        }

        /**
         * Performs no checks, so a counter row never blocks saving.
         */
        override fun checkInput() {
        }

    }

    /**
     * With editable true (inputType 3) the right side takes typed text into itemValue; with false
     * it only shows itemThreeName.
     */
    inner class DeliveryViewHolder(entity: LeaseDeliveryItemEntity, editable: Boolean) : IViewHolder {

        var editable: Boolean
        override fun getView(): View {
            return itemView
        }

        private val itemView: ClickItemView
        var entity = LeaseDeliveryItemEntity()

        init {
            // inputType 3 keeps an empty itemValue so that checkInput can require the user to fill
            // it in.
            if (entity.inputType != 3) {
                if (TextUtils.isEmpty(entity.itemValue)) {
                    entity.itemValue = "1"
                }
            }
            this.entity = entity
            this.editable = editable
            itemView = View.inflate(mContext, R.layout.item_add_delivery, null) as ClickItemView
            itemView.setInputEnable(editable)
            if (editable) {
                itemView.setInputType(3)
                itemView.setRightHintText("请输入")
            } else {
                itemView.setRightHintText("")
                itemView.setInputType(0)
            }
            // inputType 3 shows the entered value on the right, while the other types show the
            // second-level name.
            if (entity.inputType == 3) {
                itemView.setLeftText(entity.itemTwoName)
                itemView.setRightText(entity.itemValue)
            } else {
                itemView.setLeftText(entity.itemTwoName)
                itemView.setRightText(entity.itemThreeName)
            }
            itemView.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
                override fun onLeftIconClick(view: View?) {
                    super.onLeftIconClick(view)
                    removeItemViewHolder(this@DeliveryViewHolder)
                }
            })

            // itemValue is updated from the typed text only when the row is editable.
            itemView.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (editable) {
                        entity.itemValue = s.toString().trim()
                    }
                }
            })
        }

        override fun getItemEntity(): LeaseDeliveryItemEntity {
            return entity
        }

        /**
         * Fails only for an inputType 3 row with an empty value; the message names that row's
         * item.
         */
        override fun checkInput() {
            if (entity.inputType == 3 && TextUtils.isEmpty(entity.itemValue)) {
                throw java.lang.IllegalArgumentException("请输入${entity.itemTwoName}信息")
            }
        }

    }


    /**
     * Serializes the current rows the same way as the snapshot in initData, so an added or removed
     * row, a changed count or edited text counts as a change.
     */
    private fun isDataChange(): Boolean {
        var changeData:String = "";
        mDeliveryVHs.forEach {
            changeData += GsonUtils.toJson(it.getItemEntity())
        }

        return mOriginData!=changeData
    }

    /**
     * When something changed, a confirmation dialog is shown and its positive button finishes
     * without setting a result, so the caller receives the default cancelled code.
     */
    override fun onBackPressed() {
        if(isDataChange()){
            CustomDialog.Builder(mContext)
                    .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定", DialogInterface.OnClickListener { di, which -> finish() })
                    .create()
                    .show()
        }else{
            super.onBackPressed()
        }
    }
    companion object {
        const val PATH = "/lease/AddDeliveryActivity"
        private const val EXTRA_LIST = "extra_list"
        private const val EXTRA_ENTITY = "extra_entity"

        /**
         * reqCode is forwarded so that the result reaches the given activity's onActivityResult;
         * itemEntities must actually be Serializable, or the cast throws.
         */
        fun start(context: Activity, itemEntities: List<LeaseDeliveryItemEntity>, entity: DictItemEntity, reqCode: Int) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_LIST, itemEntities as Serializable)
                    .withSerializable(EXTRA_ENTITY, entity as Serializable)
                    .navigation(context, reqCode)
        }

        /**
         * 获取返回值
         */
        fun getActivityResult(intent: Intent): List<LeaseDeliveryItemEntity> {
            // Returns an empty list when no result list is attached.
            if (intent.hasExtra(EXTRA_LIST)) {
                return intent.getSerializableExtra(EXTRA_LIST) as List<LeaseDeliveryItemEntity>
            }
            return ArrayList()
        }
    }
}
