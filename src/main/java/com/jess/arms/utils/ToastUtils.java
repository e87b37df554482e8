/*
 * Shows styled, centered toasts from any thread. show records the context and posts the text and
 * duration to a handler on the main looper. On the main thread the handler cancels any toast still
 * showing, builds a new one and restyles its message view, then centers and shows it. The toast
 * and context are static and shared by every caller, so each new call replaces the previous toast.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.R;

public class ToastUtils {
    /**
     * Holds the single most recent toast, so the next message can cancel it.
     */
    private static Toast mToast;
    private static Context mApplication;
    /**
     * Bound to the main looper, so toasts are built and shown on the UI thread even when show is
     * called from a background thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mToast != null) {
                mToast.cancel();
            }

            String text =(String) msg.obj;

            // arg2 carries the duration that show packed into the message; arg1 is always 0 and is
            // not read.
            mToast = Toast.makeText(mApplication, text, msg.arg2);
            // If the toast has no view or no message TextView, the resulting exception is only
            // printed, and the toast is still centered and shown below.
            try {
                View toastView = mToast.getView();
                if (toastView != null) {
                    toastView.setBackgroundColor(Color.TRANSPARENT);
                    TextView tv = (TextView) toastView.findViewById(android.R.id.message);
                    int padding = DeviceUtils.dp2Px(mApplication, 15);
                    tv.setTextSize(12f);
                    tv.setPadding(padding, padding, padding, padding);
                    tv.setBackgroundResource(R.drawable.shape_common_toast_bg);
                    tv.setTextColor(Color.WHITE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    };

    /**
     * @param c        获取全局数据的Context 必须是mApplication
     * @param text     吐司内容
     * @param duration 显示时长
     */
    public static void show(Context c,String text, int duration) {
        // Overwritten on every call and read later on the main thread, so a message uses whichever
        // context was stored most recently.
        mApplication = c;
        handler.sendMessage(handler.obtainMessage(0, 0, duration, text));
    }

    /**
     * @param c    获取全局数据的Context 必须是mApplication
     * @param text 吐司内容
     */
    public static void show(Context c,String text) {
        // A null or empty text shows nothing here, while the three-argument overload posts any
        // text without this check.
        if (!TextUtils.isEmpty(text)) {
            show(c,text, Toast.LENGTH_SHORT);
        }
    }
}
