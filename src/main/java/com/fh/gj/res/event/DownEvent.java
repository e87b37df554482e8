package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

import java.io.File;

/**
 * Posted by the update download when the apk is ready. isHidden is true when the app may not
 * install unknown apps yet, so the receiving screen (source) has to ask for that permission first.
 */
public class DownEvent {
    private boolean isHidden;
    private int source;
    private File updateFile;

    public static void post(boolean isHidden, int source, File updateFile) {
        DownEvent event = new DownEvent();
        event.setHidden(isHidden);
        event.setSource(source);
        event.setUpdateFile(updateFile);
        EventBusManager.getInstance().post(event);
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public File getUpdateFile() {
        return updateFile;
    }

    public void setUpdateFile(File updateFile) {
        this.updateFile = updateFile;
    }
}
