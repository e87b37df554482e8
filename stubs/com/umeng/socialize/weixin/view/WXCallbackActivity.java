/*
 * Plain stand-in for Umeng share (com.umeng.socialize; no registry serves it; an outside service): the screen WeChat calls back into
 * after a share or login. No share is ever made through WeChat here, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
