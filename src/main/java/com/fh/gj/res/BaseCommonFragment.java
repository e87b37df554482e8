/*
 * Base fragment that places a subclass layout inside a shared shell with an empty-state view and
 * offers loading, toast and empty-state helpers. initView inflates fragment_base, adds the layout
 * from setView into layoutBaseContainer and binds ButterKnife to the whole tree. The helpers that
 * show something check isSafe first, so they do nothing once the fragment has lost its activity or
 * view, and onDestroy hides the loader and releases the binding.
 */
package com.fh.gj.res;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fh.gj.res.widget.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;

import javax.inject.Inject;

public abstract class BaseCommonFragment<P extends IPresenter> extends BaseFragment<P> {
	@Inject
	protected Application application;
	public volatile LoadingDialog mLoadingDialog = null;
	public Unbinder mUnBinder;
	FrameLayout layoutBaseContainer;
	ImageView imgHint;
	TextView tvHint;
	LinearLayout llEmpty;


	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container itself.
		View view = inflater.inflate(R.layout.fragment_base, container, false);
		layoutBaseContainer = view.findViewById(R.id.layout_base_container);
		imgHint = view.findViewById(R.id.img_hint);
		tvHint = view.findViewById(R.id.tv_hint);
		llEmpty = view.findViewById(R.id.ll_empty);
		try {
			int layoutResId = setView();
			// A setView result of 0 leaves the container empty; ButterKnife still binds against
			// the shell.
			if (layoutResId != 0) {
				layoutBaseContainer.addView(getLayoutInflater().inflate(layoutResId, null));
			}
			// Bound against the shell root after addView, so fields in the subclass layout resolve
			// as well.
			mUnBinder = ButterKnife.bind(this, view);
		} catch (Exception e) {
			if (e instanceof InflateException) {
				e.printStackTrace();
			}
			throw e;
		}
		return view;
	}

	public abstract int setView();

	public void showEmpty(boolean isShow) {
		llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
		layoutBaseContainer.setVisibility(isShow ? View.GONE : View.VISIBLE);
	}
	public void showLoading() {
		showLoading("正在加载");
	}
	public void showLoading(String message) {
		if (! isSafe()){
			return;
		}
		if (mLoadingDialog == null) {
			synchronized (LoadingDialog.class) {
				if (mLoadingDialog == null) {
					mLoadingDialog = new LoadingDialog(mContext);
				}
			}
		}
		mLoadingDialog.setMessage(message);
		if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}

	}
	public void hideLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}


	public void showMessage(String message) {
		if (! isSafe()){
			return;
		}
		if (!TextUtils.isEmpty(message)) {
			ToastUtils.show(mContext.getApplicationContext(), message);
		}
	}

	/**
	 * False when the fragment is being removed, has no activity, is detached, is not added or has
	 * no view; showLoading and showMessage check it, hideLoading does not.
	 */
	protected boolean isSafe(){
		if (isRemoving()||getActivity()==null||isDetached() ||!isAdded() || getView() == null){
			return false;
		}
		return true;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		hideLoading();
		// Unbinder.EMPTY is excluded from unbinding, and the field is cleared afterwards in every
		// case.
		if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
			mUnBinder.unbind();
		}
		this.mUnBinder = null;

	}
}
