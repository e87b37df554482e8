/*
 * Looks up six views in AddPasswordActivity's layout and stores each in the activity's field. Taps
 * on the two date items and the submit text go to the activity's onViewClick. Those three views
 * are also held here so unbind can detach their listeners after nulling the activity's fields.
 * unbind throws if it runs a second time.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class AddPasswordActivity_ViewBinding implements Unbinder {
  private AddPasswordActivity target;

  private View civEffectiveDateView;

  private View civEndDateView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public AddPasswordActivity_ViewBinding(AddPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPasswordActivity_ViewBinding(final AddPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, throws IllegalStateException naming the field
    // given in the quoted text.
    view = Utils.findRequiredView(source, R.id.civ_effective_date, "field 'civEffectiveDate' and method 'onViewClick'");
    target.civEffectiveDate = Utils.castView(view, R.id.civ_effective_date, "field 'civEffectiveDate'", ClickItemView.class);
    civEffectiveDateView = view;
    // Debounced across all such listeners: after a tap, further taps are ignored until the main
    // thread runs the posted re-enable step. A double tap on submit therefore reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.civ_end_date, "field 'civEndDate' and method 'onViewClick'");
    target.civEndDate = Utils.castView(view, R.id.civ_end_date, "field 'civEndDate'", ClickItemView.class);
    civEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    // These three items get no listener, so taps on them reach no handler from this class.
    target.civPwd = Utils.findRequiredViewAsType(source, R.id.civ_pwd, "field 'civPwd'", ClickItemView.class);
    target.civUser = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'civUser'", ClickItemView.class);
    target.civPhone = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'civPhone'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civEffectiveDate = null;
    target.civEndDate = null;
    target.civPwd = null;
    target.civUser = null;
    target.civPhone = null;
    target.tvSubmit = null;

    // Clearing each listener drops the activity reference that the anonymous listener captured.
    civEffectiveDateView.setOnClickListener(null);
    civEffectiveDateView = null;
    civEndDateView.setOnClickListener(null);
    civEndDateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
