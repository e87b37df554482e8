/*
 * Finds the ZBarView with id zbar in the root view and assigns it to ScanActivity.zBarView. unbind
 * nulls it along with the target. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.fh.gj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.fh.gj.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.zBarView = Utils.findRequiredViewAsType(source, R.id.zbar, "field 'zBarView'", ZBarView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // unbind may run only once; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zBarView = null;
  }
}
