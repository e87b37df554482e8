/*
 * Lets a user choose one of two profit-sharing modes and sends the choice to the presenter. On
 * success, it opens a web page for the chosen mode. The int profit holds the choice: 0 means none,
 * 2 means the top row and 1 means the bottom row, and the two rows act as a toggle pair. The web
 * page is started for result, and a RESULT_OK from it closes this screen. Leaving by either back
 * control logs the user out instead and routes to login.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.user.R;
import com.fh.gj.user.R2;
import com.fh.gj.user.di.component.DaggerSelectProfitComponent;
import com.fh.gj.user.mvp.contract.SelectProfitContract;
import com.fh.gj.user.mvp.presenter.SelectProfitPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under PATH so start() can open this screen by route without a Context.
 */
@Route(path = SelectProfitActivity.PATH)
public class SelectProfitActivity extends BaseCommonActivity<SelectProfitPresenter> implements SelectProfitContract.View {


    @BindView(R2.id.iv_top)
    ImageView topIv;
    @BindView(R2.id.iv_bottom)
    ImageView bottomIv;
    @BindView(R2.id.btn)
    TextView btn;
    @BindView(R2.id.rl_top)
    RelativeLayout topRl;
    @BindView(R2.id.rl_bottom)
    RelativeLayout bottomRl;
    public static final String PATH = "/user/selectProfit";
    /**
     * Request code for the web page started in setProfitSuccess; onActivityResult matches on it.
     */
    public static final int SELECT_CODE = 10002;
    /**
     * 0 means nothing chosen, 1 the bottom row and 2 the top row. This value is sent as-is.
     */
    private int profit;

    public static void start() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectProfitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_select_profit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("选择分账模式");
        topRl.setOnClickListener(v -> {
            // Tapping the top row selects it from either other state and clears it if already
            // chosen, e.g. 1 → 2 and 2 → 0.
            if (profit == 0 || profit == 1) {
                profit = 2;
                bottomIv.setImageResource(R.mipmap.ic_un_selected_profit);
                topIv.setImageResource(R.mipmap.ic_selected_profit);
            } else if (profit == 2) {
                profit = 0;
                topIv.setImageResource(R.mipmap.ic_un_selected_profit);
                bottomIv.setImageResource(R.mipmap.ic_un_selected_profit);
            }
        });
        bottomRl.setOnClickListener(v -> {
            if (profit == 0 || profit == 2) {
                profit = 1;
                bottomIv.setImageResource(R.mipmap.ic_selected_profit);
                topIv.setImageResource(R.mipmap.ic_un_selected_profit);
            } else if (profit == 1) {
                profit = 0;
                topIv.setImageResource(R.mipmap.ic_un_selected_profit);
                bottomIv.setImageResource(R.mipmap.ic_un_selected_profit);
            }
        });
        btn.setOnClickListener(v -> {
            // FastClickUtils ignores fast repeat taps. With nothing chosen, the user gets a prompt
            // and no request is sent.
            if (FastClickUtils.isNoFastClick()) {
                if(profit == 0){
                    showMessage("请选择分账模式");
                }else {
                    setProfit();
                }
            }
        });
        // The toolbar back arrow does the same as the system back key: it logs out, routes to
        // login, then calls killAll with LoginActivity's class name.
        ivBack.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick()) {
                UserManager.getInstance().logout();
                Router.provide(UserRouter.class).goLoginActivity();
                AppManager.getAppManager().killAll(LoginActivity.class.getName());
            }
        });
    }

    private void setProfit() {
        Map<String, Object> map = new HashMap<>();
        // Sends the mode under the key profitShare, e.g. {profitShare=1} after choosing the bottom
        // row.
        map.put("profitShare", profit);
        mPresenter.setProfit(map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the page started with SELECT_CODE closes this screen; any other
        // result leaves the choice open.
        if (resultCode == RESULT_OK && requestCode == SELECT_CODE) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never simply pops this screen.
        UserManager.getInstance().logout();
        Router.provide(UserRouter.class).goLoginActivity();
        AppManager.getAppManager().killAll(LoginActivity.class.getName());
    }

    @Override
    public void setProfitSuccess(boolean flag) {
        if (flag) {
            Intent intent = new Intent(this, CommonPayWebActivity.class);
            intent.putExtra("title", "");
            // Mode 1 loads the purchase page under APP_DOMAIN_H5; any other value loads
            // perfectInformation.
            if(profit == 1){
                intent.putExtra("url", Api.APP_DOMAIN_H5 + "purchase");
            }else {
                intent.putExtra("url", Api.APP_DOMAIN_H5 + "perfectInformation");
            }
            intent.putExtra("resource",2);
            startActivityForResult(intent, SELECT_CODE);
        }
    }
}
