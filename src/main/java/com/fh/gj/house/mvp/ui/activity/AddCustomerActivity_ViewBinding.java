/*
 * Binds the eighteen views of the add-customer form to fields of AddCustomerActivity and releases
 * them again. The constructor looks up each id under the source root and casts it to
 * ClickItemView, TextView, TagFlowLayout or CountEditText. No listeners are installed, so unbind
 * only nulls the fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CountEditText;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

/**
 * 添加客源视图
 */
public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and unbind uses it as the already-cleared
   * flag.
   */
  private AddCustomerActivity target;

  /**
   * Marked for the main thread because the lookups read the view tree.
   */
  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Searches from the decor view, which contains the content layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or holds another view class. A
    // layout change that drops any of these ids therefore makes construction fail.
    target.areaCiv = Utils.findRequiredViewAsType(source, R.id.civ_area, "field 'areaCiv'", ClickItemView.class);
    target.manTv = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'manTv'", TextView.class);
    target.womanTv = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'womanTv'", TextView.class);
    target.phoneCiv = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'phoneCiv'", ClickItemView.class);
    target.nameCiv = Utils.findRequiredViewAsType(source, R.id.civ_name, "field 'nameCiv'", ClickItemView.class);
    target.moneyCiv = Utils.findRequiredViewAsType(source, R.id.civ_money, "field 'moneyCiv'", ClickItemView.class);
    target.timeCiv = Utils.findRequiredViewAsType(source, R.id.civ_time, "field 'timeCiv'", ClickItemView.class);
    target.fromCiv = Utils.findRequiredViewAsType(source, R.id.civ_from, "field 'fromCiv'", ClickItemView.class);
    target.levelCiv = Utils.findRequiredViewAsType(source, R.id.civ_level, "field 'levelCiv'", ClickItemView.class);
    target.typeCiv = Utils.findRequiredViewAsType(source, R.id.civ_type, "field 'typeCiv'", ClickItemView.class);
    target.rentTypeTfl = Utils.findRequiredViewAsType(source, R.id.tfl_rent_type, "field 'rentTypeTfl'", TagFlowLayout.class);
    target.layoutTfl = Utils.findRequiredViewAsType(source, R.id.tfl_layout, "field 'layoutTfl'", TagFlowLayout.class);
    target.needTfl = Utils.findRequiredViewAsType(source, R.id.tfl_need, "field 'needTfl'", TagFlowLayout.class);
    target.privateTv = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'privateTv'", TextView.class);
    target.publicTv = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'publicTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'bottomTv'", TextView.class);
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", CountEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerActivity target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; there are no listeners to detach because the constructor registered
    // none.
    target.areaCiv = null;
    target.manTv = null;
    target.womanTv = null;
    target.phoneCiv = null;
    target.nameCiv = null;
    target.moneyCiv = null;
    target.timeCiv = null;
    target.fromCiv = null;
    target.levelCiv = null;
    target.typeCiv = null;
    target.rentTypeTfl = null;
    target.layoutTfl = null;
    target.needTfl = null;
    target.privateTv = null;
    target.publicTv = null;
    target.bottomTv = null;
    target.layout_2 = null;
    target.remarkEt = null;
  }
}
