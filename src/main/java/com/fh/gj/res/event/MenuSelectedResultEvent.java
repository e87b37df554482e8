package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted when a package purchase starts from the H5 page; the workbench reloads its permissions.
 */
public class MenuSelectedResultEvent {

    public static void post() {
        EventBusManager.getInstance().post(new MenuSelectedResultEvent());
    }
}
