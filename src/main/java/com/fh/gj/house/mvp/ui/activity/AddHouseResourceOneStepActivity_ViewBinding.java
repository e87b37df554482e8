/*
 * Connects the step-one activity to its layout. Each field is found under the given root view by
 * id and cast to its declared type. The clickable rows and the next button get listeners that all
 * call onViewClicked, which tells them apart by view id. Views that get a listener are kept in
 * fields so unbind can detach them. unbind then clears every view field on the activity as well as
 * the stored target.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public class AddHouseResourceOneStepActivity_ViewBinding implements Unbinder {
   /**
    * Non-null while bound; unbind uses it to detect a second call.
    */
   private AddHouseResourceOneStepActivity target;
   private View civCityView;
   private View civStoresView;
   private View civCommunityNameView;
   private View civFloorView;
   private View civUnitView;
   private View civCurrentFloorView;
   private View civRoomNumberView;
   private View btnNextStepView;

   public AddHouseResourceOneStepActivity_ViewBinding(AddHouseResourceOneStepActivity target) {
      // Searches the whole window, starting from its decor view.
      this(target, target.getWindow().getDecorView());
   }

   public AddHouseResourceOneStepActivity_ViewBinding(final AddHouseResourceOneStepActivity target, View source) {
      this.target = target;
      // The description text appears in the error raised when the id is missing or the view has
      // the wrong type, so every listed view must exist in the layout.
      View view = Utils.findRequiredView(source, R.id.civ_city, "field 'civCity' and method 'onViewClicked'");
      target.civCity = Utils.castView(view, R.id.civ_city, "field 'civCity'", ClickItemView.class);
      this.civCityView = view;
      // DebouncingOnClickListener ignores further clicks on any such listener until the main
      // thread has run the re-enable it posts after a click. A quick double tap therefore runs
      // onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.civ_stores, "field 'civStores' and method 'onViewClicked'");
      target.civStores = Utils.castView(view, R.id.civ_stores, "field 'civStores'", ClickItemView.class);
      this.civStoresView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.civ_community_name, "field 'civCommunityName' and method 'onViewClicked'");
      target.civCommunityName = Utils.castView(view, R.id.civ_community_name, "field 'civCommunityName'", ClickItemView.class);
      this.civCommunityNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // These two rows only show community data and get no listener, so no view field is kept for
      // them.
      target.civBusinessCircle = Utils.findRequiredViewAsType(source, R.id.civ_business_circle, "field 'civBusinessCircle'", ClickItemView.class);
      target.civAddress = Utils.findRequiredViewAsType(source, R.id.civ_address, "field 'civAddress'", ClickItemView.class);
      view = Utils.findRequiredView(source, R.id.civ_floor, "field 'civFloor' and method 'onViewClicked'");
      target.civFloor = Utils.castView(view, R.id.civ_floor, "field 'civFloor'", ClickItemView.class);
      this.civFloorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.civ_unit, "field 'civUnit' and method 'onViewClicked'");
      target.civUnit = Utils.castView(view, R.id.civ_unit, "field 'civUnit'", ClickItemView.class);
      this.civUnitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.civ_current_floor, "field 'civCurrentFloor' and method 'onViewClicked'");
      target.civCurrentFloor = Utils.castView(view, R.id.civ_current_floor, "field 'civCurrentFloor'", ClickItemView.class);
      this.civCurrentFloorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.civ_room_number, "field 'civRoomNumber' and method 'onViewClicked'");
      target.civRoomNumber = Utils.castView(view, R.id.civ_room_number, "field 'civRoomNumber'", ClickItemView.class);
      this.civRoomNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
      target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
      this.btnNextStepView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
   }

   /**
    * Throws on a second call. After clearing, the activity's view fields are null, so any later
    * code must not touch them.
    */
   public void unbind() {
      AddHouseResourceOneStepActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.civCity = null;
         target.civStores = null;
         target.civCommunityName = null;
         target.civBusinessCircle = null;
         target.civAddress = null;
         target.civFloor = null;
         target.civUnit = null;
         target.civCurrentFloor = null;
         target.civRoomNumber = null;
         target.btnNextStep = null;
         // Removing each listener also drops the listener's hold on the activity it calls.
         this.civCityView.setOnClickListener(null);
         this.civCityView = null;
         this.civStoresView.setOnClickListener(null);
         this.civStoresView = null;
         this.civCommunityNameView.setOnClickListener(null);
         this.civCommunityNameView = null;
         this.civFloorView.setOnClickListener(null);
         this.civFloorView = null;
         this.civUnitView.setOnClickListener(null);
         this.civUnitView = null;
         this.civCurrentFloorView.setOnClickListener(null);
         this.civCurrentFloorView = null;
         this.civRoomNumberView.setOnClickListener(null);
         this.civRoomNumberView = null;
         this.btnNextStepView.setOnClickListener(null);
         this.btnNextStepView = null;
      }
   }
}
