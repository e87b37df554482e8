/*
 * Binds the real-name authentication screen to its layout. Most views, including custom edit rows,
 * a PictureItemView, two section containers, a scroll view and a WebView, are only located and
 * stored on the activity. Three text views, get-code, cancel and commit, also receive debounced
 * listeners that all call onViewClick, which tells them apart by id. The raw clickable views are
 * kept in private fields, so unbind can remove those listeners after nulling every activity field.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.widget.CustomEditItemView;
import com.fh.gj.res.widget.PictureItemView;
import com.fh.gj.user.R;

/**
 * Binds the real-name authentication form. Commit, cancel and get-code share onViewClick.
 */
public final class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  private View view_tv_get_code;

  private View view_tv_cancel;

  private View view_tv_commit;

  public UserAuthActivity_ViewBinding(UserAuthActivity target) {
    // With the decor view as root, the content view has to be set first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has a
    // different type. The string names the field for that message.
    target.tvTypePerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvTypePerson'", TextView.class);
    target.tvTypeCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvTypeCompany'", TextView.class);
    target.cetCity = Utils.findRequiredViewAsType(source, R.id.cet_city, "field 'cetCity'", CustomEditItemView.class);
    target.cetCreditCode = Utils.findRequiredViewAsType(source, R.id.cet_credit_code, "field 'cetCreditCode'", CustomEditItemView.class);
    target.cetCompanyName = Utils.findRequiredViewAsType(source, R.id.cet_company_name, "field 'cetCompanyName'", CustomEditItemView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvBusinessMust = Utils.findRequiredViewAsType(source, R.id.tv_business_must, "field 'tvBusinessMust'", TextView.class);
    target.pivBusiness = Utils.findRequiredViewAsType(source, R.id.piv_business, "field 'pivBusiness'", PictureItemView.class);
    target.clLegal = Utils.findRequiredViewAsType(source, R.id.cl_legal, "field 'clLegal'", ConstraintLayout.class);
    target.cetLegalName = Utils.findRequiredViewAsType(source, R.id.cet_legal_name, "field 'cetLegalName'", CustomEditItemView.class);
    target.cetLegalCard = Utils.findRequiredViewAsType(source, R.id.cet_legal_card, "field 'cetLegalCard'", CustomEditItemView.class);
    target.cetLegalPhone = Utils.findRequiredViewAsType(source, R.id.cet_legal_phone, "field 'cetLegalPhone'", CustomEditItemView.class);
    target.cetOrg = Utils.findRequiredViewAsType(source, R.id.cet_org, "field 'cetOrg'", CustomEditItemView.class);
    target.cetContactName = Utils.findRequiredViewAsType(source, R.id.cet_contact_name, "field 'cetContactName'", CustomEditItemView.class);
    target.cetContactCard = Utils.findRequiredViewAsType(source, R.id.cet_contact_card, "field 'cetContactCard'", CustomEditItemView.class);
    target.clContact = Utils.findRequiredViewAsType(source, R.id.cl_contact, "field 'clContact'", ConstraintLayout.class);
    // Looked up untyped first, so the same view can be cast, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view_tv_get_code = view;
    // All three listeners pass the clicked view on, so onViewClick reads its id to choose between
    // get code, cancel and commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // cetCode gets no listener; only the get-code text next to it is clickable.
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.cet_code, "field 'cetCode'", CustomEditItemView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view_tv_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These last views get no listener and are only stored.
    target.ivContactInfo = Utils.findRequiredViewAsType(source, R.id.iv_contact_info, "field 'ivContactInfo'", ImageView.class);
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Bound like any other view; unbind only drops the reference and does not destroy the WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above throw on any later call.
    this.target = null;

    // After this, every bound field on the activity reads null, so any later use of them finds no
    // view.
    target.tvTypePerson = null;
    target.tvTypeCompany = null;
    target.cetCity = null;
    target.cetCreditCode = null;
    target.cetCompanyName = null;
    target.tvBusiness = null;
    target.tvBusinessMust = null;
    target.pivBusiness = null;
    target.clLegal = null;
    target.cetLegalName = null;
    target.cetLegalCard = null;
    target.cetLegalPhone = null;
    target.cetOrg = null;
    target.cetContactName = null;
    target.cetContactCard = null;
    target.clContact = null;
    target.tvGetCode = null;
    target.cetCode = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.ivContactInfo = null;
    target.tvContactInfo = null;
    target.sv = null;
    target.tvFailReason = null;
    target.tvPhone = null;
    target.wv = null;

    // Listeners are removed only from the three clickable views, the only ones that received one.
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_commit.setOnClickListener(null);
    view_tv_commit = null;
  }
}
