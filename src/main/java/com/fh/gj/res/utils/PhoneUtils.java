/*
 * Checks whether text has the form of a mobile number, and offers a confirm dialog that passes a
 * number to the system dialer.
 */
package com.fh.gj.res.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * Example: 13812345678 matches; 12812345678 fails on its second digit, and a 10-digit number
     * fails on length. isMobile trims first, so surrounding spaces are accepted.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * Asks whether to call the number; on confirm opens the dialer with it.
     */
    public static void showCallDialog(Activity activity, String phone) {
        // The dialog needs a live activity window, so a missing or finishing activity, or an empty
        // number, shows nothing.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(phone)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("拨打电话 " + phone + " ?")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("呼叫", (dialog, which) -> {
                    dialog.dismiss();
                    // ACTION_DIAL only fills in the dialer and leaves the call to the user, so no
                    // call permission is needed. The number is trimmed as in isMobile.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivity throws when no app handles the intent; the failure is only
                    // logged, and the dialog is already closed.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }
}
