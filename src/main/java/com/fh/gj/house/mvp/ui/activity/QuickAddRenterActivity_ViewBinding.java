/*
 * Binds QuickAddRenterActivity's search EditText, its RecyclerView and the view with the
 * empty-layout id into the activity's fields. unbind nulls all three. Binding is done once in the
 * constructor, and unbind may run only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class QuickAddRenterActivity_ViewBinding implements Unbinder {
  private QuickAddRenterActivity target;

  public QuickAddRenterActivity_ViewBinding(QuickAddRenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickAddRenterActivity_ViewBinding(QuickAddRenterActivity target, View source) {
    this.target = target;

    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_quick_add_renter, "field 'mEdtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_quick_add_renter, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView is called without a type, so any View at this id is accepted. It still
    // throws if the id is missing from the layout.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.layout_quick_add_renter_empty, "field 'mEmptyLayout'");
  }

  @Override
  public void unbind() {
    QuickAddRenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
  }
}
