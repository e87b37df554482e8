package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted after a profit-sharing rule was saved; the rule list reloads.
 */
public class RuleEvent {

    public static void post() {
        EventBusManager.getInstance().post(new RuleEvent());
    }
}
