/*
 * Runs one apk download at a time as a started service. onStartCommand checks the extras, builds a
 * low-importance progress notification and hands the URL to OkHttpUtils with a FileCallback that
 * writes apkDirPath/apkName. Progress updates the notification only when the whole percent
 * changes. Success removes the notification, closes the shade, posts a DownEvent and opens the
 * installer when installs are allowed; failure turns the notification into a dismissible error.
 * mDownloading is shared between the start path and the callbacks to reject repeat starts, and
 * onDestroy cancels the request by its tag.
 */
package com.fh.gj.res.utils.updateUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.fh.gj.res.event.DownEvent;
import com.fh.gj.res.utils.HttpUtils.callback.FileCallback;
import com.fh.gj.res.utils.OkHttpUtils;
import com.fh.gj.res.utils.SpUtils;

import java.io.File;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Downloads a new apk in the background with a progress notification, then installs it.
 * Extras: "downloadUrl", "source" (which screen started it; sent back in DownEvent), "apkDirPath",
 * "apkName". When the app may not install unknown apps yet, a DownEvent with isHidden true asks the
 * starting screen to request that permission.
 */
public class UpdateVersionService extends Service {

    /**
     * The system keeps the user's settings for a notification channel under this id, so changing
     * it creates a separate channel.
     */
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x1230;
    /**
     * Must match the authority of the FileProvider declared in the manifest. Otherwise
     * getUriForFile throws, and install only logs the exception.
     */
    private static final String FILE_PROVIDER = "com.fh.gj.fileProvider";

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Set from the start of a download until onSuccess or onError. While it is set, further start
     * commands are ignored so the same file is not fetched twice.
     */
    private boolean mDownloading;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start during a running download returns without calling stopSelf, so the running
        // download keeps the service alive.
        if (intent == null || mDownloading) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("downloadUrl");
        int source = intent.getIntExtra("source", 0);
        String apkDirPath = intent.getStringExtra("apkDirPath");
        String apkName = intent.getStringExtra("apkName");
        // All three string extras are required, and an empty one stops the service at once. source
        // defaults to 0 when absent.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(apkDirPath) || TextUtils.isEmpty(apkName)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        initNotification();
        download(url, source, apkDirPath, apkName);
        return START_NOT_STICKY;
    }

    private void initNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8. Creating one that already exists is allowed, so
        // every start can run this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }
        // setOnlyAlertOnce keeps repeated progress updates from alerting again, and setOngoing
        // keeps the user from swiping the notification away mid-download. The app icon is used, or
        // the system download icon when the app has none.
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        notifyProgress();
    }

    /**
     * Each call re-posts under the same NOTIFICATION_ID, which replaces the shown notification
     * instead of adding another.
     */
    private void notifyProgress() {
        if (mNotificationManager != null) {
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    private void download(String url, int source, String apkDirPath, String apkName) {
        // Set before the request goes out, so a second start during the download is rejected.
        // tag(this) links the request to cancelTag in onDestroy.
        mDownloading = true;
        OkHttpUtils.get(url)
                .tag(this)
                .execute(new FileCallback(apkDirPath + File.separator, apkName) {
                    // Starts at -1 so the first callback, even at 0%, posts an update.
                    private int lastPercent = -1;

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // Stores the total size once per apk name, and only when the server
                        // reports a length and no size is stored yet.
                        if (totalSize > 0 && TextUtils.isEmpty(SpUtils.getApkSize(apkName))) {
                            SpUtils.putApkSize(apkName, String.valueOf(totalSize));
                        }
                        // progress is treated as a fraction and truncated to a whole percent, so
                        // 0.537 gives 53. Posting only on a change caps the download at about 101
                        // notification updates.
                        int percent = (int) (progress * 100);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mBuilder.setProgress(100, percent, false).setContentText(percent + "%");
                            notifyProgress();
                        }
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        mDownloading = false;
                        if (mNotificationManager != null) {
                            mNotificationManager.cancel(NOTIFICATION_ID);
                        }
                        collapseStatusBar(UpdateVersionService.this);
                        // From Android 8, installing needs the app's install-unknown-apps
                        // permission. Without it, the installer is not opened, and the DownEvent
                        // carries isHidden true with the file so the starting screen can ask for
                        // the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && !getPackageManager().canRequestPackageInstalls()) {
                            DownEvent.post(true, source, file);
                        } else {
                            DownEvent.post(false, source, file);
                            install(file);
                        }
                        // Reached in both branches; the installer runs in its own activity,
                        // outside this service.
                        stopSelf();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mDownloading = false;
                        if (mNotificationManager != null) {
                            // Keeps the notification but makes it dismissible. setProgress(0, 0,
                            // false) removes the bar, and the text shows the exception message, or
                            // is empty when there is no exception.
                            mBuilder.setOngoing(false)
                                    .setProgress(0, 0, false)
                                    .setContentTitle("新版本下载失败")
                                    .setContentText(e == null ? "" : e.getMessage());
                            notifyProgress();
                        }
                        stopSelf();
                    }
                });
    }

    private void install(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                data = FileProvider.getUriForFile(getApplicationContext(), FILE_PROVIDER, apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from a service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels an unfinished download when the service goes away; the tag matches the one set
        // in download.
        OkHttpUtils.cancelTag(this);
        super.onDestroy();
    }

    /**
     * Closes the notification shade (so the installer that follows can be seen).
     */
    public static void collapseStatusBar(Context context) {
        try {
            // The status bar service has no public API, so it is fetched by name and
            // collapsePanels is called through reflection. Any failure is only logged.
            Object service = context.getSystemService("statusbar");
            if (service == null) {
                return;
            }
            Method collapse = service.getClass().getMethod("collapsePanels");
            collapse.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
