/*
 * Binds seven views of the add-cohabitant screen (six ClickItemViews and one Button) to fields of
 * AddCohabitantActivity. Clicks on the certificate type, gender and save views go to the
 * activity's onViewClick. Lookups run against the source root in layout order. The three clickable
 * views are also kept privately, so unbind can detach their listeners after clearing the
 * activity's fields. Each binding unbinds once; a repeat call throws IllegalStateException.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class AddCohabitantActivity_ViewBinding implements Unbinder {
  private AddCohabitantActivity target;

  private View certificateTypeViewRef;

  private View genderViewRef;

  private View saveViewRef;

  @UiThread
  public AddCohabitantActivity_ViewBinding(AddCohabitantActivity target) {
    // Uses the activity's decor view as the search root, so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCohabitantActivity_ViewBinding(final AddCohabitantActivity target, View source) {
    this.target = target;

    target.mCivName = Utils.findRequiredViewAsType(source, R.id.civ_add_cohabitant_name, "field 'mCivName'", ClickItemView.class);
    target.mCivMobile = Utils.findRequiredViewAsType(source, R.id.civ_add_cohabitant_phone, "field 'mCivMobile'", ClickItemView.class);
    // Fetched as a plain view first so the same object can be cast for the field and also receive
    // the listener.
    View viewSource = Utils.findRequiredView(source, R.id.civ_add_cohabitant_certificate_type, "field 'mCivCertificateType' and method 'onViewClick'");
    target.mCivCertificateType = Utils.castView(viewSource, R.id.civ_add_cohabitant_certificate_type, "field 'mCivCertificateType'", ClickItemView.class);
    certificateTypeViewRef = viewSource;
    // All three listeners forward the clicked view to the same onViewClick, and the debouncing
    // base ignores a rapid second click.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCivCertificateNumber = Utils.findRequiredViewAsType(source, R.id.civ_add_cohabitant_certificate_number, "field 'mCivCertificateNumber'", ClickItemView.class);
    viewSource = Utils.findRequiredView(source, R.id.civ_add_cohabitant_gender, "field 'mCivGender' and method 'onViewClick'");
    target.mCivGender = Utils.castView(viewSource, R.id.civ_add_cohabitant_gender, "field 'mCivGender'", ClickItemView.class);
    genderViewRef = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCivProgression = Utils.findRequiredViewAsType(source, R.id.civ_add_cohabitant_profession, "field 'mCivProgression'", ClickItemView.class);
    viewSource = Utils.findRequiredView(source, R.id.btn_add_cohabitant_save, "field 'mBtnSave' and method 'onViewClick'");
    // castView throws if the save view is not a Button.
    target.mBtnSave = Utils.castView(viewSource, R.id.btn_add_cohabitant_save, "field 'mBtnSave'", Button.class);
    saveViewRef = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCohabitantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the null check
    // above.
    this.target = null;

    target.mCivName = null;
    target.mCivMobile = null;
    target.mCivCertificateType = null;
    target.mCivCertificateNumber = null;
    target.mCivGender = null;
    target.mCivProgression = null;
    target.mBtnSave = null;

    // Listener removal goes through the kept references because the activity's fields are already
    // null at this point.
    certificateTypeViewRef.setOnClickListener(null);
    certificateTypeViewRef = null;
    genderViewRef.setOnClickListener(null);
    genderViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
  }
}
