/*
 * Downloads a file into a pdf folder under the activity's external app storage, falling back to
 * internal files, then opens CommonWebActivity on Api.PDF_FILE_URL followed by the saved file's
 * absolute path. The activity is the request tag, so OkHttpUtils.cancelTag(activity) stops the
 * download.
 */
package com.fh.gj.res.utils;

import android.app.Activity;
import android.widget.Toast;

import com.fh.gj.res.core.Api;
import com.fh.gj.res.ui.CommonWebActivity;
import com.fh.gj.res.utils.HttpUtils.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Downloads a PDF into the app's files and shows it in the pdf.js viewer page.
 */
public class PDFUtils {

    private PDFUtils() {
    }

    public static void downLoadFile(Activity activity, String fileName, String url) {
        if (activity == null) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // takes over.
        File dir = activity.getExternalFilesDir("pdf");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "pdf");
        }
        Toast.makeText(activity, "正在下载文件", Toast.LENGTH_SHORT).show();
        OkHttpUtils.get(url)
                .tag(activity)
                .execute(new FileCallback(dir.getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // The result can arrive after the user has left. A finishing activity must
                        // not start a screen or show a toast, so both callbacks stop here.
                        if (activity.isFinishing()) {
                            return;
                        }
                        CommonWebActivity.start(activity, Api.PDF_FILE_URL + file.getAbsolutePath(), fileName);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        Toast.makeText(activity, "文件下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
