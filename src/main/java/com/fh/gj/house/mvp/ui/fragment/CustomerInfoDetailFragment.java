/*
 * Shows one customer's details as read-only text, filling each TextView from the
 * CustomerDetailEntity passed to setData and writing "--" when a value is empty. Coded fields
 * (layout, rent range, requirements, source channel) become display text by matching the entity's
 * codes against option lists that CustomerUtils returns for a key. The customer type given to
 * newInstance travels through the arguments Bundle to initData, which with a permission check
 * decides whether the edit button shows. Tapping edit opens AddCustomerActivity with whatever
 * entity setData last stored. The detail contract's other callbacks are left empty here.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCustomerDetailComponent;
import com.fh.gj.house.di.module.CustomerDetailModule;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.ui.activity.AddCustomerActivity;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.ListUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoDetailFragment extends BaseCommonFragment<CustomerDetailPresenter> implements CustomerDetailContract.View {

    @BindView(R2.id.tv_number)
    TextView numberTv;
    @BindView(R2.id.tv_sex)
    TextView sexTv;
    @BindView(R2.id.tv_state)
    TextView stateTv;
    @BindView(R2.id.tv_source)
    TextView sourceTv;
    @BindView(R2.id.tv_area)
    TextView areaTv;
    @BindView(R2.id.tv_rentType)
    TextView rentTypeTv;
    @BindView(R2.id.tv_layout)
    TextView layoutTv;
    @BindView(R2.id.tv_money)
    TextView moneyTv;
    @BindView(R2.id.tv_time)
    TextView timeTv;
    @BindView(R2.id.tv_need)
    TextView needTv;
    @BindView(R2.id.tv_remark)
    TextView remarkTv;
    @BindView(R2.id.tv_edit)
    TextView editTv;
    @BindView(R2.id.tv_work)
    TextView workTv;

    /**
     * Last entity received by setData; the edit click reads it at tap time, so it is null until
     * setData has run.
     */
    private CustomerDetailEntity entity;
    /**
     * Read from the arguments in initData; stays -1 when the Bundle has no "customerType" entry.
     */
    private int customerType = -1;


    /**
     * Stores the type under the same "customerType" key that initData reads back.
     */
    public static CustomerInfoDetailFragment newInstance(int customerType) {
        CustomerInfoDetailFragment fragment = new CustomerInfoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerType", customerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_customer_detail;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCustomerDetailComponent
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(new CustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Must run before initClick, because the edit button's visibility depends on this value.
        customerType = getArguments().getInt("customerType", -1);
        initClick();
    }

    private void initClick() {
        // The edit button is shown only when customerType is 2 and permission 80 is held; every
        // other case hides it.
        if (customerType == 2 && PermissionManager.getInstance().hasPermission(80)) {
            editTv.setVisibility(View.VISIBLE);
        } else {
            editTv.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, and it passes the entity field
        // as it stands at click time.
        editTv.setOnClickListener(v -> AddCustomerActivity.start(entity));
    }

    /**
     * Casts the incoming object to CustomerDetailEntity; a null value leaves every view unchanged.
     */
    @Override
    public void setData(Object data) {
        entity = (CustomerDetailEntity) data;
        if (entity != null) {

            if (!TextUtils.isEmpty(entity.getCustomerCode())) {
                numberTv.setText(entity.getCustomerCode());
            } else {
                numberTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getCustSexStr())) {
                sexTv.setText(entity.getCustSexStr());
            } else {
                sexTv.setText("--");
            }
            if (!TextUtils.isEmpty(entity.getCustJob())) {
                workTv.setText(entity.getCustJob());
            } else {
                workTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getSignStatusStr())) {
                stateTv.setText(entity.getSignStatusStr());
            } else {
                stateTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getRegionName())) {
                areaTv.setText(entity.getRegionName());
            } else {
                areaTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getHouseTypeStr())) {
                rentTypeTv.setText(entity.getHouseTypeStr());
            } else {
                rentTypeTv.setText("--");
            }

            // Starts as an empty list so that an unknown houseType skips the matching loop below
            // after the default branch writes "--".
            List<CustomerBasicDataEntity.OptionsBean> layoutList = new ArrayList<>();
            // Each house type has its own structure option list. For example, houseType 2 with
            // structure 3 loads "custShareStructure" and shows the text of the option whose value
            // is "3".
            switch (entity.getHouseType()) {
                case 1:
                    layoutList = CustomerUtils.getBasicByKey("custWholeStructure");
                    break;
                case 2:
                    layoutList = CustomerUtils.getBasicByKey("custShareStructure");
                    break;
                case 3:
                    layoutList = CustomerUtils.getBasicByKey("custEstateStructure");
                    break;
                default:
                    layoutTv.setText("--");
                    break;
            }
            if (!ListUtils.isEmpty(layoutList)) {
                // Every option is checked without a break, so if several values match, the last
                // one wins; if none match, layoutTv keeps its earlier text.
                for (CustomerBasicDataEntity.OptionsBean optionsBean : layoutList) {
                    if (optionsBean.getValue().equals(String.valueOf(entity.getStructure()))) {
                        layoutTv.setText(optionsBean.getText());
                    }
                }
            }


            // The entity's numeric rent range is turned into a string and compared with each
            // option value. "--" is written only when the option list itself is empty.
            List<CustomerBasicDataEntity.OptionsBean> moneyList = CustomerUtils.getBasicByKey("rentRange");
            if (!ListUtils.isEmpty(moneyList)) {
                for (CustomerBasicDataEntity.OptionsBean optionsBean : moneyList) {
                    if (optionsBean.getValue().equals(String.valueOf(entity.getRentRange()))) {
                        moneyTv.setText(optionsBean.getText());
                    }
                }
            } else {
                moneyTv.setText("--");
            }

            // Builds the requirement text by joining the texts of matching options with "-". For
            // example, codes ["1","4"] whose options read "A" and "D" give "A-D".
            StringBuffer requireStr = new StringBuffer();
            List<CustomerBasicDataEntity.OptionsBean> requireList = CustomerUtils.getBasicByKey("custRequire");
            for (int i = 0; i < entity.getCustRequires().size(); i++) {
                String value = entity.getCustRequires().get(i);
                for (CustomerBasicDataEntity.OptionsBean bean : requireList) {
                    if (value.equals(bean.getValue())) {
                        // A separator is added only after the first appended text, so no leading
                        // "-" appears.
                        if (requireStr.length() > 0) {
                            requireStr.append("-");
                        }
                        requireStr.append(bean.getText());
                    }
                }
            }
            if (!TextUtils.isEmpty(requireStr.toString())) {
                needTv.setText(requireStr.toString().trim());
            } else {
                needTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getShowingsTime())) {
                timeTv.setText(entity.getShowingsTime());
            } else {
                timeTv.setText("--");
            }

            if (!TextUtils.isEmpty(entity.getRemark())) {
                remarkTv.setText(entity.getRemark());
            } else {
                remarkTv.setText("--");
            }
            // The source channel is mapped the same way as rent range, but an empty option list
            // writes nothing to sourceTv.
            List<CustomerBasicDataEntity.OptionsBean> sourceList = CustomerUtils.getBasicByKey("sourceChannel");
            if (!ListUtils.isEmpty(sourceList)) {
                for (CustomerBasicDataEntity.OptionsBean optionsBean : sourceList) {
                    if (String.valueOf(entity.getCustomerSourceType()).equals(optionsBean.getValue())) {
                        sourceTv.setText(optionsBean.getText());
                    }
                }
            }


        }
    }

    /**
     * These contract callbacks are not used by this detail tab and do nothing.
     */
    @Override
    public void addScheduleSuccess(int isSuccess) {

    }

    @Override
    public void assignCustomerSuccess(String message) {

    }

    @Override
    public void userListSuccess(List<UserEntity> data) {

    }

    @Override
    public void customerDetailSuccess(CustomerDetailEntity data) {

    }


    @Override
    public void turnPublicSuccess() {

    }

    @Override
    public void turnPrivateSuccess() {

    }

    @Override
    public void abandonSuccess() {

    }

}
