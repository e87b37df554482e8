/*
 * Shows a full-screen grid of map-based quick actions built from a list of string codes and a
 * house type. The constructor binds views with ButterKnife, fills a three-column MapPopAdapter
 * with the codes, and routes item taps to the import or add-house screens. show sizes the window
 * to the screen, starts the staggered slide-in and backdrop fade, and then displays the window.
 * closeAnimation reverses those animations and ends in dismiss. KickBackAnimator supplies the
 * overshooting easing used for each slide.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.mvp.ui.MapPopAdapter;
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity;
import com.fh.gj.house.mvp.ui.activity.MapImportHouseActivity;
import com.fh.gj.res.widget.BasePopupWindow;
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

public class MapQuickPopWindow extends BasePopupWindow {
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.iv_quick_close)
    ImageView mIvClose;
    /**
     * Views slid in and out in list order; only rv is added, so its show delay is 0 ms.
     */
    private final List<View> mAnimVies = new ArrayList<>();
    private String tip;

    private MapQuickPopWindow(Context activity, List<String> permissions, int houseType) {
        super(activity, R.layout.pop_map_quick);
        ButterKnife.bind(this, view);
        MapPopAdapter adapter = new MapPopAdapter(houseType);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        adapter.setNewData(permissions);
        // houseType 15 selects one tip text and any other value the other; the tip appears when
        // the import entry is tapped and it is the only code.
        if (houseType == 15) {
            tip = "请先购买高德套餐";
        } else {
            tip = "请先购买麦滴找房套餐";
        }

        // A tap first starts the close animation if the popup is showing, then navigates.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String value = permissions.get(position);
            if (isShow()) {
                closeAnimation();
            }
            // "0" stands for the import entry
            if (value.equals("0")) {
                // With "0" as the only code, e.g. a list ["0"], the tip toast appears instead of
                // the import screen; two or more codes open MapImportHouseActivity.
                if (permissions.size() <= 1) {
                    ToastUtils.show(AppDelegate.mApplication, tip);
                } else {
                    MapImportHouseActivity.start(houseType);
                }
            } else if (!TextUtils.isEmpty(value)) {
                MapAddHouseActivity.start(Integer.parseInt(value), houseType);
            }

        });
        mAnimVies.add(rv);
    }

    public static MapQuickPopWindow newInstance(Activity activity, List<String> permissions, int houseType) {
        return new MapQuickPopWindow(activity, permissions, houseType);
    }

    @OnClick(R2.id.iv_quick_close)
    public void onViewClick(View view) {
        // Plays the close animation only if isShow reports the popup visible.
        if (view.getId() == R.id.iv_quick_close) {
            if (isShow()) {
                closeAnimation();
            }
        }
    }


    /**
     * Each view is hidden, then shown and slid from translationY 600 to 0 after index × 50 ms. The
     * timer runs on a new thread, and observeOn moves the animation back to the main thread, where
     * views may be touched.
     */
    private void showAnimation() {

        for (View animView : mAnimVies) {
            animView.setVisibility(View.INVISIBLE);
            Observable.timer(mAnimVies.indexOf(animView) * 50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            animView.setVisibility(View.VISIBLE);
                            // The 200 ms animator duration sets the timing; the 150 given to
                            // KickBackAnimator only scales time inside its formula and cancels
                            // out.
                            ValueAnimator valueAnimator = ObjectAnimator.ofFloat(animView, "translationY", 600, 0);
                            valueAnimator.setDuration(200);
                            KickBackAnimator kickBackAnimator = new KickBackAnimator();
                            kickBackAnimator.setDuration(150);
                            valueAnimator.setEvaluator(kickBackAnimator);
                            valueAnimator.start();
                        }
                    });

        }

        // Rotates the close icon from 0 to 45 degrees and fades the backdrop in together over 300
        // ms.
        ObjectAnimator animator_closeImage = ObjectAnimator.ofFloat(mIvClose, "rotation", 0f, 45f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 0.977f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator_closeImage, objectAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();

    }

    public void show(View parent) {

        // On API 21 and above, sets PopupWindow's private mLayoutInScreen flag through reflection.
        // If the field is missing or inaccessible, the stack trace is printed and showing
        // continues.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // The window is sized to the full screen width and height, so the backdrop covers the
        // screen.
        int width = (int) DeviceUtils.getScreenWidth(mActivity);
        int height = (int) DeviceUtils.getScreenHeight(mActivity);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        // The animations start just before the window is shown at the bottom with zero offsets.
        showAnimation();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reverses showAnimation: views slide from 0 to 600 in reverse index order, each delayed (size
     * − index − 1) × 30 ms, and turn invisible when their slide ends. With only rv, the delay is 0
     * ms.
     */
    private void closeAnimation() {
        for (View animView : mAnimVies) {
            int index = mAnimVies.indexOf(animView);
            Observable.timer((mAnimVies.size() - index - 1) * 30, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            animView.setVisibility(View.VISIBLE);
                            ValueAnimator valueAnimator = ObjectAnimator.ofFloat(animView, "translationY", 0, 600);
                            valueAnimator.setDuration(200);
                            KickBackAnimator kickBackAnimator = new KickBackAnimator();
                            kickBackAnimator.setDuration(200);
                            valueAnimator.setEvaluator(kickBackAnimator);
                            valueAnimator.start();
                            valueAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    animView.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    });
            // Once the last view is scheduled, a timer calls dismiss at (size − index) × 30 + 80
            // ms, which is 110 ms with one view; the fade set below also calls dismiss when its
            // 200 ms run ends.
            if (index == mAnimVies.size() - 1) {
                Observable.timer((mAnimVies.size() - index) * 30 + 80, TimeUnit.MILLISECONDS)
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

        // Rotates the close icon back from 45 to 0 degrees while the backdrop fades from 0.977 to
        // 0.
        ObjectAnimator animator_closeImage = ObjectAnimator.ofFloat(mIvClose, "rotation", 45f, 0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.977f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator_closeImage, objectAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        animatorSet.start();
    }

    /**
     * Back-ease evaluator that overshoots the target slightly before settling.
     */
    private class KickBackAnimator implements TypeEvaluator<Float> {
        /**
         * Back-easing constant s; larger values overshoot the target further.
         */
        private final float overshoot = 1.70158f;
        float mDuration = 0;

        public void setDuration(float duration) {
            mDuration = duration;
        }

        @Override
        public Float evaluate(float animationFraction, Float startValue, Float endValue) {
            // mDuration × fraction is divided by mDuration again in calculate, so any nonzero
            // duration yields the same curve.
            return calculate(mDuration * animationFraction, startValue, endValue - startValue, mDuration);
        }

        Float calculate(float elapsedTime, float startValue, float things, float total) {

            // With t = fraction − 1, the result is start + change × (t·t·((s+1)·t + s) + 1).
            // Fraction 0 gives start and 1 gives end. Fraction 0.5 gives t = −0.5 and 0.25 ×
            // 0.35079 + 1 ≈ 1.0877, so a 600→0 slide reads about −52.6, past its target.
            return things * (((elapsedTime = elapsedTime / total - 1) * elapsedTime * ((overshoot + 1) * elapsedTime + overshoot) + 1)) + startValue;
        }
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
    }
}
