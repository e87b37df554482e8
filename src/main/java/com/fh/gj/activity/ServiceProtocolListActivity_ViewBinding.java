/*
 * Connects two clickable item views in ServiceProtocolListActivity's layout to that activity's
 * fields and to its shared click handler, and undoes the wiring on unbind. The constructor looks
 * up each view under a root view, casts it into the activity field and attaches a listener. It
 * keeps each view so that unbind can later detach the listeners and clear the fields.
 */
package com.fh.gj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.R;
import com.fh.gj.res.widget.ClickItemView;

public final class ServiceProtocolListActivity_ViewBinding implements Unbinder {
  private ServiceProtocolListActivity target;

  private View view7f09022d;

  private View view7f090240;

  @UiThread
  public ServiceProtocolListActivity_ViewBinding(ServiceProtocolListActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProtocolListActivity_ViewBinding(final ServiceProtocolListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.civ_tmall_agreement, "field 'civTMall' and method 'onViewClick'");
    target.civTMall = Utils.castView(view, R.id.civ_tmall_agreement, "field 'civTMall'", ClickItemView.class);
    // Kept only so that unbind can remove the listener from this exact view later.
    view7f09022d = view;
    // The debouncing listener drops rapid repeat clicks, and both views pass the clicked view to
    // the same onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_user_agreement, "field 'civUserAgreement' and method 'onViewClick'");
    target.civUserAgreement = Utils.castView(view, R.id.civ_user_agreement, "field 'civUserAgreement'", ClickItemView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProtocolListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civTMall = null;
    target.civUserAgreement = null;

    // Removing the listeners drops the anonymous listeners, which still hold the activity in the
    // final target variable.
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
  }
}
