package com.fh.gj.res.utils.HttpUtils.callback;

import android.os.SystemClock;

import com.fh.gj.res.utils.HttpUtils.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a response body as a file in destFileDir under destFileName, reporting progress. All
 * methods except convertSuccess are called on the main thread.
 */
public abstract class FileCallback {

    /** Minimum time between two progress reports, in ms. */
    private static final long REFRESH_TIME = 200;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /**
     * @param currentSize bytes written so far
     * @param totalSize   body length, or -1 if the server did not say
     * @param progress    0..1
     * @param networkSpeed bytes per second
     */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(File file, Exception e) {
    }

    public interface ProgressListener {
        void onProgress(long currentSize, long totalSize, float progress, long networkSpeed);
    }

    /**
     * Writes the body to the file on the calling (network) thread.
     */
    public File convertSuccess(Response response, ProgressListener listener) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        File file = new File(dir, destFileName);
        if (file.exists()) {
            file.delete();
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        long total = body.contentLength();
        long current = 0;
        long lastTime = SystemClock.elapsedRealtime();
        long lastSize = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                boolean done = total > 0 && current >= total;
                if (now - lastTime >= REFRESH_TIME || done) {
                    long interval = Math.max(now - lastTime, 1);
                    long speed = (current - lastSize) * 1000 / interval;
                    float progress = total > 0 ? current * 1f / total : 0f;
                    listener.onProgress(current, total, progress, speed);
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
