/*
 * Implements the AppRouter contract, registered with ARouter under "/app/AppRouter". Each
 * navigation method forwards to the static start method of the matching activity, passing its
 * arguments through unchanged.
 */
package com.fh.gj;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.gj.activity.ServiceAgreementActivity;
import com.fh.gj.activity.ServiceProtocolListActivity;
import com.fh.gj.res.aouter.AppRouter;

@Route(path = "/app/AppRouter")
public class AppRouterImpl implements AppRouter {
    @Override
    public void init(Context context) {

    }

    @Override
    public void goServiceAgreementActivity() {
        ServiceAgreementActivity.start();
    }

    @Override
    public void goServiceProtocolListActivity(String empty, int role) {
        ServiceProtocolListActivity.start(empty, role);
    }
}
