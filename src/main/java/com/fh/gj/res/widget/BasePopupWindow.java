package com.fh.gj.res.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * Base of the app's popups: inflates the given layout into a full-width PopupWindow and shows it
 * at the bottom, from the right or as a drop-down. The window behind is dimmed while it shows,
 * unless {@link #setIsShowBack(boolean)} turns that off.
 */
public class BasePopupWindow {

    public interface OnClosePagerListener {
        void onClosePager(View view);
    }

    protected PopupWindow popupWindow;
    protected View view;
    protected Context mActivity;
    private boolean isShowBack = true;
    private OnClosePagerListener onClosePagerListener;

    public BasePopupWindow(Context context, @LayoutRes int layoutRes) {
        this.mActivity = context;
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
            if (onClosePagerListener != null) {
                onClosePagerListener.onClosePager(view);
            }
        });
    }

    public void setIsShowBack(boolean isShowBack) {
        this.isShowBack = isShowBack;
    }

    public void setOnClosePagerListener(OnClosePagerListener listener) {
        this.onClosePagerListener = listener;
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAtBottom(View parent) {
        if (parent == null) return;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        dimBackground();
    }

    public void showFromRight(View parent) {
        if (parent == null) return;
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parent, Gravity.END | Gravity.TOP, 0, 0);
        dimBackground();
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (anchor == null) return;
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dimBackground();
    }

    /**
     * Drops down below the anchor and fills the rest of the screen.
     */
    public void showAsDropDownFull(View anchor) {
        if (anchor == null) return;
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        popupWindow.setHeight(Math.max(screenHeight - rect.bottom, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Closes the popup from one of its own controls; the dismiss listener brings the window behind
     * back to full brightness.
     */
    public void noBgDismiss() {
        dismiss();
    }

    private void dimBackground() {
        if (isShowBack) setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float alpha) {
        if (!(mActivity instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) mActivity).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mActivity).getWindow().setAttributes(lp);
    }
}
