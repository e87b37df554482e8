/*
 * Binds HouseListFragment's view fields to the views found under a root view, and sets them back
 * to null on unbind.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class HouseListFragment_ViewBinding implements Unbinder {
  private HouseListFragment target;

  /**
   * Each lookup is required. A missing id or a view of the wrong class throws, and the field name
   * given here appears in the message. The binding keeps the fragment so that unbind can clear it
   * later.
   */
  public HouseListFragment_ViewBinding(HouseListFragment target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.houseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'houseIndicator'", MagicIndicator.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'imgHint'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  /**
   * Unbinding twice throws, because target is set to null on the first call. Afterwards every
   * bound field of the fragment is null, so code must not touch these views after unbind.
   */
  @Override
  public void unbind() {
    HouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivDelete = null;
    target.houseIndicator = null;
    target.vpHouse = null;
    target.llIndicator = null;
    target.llEmpty = null;
    target.imgHint = null;
    target.tvHint = null;
  }
}
