/*
 * Binds the activity's view fields and click handler to the inflated layout and undoes that on
 * unbind. The constructor looks up each annotated view by id and fails fast if a required view is
 * missing or has the wrong type. It then attaches listeners to the reject and pass buttons that
 * forward clicks to onViewClick. view2 and view3 keep those buttons so that unbind can remove
 * their listeners. unbind nulls the target's fields and may run only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public class LivePeopleDetailActivity_ViewBinding implements Unbinder {
  private LivePeopleDetailActivity target;

  private View view2;

  private View view3;

  public LivePeopleDetailActivity_ViewBinding(LivePeopleDetailActivity target) {
    // The one-argument form searches the whole window, through its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public LivePeopleDetailActivity_ViewBinding(final LivePeopleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'storeNameTv'", TextView.class);
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'checkStatusTv'", TextView.class);
    target.roomNameTv = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'roomNameTv'", TextView.class);
    target.checkContractRl = Utils.findRequiredViewAsType(source, R.id.rl_check_contract, "field 'checkContractRl'", RelativeLayout.class);
    target.relationCiv = Utils.findRequiredViewAsType(source, R.id.civ_relation, "field 'relationCiv'", ClickItemView.class);
    target.nameCiv = Utils.findRequiredViewAsType(source, R.id.civ_name, "field 'nameCiv'", ClickItemView.class);
    target.phoneCiv = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'phoneCiv'", ClickItemView.class);
    target.cardTypeCiv = Utils.findRequiredViewAsType(source, R.id.civ_card_type, "field 'cardTypeCiv'", ClickItemView.class);
    target.cardNumberCiv = Utils.findRequiredViewAsType(source, R.id.civ_card_number, "field 'cardNumberCiv'", ClickItemView.class);
    target.sexCiv = Utils.findRequiredViewAsType(source, R.id.civ_sex, "field 'sexCiv'", ClickItemView.class);
    target.jobCiv = Utils.findRequiredViewAsType(source, R.id.civ_job, "field 'jobCiv'", ClickItemView.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'containerLl'", LinearLayout.class);
    target.recordInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'recordInfoLl'", LinearLayout.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "method 'onViewClick'");
    view2 = view;
    // The debouncing listener filters clicks that arrive in quick succession before onViewClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePeopleDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTv = null;
    target.checkStatusTv = null;
    target.roomNameTv = null;
    target.checkContractRl = null;
    target.relationCiv = null;
    target.nameCiv = null;
    target.phoneCiv = null;
    target.cardTypeCiv = null;
    target.cardNumberCiv = null;
    target.sexCiv = null;
    target.jobCiv = null;
    target.containerLl = null;
    target.recordInfoLl = null;
    target.checkLl = null;

    // Clearing the listeners drops the anonymous listeners that capture target, so the buttons no
    // longer keep the activity reachable.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
