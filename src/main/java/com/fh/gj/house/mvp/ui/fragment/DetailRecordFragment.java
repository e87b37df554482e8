/*
 * Shows a customer's follow-up records in a vertical RecyclerView under an optional top view.
 * Dagger supplies a CustomerDetailPresenter through setupFragmentComponent, initData builds the
 * adapter, and setData swaps in the record list from a CustomerDetailEntity. Of the
 * CustomerDetailContract.View callbacks, only setData does any work; the others are left empty.
 * initData has to run before setData, because setData does nothing while the adapter is still
 * null.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCustomerDetailComponent;
import com.fh.gj.house.di.module.CustomerDetailModule;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.ui.adapter.DetailRecordAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class DetailRecordFragment extends BaseCommonFragment<CustomerDetailPresenter> implements CustomerDetailContract.View {
    /**
     * R2 ids are used for the annotation, while the binding class looks the views up with R ids.
     */
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.view_top)
    View topView;
    /**
     * Null until initAdapter runs, and setData checks for that.
     */
    private DetailRecordAdapter recordAdapter;

    public static DetailRecordFragment newInstance() {
        return new DetailRecordFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_detail_record;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a module holding this fragment as the
        // view, then injects the presenter and Application fields.
        DaggerCustomerDetailComponent
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(new CustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {
        recordAdapter = new DetailRecordAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(recordAdapter);
    }

    @Override
    public void setData(Object data) {
        // Any non-null object of another type throws ClassCastException here; null passes the cast
        // and is ignored by the check below.
        CustomerDetailEntity customerDetailEntity = (CustomerDetailEntity) data;

        if (customerDetailEntity != null && recordAdapter != null) {
            // setNewData replaces the whole list rather than appending, so records from an earlier
            // call are dropped.
            recordAdapter.setNewData(customerDetailEntity.getFollowVOS());
            // 新增了数据，滚动到顶部,并显示顶部view
            if (recordAdapter.getData().size() > 0) {
                rv.smoothScrollToPosition(0);
                topView.setVisibility(View.VISIBLE);
            } else
                topView.setVisibility(View.GONE);
        }
    }

    /**
     * This callback and the ones after it are empty: this screen only reacts to data pushed in
     * through setData.
     */
    @Override
    public void userListSuccess(List<UserEntity> userEntities) {

    }

    @Override
    public void assignCustomerSuccess(String message) {

    }

    @Override
    public void abandonSuccess() {

    }

    @Override
    public void turnPrivateSuccess() {

    }

    @Override
    public void turnPublicSuccess() {

    }

    @Override
    public void addScheduleSuccess(int isPlan) {

    }

    /**
     * Also empty, so a detail result reaches this list only if something passes it on through
     * setData.
     */
    @Override
    public void customerDetailSuccess(CustomerDetailEntity customerDetailEntity) {

    }
}
