/*
 * Plain stand-in for the Umeng analytics SDK (an outside service that no registry here serves):
 * the calls the screens make are accepted and nothing is reported anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
