/*
 * Base activity that wraps each screen's layout in a shared shell with a toolbar, a back button
 * and an empty-state view, then hands control to the subclass. onCreate sets activity_base, looks
 * up the shell views, asks initView for a layout id, inflates that layout into layoutBaseContainer
 * (directly or through AsyncLayoutInflater), binds ButterKnife and only then calls initData, so
 * initData always runs after the subclass views exist. The dialog fields are built on demand by
 * the show methods and dismissed together in onDestroy. attachBaseContext and getResources adjust
 * the context and resources every screen uses, and onResume/onPause report to the Umeng analytics
 * agent.
 */
package com.fh.gj.res;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.utils.StatusBarUtil;
import com.fh.gj.res.widget.LoadingDialog;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Subclasses give their layout id through initView and load data in initData; P is the presenter
 * type passed on to BaseActivity.
 */
public abstract class BaseCommonActivity<P extends IPresenter> extends BaseActivity<P> {
	@Inject
    Application application;
	/**
	 * Assigned to this at the start of onCreate, after super.onCreate, so code running inside
	 * super.onCreate still sees null here.
	 */
	public Context mContext;
	public Activity mActivity;
	public ImageView ivBack, ivMore, imgHint,ivToolbarTitle;
	public TextView toolbarTitle, toolbarRightBtn, tvHint,tvBack;
	public Toolbar toolbar;
	public FrameLayout layoutBaseContainer;
	public LinearLayout llEmpty;

	/**
	 * Root of the subclass layout; stays null when initView returns 0 and, with async inflation,
	 * until the inflater callback has run.
	 */
	public View contentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mActivity = this;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initStatusBar();
		// The shell must be set before the lookups below; the subclass layout is later placed
		// inside its layout_base_container.
		setContentView(R.layout.activity_base);

