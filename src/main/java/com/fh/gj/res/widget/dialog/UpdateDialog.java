/*
 * Shows a new-version prompt and hands the download to UpdateInterface.startUpdate with the force
 * flag, the URL and the version name. A normal update dismisses the dialog right after the call. A
 * forced one stays open, cannot be cancelled and has no "later" button, so the caller can switch
 * it to setProgressVisible, feed it through setProgress and finish with reset. Those three methods
 * do nothing before onCreate has found the views.
 */
package com.fh.gj.res.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * New-version prompt: version and notes, "update now" and (unless forced) "later". While the
 * download runs it shows a progress bar; a forced update cannot be dismissed.
 */
public class UpdateDialog extends Dialog {
    private final String versionName;
    private final String versionInfo;
    private final String url;
    private final boolean isForce;
    private final UpdateInterface updateInterface;
    private ProgressBar progressBar;
    private TextView tvProgress, btnUpdate, btnLater;
    private View llButtons, llProgress;

    public UpdateDialog(Context context, String versionName, String versionInfo, String url, boolean isForce,
                        UpdateInterface updateInterface) {
        super(context, R.style.res_CustomDialog);
        this.versionName = versionName;
        this.versionInfo = versionInfo;
        this.url = url;
        this.isForce = isForce;
        this.updateInterface = updateInterface;
        // A forced update also ignores the back key; outside taps never dismiss either kind.
        setCancelable(!isForce);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView tvVersion = findViewById(R.id.tv_update_version);
        TextView tvInfo = findViewById(R.id.tv_update_info);
        progressBar = findViewById(R.id.pb_update);
        tvProgress = findViewById(R.id.tv_update_progress);
        btnUpdate = findViewById(R.id.btn_update_now);
        btnLater = findViewById(R.id.btn_update_later);
        llButtons = findViewById(R.id.ll_update_buttons);
        llProgress = findViewById(R.id.ll_update_progress);
        // Without a version name only the heading is shown; otherwise " V" and the name follow it.
        tvVersion.setText(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 V" + versionName);
        tvInfo.setText(versionInfo);
        btnLater.setVisibility(isForce ? View.GONE : View.VISIBLE);
        btnLater.setOnClickListener(v -> dismiss());
        btnUpdate.setOnClickListener(v -> {
            // A forced update keeps the dialog up so the download progress can be shown in it.
            if (updateInterface != null) updateInterface.startUpdate(isForce, url, versionName);
            if (!isForce) dismiss();
        });
    }

    /**
     * Switches to the progress view (download started in the foreground).
     */
    public void setProgressVisible() {
        // The views exist only after onCreate; before then the call is ignored.
        if (llProgress == null) return;
        llButtons.setVisibility(View.GONE);
        llProgress.setVisibility(View.VISIBLE);
        // Starts the bar and its label at 0%.
        setProgress(0);
    }

    public void setProgress(int progress) {
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        // e.g. 42 shows "42%"; the bar takes the value as is, measured against the max set in its
        // layout.
        tvProgress.setText(progress + "%");
    }

    /**
     * Back to the buttons (download finished or failed).
     */
    public void reset() {
        if (llProgress == null) return;
        llProgress.setVisibility(View.GONE);
        llButtons.setVisibility(View.VISIBLE);
        // Changes the update button's caption; a tap still calls startUpdate with the same
        // arguments.
        btnUpdate.setText("立即安装");
    }
}
