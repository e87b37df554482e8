/*
 * Two static helpers that ask the system about this app: whether a service with a given class name
 * is running, and the installed versionName.
 */
package com.fh.gj.res.utils.updateUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class ApkUtils {

    private ApkUtils() {
    }

    /**
     * Whether a service with the given class name is running in this app.
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Looks at no more than 100 running services. From Android 8, the system returns only the
        // caller's own services here.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(100);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // serviceName must be the fully qualified class name, since getClassName returns that
            // form, for example com.fh.gj.res.utils.updateUtils.UpdateVersionService.
            if (info.service != null && info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This app's versionName, or "" if unknown.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName is turned into "", so callers can compare the result without a
            // null check.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