		try {
			ivBack = findViewById(R.id.iv_back);
			tvBack = findViewById(R.id.tv_back);
			ivMore = findViewById(R.id.iv_more);
			toolbarTitle = findViewById(R.id.toolbar_title);
			ivToolbarTitle = findViewById(R.id.iv_toolbar_title);
			toolbar = findViewById(R.id.toolbar);
			toolbarRightBtn = findViewById(R.id.toolbar_right_btn);
			layoutBaseContainer = findViewById(R.id.layout_base_container);
			imgHint = findViewById(R.id.img_hint);
			tvHint = findViewById(R.id.tv_hint);
			llEmpty = findViewById(R.id.ll_empty);
			// initView is called after the shell views are looked up, so a subclass may already
			// use toolbarTitle, ivMore and the others there.
			int layoutResId = initView(savedInstanceState);
			boolean syncinflate = syncInflate();
			//如果initView返回0,框架则不会调用addView,也不会调用findViewById,以防操作需要ButteKnife进行初始化的View
			if (layoutResId != 0) {
				// When syncInflate() returns true the layout is inflated off the main thread: the
				// loading dialog is shown first, and the callback later attaches the view, binds
				// ButterKnife and calls initData, so onCreate returns before initData has run.
				if (syncinflate) {
					showLoading();
					new AsyncLayoutInflater(mContext).inflate(layoutResId, null, (view1, layoutResId1, parent1) -> {
						contentView = view1;
						layoutBaseContainer.addView(view1);
						mUnBinder = ButterKnife.bind(this);
						initData(savedInstanceState);
					});
				} else {
					// Inflated with a null parent, so the layout_* attributes on the layout root
					// are not applied and addView gives it FrameLayout's default params.
					contentView = getLayoutInflater().inflate(layoutResId, null);
					layoutBaseContainer.addView(contentView);
					// Binding has to follow addView, otherwise ButterKnife could not find the
					// views of the subclass layout.
					mUnBinder = ButterKnife.bind(this);
					initData(savedInstanceState);
				}
			}
			ivBack.setOnClickListener(view -> {
				onBackPressed();

			});
			// Runs even when initView returned 0, so the toolbar is installed on every screen.
			supportActionBar(toolbar);
		} catch (Exception e) {
			// Every exception is rethrown; an InflateException only has its stack trace printed
			// first.
			if (e instanceof InflateException) {
				e.printStackTrace();
			}
			throw e;
		}
	}

	/**
	 * Installs the toolbar as the support action bar, turns off the home-as-up arrow and blanks
	 * the built-in title, so the back action and the title come from ivBack and toolbarTitle
	 * instead. Subclasses may override it to set the toolbar up differently.
	 */
	protected void supportActionBar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setTitle("");
		}
		ivBack.setOnClickListener(view -> {
			onBackPressed();
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 配置变化时重新从启动页进入
		ARouter.getInstance().build("/app/Splash").navigation();
		AppManager.getAppManager().killAll("com.fh.gj.activity.SplashActivity");
	}


	protected void showToolbar(boolean isShow) {
		toolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);

	}

	/**
	 * Only toggles the action bar's own up arrow, which supportActionBar turned off; ivBack's
	 * visibility is not touched.
	 */
	protected void showToolBack(boolean isShow) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(isShow);
		}
	}

	/**
	 * Shows either the empty-state layout or the content container, never both at once.
	 */
	protected void showEmpty(boolean isEmpty) {
		llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		layoutBaseContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
	}

	public void initStatusBar() {
		StatusBarUtil.setLightMode(this);
		StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.white), 0);
	}


	public void showLoading() {
		showLoading("正在加载");
	}

	private CustomDialog noNetworkDialog;

	/**
	 * Built on the first call and reused; later calls only show the same dialog again.
	 */
	public void showNoNetworkDialog() {
		if (noNetworkDialog == null) {
			noNetworkDialog = new CustomDialog.Builder(this).setTitle("网络连接失败")
					.setMessage("检测到网络权限可能未开启，您可以在【设置】中检查网络相关设置")
					.setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
					.create();
		}
		noNetworkDialog.show();
	}

	private CustomDialog buyDialog;

	/**
	 * Built once and reused; its positive button dismisses the dialog and opens the service order
	 * screen with an empty argument.
	 */
	public void showBuyDialog() {
		if (buyDialog == null) {
			buyDialog = new CustomDialog.Builder(mContext).setMessage("您还没有开通闲鱼推广，请先开通").setPositiveButton("前往开通", (dialog, which) -> {
				dialog.dismiss();
				Router.provide(UserRouter.class).goServiceOrderActivity("");
			}).setNegativeButtonGray("取消", (dialog, which) -> {
				dialog.dismiss();
			}).create();
		}
		buyDialog.show();
	}

	private CustomDialog checkDialog;

	/**
	 * Rebuilt on every call because the message varies; a previous instance is dismissed first so
	 * only one stays on screen.
	 */
	public void showCheckDialog(String msg) {
		if (checkDialog != null) {
			checkDialog.dismiss();
		}
		checkDialog = new CustomDialog.Builder(mContext).setMessage(msg).setPositiveButton("立即购买", (dialog, which) -> {
			dialog.dismiss();
			Router.provide(UserRouter.class).goServiceOrderActivity("");
		}).setNegativeButtonGray("取消", (dialog, which) -> {
			dialog.dismiss();
		}).create();
		checkDialog.show();
	}


	@Override
	protected void onDestroy() {
		// Dialogs, the loading dialog included, are dismissed before super.onDestroy so none stays
		// attached to this window.
		if (buyDialog != null) {
			buyDialog.dismiss();
			// Clearing the field means a later show call would build a new dialog rather than
			// reuse this one.
			buyDialog = null;
		}
		if (checkDialog != null) {
			checkDialog.dismiss();
			checkDialog = null;
		}
		if (updateDialog != null) {
			updateDialog.dismiss();
			updateDialog = null;
		}
		if (noNetworkDialog != null) {
			noNetworkDialog.dismiss();
			noNetworkDialog = null;
		}
		hideLoading();
		super.onDestroy();
	}

	private CustomDialog updateDialog;

	/**
	 * Created on the first call only, so the text shown is the msg passed that first time; msg
	 * values of later calls are not applied.
	 */
	public void showUpDateDialog(String msg) {
		if (updateDialog == null) {
			updateDialog = new CustomDialog.Builder(this).setTitle("系统升级中")
					.setMessage(msg)
					.setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
					.create();
		}
		updateDialog.show();
	}

	public void showLoading(String message) {
		// Does nothing once the activity is finishing.
		if (isFinishing()) {
			return;
		}
		// Double-checked creation with a volatile field; the lock is on LoadingDialog.class,
		// shared by every instance that creates a loading dialog, while each activity still keeps
		// its own dialog.
		if (mLoadingDialog == null) {
			synchronized (LoadingDialog.class) {
				if (mLoadingDialog == null) {
					mLoadingDialog = new LoadingDialog(mContext);
				}
			}
		}
		// The text is updated even when the dialog is already visible, so a second call only
		// changes the message.
		mLoadingDialog.setMessage(message);
		if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}

	}

	/**
	 * Volatile for the double-checked creation in showLoading; stays null until showLoading first
	 * runs.
	 */
	public volatile LoadingDialog mLoadingDialog = null;

	/**
	 * Does nothing if the dialog was never created or is already hidden; the instance is kept for
	 * reuse.
	 */
	public void hideLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}


	public void showMessage(String message) {
		// Skipped while finishing and for null or empty text; the toast uses the application as
		// its context.
		if (!isFinishing() && !TextUtils.isEmpty(message)) {
			ToastUtils.show(getApplication(), message);
		}
	}


	//点击软键盘外面的区域关闭软键盘
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only receives touches no view consumed; while a view has focus the
		// keyboard is hidden, super is skipped and the result of the hide call is returned.
		if (this.getCurrentFocus() != null) {
			InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
			return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 隐藏软键盘(可用于Activity，不可用于Fragment)
	 */
	public void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Nothing happens when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN;
		// HIDE_NOT_ALWAYS leaves a keyboard open that the user explicitly brought up.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null && imm != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 显示软键盘
	 */
	public void showSoftKeyboard(EditText mEtAmount) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT marks this as a request not made directly by the user, and the EditText
		// needs focus for the keyboard to appear.
		if (imm != null) imm.showSoftInput(mEtAmount, InputMethodManager.SHOW_IMPLICIT);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// 包装 context，网络服务改从 ApplicationContext 获取
		super.attachBaseContext(ServiceActivityLeak.preventLeakOf(newBase));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause below, so each visible period of every subclass screen
		// is reported.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public Resources getResources() {
		// Runs on every getResources call, so each call re-applies the AutoSize density and forces
		// fontScale to 1 on the same Resources object; a failure is only printed and the resources
		// are returned anyway.
		Resources resources = super.getResources();
		try {
			// 适配屏幕密度，并固定字体缩放为 1
			AutoSizeCompat.autoConvertDensityOfGlobal(resources);

			Configuration configuration = resources.getConfiguration();
			configuration.fontScale = 1;
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resources;
	}


}
