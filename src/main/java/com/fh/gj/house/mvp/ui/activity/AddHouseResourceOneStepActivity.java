/*
 * Collects the first step of a new house listing (city, store, community, building, unit, room
 * number and floor) and passes it to the second step through a cache kept per house mode. initData
 * restores anything cached for the mode, draws it with initContentView and saves a JSON snapshot
 * so isDataChange can later detect edits. City and store lists are fetched through the presenter
 * on the first click and arrive in showGetCitySuccess and showGetStoreSuccess, which open the
 * pickers. The community comes back from a search screen through onActivityResult. Picking a city
 * resets store and community, and picking a store resets community, so the choices stay consistent
 * from top to bottom.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.di.component.DaggeraddHouseResourceComponent;
import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.house.mvp.presenter.addHouseResourcePresenter;
import com.fh.gj.house.utils.AddHouseCache;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.CityEntity;
import com.fh.gj.res.entity.CommunityEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = AddHouseResourceOneStepActivity.PATH)
public class AddHouseResourceOneStepActivity extends BaseCommonActivity<addHouseResourcePresenter> implements addHouseResourceContract.View {
   /**
    * Key for the house mode in the intent and in saved state. start, initData and
    * onSaveInstanceState write the same text as literals, so changing this constant alone does not
    * change them.
    */
   private static final String EXTRA_HOUSE_MODE = "extra_house_mode";
   /**
    * Route path for this screen. start builds the same path as a literal.
    */
   protected static final String PATH = "/house/AddHouseResourceOneStep";
   @BindView(2434)
   ClickItemView civCity;
   @BindView(2579)
   ClickItemView civStores;
   @BindView(2435)
   ClickItemView civCommunityName;
   @BindView(2422)
   ClickItemView civBusinessCircle;
   @BindView(2405)
   ClickItemView civAddress;
   @BindView(2465)
   ClickItemView civFloor;
   @BindView(2597)
   ClickItemView civUnit;
   @BindView(2441)
   ClickItemView civCurrentFloor;
   @BindView(2564)
   ClickItemView civRoomNumber;
   @BindView(2310)
   Button btnNextStep;
   /**
    * Lists as last delivered by the presenter. If a list is empty when its row is clicked, a fetch
    * runs instead of the picker. The store list is cleared whenever the city changes, so the next
    * click fetches stores for the new city.
    */
   private List<CityEntity> cityEntities = new ArrayList<>();
   private List<StoreEntity> storeEntities = new ArrayList<>();
   /**
    * Floor choices "1" to "99". Each initContentView call refills it, and the floor picker uses it
    * as its data.
    */
   private List<String> currentLayer = new ArrayList<>();
   private CityEntity cityEntity;
   private StoreEntity storeEntity;
   private CommunityEntity communityEntity;
   /**
    * The chosen floor is kept apart from the row text, so checkInput and createParams read the
    * picked value.
    */
   private String currentFloor;
   private OptionsPickerView cityPickerView;
   private OptionsPickerView currentFloorPicker;
   /**
    * Takes the values 1 or 2 in the title switch. It also keys every AddHouseCache read, write and
    * clear on this screen.
    */
   private int mHouseMode;
   /**
    * JSON of createParams taken at the end of initData. isDataChange compares against it, so
    * values restored from the cache count as unchanged.
    */
   private String originData;

   /**
    * Opens this screen through ARouter with the mode under the same key that initData reads.
    */
   public static void start(int houseMode) {
      ARouter.getInstance().build("/house/AddHouseResourceOneStep").withInt("extra_house_mode", houseMode).navigation();
   }

   public void setupActivityComponent(AppComponent appComponent) {
      DaggeraddHouseResourceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
   }

   public int initView(Bundle savedInstanceState) {
      return R.layout.activity_house_add_house_resource;
   }

   public void initData(Bundle savedInstanceState) {
      if (this.getIntent() != null) {
         // A missing extra falls back to mode 2.
         this.mHouseMode = this.getIntent().getIntExtra("extra_house_mode", 2);
      }

      if (savedInstanceState != null) {
         // Saved state overrides the intent, so a recreated activity keeps the mode it had.
         this.mHouseMode = savedInstanceState.getInt("extra_house_mode", 2);
      }

      // Modes 1 and 2 each get their own title. Any other value leaves the title untouched here.
      switch (this.mHouseMode) {
         case 1:
            this.toolbarTitle.setText("新增整租房源");
            break;
         case 2:
            this.toolbarTitle.setText("新增合租房源");
      }

      // The close button replaces the hidden back arrow and goes through onBackPressed, so it gets
      // the same unsaved-changes prompt.
      this.toolbarRightBtn.setText("关闭");
      this.toolbarRightBtn.setVisibility(View.VISIBLE);
      this.ivBack.setVisibility(View.GONE);
      this.toolbarRightBtn.setOnClickListener(v -> this.onBackPressed());
      // Restores whatever an earlier next-step press cached for this mode. Entity entries are
      // turned back into objects through GsonUtils.
      Map<String, Object> cache = AddHouseCache.getInstance().getCache(this.mHouseMode);
      if (cache.containsKey("city")) {
         this.cityEntity = GsonUtils.fromJson(cache.get("city"), CityEntity.class);
      }

      if (cache.containsKey("store")) {
         this.storeEntity = GsonUtils.fromJson(cache.get("store"), StoreEntity.class);
      }

      if (cache.containsKey("community")) {
         this.communityEntity = GsonUtils.fromJson(cache.get("community"), CommunityEntity.class);
      }

      if (cache.containsKey("flatBuilding")) {
         this.civFloor.setRightText(String.valueOf(cache.get("flatBuilding")));
      }

      if (cache.containsKey("flatUnit")) {
         this.civUnit.setRightText(String.valueOf(cache.get("flatUnit")));
      }

      if (cache.containsKey("flatDoor")) {
         this.civRoomNumber.setRightText(String.valueOf(cache.get("flatDoor")));
      }

      // Checked by value, not by key. createParams stores currentFloor even when it is null, and
      // String.valueOf would turn a null into the text "null".
      if (cache.get("currentFloor") != null) {
         this.currentFloor = String.valueOf(cache.get("currentFloor"));
         this.civCurrentFloor.setRightText(this.currentFloor);
      }

      this.initContentView();
      // Taken after the restored values are on screen, because createParams reads the row texts.
      this.originData = GsonUtils.toJson(this.createParams());
   }

   /**
    * Redraws the city, store and community rows from the chosen entities. The business-circle and
    * address rows are shown, with the community's area and address as hints, only while a
    * community is chosen.
    */
   private void initContentView() {
      if (this.cityEntity != null) {
         this.civCity.setRightText(this.cityEntity.getAreaName());
      } else {
         this.civCity.setRightText("");
      }

      if (this.storeEntity != null) {
         this.civStores.setRightText(this.storeEntity.getDeptName());
      } else {
         this.civStores.setRightText("");
      }

      if (this.communityEntity != null) {
         this.civCommunityName.setRightText(this.communityEntity.getCommunityName());
         this.civBusinessCircle.setRightHintText(this.communityEntity.getAreaName());
         this.civAddress.setRightHintText(this.communityEntity.getAddress());
         this.civBusinessCircle.setVisibility(View.VISIBLE);
         this.civAddress.setVisibility(View.VISIBLE);
      } else {
         this.civCommunityName.setRightText("");
         this.civBusinessCircle.setRightHintText("");
         this.civAddress.setRightHintText("");
         this.civBusinessCircle.setVisibility(View.GONE);
         this.civAddress.setVisibility(View.GONE);
      }

      // Cleared first because this runs after every selection change. Without it the list would
      // grow by 99 entries each time.
      this.currentLayer.clear();

      // floor choices 1..99
      for(int i = 1; i < 100; ++i) {
         this.currentLayer.add(i + "");
      }

   }

   /**
    * Keeps only the mode across recreation; the entered fields are not saved here.
    */
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("extra_house_mode", this.mHouseMode);
   }

   /**
    * One click handler for all bound views, dispatched by view id. Stores need a city, and the
    * community needs both a city and a store; otherwise a message is shown and nothing opens.
    */
   @OnClick({2434, 2579, 2310, 2435, 2465, 2597, 2564, 2441})
   public void onViewClicked(View view) {
      int id = view.getId();
      if (id == R.id.btn_next_step) {
         // Caches this step's values for the mode only after validation passes, then opens step
         // two with the same mode.
         if (this.checkInput()) {
            AddHouseCache.getInstance().cache(this.mHouseMode, this.createParams());
            AddHouseResourceTwoStepActivity.start(this.mHouseMode);
         }
      } else if (id == R.id.civ_city) {
         // The first click fetches the list. The presenter's answer comes back in
         // showGetCitySuccess, which opens the picker.
         if (this.cityEntities.isEmpty()) {
            this.mPresenter.getCityList();
         } else {
            this.showCityPicker();
         }
      } else if (id == R.id.civ_stores) {
         if (this.cityEntity == null) {
            this.showMessage("请先选择城市");
            return;
         }

         if (this.storeEntities.isEmpty()) {
            this.mPresenter.getStoreListByCity(this.cityEntity.getId());
         } else {
            this.showStorePicker();
         }
      } else if (id == R.id.civ_community_name) {
         if (this.cityEntity == null) {
            this.showMessage("请选择城市");
            return;
         }

         if (this.storeEntity == null) {
            this.showMessage("请先选择门店");
            return;
         }

         // Request code 1 must match the case in onActivityResult that reads the chosen community.
         SearchCommunityActivity.start(this, this.storeEntity.getCityId(), this.storeEntity.getCountyId(), 1, this.cityEntity.getAreaName());
      } else if (id == R.id.civ_current_floor) {
         this.showCurrentFloorPicker();
      }

   }

   private void showCurrentFloorPicker() {
      this.hideSoftKeyboard();
      // Built once and reused, with currentLayer as its list.
      if (this.currentFloorPicker == null) {
         this.currentFloorPicker = (new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            // options1 is an index into currentLayer: index 0 gives "1", index 98 gives "99".
            this.currentFloor = this.currentLayer.get(options1);
            this.civCurrentFloor.setRightText(this.currentFloor);
         })).setDividerColor(ContextCompat.getColor(this.mContext, R.color.font_F6F8FC)).setContentTextSize(18).build();
         this.currentFloorPicker.setPicker(this.currentLayer);
      }

      this.currentFloorPicker.show();
   }

   /**
    * Checks the required fields from top to bottom and reports only the first gap. The unit row is
    * optional, which matches createParams leaving out an empty unit.
    */
   private boolean checkInput() {
      if (this.cityEntity == null) {
         this.showMessage("请选择城市");
         return false;
      } else if (this.storeEntity == null) {
         this.showMessage("请选择门店");
         return false;
      } else if (this.communityEntity == null) {
         this.showMessage("请选择小区名称");
         return false;
      } else if (TextUtils.isEmpty(this.civFloor.getRightText())) {
         this.showMessage("请输入楼幢");
         return false;
      } else if (TextUtils.isEmpty(this.civRoomNumber.getRightText())) {
         this.showMessage("请输入房间号");
         return false;
      } else if (TextUtils.isEmpty(this.currentFloor)) {
         this.showMessage("请选择所在楼层");
         return false;
      } else {
         return true;
      }
   }

   public void showGetCitySuccess(List<CityEntity> entities) {
      // A null list keeps the previous one. If the list is still empty, showCityPicker then
      // reports that no city is available.
      if (entities != null) {
         this.cityEntities = entities;
      }

      this.showCityPicker();
   }

   public void showGetStoreSuccess(List<StoreEntity> entities) {
      if (entities != null) {
         this.storeEntities = entities;
      }

      this.showStorePicker();
   }

   private void showCityPicker() {
      this.hideSoftKeyboard();
      if (ListUtils.isEmpty(this.cityEntities)) {
         this.showMessage("暂无城市可选");
      } else {
         // Built and given its list only on the first show; later shows reuse it.
         if (this.cityPickerView == null) {
            this.cityPickerView = (new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
               // Reselecting the same city (by equals) keeps the store and community. A different
               // city clears them and the store list, so stores are fetched again for it.
               if (!this.cityEntities.get(options1).equals(this.cityEntity)) {
                  this.cityEntity = this.cityEntities.get(options1);
                  this.storeEntity = null;
                  this.storeEntities.clear();
                  this.communityEntity = null;
                  this.initContentView();
               }

            })).setDividerColor(ContextCompat.getColor(this.mContext, R.color.font_F6F8FC)).setContentTextSize(18).build();
            this.cityPickerView.setPicker(this.cityEntities);
         }

         this.cityPickerView.show();
      }
   }

   private void showStorePicker() {
      this.hideSoftKeyboard();
      if (ListUtils.isEmpty(this.storeEntities)) {
         this.showMessage("暂无门店可选");
      } else {
         // Built fresh on every show, unlike the city picker. Any store pick, even the same store,
         // clears the community, because the community search uses the store's city and county.
         OptionsPickerView pickerView = (new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            this.storeEntity = this.storeEntities.get(options1);
            this.communityEntity = null;
            this.initContentView();
         })).setDividerColor(ContextCompat.getColor(this.mContext, R.color.font_F6F8FC)).setContentTextSize(18).build();
         pickerView.setPicker(this.storeEntities);
         pickerView.show();
      }
   }

   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled or empty results leave the community unchanged.
      if (resultCode == RESULT_OK && data != null) {
         switch(requestCode) {
            // Request code 1 is the community search started from onViewClicked. Its result
            // replaces the community and the rows are redrawn.
            case 1:
               this.communityEntity = SearchCommunityActivity.getActivityResult(data);
               this.initContentView();
         }
      }

   }

   /**
    * Builds this step's values under the keys initData reads back. City, store, community and unit
    * are added only when set. Building, room number and floor are always added, possibly empty or
    * null. The same map feeds both AddHouseCache and the JSON change snapshot.
    */
   private Map<String, Object> createParams() {
      HashMap<String, Object> params = new HashMap<>(16);
      if (this.cityEntity != null) {
         params.put("city", this.cityEntity);
      }

      if (this.storeEntity != null) {
         params.put("store", this.storeEntity);
      }

      if (this.communityEntity != null) {
         params.put("community", this.communityEntity);
      }

      params.put("flatBuilding", this.civFloor.getRightText());
      String flatUnit = this.civUnit.getRightText();
      if (!TextUtils.isEmpty(flatUnit)) {
         params.put("flatUnit", flatUnit);
      }

      params.put("flatDoor", this.civRoomNumber.getRightText());
      params.put("currentFloor", this.currentFloor);
      return params;
   }

   private boolean isDataChange() {
      // True when the current values serialise differently from the snapshot taken in initData.
      return !this.originData.equals(GsonUtils.toJson(this.createParams()));
   }

   public void onBackPressed() {
      this.hideSoftKeyboard();
      // With changes, confirming the dialog clears this mode's cache and finishes, while cancel
      // stays on the screen. Without changes the normal back path runs and the cache is kept.
      if (this.isDataChange()) {
         (new CustomDialog.Builder(this)).setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？").setNegativeButton("取消").setPositiveButton("确定", (dialog, which) -> {
            AddHouseCache.getInstance().clear(this.mHouseMode);
            this.finish();
         }).create().show();
      } else {
         super.onBackPressed();
      }

   }
}
