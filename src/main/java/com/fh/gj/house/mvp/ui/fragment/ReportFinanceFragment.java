/*
 * Requests finance statistics through the injected ReportPresenter, filtered by the chosen store
 * when one is set, and shows the returned rows in a list, with an empty-state text when there are
 * none. setupFragmentComponent injects the presenter, and initData then wires the adapter and the
 * refresh listener. The result of requestData arrives in reportFinanceSuccess, and hideLoading
 * stops the spinner.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerReportComponent;
import com.fh.gj.house.di.module.ReportModule;
import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 财务统计: tab 3 of ReportActivity. Lists the finance statistics of the chosen store
 * (HouseService.reportFinance) and reloads on pull-to-refresh or ReportEvent index 3.
 */
public class ReportFinanceFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {

    /**
     * The annotations use R2 ids because annotation values must be compile-time constants, which R
     * ids of a library module are not; the binding class resolves the same views through R.
     */
    @BindView(R2.id.swipeRefreshLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_empty)
    TextView emptyTv;

    /**
     * Empty means no store filter, and requestData then sends no storeId key.
     */
    private String storeId = "";
    /**
     * Created in initData; reportFinanceSuccess uses it without a null check, so results must not
     * arrive before initData has run.
     */
    private FinanceAdapter adapter;

    public static ReportFinanceFragment newInstance() {
        return new ReportFinanceFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_report_finance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // ReportModule receives this fragment, and inject fills the injected fields, including the
        // mPresenter that requestData depends on.
        DaggerReportComponent.builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new FinanceAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A pull-to-refresh gesture reloads with the current storeId, and hideLoading later turns
        // the spinner off.
        swipeRefreshLayout.setOnRefreshListener(this::requestData);
    }

    private void requestData() {
        if (mPresenter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // For example, storeId "12" gives the map {storeId=12}, while a null or empty id leaves
        // the map empty.
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        mPresenter.reportFinance(map, false, 1);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers calls that arrive after unbind has cleared the field; the
        // isRefreshing check leaves the widget alone when no gesture started the load.
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void selectedStore(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity entity, boolean append, int pages) {
        // A null entity is handled like a missing list. append and pages are ignored, so each
        // result replaces the whole list, and the empty text shows whenever ListUtils reports the
        // list empty.
        List<ReportFinanceEntity.VOListBean> list = entity == null ? null : entity.getVoList();
        adapter.setNewData(list);
        emptyTv.setVisibility(ListUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
    }

    /**
     * ReportContract.View callbacks that this fragment has no use for; each one is a no-op.
     */
    @Override
    public void getStoreListSuccess(List<StoreEntity> dataList) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity entity) {

    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity entity) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity entity) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity entity, boolean append, int total) {

    }

    @Override
    public void reportInSuccess(ReportInEntity entity, boolean append, int total) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity entity) {

    }

    @Override
    public void reportPictureSuccess(ReportPictureEntity entity) {

    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ReportEvent reportEvent) {
        // A null event, or one with any other index, is ignored.
        if (reportEvent != null && reportEvent.getIndex() == 3) {
            requestData();
        }
    }

    /**
     * Static, so it holds no reference to the fragment; each row shows only the item's remark in
     * tv_remark.
     */
    private static class FinanceAdapter extends BaseQuickAdapter<ReportFinanceEntity.VOListBean, BaseViewHolder> {
        FinanceAdapter() {
            super(R.layout.item_report_finance);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportFinanceEntity.VOListBean item) {
            helper.setText(R.id.tv_remark, item.getRemark());
        }
    }
}
