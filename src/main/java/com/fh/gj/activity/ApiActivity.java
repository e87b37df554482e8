/*
 * Lets the user choose which API environment the app uses, listing every Api.MODE value.
 * mCurConfigName starts as the saved config from SpUtils and changes in memory on each tap; the
 * list highlights it. Nothing is saved until back is pressed. If the choice differs from the saved
 * value, a dialog either discards it or saves it, logs the user out and asks for a restart. A text
 * view opens the crash list, and crash capture starts when the screen loads.
 */
package com.fh.gj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.R;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.apm.crash.CrashCaptureManager;
import com.fh.gj.res.apm.crash.CrashListActivity;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DetachClickListener;
import com.jess.arms.utils.MaterialDialogUtils;

import java.util.Arrays;

/**
 *  切换环境
 */
@Route(path = ApiActivity.PATH)
public class ApiActivity extends BaseCommonActivity {

    protected static final String PATH = "/app/ApiActivity";

    @BindView(R.id.rcv_api)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_crash)
    TextView tvCrash;

    private MyAdapter mAdapter;
    /**
     * Name of the highlighted environment. convert compares it with each row's name, and
     * onBackPressed compares it with the saved config.
     */
    private String mCurConfigName;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_api;
    }

    /**
     * The context argument is unused; navigation goes through ARouter by path alone.
     */
    public static void start(Context context) {
        ARouter.getInstance().build(ApiActivity.PATH).navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 注册crash保护和捕获
        CrashCaptureManager.getInstance().start();
        toolbarTitle.setText("环境列表");
        // This must be set before the adapter binds rows, because convert calls equals on it.
        mCurConfigName = SpUtils.getApiConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new MyAdapter());
        mAdapter.setNewData(Arrays.asList(Api.MODE.values()));
        // A tap only changes the in-memory choice. notifyDataSetChanged rebinds every row, so the
        // old highlight clears and the new one appears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurConfigName = mAdapter.getData().get(position).name;
            mAdapter.notifyDataSetChanged();
        });
        tvCrash.setOnClickListener(view ->{
            Intent intent = new Intent();
            intent.setClass(this, CrashListActivity.class);
            startActivity(intent);
        });
    }

    private class MyAdapter extends AbstractBaseAdapter<Api.MODE> {

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.item_api;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Api.MODE modeEntity) {
            // Both branches set a background because recycled rows would otherwise keep the color
            // of the item they showed before.
            if (mCurConfigName.equals(modeEntity.name)) {
                baseViewHolder.setBackgroundColor(R.id.tv_api, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_api, ContextCompat.getColor(mContext, R.color.white));
            }
            baseViewHolder.setText(R.id.tv_api, modeEntity.name);
        }
    }

    private void showDialog() {
        // Cancel finishes without saving, so the stored environment stays as it was. Confirm saves
        // the choice first, then logs out, because the change only takes effect after a restart.
        MaterialDialogUtils.show(this, "环境已变更,是否生效?", "取消", (dialog, which) -> finish(),
                "生效", DetachClickListener.wrap((dialog, which) -> {
                    SpUtils.putApiConfig(mCurConfigName);
                    UserManager.getInstance().logout();
                    showMessage("请清理app，重新启动后生效");
                    finish();
                }));
    }

    @Override
    public void onBackPressed() {
        // Compares against the value read from SpUtils now, so an unchanged choice exits without a
        // prompt.
        if (SpUtils.getApiConfig().equals(mCurConfigName)) {
            finish();
        } else {
            showDialog();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
