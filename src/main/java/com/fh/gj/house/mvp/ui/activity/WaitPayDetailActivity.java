/*
 * Shows one lease bill on a screen opened through a router path with a bill number and an optional
 * room name; the screen asks its presenter for the bill and renders the reply. Dagger injection
 * happens in setupActivityComponent, and initView supplies the layout. initData reads the extras
 * and starts the request only when a bill number is present. The presenter answers through
 * listDetailSuccess, which rebuilds the fee rows, fills the header fields and makes the address
 * row open the contract detail screen. Each amount shown passes through changeString, which flips
 * its sign for display.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerWaitPayDetailComponent;
import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.house.mvp.presenter.WaitPayDetailPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.HouseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.fh.gj.res.entity.LeaseBillItemEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;

@Route(path = WaitPayDetailActivity.PATH)
public class WaitPayDetailActivity extends BaseCommonActivity<WaitPayDetailPresenter> implements WaitPayDetailContract.View {

    public static final String PATH = "/house/WaitPayDetailActivity";

    /**
     * Both values travel as string extras under the keys that initData reads back. roomName may be
     * null, and then the bill's own room name is kept.
     */
    public static void start(String billNo, String roomName) {
        ARouter.getInstance().build(PATH)
                .withString("billNo", billNo)
                .withString("roomName", roomName)
                .navigation();
    }

    @BindView(R2.id.ll_fees_container)
    ViewGroup mLlFeesContainer;

    @BindView(R2.id.tv_bill_detail_title)
    TextView billTitle;
    @BindView(R2.id.tv_name)
    TextView nameTv;
    @BindView(R2.id.tv_fees)
    TextView feesTv;
    @BindView(R2.id.tv_status)
    TextView statusTv;
    @BindView(R2.id.tv_total)
    TextView totalTv;
    @BindView(R2.id.tv_time)
    TextView timeTv;
    @BindView(R2.id.civ_address)
    ClickItemView addressCiv;

    /**
     * Set from the intent in initData. If billNo is empty, no request is made and the screen keeps
     * its layout defaults.
     */
    private String billNo;
    private String roomName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaitPayDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_wait_pay_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("详情");
        billNo = getIntent().getStringExtra("billNo");
        roomName = getIntent().getStringExtra("roomName");
        // Without a bill number there is nothing to look up, so the method returns before any
        // request.
        if (TextUtils.isEmpty(billNo)) {
            return;
        }
        requestData();
    }

    private void requestData() {
        new HashMap<>();
        // mPresenter is set only once injection has run. When it is null, the request is skipped
        // and listDetailSuccess never runs.
        if (mPresenter != null)
            mPresenter.listDetail(billNo, "2");
    }

    /**
     * Builds one fee row from a bill item, inflated without a parent so the caller decides where
     * to add it. The date range line appears only when both the start and end dates are non-empty.
     * Otherwise the description and the status text are both hidden; for example, a start date
     * with no end date hides both.
     */
    private View createFeesItemView(LeaseBillItemEntity entity) {
        View view = View.inflate(mContext, R.layout.item_bill_list, null);
        TextView titleTv = view.findViewById(R.id.tv_bill_list_title);
        TextView feesTv = view.findViewById(R.id.tv_bill_list_fees);
        TextView descTv = view.findViewById(R.id.tv_bill_list_desc);
        TextView statusTv = view.findViewById(R.id.tv_bill_list_status);

        titleTv.setText(entity.getItemName());
        // The local feesTv here is the row's own view and shadows the activity field of the same
        // name.
        feesTv.setText(changeString(entity.getItemFee()));
        statusTv.setText("");

        if (!TextUtils.isEmpty(entity.getStartDate()) && !TextUtils.isEmpty(entity.getEndDate())) {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(entity.getStartDate() + "至" + entity.getEndDate());
        } else {
            descTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Reverses the sign of an amount string for display without parsing it. For example, "120.50"
     * becomes "-120.50" and "-30" becomes "30". The three zero spellings listed become "0.00", so
     * zero never gets a minus. Removing "-" drops every occurrence, not only a leading one. Null
     * or empty input gives an empty string.
     */
    private String changeString(String string){
        if (!TextUtils.isEmpty(string)) {
            if (string.equals("0") || string.equals("0.0") || string.equals("0.00")) {
                return "0.00";
            } else if (string.contains("-")) {
                return string.replace("-", "");
            } else {
                return "-" + string;
            }
        } else {
            return "";
        }
    }

    @Override
    public void listDetailSuccess(LeaseBillEntity entity) {
        // A null entity leaves the screen unchanged.
        if (entity != null) {
            // When present, the room name from the launching intent replaces the bill's own. Both
            // the address row and the contract link then use it.
            if (roomName != null) {
                entity.setRoomName(roomName);
            }
            // Clearing first keeps rows from piling up if the presenter answers more than once. An
            // empty or missing item list leaves the container empty.
            mLlFeesContainer.removeAllViews();
            if (!ListUtils.isEmpty(entity.getLeaseBillItems())) {
                for (LeaseBillItemEntity leaseBillItemEntity : entity.getLeaseBillItems()) {
                    mLlFeesContainer.addView(createFeesItemView(leaseBillItemEntity));
                }
            }
            totalTv.setText(changeString(entity.getBillFeeStr()));
            addressCiv.setLeftText(entity.getRoomName());
            // The listener captures this entity. A later click therefore uses the room name
            // already replaced above, together with this bill's order number and lessee data, to
            // build the LeaseEntity passed to the contract detail screen.
            addressCiv.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
                @Override
                public void onItemClick(View view) {
                    LeaseEntity leaseEntity = new LeaseEntity();
                    leaseEntity.setAddress(entity.getRoomName());
                    leaseEntity.setOrderNo(entity.getOrderNo());
                    leaseEntity.setLesseeName(entity.getLesseeName());
                    leaseEntity.setLesseeMobile(entity.getLesseeMobile());
                    Router.provide(HouseRouter.class).goContractDetailActivity(leaseEntity);
                }

                @Override
                public void onLeftIconClick(View view) {

                }
            });
            nameTv.setText(entity.getBillName() + "-" + entity.getLesseeName());
            timeTv.setText(entity.getDeadlineDate());
            // Statuses 1 and 2 share one label and show the unpaid amount, while 3 and 99 show the
            // full bill amount under labels of their own. Any other status leaves statusTv and
            // feesTv as they were, which on first load is the layout's text.
            switch (entity.getBillStatus()) {
                case 1:
                case 2:
                    statusTv.setText("待支付");
                    feesTv.setText(changeString(entity.getUnpaidFeeStr()));
                    break;
                case 3:
                    statusTv.setText("已支付");
                    feesTv.setText(changeString(entity.getBillFeeStr()));
                    break;
                case 99:
                    statusTv.setText("废弃");
                    feesTv.setText(changeString(entity.getBillFeeStr()));
                    break;
            }
        }
    }
}
