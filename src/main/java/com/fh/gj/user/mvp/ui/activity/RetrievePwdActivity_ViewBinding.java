/*
 * Binds the retrieve-password views to a RetrievePwdActivity. The phone field and the WebView are
 * only looked up, the code field calls onEdtTextChange on every change, and the send-code label
 * and submit button send clicks to onViewClick. Views carrying listeners are also kept in private
 * fields so unbind can remove what it added after clearing the activity's fields. A second unbind
 * throws.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  private RetrievePwdActivity target;

  private View view2131493578;

  private TextWatcher view2131493578TextWatcher;

  private View view2131493577;

  private View view2131493574;

  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePwdActivity_ViewBinding(final RetrievePwdActivity target, View source) {
    this.target = target;

    View view;
    // The phone field gets no watcher, so edits to it never trigger onEdtTextChange.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_retrieve_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_retrieve_code, "field 'mEdtCode' and method 'onEdtTextChange'");
    target.mEdtCode = Utils.castView(view, R.id.edit_retrieve_code, "field 'mEdtCode'", EditText.class);
    view2131493578 = view;
    view2131493578TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on each change to the code field, including setText calls made by the activity
        // itself.
        target.onEdtTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493578TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_retrieve_send_code, "field 'mTvSendCode' and method 'onViewClick'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_retrieve_send_code, "field 'mTvSendCode'", TextView.class);
    view2131493577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Send-code and submit both go to onViewClick, which must tell them apart by the view
        // passed in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retrieve_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_retrieve_submit, "field 'mBtnSubmit'", Button.class);
    view2131493574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The WebView is bound last and needs no listener, but unbind still nulls it.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    RetrievePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtCode = null;
    target.mTvSendCode = null;
    target.mBtnSubmit = null;
    target.wv = null;

    ((TextView) view2131493578).removeTextChangedListener(view2131493578TextWatcher);
    view2131493578TextWatcher = null;
    view2131493578 = null;
    view2131493577.setOnClickListener(null);
    view2131493577 = null;
    view2131493574.setOnClickListener(null);
    view2131493574 = null;
  }
}
