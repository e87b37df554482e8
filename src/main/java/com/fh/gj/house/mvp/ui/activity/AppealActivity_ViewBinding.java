/*
 * Binds eight views of the appeal screen to fields of AppealActivity and sends clicks on the save
 * text view to its onViewClick(View). Only that one view gets a listener, so only it is kept in a
 * field of this binder for unbind() to detach.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.jess.arms.widget.ClearEditText;

public final class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  /**
   * Holds the save view only so unbind() can remove its click listener.
   */
  private View view2131296308;

  public AppealActivity_ViewBinding(AppealActivity target) {
    // The decor view is the search root, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.civChannel = Utils.findRequiredViewAsType(source, R.id.civ_channel, "field 'civChannel'", ClickItemView.class);
    target.civType = Utils.findRequiredViewAsType(source, R.id.civ_type, "field 'civType'", ClickItemView.class);
    target.civNick = Utils.findRequiredViewAsType(source, R.id.civ_nick, "field 'civNick'", ClickItemView.class);
    target.civTime = Utils.findRequiredViewAsType(source, R.id.civ_time, "field 'civTime'", ClickItemView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
    // Looked up once and reused for both the typed saveTv field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'saveTv' and method 'onViewClick'");
    target.saveTv = Utils.castView(view, R.id.tv_save, "field 'saveTv'", TextView.class);
    view2131296308 = view;
    // Debounced, so a repeat tap while an earlier click is still pending is dropped rather than
    // saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", ClearEditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  /**
   * Throws on a second call. Otherwise it nulls the eight fields and detaches the save listener,
   * so that view no longer holds the activity.
   */
  @Override
  public void unbind() {
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civChannel = null;
    target.civType = null;
    target.civNick = null;
    target.civTime = null;
    target.typeTv = null;
    target.saveTv = null;
    target.remarkEt = null;
    target.rvPic = null;

    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
