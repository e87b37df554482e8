/*
 * A full-screen quick-publish menu with three entries and a close icon. show() sizes the popup to
 * the screen, starts a staggered slide-in of the entries, shows the popup from the bottom and
 * recolours the status bar. Every click goes to onViewClick, which runs the reverse slide-out and,
 * 100 ms later on the main thread, opens the screen that matches the clicked entry. The entries
 * can only be opened after a fast-click check and a permission check pass. The order of the views
 * in mAnimVies sets the stagger delays in both animations, and KickBackAnimator gives each slide
 * its overshoot.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceOneStepActivity;
import com.fh.gj.house.mvp.ui.activity.QuickAddRenterActivity;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.StatusBarUtil;
import com.fh.gj.res.widget.BasePopupWindow;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuickPublishPopWindow extends BasePopupWindow {
    @BindView(R2.id.tv_quick_add_entire_house)
    TextView mTvEntireHouse;
    @BindView(R2.id.tv_quick_add_shared_house)
    TextView mTvSharedHouse;
    @BindView(R2.id.tv_quick_add_customer_enter)
    TextView mTvCustomerEnter;
    @BindView(R2.id.iv_quick_close)
    ImageView mIvClose;
    /**
     * The entries in fixed order; a view's index sets its show delay (index × 50 ms) and its
     * reversed close delay, so adding an entry here changes both timings.
     */
    private final List<View> mAnimVies = new ArrayList<>();
    /**
     * Kept so that the verification dialog and the status-bar colour lookup have a Context after
     * construction.
     */
    private Context mContext;

    private QuickPublishPopWindow(Context context) {
        super(context, R.layout.pop_quick_publish);
        // Binding has to come before the adds below, because the three entry fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);
        this.mContext = context;
        mAnimVies.add(mTvEntireHouse);
        mAnimVies.add(mTvSharedHouse);
        mAnimVies.add(mTvCustomerEnter);
    }

    /**
     * The constructor is private, so this factory is the only way to create the popup; it accepts
     * an Activity, which is passed on as the Context.
     */
    public static QuickPublishPopWindow newInstance(Activity context) {
        return new QuickPublishPopWindow(context);
    }

    @OnClick({R2.id.tv_quick_add_entire_house, R2.id.tv_quick_add_shared_house, R2.id.tv_quick_add_customer_enter,R2.id.iv_quick_close})
    public void onViewClick(View view) {
        // The close animation runs only while the popup is showing, but the navigation below is
        // scheduled in either case.
        if (isShow()){
            closeAnimation();
        }

        // The 100 ms timer lets the close animation start before a new screen or dialog appears,
        // and observeOn puts the dispatch back on the main thread.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The close icon's id matches none of the branches below, so clicking it only
                    // closes the menu.
                    int id = view.getId();
                    if (id == R.id.tv_quick_add_entire_house) {
                        if (FastClickUtils.isNoFastClick(view.getId()) && PermissionManager.getInstance().hasPermissionAndAction(54)) {
                            AddHouseResourceOneStepActivity.start(1);
                        }
                    } else if (id == R.id.tv_quick_add_shared_house) {
                        if (FastClickUtils.isNoFastClick(view.getId()) && PermissionManager.getInstance().hasPermissionAndAction(58)) {
                            AddHouseResourceOneStepActivity.start(2);
                        }
                    } else if (id == R.id.tv_quick_add_customer_enter) {
                        if (FastClickUtils.isNoFastClick(view.getId()) && PermissionManager.getInstance().multiPermissionAndAction(false, 242, 246, 252)) {
                            UserEntity userEntity = UserManager.getInstance().getUserEntity();
                            int status;
                            // The server's status string is mapped to a local code: "0"→0 and
                            // "3"→1 both ask for verification, "1"→2 shows an under-review toast,
                            // "2"→3 opens the renter screen, and any other string gives -1, which
                            // no case handles, so nothing happens.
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
                                    status = -1;
                                    break;
                            }
                            switch (status) {
                                case 0:
                                case 1:
                                    // The positive button routes to the verification screen and
                                    // passes the user's admin flag; the negative button only
                                    // closes the dialog.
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
                                    QuickAddRenterActivity.start();
                                    break;
                            }
                        }
                    }
                });

    }

    /**
     * 底部列表动画
     */
    private void showAnimation() {
        for (final View animView : mAnimVies) {
            // Each entry is hidden first and then revealed by its timer: with three entries, at 0,
            // 50 and 100 ms.
            animView.setVisibility(View.INVISIBLE);
            Observable.timer(mAnimVies.indexOf(animView) * 50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            animView.setVisibility(View.VISIBLE);
                            // Slides the entry up from 600 px below its resting place; the
                            // evaluator only uses t/d, which equals the animation fraction, so its
                            // duration of 150 does not need to match the animator's 200 ms, as
                            // long as it is not zero.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animView, "translationY", 600, 0);
                            objectAnimator.setDuration(200);
                            KickBackAnimator kickAnimator = new KickBackAnimator();
                            kickAnimator.setDuration(150);
                            objectAnimator.setEvaluator(kickAnimator);
                            objectAnimator.start();
                        }
                    });
        }

        // Along with the slides, the close icon turns from 0° to 45° and the whole layout fades in
        // to 0.977 alpha over 300 ms.
        ObjectAnimator closeRotationAnim = ObjectAnimator.ofFloat(mIvClose, "rotation", 0f, 45f);
        ObjectAnimator layoutAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 0.977f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(closeRotationAnim, layoutAlphaAnim);
        set.setDuration(300);
        set.start();
    }

    /**
     * 弹出菜单
     */
    public void show(View v) {
        // If the field cannot be found or set, the stack trace is printed and the popup is still
        // shown with its default layout.
        if (Build.VERSION.SDK_INT >= 21) {
            // Let the popup extend over the status bar
            try {
                Field layoutInScreen = PopupWindow.class
                        .getDeclaredField("mLayoutInScreen");
                layoutInScreen.setAccessible(true);
                layoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        // The popup covers the whole screen, so the faded background fills the display.
        int screenWidth = (int) DeviceUtils.getScreenWidth(mActivity);
        int screenHeight = (int) DeviceUtils.getScreenHeight(mActivity);
        popupWindow.setWidth(screenWidth);
        popupWindow.setHeight(screenHeight);

        // The animations start before showAtLocation; the entry slides are started by timers, so
        // they run once the window is already up.
        showAnimation();
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // While the menu is open, the status bar gets light mode, the expanded layout and a white
        // colour.
        StatusBarUtil.setLightMode(mActivity);
        StatusBarUtil.expandStatusBar(mActivity);
        StatusBarUtil.setColor(mActivity, ContextCompat.getColor(mContext, R.color.white), 0);
    }

    /**
     * 取消列表动画
     */
    private void closeAnimation() {
        for (final View animView : mAnimVies) {
            int itemPos = mAnimVies.indexOf(animView);

            // The close order is the reverse of the show order: with three entries, the last one
            // leaves at 0 ms, the middle one at 30 ms and the first one at 60 ms.
            Observable.timer((mAnimVies.size() - itemPos - 1) * 30, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // The entry is made visible first, in case it closes before its show
                            // timer revealed it; it is hidden again when its slide to 600 px ends.
                            animView.setVisibility(View.VISIBLE);
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animView, "translationY", 0, 600);
                            objectAnimator.setDuration(200);
                            KickBackAnimator kickAnimator = new KickBackAnimator();
                            kickAnimator.setDuration(200);
                            objectAnimator.setEvaluator(kickAnimator);
                            objectAnimator.start();
                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animView.setVisibility(View.INVISIBLE);
                                }
                            });

                        }
                    });
            if (itemPos == mAnimVies.size() - 1) {
                // Scheduled once, for the last entry: (3 − 1) × 30 + 200 = 260 ms after the click,
                // when the first entry's slide ends, the window is dismissed.
                Observable.timer((mAnimVies.size() - 1) * 30 + 200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                dismiss();
                            }
                        });
            }
        }

        // The icon turns back to 0° and the layout fades out over 200 ms; the listener on this set
        // calls dismiss() as well.
        ObjectAnimator closeRotationAnimator = ObjectAnimator.ofFloat(mIvClose, "rotation", 45f, 0f);
        ObjectAnimator layoutAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.977f, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(closeRotationAnimator, layoutAlphaAnim);
        set.setDuration(200);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        set.start();
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
    }

    // Ease-out with a slight overshoot ("back" easing)
    private class KickBackAnimator implements TypeEvaluator<Float> {

        private final float s = 1.70158f;

        float mDuration = 0;

        public void setDuration(float duration) {
            mDuration = duration;
        }

        public Float evaluate(float fraction, Float startValue,
                              Float endValue) {
            // Because t = mDuration × fraction and d = mDuration, t/d is just the fraction. With u
            // = fraction − 1 the result is b + c(u²((s+1)u + s) + 1). At fraction 0 this gives b,
            // at fraction 1 it gives b + c, and at fraction 0.8 it gives b + 1.046c. For the
            // slide-in (600→0) that is about −28 px, past the rest position, before the entry
            // returns to 0.
            float t = mDuration * fraction;
            float b = startValue;
            float c = endValue - startValue;
            float d = mDuration;

            return (c * ((t = t / d - 1) * t * ((s + 1) * t + s) + 1) + b);
        }

        /**
         * The same curve, taking raw time, start, change and duration instead of a fraction.
         */
        Float calculate(float t, float b, float c, float d) {
            return (c * ((t = t / d - 1) * t * ((s + 1) * t + s) + 1) + b);
        }
    }
}
