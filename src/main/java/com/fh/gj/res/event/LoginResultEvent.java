package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * The result of a login started from elsewhere: 1 succeeded, 2 failed or cancelled, 3 the user
 * info could not be loaded.
 */
public class LoginResultEvent {
    private int loginResult;

    public static void post(int loginResult) {
        LoginResultEvent event = new LoginResultEvent();
        event.setLoginResult(loginResult);
        EventBusManager.getInstance().post(event);
    }

    public int getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(int loginResult) {
        this.loginResult = loginResult;
    }
}
