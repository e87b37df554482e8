/*
 * Keeps one shared instance that, once started, sits in front of whatever default
 * uncaught-exception handler was installed before. The crash folder is derived from the context
 * given to init(), so saving does nothing until init() has run, even if start() was called
 * earlier.
 */
package com.fh.gj.res.apm.crash;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Captures uncaught exceptions and writes each one as a text file into {@link #getCrashCacheDir()},
 * which CrashListActivity lists. init() only remembers the context; capture begins with start().
 * After writing, the crash is handed on to the handler that was installed before.
 */
public class CrashCaptureManager implements Thread.UncaughtExceptionHandler {

    private Context mContext;
    private Application mApplication;
    /**
     * Captured in start(); null when no default handler was set at that point.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Guarded by the synchronized start(). Without it, a second start() would record this object
     * as its own previous handler and recurse forever on the next crash.
     */
    private boolean mStarted;

    private CrashCaptureManager() {
    }

    public static CrashCaptureManager getInstance() {
        // The holder class loads on the first getInstance(), so creation is lazy and thread-safe
        // without locking.
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final CrashCaptureManager INSTANCE = new CrashCaptureManager();
    }

    public void init(Context context, Application application) {
        // Prefers the application context so the singleton does not keep an Activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mApplication = application;
    }

    /**
     * 注册crash捕获; calling it again does nothing.
     */
    public synchronized void start() {
        if (mStarted) {
            return;
        }
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mStarted = true;
    }

    /**
     * The crash folder, or null before init().
     */
    public File getCrashCacheDir() {
        if (mContext == null) {
            return null;
        }
        // Tries external cache first and falls back to internal cache when getExternalCacheDir()
        // returns null.
        File base = mContext.getExternalCacheDir();
        if (base == null) {
            base = mContext.getCacheDir();
        }
        return new File(base, CachesKey.CRASH_HISTORY);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Saves first and delegates after, so the file exists before the previous handler runs.
        // With no previous handler the crash is only saved.
        saveCrash(t, e);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    private void saveCrash(Thread t, Throwable e) {
        File dir = getCrashCacheDir();
        if (dir == null) {
            return;
        }
        // A folder that is missing and cannot be created drops the record instead of throwing
        // inside the crash handler.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names have one-second resolution, so two crashes within the same second map to one file
        // and FileWriter overwrites the first.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
        File file = new File(dir, "crash_" + time + ".txt");
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(file));
            writer.println("time: " + time);
            writer.println("thread: " + t.getName());
            writer.println("brand: " + Build.BRAND + " model: " + Build.MODEL);
            writer.println("android: " + Build.VERSION.RELEASE + " sdk: " + Build.VERSION.SDK_INT);
            writer.println();
            e.printStackTrace(writer);
            writer.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
