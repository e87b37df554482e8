/*
 * Builds a bottom popup of actions for one room from a HouseItemEntity, a house mode and a
 * presenter. The constructor stores these and then calls initView, which styles the header by room
 * status, hides actions that PermissionManager rejects, and attaches a click listener to each
 * action. Most actions pass a parameter map plus the entity to HouseListPresenter methods. The
 * info, history and entry actions instead start an activity and close the popup 800 ms later.
 * Callers get an instance from newInstance and display it with showPop.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fh.gj.house.R;
import com.fh.gj.house.entity.HouseDeleteEntity;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.TrusteeshipInfoActivity;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseItemPopupWindow extends BasePopupWindow {

    /**
     * Context used to build the CustomDialogs; toasts use the inherited mActivity or the
     * application instead.
     */
    private Context mContext;
    private IPresenter presenter;
    /**
     * Picks between two permission code sets (1 versus any other value), is sent as houseMode or
     * houseType in request maps, and picks the delete dialog wording.
     */
    private int houseMode;
    private HouseItemEntity entity;
    /**
     * Created on the first permitted delete tap and reused on later taps, so its title and message
     * come from the entity and mode fixed at construction.
     */
    private CustomDialog changeDialog;

    /**
     * initView must run after the assignments because it reads entity, houseMode and presenter.
     */
    private HouseItemPopupWindow(Context context, HouseItemEntity entity, int houseMode, IPresenter presenter) {
        super(context, R.layout.popup_house_item);
        this.entity = entity;
        this.mContext = context;
        this.presenter = presenter;
        this.houseMode = houseMode;
        initView();
    }

    public static HouseItemPopupWindow newInstance(Context context, HouseItemEntity entity, int houseMode, IPresenter presenter) {
        return new HouseItemPopupWindow(context, entity, houseMode, presenter);
    }

    private void initView() {
        popupWindow.setAnimationStyle(com.fh.gj.res.R.style.popup_dialogAnim);
        View vHouseItem = view.findViewById(R.id.v_house_item);
        TextView tvHouseName = view.findViewById(R.id.tv_house_name);
        TextView tvHouseStatus = view.findViewById(R.id.tv_house_status);

        tvHouseName.setText(entity.getFullRoomName());

        // roomStatus 0 branches further on roomRentStatus, and roomStatus 1 shows the rented
        // label; any other roomStatus keeps the layout's default text and colors.
        if (entity.getRoomStatus() == 0) {
            // Rent statuses 0 and 1 show a vacancy count, 2 a reserved label, 3 to 7 a
            // not-rentable label, and any other value the not-rented label.
            switch (entity.getRoomRentStatus()) {
                case 0:
                case 1:
                    tvHouseStatus.setTextColor(Color.parseColor("#8C8EA4"));
                    vHouseItem.setBackgroundColor(Color.parseColor("#CC6666"));
                    // A null vacant-day count falls back to a fixed zero-day text; otherwise
                    // StringUtils.setTextViewColor receives the full text, the day count and a
                    // color.
                    if (entity.getVacantDays() != null) {
                        StringUtils.setTextViewColor(tvHouseStatus, "空置" + entity.getVacantDays() + "天", entity.getVacantDays(), "#FF4646");
                    } else {
                        tvHouseStatus.setText("空置0天");
                    }
                    break;
                case 2:
                    vHouseItem.setBackgroundColor(Color.parseColor("#E6B85C"));
                    tvHouseStatus.setText("已预定");
                    tvHouseStatus.setTextColor(Color.parseColor("#E6B85C"));
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    vHouseItem.setBackgroundColor(Color.parseColor("#CC6666"));
                    tvHouseStatus.setText("不可租");
                    tvHouseStatus.setTextColor(Color.parseColor("#FF4646"));
                    break;
                default: // 未出租
                    vHouseItem.setBackgroundColor(Color.parseColor("#AEB5CD"));
                    tvHouseStatus.setText("未出租");
                    tvHouseStatus.setTextColor(Color.parseColor("#8C8EA4"));
                    break;
            }
        } else if (entity.getRoomStatus() == 1) {
            vHouseItem.setBackgroundColor(Color.parseColor("#AEB5CD"));
            tvHouseStatus.setText("已出租");
            tvHouseStatus.setTextColor(Color.parseColor("#2F3038"));
        }

        ClickItemView civAddRenter = view.findViewById(R.id.civ_add_renter);
        ClickItemView civAddReserve = view.findViewById(R.id.civ_add_reserve);
        ClickItemView civCheckOrEditHouseInfo = view.findViewById(R.id.civ_check_or_edit_house_info);
        ClickItemView civHistoryContract = view.findViewById(R.id.civ_history_contract);
        ClickItemView civEntryHouseInfo = view.findViewById(R.id.civ_entry_house_info);
        ClickItemView civDeleteHouse = view.findViewById(R.id.civ_delete_house);
        ClickItemView civShare = view.findViewById(R.id.civ_share);
        ClickItemView civPriceChange = view.findViewById(R.id.civ_price_change);

        // Permission codes depend on the house mode
        int addRenterPermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 242 : 246);
        int addReservePermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 258 : 259);
        int editHousePermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 53 : 57);
        int deleteHousePermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 241 : 244);

        // Entry access uses three fixed codes that do not depend on houseMode; holding any one of
        // them is enough.
        int entryPermissionA = PermissionManager.getInstance().getSpecificPermission(262);
        int entryPermissionB = PermissionManager.getInstance().getSpecificPermission(263);
        int entryPermissionC = PermissionManager.getInstance().getSpecificPermission(264);

        int priceChangePermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 328 : 329);

        // For a rented room the add-renter, add-reserve and delete items stay visible whatever the
        // permission, and delete is only grayed; for other rooms a nonzero permission result hides
        // each of them.
        if (entity.getRoomStatus() == 1) {
            civDeleteHouse.setLeftTextColor(Color.parseColor("#8C8EA4"));
        } else {
            if (addRenterPermission != 0) {
                civAddRenter.setVisibility(View.GONE);
            }
            if (addReservePermission != 0) {
                civAddReserve.setVisibility(View.GONE);
            }
            if (deleteHousePermission != 0) {
                civDeleteHouse.setVisibility(View.GONE);
            }
        }

        // A nonzero result from getSpecificPermission hides an item and zero keeps it, here and in
        // the checks below.
        if (priceChangePermission != 0) civPriceChange.setVisibility(View.GONE);

        if (editHousePermission != 0) {
            civCheckOrEditHouseInfo.setVisibility(View.GONE);
        }
        // Hidden only when all three entry codes are denied, which matches the click check below
        // that proceeds when any one is granted.
        if (entryPermissionA != 0 && entryPermissionB != 0 && entryPermissionC != 0) {
            civEntryHouseInfo.setVisibility(View.GONE);
        }

        // Closes the popup before asking the presenter for house details; the request is skipped
        // when no presenter was supplied.
        civShare.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_share)) {
                dismiss();
                HashMap<String, Object> map = new HashMap<>(3);
                map.put("houseCode", entity.getHouseCode());
                map.put("houseMode", houseMode);
                if (presenter != null) {
                    ((HouseListPresenter) presenter).getHouseDetailInfo(map, houseMode, entity);
                }
            }
        });

        // The listeners from here on cast presenter to HouseListPresenter without a null check, so
        // callers that use these items must pass one.
        civAddRenter.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_add_renter)) {
                if (entity.getRoomStatus() != 1) {
                    // permissionAction receives the result computed when the popup was built, not
                    // a fresh lookup.
                    if (PermissionManager.getInstance().permissionAction(addRenterPermission)) {
                        UserEntity userEntity = UserManager.getInstance().getUserEntity();
                        int status = -1;
                        // Remaps the tenant's authentication string to a local status: "0"→0,
                        // "1"→2, "2"→3, "3"→1; any other string leaves -1, and the second switch
                        // then does nothing.
                        switch (userEntity.getCurrentTenantVO().getAuthenticationStatus()) {
                            case "0":
                                status = 0;
                                break;
                            case "1":
                                status = 2;
                                break;
                            case "2":
                                status = 3;
                                break;
                            case "3":
                                status = 1;
                                break;
                            default:
                        }

                        // Statuses 0 and 1 open a dialog whose positive button routes to the user
                        // verification screen with the admin flag. Status 2 shows a review-pending
                        // toast, and only 3 goes on to the presenter's price-regulation check.
                        switch (status) {
                            case 0:
                            case 1:
                                new CustomDialog.Builder(mContext)
                                        .setMessage("资料未认证，您需要先进行实名认证")
                                        .setPositiveButton("去认证", (dialog, which) -> Router.provide(UserRouter.class).goUserAuthActivity(userEntity.getIsAdmin()))
                                        .setNegativeButtonGray("取消", (dialog, which) -> dialog.dismiss())
                                        .create()
                                        .show();
                                break;
                            case 2:
                                ToastUtils.show(AppDelegate.mApplication, "实名认证审核中，请稍后再试");
                                break;
                            case 3:
                                // This request uses the key houseType for the same value that the
                                // share request sends as houseMode.
                                HashMap<String, Object> map = new HashMap<>(2);
                                map.put("houseType", houseMode);
                                map.put("roomCode", entity.getRoomCode());
                                ((HouseListPresenter) presenter).checkOrderPriceRegulation(map, entity);
                                break;
                            default:
                        }
                    }
                } else {
                    // A rented room stops here with a toast and never reaches the verification
                    // flow.
                    ToastUtils.show(mActivity, "该房间已出租,不能登记租客");
                }
            }
        });

        civAddReserve.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_add_reserve)) {
                // Sends the house type and room code to checkIsDefaultAdd with false as its second
                // argument; no room-status check is made on this path.
                if (PermissionManager.getInstance().permissionAction(addReservePermission)) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("houseType", houseMode);
                    map.put("roomCode", entity.getRoomCode());
                    ((HouseListPresenter) presenter).checkIsDefaultAdd(map, false, entity);
                }
            }
        });

        civCheckOrEditHouseInfo.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_check_or_edit_house_info)) {
                if (PermissionManager.getInstance().permissionAction(editHousePermission)) {
                    // The popup stays open until 800 ms after the activity is launched, and then
                    // super.dismiss closes it.
                    HouseResourceDetailActivity.start(houseMode, entity.getHouseCode(), entity.getRoomCode());
                    view.postDelayed(() -> {
                        super.dismiss();
                    }, 800L);
                }
            }
        });

        civHistoryContract.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_history_contract)) {
                ContractHistoryActivity.Companion.start(entity.getHouseCode(), entity.getRoomCode(), houseMode);
                view.postDelayed(() -> {
                    super.dismiss();
                }, 800L);
            }
        });

        civEntryHouseInfo.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_entry_house_info)) {
                // Same any-of-three test that decides visibility, so a visible item always passes
                // it; the store id is sent as a string.
                if (entryPermissionA == 0 || entryPermissionB == 0 || entryPermissionC == 0) {
                    TrusteeshipInfoActivity.start(entity.getHouseCode(), String.valueOf(entity.getStoreId()));
                    view.postDelayed(() -> {
                        super.dismiss();
                    }, 800L);
                }
            }
        });

        civDeleteHouse.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_delete_house)) {
                if (entity.getRoomStatus() != 1) {
                    if (PermissionManager.getInstance().permissionAction(deleteHousePermission)) {
                        // Built lazily on the first tap; later taps reuse the same dialog
                        // instance.
                        if (changeDialog == null) {
                            changeDialog = new CustomDialog.Builder(mContext)
                                    .setTitle(entity.getFullRoomName())
                                    .setMessage(houseMode == 1 ? "是否删除该房源?" : "是否删除该房间?")
                                    .setNegativeButton("取消")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        // This local entity shadows the field, so room and house
                                        // codes are read through this.entity.
                                        HouseDeleteEntity entity = new HouseDeleteEntity();
                                        // The request is a one-item batch: a single
                                        // HouseDeleteEntity in the list with isSelectMode true,
                                        // sent to batchDeleteHouse.
                                        List list = new ArrayList();
                                        entity.setRoomCode(this.entity.getRoomCode());
                                        entity.setHouseCode(this.entity.getHouseCode());
                                        entity.setHouseMode(houseMode);
                                        entity.setBusinessType(1);
                                        list.add(entity);
                                        HashMap<String, Object> map = new HashMap<>(3);
                                        map.put("isSelectMode", true);
                                        map.put("list", list);
                                        ((HouseListPresenter) presenter).batchDeleteHouse(map);
                                    }).create();
                        }
                        // The popup is dismissed right after the dialog is shown, leaving only the
                        // confirmation dialog on screen.
                        changeDialog.show();
                        dismiss();
                    }
                }
            }
        });

        civPriceChange.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_price_change)) {
                // No permission check on click: the item can only be tapped when
                // priceChangePermission was zero, because it is hidden otherwise.
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("houseType", houseMode);
                map.put("roomCode", entity.getRoomCode());
                ((HouseListPresenter) presenter).priceChangeAudit(map, entity);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The parameter view shadows the field, so this.view is the one faded from alpha 0 to 0.977
     * over 200 ms while showAtBottom receives the anchor.
     */
    public void showPop(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "alpha", 0, 0.977f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
        showAtBottom(view);
    }
}
