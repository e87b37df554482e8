/*
 * Shows an update prompt for a newer app package and hands a downloaded APK to the system
 * installer. The package details arrive as a serializable intent extra, and the static start
 * helper also adds a tag extra that onCreate requires. On each resume, mStatus picks the path:
 * while downloading nothing is shown; after a finished download a single-button dialog offers to
 * install; otherwise the update dialog is shown. Confirming the update asks for storage read and
 * write permission and passes the URL to downLoadFile. Installing first checks the unknown-sources
 * permission, and the settings screen opened for it reports back through onActivityResult.
 */
package com.fh.gj.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.fh.gj.entity.PackageInfoEntity;
import com.jess.arms.utils.DetachClickListener;
import com.jess.arms.utils.MaterialDialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class UpdateVersionActivity extends AppCompatActivity {

    /**
     * Intent extra keys shared by start, onCreate and onNewIntent.
     */
    private static final String EXTRA_TAG = "extra_tag";
    private static final String EXTRA_PACKAGE_INFO = "extra_package_info";

    private static final String FOLDER_NAME = "/download/";
    private static final String APK_NAME = "housekeeper_city_new.apk";
    private static final int MAX_PROGRESS = 100;
    /**
     * Values for mStatus. The field's default of 0 matches none of them, so onResume then takes
     * the update-dialog branch.
     */
    private static final int STATUS_DOWNING = 1;//下载中
    private static final int STATUS_END = 2; //下载结束
    private static final int STATUS_FAIL = 3;//下载失败
    /**
     * Matched in onActivityResult to recognise the return from the unknown-sources settings
     * screen.
     */
    private static final int UNKNOWN_APP_REQUEST_CODE = 1;
    private int mStatus;
    private long initTotal = 0;
    private File apkFile;
    private PackageInfoEntity mEntity;
    private Dialog mUpdateDialog;
    private ProgressDialog mProgressDialog;


    public static void checkVersion() {

    }

    /**
     * Adds the tag extra that onCreate checks for. The enter animation is turned off only when the
     * caller is an Activity.
     */
    private static void start(Context context, PackageInfoEntity packageInfoEntity) {
        Intent intent = new Intent(context, UpdateVersionActivity.class);
        intent.putExtra(EXTRA_PACKAGE_INFO, packageInfoEntity);
        intent.putExtra(EXTRA_TAG, "jane.roe");
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEntity = (PackageInfoEntity) getIntent().getSerializableExtra(EXTRA_PACKAGE_INFO);
        // Launching without a non-empty tag extra crashes in onCreate, so callers must set it as
        // start does.
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TAG))) {
            throw new IllegalArgumentException("please use UpdateVersionActivity.checkVersion() start activity");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            // Replaces the entity when the activity is already running. onResume follows, so the
            // dialog logic sees the new value.
            mEntity = (PackageInfoEntity) intent.getSerializableExtra(EXTRA_PACKAGE_INFO);
        }
    }


    private void showUpdateDialog(String info, String url, boolean isForce) {
        // The dialog is built only once. Later calls just show it again, so the message, URL and
        // force flag from the first call stay in effect.
        if (null == mUpdateDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("发现新版本");
            builder.setMessage(info);
            // A forced update therefore has no dismiss path other than the update button.
            builder.setCancelable(false);
            builder.setPositiveButton("立即更新", (dialog, which) -> {
                dialog.dismiss();
                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits a single combined result, true only when both permissions
                // are granted. On denial nothing happens and the dialog is already gone.
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                downLoadFile(url);
                            }
                        });
            });
            // Only optional updates get the later button, which closes the activity.
            if (!isForce) {
                builder.setNegativeButton("以后更新", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
            }
            mUpdateDialog = builder.create();
        }
        if (!mUpdateDialog.isShowing()) {
            mUpdateDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStatus != STATUS_DOWNING) {
            if (mStatus == STATUS_END) {
                MaterialDialogUtils.showSingleButton(this, "安装包下载成功!", "点击安装",
                        DetachClickListener.wrap((dialog, which) -> {
                            // Installs directly when allowed; otherwise hands over to the
                            // permission prompt.
                            if (haveInstallPermission()) {
                                installApk(apkFile);
                            } else {
                                showDialogPermission();
                            }
                        }));
            } else {
                // mEntity must be non-null here, so the activity needs the package extra before
                // its first resume.
                showUpdateDialog(mEntity.versionInfo, mEntity.url, mEntity.isForce);
            }
        }
    }

    private void showDialogPermission() {

    }

    private void startInstallPermissionSettingActivity() {

        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + getPackageName());

        // The package URI makes the settings screen open on this app's own unknown-sources toggle.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

        startActivityForResult(intent, UNKNOWN_APP_REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UNKNOWN_APP_REQUEST_CODE:
                // RESULT_OK goes straight to install; any other result prompts for permission
                // again.
                if (resultCode == RESULT_OK) {
                    installApk(apkFile);
                } else {
                    showDialogPermission();
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation, matching the zero transition used when starting.
        overridePendingTransition(0, 0);
    }

    /**
     * Deletes depth first: children are removed before their directory. A null listFiles result is
     * treated like an empty directory, and failed deletes are ignored.
     */
    private void recursionDeleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File f : childFile) {
                recursionDeleteFile(f);
            }
            file.delete();
        }
    }

    /**
     * 安装apk文件
     */
    private void installApk(File apkFile) {
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(getApplication(), "com.fh.gj.fileProvider", apkFile);
                install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            } else {
                fileUri = Uri.fromFile(apkFile);
            }
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer run in its own task.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean haveInstallPermission() {
        //兼容判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getApplication().getPackageManager().canRequestPackageInstalls()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private void showProgressDialog(int progress) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    public void downLoadFile(String url) {
    }


    public void download(final String downloadPath, final String fileName, final OnDownloadListener listener) {
    }

    /**
     * Callbacks for download progress, with the progress value meant to run up to MAX_PROGRESS.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
