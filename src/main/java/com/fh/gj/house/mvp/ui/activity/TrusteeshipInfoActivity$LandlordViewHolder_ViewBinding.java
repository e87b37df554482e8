/*
 * Binds the landlord section by looking up five required views under the root and assigning them
 * to the holder. Only the certificate-type item gets a debounced click listener that forwards to
 * onViewClick. unbind clears all five fields and that one listener, and works once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonTitleLinearLayout;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$LandlordViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.LandlordViewHolder target;

  /**
   * The only clickable view here, held so unbind can remove its listener.
   */
  private View viewCivCertificateType;

  public TrusteeshipInfoActivity$LandlordViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.LandlordViewHolder target, View source) {
    this.target = target;

    View view;
    // These lookups also check the view's type and throw if it is not the named class.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.ctl_landlord_info, "field 'mCommonTitle'", CommonTitleLinearLayout.class);
    target.mCivPhone = Utils.findRequiredViewAsType(source, R.id.civ_li_landlord_phone, "field 'mCivPhone'", ClickItemView.class);
    target.mCivName = Utils.findRequiredViewAsType(source, R.id.civ_li_landlord_name, "field 'mCivName'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_li_certificate_type, "field 'mCivCertificateType' and method 'onViewClick'");
    target.mCivCertificateType = Utils.castView(view, R.id.civ_li_certificate_type, "field 'mCivCertificateType'", ClickItemView.class);
    viewCivCertificateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCivCertificateNumber = Utils.findRequiredViewAsType(source, R.id.civ_li_certificate_number, "field 'mCivCertificateNumber'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.LandlordViewHolder target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mCivPhone = null;
    target.mCivName = null;
    target.mCivCertificateType = null;
    target.mCivCertificateNumber = null;

    viewCivCertificateType.setOnClickListener(null);
    viewCivCertificateType = null;
  }
}
