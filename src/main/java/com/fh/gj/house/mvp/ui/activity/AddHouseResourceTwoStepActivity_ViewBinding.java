/*
 * Looks up the change-house-layout form's views under a root view, stores them in fields of
 * AddHouseResourceTwoStepActivity, and routes clicks on ten of them to the activity's single
 * onViewClick(View). The constructor does every lookup at once and throws if a required id is
 * missing or holds a view of the wrong type, so it can only run once the layout is in place. Each
 * clickable view is also kept in a field of this binder, so that unbind() can null the activity's
 * fields and detach every listener. unbind() may be called only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;

public class AddHouseResourceTwoStepActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null and uses that null as its marker that the
   * bindings are already cleared.
   */
  private AddHouseResourceTwoStepActivity target;

  /**
   * This field and the nine like it hold the views that get click listeners. They are kept only so
   * unbind() can remove those listeners and drop the references.
   */
  private View view2131296261;

  private View view2131296265;

  private View view2131296260;

  private View view2131296263;

  private View view2131296264;

  private View view2131296268;

  private View view2131296267;

  private View view2131296266;

  private View view2131296271;

  private View view2131296325;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  public AddHouseResourceTwoStepActivity_ViewBinding(AddHouseResourceTwoStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because the anonymous click listeners below
   * capture it.
   */
  public AddHouseResourceTwoStepActivity_ViewBinding(final AddHouseResourceTwoStepActivity target,
      View source) {
    this.target = target;

    View view;
    // The switch is bound as a field only; no click listener is attached to it.
    target.mSwtHouseType = Utils.findRequiredViewAsType(source, R.id.swt_change_house_type, "field 'mSwtHouseType'", Switch.class);
    // Each clickable view is looked up once and reused for both the typed field and the listener.
    // The description string is what the thrown exception names if the id is absent.
    view = Utils.findRequiredView(source, R.id.cil_original_bedroom_number, "field 'mLlBedRoomNum' and method 'onViewClick'");
    target.mLlBedRoomNum = Utils.castView(view, R.id.cil_original_bedroom_number, "field 'mLlBedRoomNum'", CommonInputLinearLayout.class);
    view2131296261 = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending. All ten listeners call the same onViewClick, so that method has to tell the views
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_drawing_room_number, "field 'mLlLivingRoomNum' and method 'onViewClick'");
    target.mLlLivingRoomNum = Utils.castView(view, R.id.cil_original_drawing_room_number, "field 'mLlLivingRoomNum'", CommonInputLinearLayout.class);
    view2131296265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_kitchen_number, "field 'mLlKitchenNum' and method 'onViewClick'");
    target.mLlKitchenNum = Utils.castView(view, R.id.cil_original_kitchen_number, "field 'mLlKitchenNum'", CommonInputLinearLayout.class);
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_toilet_number, "field 'mLlToiletNum' and method 'onViewClick'");
    target.mLlToiletNum = Utils.castView(view, R.id.cil_original_toilet_number, "field 'mLlToiletNum'", CommonInputLinearLayout.class);
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here the four changed-room inputs are bound the same way as the four original-room
    // inputs above, each with its own listener.
    view = Utils.findRequiredView(source, R.id.cil_changed_bedroom_number, "field 'mLlChangeBedRoomNum' and method 'onViewClick'");
    target.mLlChangeBedRoomNum = Utils.castView(view, R.id.cil_changed_bedroom_number, "field 'mLlChangeBedRoomNum'", CommonInputLinearLayout.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_changed_drawing_room_number, "field 'mLlChangeLivingRoomNum' and method 'onViewClick'");
    target.mLlChangeLivingRoomNum = Utils.castView(view, R.id.cil_changed_drawing_room_number, "field 'mLlChangeLivingRoomNum'", CommonInputLinearLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_changed_kitchen_number, "field 'mLlChangeKitchenNum' and method 'onViewClick'");
    target.mLlChangeKitchenNum = Utils.castView(view, R.id.cil_changed_kitchen_number, "field 'mLlChangeKitchenNum'", CommonInputLinearLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_changed_toilet_number, "field 'mLlChangeToiletNum' and method 'onViewClick'");
    target.mLlChangeToiletNum = Utils.castView(view, R.id.cil_changed_toilet_number, "field 'mLlChangeToiletNum'", CommonInputLinearLayout.class);
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Kept as a plain View with no cast and no listener, so any view class under this id is
    // accepted.
    target.mClChangeHouseRoot = Utils.findRequiredView(source, R.id.cl_add_house_change_root, "field 'mClChangeHouseRoot'");
    view = Utils.findRequiredView(source, R.id.civ_add_house_status, "field 'mCivStatus' and method 'onViewClick'");
    target.mCivStatus = Utils.castView(view, R.id.civ_add_house_status, "field 'mCivStatus'", ClickItemView.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The save button goes through the same onViewClick as the inputs above.
    view = Utils.findRequiredView(source, R.id.btn_save_and_complete_info, "field 'mBtnAddHouse' and method 'onViewClick'");
    target.mBtnAddHouse = Utils.castView(view, R.id.btn_save_and_complete_info, "field 'mBtnAddHouse'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Reverses the constructor. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    AddHouseResourceTwoStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above even if a step below
    // throws.
    this.target = null;

    target.mSwtHouseType = null;
    target.mLlBedRoomNum = null;
    target.mLlLivingRoomNum = null;
    target.mLlKitchenNum = null;
    target.mLlToiletNum = null;
    target.mLlChangeBedRoomNum = null;
    target.mLlChangeLivingRoomNum = null;
    target.mLlChangeKitchenNum = null;
    target.mLlChangeToiletNum = null;
    target.mClChangeHouseRoot = null;
    target.mCivStatus = null;
    target.mBtnAddHouse = null;

    // Removing each listener drops the anonymous listener that captures target, so the views stop
    // holding a reference to the activity.
    view2131296261.setOnClickListener(null);
    view2131296261 = null;
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
    view2131296260.setOnClickListener(null);
    view2131296260 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
