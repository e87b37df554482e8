/*
 * Binds four EmergencyContactActivity fields: three ClickItemView rows and a save Button. Clicks
 * on the relationship row and the save button are routed to the activity's onViewClick. Those two
 * views are also kept in their own fields so unbind can detach their listeners. unbind nulls the
 * target fields, then removes both listeners, and throws if called a second time.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  private View view9f2;

  private View view904;

  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. They keep calling into the activity
   * until unbind removes them.
   */
  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done separately here because the raw View is still needed afterwards to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.civ_relationship, "field 'mCivRelationShip' and method 'onViewClick'");
    target.mCivRelationShip = Utils.castView(view, R.id.civ_relationship, "field 'mCivRelationShip'", ClickItemView.class);
    view9f2 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing one to doClick. The
    // view is passed on, so onViewClick can tell the callers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The name and phone rows are bound as fields only, with no click handling.
    target.mCivName = Utils.findRequiredViewAsType(source, R.id.civ_emergency_contact_name, "field 'mCivName'", ClickItemView.class);
    target.mCivMobile = Utils.findRequiredViewAsType(source, R.id.civ_emergency_contact_phone, "field 'mCivMobile'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_emergency_contact_save, "field 'mBtnSave' and method 'onViewClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_emergency_contact_save, "field 'mBtnSave'", Button.class);
    view904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivRelationShip = null;
    target.mCivName = null;
    target.mCivMobile = null;
    target.mBtnSave = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    view9f2.setOnClickListener(null);
    view9f2 = null;
    view904.setOnClickListener(null);
    view904 = null;
  }
}
