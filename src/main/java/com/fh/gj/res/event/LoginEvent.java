package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks the login screen to log in with the given phone and password; isGoMain false logs in
 * silently.
 */
public class LoginEvent {
    private String phone;
    private String pwd;
    private boolean isGoMain;

    public static void post(String phone, String pwd, boolean isGoMain) {
        LoginEvent event = new LoginEvent();
        event.setPhone(phone);
        event.setPwd(pwd);
        event.setGoMain(isGoMain);
        EventBusManager.getInstance().post(event);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean isGoMain() {
        return isGoMain;
    }

    public void setGoMain(boolean goMain) {
        isGoMain = goMain;
    }
}
