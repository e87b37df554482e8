/*
 * Binds three ClickItemView rows of an AboutAppActivity layout to the activity's fields and sends
 * taps on any of them to the one onViewClick method. The constructor looks up each view by id
 * under the source view, stores it both on the activity and in a private field, and attaches a
 * debouncing click listener. unbind later uses those private fields to detach the listeners after
 * clearing the activity's fields. Each binding may be unbound only once.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.user.R;

public final class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  /**
   * This keeps the same view as target.mCivVersionName. It is stored separately because unbind
   * nulls the activity's field before it removes the listener; the two fields below work the same
   * way.
   */
  private View viewVersionName;

  private View viewServiceAgreement;

  private View viewPrivacyPolicy;

  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // The window's decor view is the search root. setContentView must therefore have run before
    // this constructor, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then checks that the view really is a ClickItemView.
    view = Utils.findRequiredView(source, R.id.civ_mine_versionName, "field 'mCivVersionName' and method 'onViewClick'");
    target.mCivVersionName = Utils.castView(view, R.id.civ_mine_versionName, "field 'mCivVersionName'", ClickItemView.class);
    viewVersionName = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so a quick double tap reaches onViewClick once. All three rows share onViewClick,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_service_agreement, "field 'civServiceAgreement' and method 'onViewClick'");
    target.civServiceAgreement = Utils.castView(view, R.id.civ_service_agreement, "field 'civServiceAgreement'", ClickItemView.class);
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_privacy_policy, "field 'civPrivacyPolicy' and method 'onViewClick'");
    target.civPrivacyPolicy = Utils.castView(view, R.id.civ_privacy_policy, "field 'civPrivacyPolicy'", ClickItemView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second unbind fails here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivVersionName = null;
    target.civServiceAgreement = null;
    target.civPrivacyPolicy = null;

    // Listeners are removed through the saved views, since the activity's fields were already
    // nulled just above.
    viewVersionName.setOnClickListener(null);
    viewVersionName = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
