/*
 * Looks up the appeal-detail screen's record container, four ClickItemView rows, two text labels,
 * the remark input and the picture list inside a root view, and stores each one in a field of the
 * activity. The activity must not touch those fields before either constructor has run. unbind may
 * run at most once, and afterwards the fields are null.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.jess.arms.widget.ClearEditText;

public final class AppealDetailActivity_ViewBinding implements Unbinder {
  private AppealDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public AppealDetailActivity_ViewBinding(AppealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealDetailActivity_ViewBinding(AppealDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name only labels that error.
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.ll_record_container, "field 'containerLl'", LinearLayout.class);
    target.civChannel = Utils.findRequiredViewAsType(source, R.id.civ_channel, "field 'civChannel'", ClickItemView.class);
    target.civType = Utils.findRequiredViewAsType(source, R.id.civ_type, "field 'civType'", ClickItemView.class);
    target.civNick = Utils.findRequiredViewAsType(source, R.id.civ_nick, "field 'civNick'", ClickItemView.class);
    target.civTime = Utils.findRequiredViewAsType(source, R.id.civ_time, "field 'civTime'", ClickItemView.class);
    target.tickTv = Utils.findRequiredViewAsType(source, R.id.tv_pic_tick, "field 'tickTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", ClearEditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppealDetailActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLl = null;
    target.civChannel = null;
    target.civType = null;
    target.civNick = null;
    target.civTime = null;
    target.tickTv = null;
    target.typeTv = null;
    target.remarkEt = null;
    target.rvPic = null;
  }
}
