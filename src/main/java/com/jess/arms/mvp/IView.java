package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.integration.AppManager;

/**
 * The view side of MVP. Presenters talk to their screen only through this interface.
 */
public interface IView {

    /*
     * showLoading/hideLoading/showMessage are abstract: every view is a BaseCommonActivity or
     * BaseCommonFragment, which implement them (a default here would clash with those in Kotlin).
     */

    void showLoading();

    void showLoading(String message);

    void hideLoading();

    void showMessage(String message);

    /**
     * Starts the intent from the activity in front, or from the application in a new task when
     * there is none.
     */
    default void launchActivity(Intent intent) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppDelegate.mApplication.startActivity(intent);
        }
    }

    default void killMyself() {
    }
}
