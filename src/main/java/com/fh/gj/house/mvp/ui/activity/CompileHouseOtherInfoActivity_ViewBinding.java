/*
 * Binds four views of the other-info screen to CompileHouseOtherInfoActivity: a TagFlowLayout, a
 * CountEditText, a CommonTitleLinearLayout and a TextView. The constructor looks them up once, and
 * unbind nulls the same four fields. Unbind may run only once after binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.CountEditText;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class CompileHouseOtherInfoActivity_ViewBinding implements Unbinder {
  private CompileHouseOtherInfoActivity target;

  public CompileHouseOtherInfoActivity_ViewBinding(CompileHouseOtherInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // hold these ids.
    this(target, target.getWindow().getDecorView());
  }

  public CompileHouseOtherInfoActivity_ViewBinding(CompileHouseOtherInfoActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class, naming the quoted field in the
    // message.
    target.rflRenterDemand = Utils.findRequiredViewAsType(source, R.id.rfl_renter_demand, "field 'rflRenterDemand'", TagFlowLayout.class);
    target.etHouseDescription = Utils.findRequiredViewAsType(source, R.id.et_house_description, "field 'etHouseDescription'", CountEditText.class);
    target.ctlRenterDemand = Utils.findRequiredViewAsType(source, R.id.ctl_renter_demand, "field 'ctlRenterDemand'", CommonTitleLinearLayout.class);
    target.tvSaveHouseOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_house_other_info, "field 'tvSaveHouseOtherInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CompileHouseOtherInfoActivity target = this.target;
    // Null here means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rflRenterDemand = null;
    target.etHouseDescription = null;
    target.ctlRenterDemand = null;
    target.tvSaveHouseOtherInfo = null;
  }
}
