/*
 * Connects UpdateInitPwdActivity's fields to views under a root. Three edit texts are only stored.
 * Three clickable views also get a listener that forwards to onViewClick, which tells them apart
 * by the view passed in. The clickable views are also kept in private fields, so unbind can take
 * their listeners off after clearing every activity field.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

/**
 * Binds the initial-password screen. The SMS, submit and back views share onViewClick.
 */
public final class UpdateInitPwdActivity_ViewBinding implements Unbinder {
  private UpdateInitPwdActivity target;

  private View view_tv_get_sms;

  private View view_btn_sub;

  private View view_iv_back_white;

  public UpdateInitPwdActivity_ViewBinding(UpdateInitPwdActivity target) {
    // With the decor view as root, this constructor works only once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateInitPwdActivity_ViewBinding(final UpdateInitPwdActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup before it is cast and stored.
    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
    target.editSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'editSms'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'editLoginPwd'", EditText.class);
    // The lookup throws if the id is missing. The text names both the field and the method, so the
    // failure message points at this binding.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClick'");
    target.tvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
    view_tv_get_sms = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
    // clicking, which blocks fast double taps on the SMS view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'mBtnLogin' and method 'onViewClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_sub, "field 'mBtnLogin'", Button.class);
    view_btn_sub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClick'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    view_iv_back_white = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateInitPwdActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.editSms = null;
    target.editLoginPwd = null;
    target.tvGetSms = null;
    target.mBtnLogin = null;
    target.ivBackWhite = null;

    // Removing the listeners drops the link from the views back to the activity that the anonymous
    // listeners hold.
    view_tv_get_sms.setOnClickListener(null);
    view_tv_get_sms = null;
    view_btn_sub.setOnClickListener(null);
    view_btn_sub = null;
    view_iv_back_white.setOnClickListener(null);
    view_iv_back_white = null;
  }
}
