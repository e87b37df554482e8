/*
 * Shows the basic-information step of adding a house. It is built on BaseCommonActivity with an
 * AddHouseBasicInfoPresenter. setupActivityComponent injects the presenter and Application through
 * a Dagger component, and initView supplies the layout resource id. rlAddImg is filled by
 * ButterKnife from the rl_add_img id.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerAddHouseBasicInfoComponent;
import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.fh.gj.house.mvp.presenter.AddHouseBasicInfoPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 新增房源 基本信息
 */
public class AddHouseBasicInfoActivity extends BaseCommonActivity<AddHouseBasicInfoPresenter> implements AddHouseBasicInfoContract.View {

    /**
     * The annotation uses R2 because ButterKnife in a library module needs constant ids. The
     * binding resolves the same id through R.
     */
    @BindView(R2.id.rl_add_img)
    RecyclerView rlAddImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives the app component and this activity as the view, and then
        // inject(this) fills the presenter and the Application.
        DaggerAddHouseBasicInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_add_house_basic_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Closes the activity by calling finish().
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
