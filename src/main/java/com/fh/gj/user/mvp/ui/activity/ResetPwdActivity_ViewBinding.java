/*
 * Binds the reset-password views to a ResetPwdActivity and wires their events: the back icon and
 * submit button send clicks to onViewClick, and both password fields call onEdtTextChange on every
 * change. Views with listeners are also kept in private fields so unbind can detach exactly what
 * was attached. unbind may run only once; a second call throws.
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

public final class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View view2131493560;

  private View view2131493559;

  private TextWatcher view2131493559TextWatcher;

  private View view2131493561;

  private TextWatcher view2131493561TextWatcher;

  private View view2131493558;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_reset_pwd_back, "field 'mIvBack' and method 'onViewClick'");
    target.mIvBack = view;
    view2131493560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // handled the first.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_reset_pwd, "field 'mEdtPwd' and method 'onEdtTextChange'");
    target.mEdtPwd = Utils.castView(view, R.id.edit_reset_pwd, "field 'mEdtPwd'", EditText.class);
    view2131493559 = view;
    view2131493559TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on each keystroke and on programmatic setText. onEdtTextChange takes no arguments
        // and must read both fields itself.
        target.onEdtTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493559TextWatcher);
    // Shares onEdtTextChange with the first field, so the handler cannot tell which one changed.
    view = Utils.findRequiredView(source, R.id.edit_reset_pwd_repeat, "field 'mEdtPwdRepeat' and method 'onEdtTextChange'");
    target.mEdtPwdRepeat = Utils.castView(view, R.id.edit_reset_pwd_repeat, "field 'mEdtPwdRepeat'", EditText.class);
    view2131493561 = view;
    view2131493561TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131493561TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_reset_pwd, "field 'mBtnSubmit'", Button.class);
    view2131493558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEdtPwd = null;
    target.mEdtPwdRepeat = null;
    target.mBtnSubmit = null;

    view2131493560.setOnClickListener(null);
    view2131493560 = null;
    ((TextView) view2131493559).removeTextChangedListener(view2131493559TextWatcher);
    view2131493559TextWatcher = null;
    view2131493559 = null;
    ((TextView) view2131493561).removeTextChangedListener(view2131493561TextWatcher);
    view2131493561TextWatcher = null;
    view2131493561 = null;
    view2131493558.setOnClickListener(null);
    view2131493558 = null;
  }
}
