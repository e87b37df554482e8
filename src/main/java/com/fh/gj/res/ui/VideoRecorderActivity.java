/*
 * Launches the system video-capture app to write into a file owned by this app, shared through a
 * FileProvider URI. The result is returned to the caller as RESULT_OK with the path, or
 * RESULT_CANCELED. The file path is saved in the instance state so a recreated activity still
 * knows where the video goes.
 */
package com.fh.gj.res.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Records a short video with the device camera and returns its file path as the result extra
 * "videoPath".
 */
public class VideoRecorderActivity extends AppCompatActivity {
    private static final int REQUEST_VIDEO = 1;
    private static final String STATE_FILE = "videoFile";
    private File videoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated while the camera is open, the saved path is restored and
        // capture is not started again. The pending result still arrives in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            videoFile = new File(savedInstanceState.getString(STATE_FILE));
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = getFilesDir();
        // A millisecond timestamp gives each recording its own file name, for example
        // video_1700000000000.mp4.
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        // getUriForFile throws IllegalArgumentException when no FileProvider with this authority
        // covers the directory.
        Uri uri = FileProvider.getUriForFile(this, "com.fh.gj.fileProvider", videoFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Limits recording to 15 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no app to handle video capture, the activity returns cancelled immediately.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_VIDEO);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null) outState.putString(STATE_FILE, videoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success needs both RESULT_OK and a file that actually exists at the path.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && videoFile != null && videoFile.exists()) {
            setResult(RESULT_OK, new Intent().putExtra("videoPath", videoFile.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
