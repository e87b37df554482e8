/*
 * Finds the indicator and view pager in the activity's window and assigns them to the activity's
 * fields. Each lookup throws if the id is missing or the type is wrong. unbind() clears both
 * fields and throws if it has already run.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class LivePeopleActivity_ViewBinding implements Unbinder {
  private LivePeopleActivity target;

  public LivePeopleActivity_ViewBinding(LivePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePeopleActivity_ViewBinding(LivePeopleActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LivePeopleActivity target = this.target;
    // target is null only after an earlier unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
