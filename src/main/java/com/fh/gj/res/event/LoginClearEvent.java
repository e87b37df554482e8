package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks the login screen to clear its phone and password fields.
 */
public class LoginClearEvent {

    public static void post() {
        EventBusManager.getInstance().post(new LoginClearEvent());
    }
}
