/*
 * Assigns MoreCertificateInfoActivity's save TextView, certificate RecyclerView and six
 * ClickItemView rows from its layout. The rows are birthday, gender, profession, QQ, email and
 * work unit. No listeners are registered, so unbind only has to null these fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class MoreCertificateInfoActivity_ViewBinding implements Unbinder {
  private MoreCertificateInfoActivity target;

  public MoreCertificateInfoActivity_ViewBinding(MoreCertificateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view passed as source must contain every id below, because all the lookups are
   * required.
   */
  public MoreCertificateInfoActivity_ViewBinding(MoreCertificateInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type. A failure stops the
    // constructor, and the later fields stay unassigned.
    target.tvSaveMoreCertificateInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_more_certificate_info, "field 'tvSaveMoreCertificateInfo'", TextView.class);
    target.rlLesseeCertificate = Utils.findRequiredViewAsType(source, R.id.rl_lessee_certificate, "field 'rlLesseeCertificate'", RecyclerView.class);
    // Every row is cast to the project's ClickItemView, so swapping a row's widget class in the
    // layout breaks the binding here.
    target.civBirthday = Utils.findRequiredViewAsType(source, R.id.civ_birthday, "field 'civBirthday'", ClickItemView.class);
    target.civGender = Utils.findRequiredViewAsType(source, R.id.civ_gender, "field 'civGender'", ClickItemView.class);
    target.civProfession = Utils.findRequiredViewAsType(source, R.id.civ_profession, "field 'civProfession'", ClickItemView.class);
    target.civQQ = Utils.findRequiredViewAsType(source, R.id.civ_QQ, "field 'civQQ'", ClickItemView.class);
    target.civEmail = Utils.findRequiredViewAsType(source, R.id.civ_email, "field 'civEmail'", ClickItemView.class);
    target.civWorkUnit = Utils.findRequiredViewAsType(source, R.id.civ_work_unit, "field 'civWorkUnit'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    MoreCertificateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target blocks a second unbind before any field is touched.
    this.target = null;

    target.tvSaveMoreCertificateInfo = null;
    target.rlLesseeCertificate = null;
    target.civBirthday = null;
    target.civGender = null;
    target.civProfession = null;
    target.civQQ = null;
    target.civEmail = null;
    target.civWorkUnit = null;
  }
}
