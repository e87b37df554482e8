/*
 * Connects the activity's annotated fields and its save click to the views in the layout. The
 * constructor finds the grid, the save button and the empty layout under a root view, which is the
 * window's decor view by default, and wires the button to onClickSave. unbind clears them all.
 */
package com.fh.gj.res.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;

public class CommonSelectPicActivity_ViewBinding implements Unbinder {
  private CommonSelectPicActivity target;

  private View viewBtnSave;

  @UiThread
  public CommonSelectPicActivity_ViewBinding(CommonSelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSelectPicActivity_ViewBinding(final CommonSelectPicActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_select_pic, "field 'mRecyclerView'", RecyclerView.class);
    // A required lookup throws when the id is missing from the layout, so a layout change that
    // drops these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.btn_select_pic_save, "field 'mBtnSave' and method 'onClickSave'");
    target.mBtnSave = Utils.castView(view, R.id.btn_select_pic_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSelectPicActivity target = this.target;
    // A second unbind throws. Clearing target first means the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnSave = null;
    target.emptyLayout = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
