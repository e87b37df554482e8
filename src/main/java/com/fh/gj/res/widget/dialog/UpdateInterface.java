package com.fh.gj.res.widget.dialog;

/**
 * The screen that carries out an update chosen in {@link UpdateDialog}.
 */
public interface UpdateInterface {
    void startUpdate(boolean isForce, String url, String versionName);
}
