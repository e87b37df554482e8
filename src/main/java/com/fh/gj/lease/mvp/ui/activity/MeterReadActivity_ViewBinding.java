/*
 * Wires the meter reading screen's twelve item views into the activity, four each for water,
 * electricity and gas, plus the save button. The constructor fills the fields and attaches a click
 * listener to the button. unbind() clears the fields first and then detaches the listener through
 * a reference of its own, because the target reference is already gone by then.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * Binds MeterReadActivity's views to its fields and sends the clicks to onViewClick(). unbind() clears them and may run once.
 */
public final class MeterReadActivity_ViewBinding implements Unbinder {
  private MeterReadActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still reach the button and remove its
   * listener after target is cleared.
   */
  private View mBtnSaveView;

  public MeterReadActivity_ViewBinding(MeterReadActivity target) {
    // Binds against the window's decor view, which holds these views only once the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MeterReadActivity_ViewBinding(final MeterReadActivity target, View source) {
    this.target = target;

    View view;
    target.mCivWaterPre = Utils.findRequiredViewAsType(source, R.id.mCivWaterPre, "field 'mCivWaterPre'", ClickItemView.class);
    target.mCivWaterCur = Utils.findRequiredViewAsType(source, R.id.mCivWaterCur, "field 'mCivWaterCur'", ClickItemView.class);
    target.mCivWaterCount = Utils.findRequiredViewAsType(source, R.id.mCivWaterCount, "field 'mCivWaterCount'", ClickItemView.class);
    target.mCivWaterAmount = Utils.findRequiredViewAsType(source, R.id.mCivWaterAmount, "field 'mCivWaterAmount'", ClickItemView.class);
    target.mCivElePre = Utils.findRequiredViewAsType(source, R.id.mCivElePre, "field 'mCivElePre'", ClickItemView.class);
    target.mCivEleCur = Utils.findRequiredViewAsType(source, R.id.mCivEleCur, "field 'mCivEleCur'", ClickItemView.class);
    target.mCivEleCount = Utils.findRequiredViewAsType(source, R.id.mCivEleCount, "field 'mCivEleCount'", ClickItemView.class);
    target.mCivEleAmount = Utils.findRequiredViewAsType(source, R.id.mCivEleAmount, "field 'mCivEleAmount'", ClickItemView.class);
    target.mCivGasPre = Utils.findRequiredViewAsType(source, R.id.mCivGasPre, "field 'mCivGasPre'", ClickItemView.class);
    target.mCivGasCur = Utils.findRequiredViewAsType(source, R.id.mCivGasCur, "field 'mCivGasCur'", ClickItemView.class);
    target.mCivGasCount = Utils.findRequiredViewAsType(source, R.id.mCivGasCount, "field 'mCivGasCount'", ClickItemView.class);
    target.mCivGasAmount = Utils.findRequiredViewAsType(source, R.id.mCivGasAmount, "field 'mCivGasAmount'", ClickItemView.class);
    // The button is found without a type and stored as a plain View, so no cast check runs for it,
    // but a missing id still throws.
    view = Utils.findRequiredView(source, R.id.mBtnSave, "field 'mBtnSave' and method 'onViewClick'");
    target.mBtnSave = view;
    mBtnSaveView = view;
    // Debouncing drops taps that arrive before clicks are re-enabled on the main thread, so a
    // quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeterReadActivity target = this.target;
    // A second unbind() fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivWaterPre = null;
    target.mCivWaterCur = null;
    target.mCivWaterCount = null;
    target.mCivWaterAmount = null;
    target.mCivElePre = null;
    target.mCivEleCur = null;
    target.mCivEleCount = null;
    target.mCivEleAmount = null;
    target.mCivGasPre = null;
    target.mCivGasCur = null;
    target.mCivGasCount = null;
    target.mCivGasAmount = null;
    target.mBtnSave = null;

    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
  }
}
