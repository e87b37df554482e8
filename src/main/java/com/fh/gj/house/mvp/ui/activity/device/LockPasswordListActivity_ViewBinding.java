/*
 * Binds views in a LockPasswordListActivity's layout to the activity's fields, and sends taps on
 * the dynamic-password and add-password text views to the activity's onViewClick. The constructor
 * looks up every view at once, so the layout must already be inflated. unbind later clears the
 * same fields and both click listeners, and may run only once per binding.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class LockPasswordListActivity_ViewBinding implements Unbinder {
  private LockPasswordListActivity target;

  /**
   * Kept only so that unbind can detach the dynamic-password listener; view2131299817 does the
   * same for the add-password view.
   */
  private View view2131299800;

  private View view2131299817;

  /**
   * Searches the window's decor view, so call it after setContentView; before that, the required
   * lookups fail and throw.
   */
  public LockPasswordListActivity_ViewBinding(LockPasswordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockPasswordListActivity_ViewBinding(final LockPasswordListActivity target, View source) {
    this.target = target;

    View view;
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, and castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_pwd, "field 'tvDynamicPwd' and method 'onViewClick'");
    target.tvDynamicPwd = Utils.castView(view, R.id.tv_dynamic_pwd, "field 'tvDynamicPwd'", TextView.class);
    view2131299800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_pwd, "field 'tvAddPwd' and method 'onViewClick'");
    target.tvAddPwd = Utils.castView(view, R.id.tv_add_pwd, "field 'tvAddPwd'", TextView.class);
    view2131299817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LockPasswordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPwd = null;
    target.swipeRefreshLayout = null;
    target.tvDynamicPwd = null;
    target.tvAddPwd = null;
    target.llBottom = null;

    view2131299800.setOnClickListener(null);
    view2131299800 = null;
    view2131299817.setOnClickListener(null);
    view2131299817 = null;
  }
}
