/*
 * Connects six views of a LoginActivity layout to the activity: a logo view, the phone and
 * password EditTexts, a login Button and two TextViews. Taps on the logo, the button and the two
 * text views all go to onViewClick. Text changes in either edit field go to onEdtTextChange. Each
 * listener and the view it sits on are kept in private fields, so unbind can detach them after the
 * activity's fields are nulled. unbind may be called only once.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This keeps the same view as target.mIvLogo. The separate copy lets unbind reach the view after
   * it clears the activity's field.
   */
  private View viewLogo;

  /**
   * The watcher object itself is kept, because removeTextChangedListener needs the same instance
   * that was added.
   */
  private TextWatcher viewPhoneTextWatcher;

  private View viewPhone;

  private TextWatcher viewPwdTextWatcher;

  private View viewPwd;

  private View viewLogin;

  private View viewRetrievePwd;

  private View viewRegister;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'mIvLogo' and method 'onViewClick'");
    // mIvLogo is typed as a plain View, so unlike the other fields it needs no castView type
    // check.
    target.mIvLogo = view;
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_login_phone, "field 'mEdtPhone' and method 'onEdtTextChange'");
    target.mEdtPhone = Utils.castView(view, R.id.edit_login_phone, "field 'mEdtPhone'", EditText.class);
    viewPhone = view;
    // Only onTextChanged forwards to the activity, once per edit. The before and after callbacks
    // do nothing.
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    // Both edit fields share onEdtTextChange, which takes no argument, so it runs whichever field
    // changed and cannot tell which one it was.
    view = Utils.findRequiredView(source, R.id.edit_login_pwd, "field 'mEdtPwd' and method 'onEdtTextChange'");
    target.mEdtPwd = Utils.castView(view, R.id.edit_login_pwd, "field 'mEdtPwd'", EditText.class);
    viewPwd = view;
    viewPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPwdTextWatcher);
    // Taps on the login button are debounced like the other clickable views, so a quick double tap
    // reaches onViewClick once.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'mBtnLogin' and method 'onViewClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_sub, "field 'mBtnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_password, "field 'mTvRetrievePwd' and method 'onViewClick'");
    target.mTvRetrievePwd = Utils.castView(view, R.id.tv_retrieve_password, "field 'mTvRetrievePwd'", TextView.class);
    viewRetrievePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last of the four click-bound views. Every one of them routes to onViewClick, which
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mEdtPhone = null;
    target.mEdtPwd = null;
    target.mBtnLogin = null;
    target.mTvRetrievePwd = null;
    target.tvRegister = null;

    // Click listeners are cleared by setting null. The two text watchers are removed by passing
    // the exact saved instances, since a TextView can hold several watchers and drops only the one
    // given.
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;
    ((TextView) viewPwd).removeTextChangedListener(viewPwdTextWatcher);
    viewPwdTextWatcher = null;
    viewPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRetrievePwd.setOnClickListener(null);
    viewRetrievePwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
