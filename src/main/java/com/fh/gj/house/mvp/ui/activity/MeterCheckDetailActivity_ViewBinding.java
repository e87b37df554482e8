/*
 * Attaches MeterCheckDetailActivity's layout views to its fields and sends clicks on the reject
 * and pass buttons to its onViewClick. The constructor finds every view from the decor view or a
 * given root and installs debounced listeners on the two buttons. unbind nulls the fields, then
 * detaches those listeners through the two held button views. unbind must run at most once per
 * binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class MeterCheckDetailActivity_ViewBinding implements Unbinder {
  private MeterCheckDetailActivity target;

  /**
   * Kept only so that unbind can remove the reject button's listener.
   */
  private View btnRejectView;

  private View btnPassView;

  public MeterCheckDetailActivity_ViewBinding(MeterCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterCheckDetailActivity_ViewBinding(MeterCheckDetailActivity target, View source) {
    this.target = target;

    // This is reused for each button, because a button is needed both as a field value and as the
    // holder of a listener.
    View view;
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'containerLl'", LinearLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    // The lookup and the cast are separate steps, so one error message can name both the field and
    // the click method that need this view.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnReject' and method 'onViewClick'");
    target.btnReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reject and pass both call the same onViewClick, so the view passed in is the only thing
        // that tells the two apart.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "field 'btnPass' and method 'onViewClick'");
    target.btnPass = Utils.castView(view, R.id.btn_check_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // A missing or mistyped view here throws after the buttons already have listeners.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'checkStatusTv'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    MeterCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLl = null;
    target.containerLl = null;
    target.record = null;
    target.btnReject = null;
    target.btnPass = null;
    target.tvName = null;
    target.checkStatusTv = null;
    target.tvLook = null;

    // The anonymous listeners capture target, so removing them breaks the buttons' reference to
    // the activity.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
