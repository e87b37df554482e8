/*
 * Shows a cashier page in a WebView. start passes the pay parameter as an intent extra. onCreate
 * loads it when it is an http or https URL, and otherwise loads an inline page saying payment was
 * not completed. Back navigation first walks the WebView history and only then closes the screen,
 * and every close goes through finish.
 */
package com.fh.gj.res.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fh.gj.res.R;
import com.fh.gj.res.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Allinpay H5 cashier: opens the cashier page named by the pay parameters in a WebView. Leaving
 * the page posts {@link PayResultEvent}, so the caller asks the user for the payment result; this
 * screen itself never reports a payment as made.
 */
public class AliPayWebActivity extends AppCompatActivity {
    private static final String ALLIN_PARAM = "allinParam";
    private WebView webView;

    public static void start(Context context, String allinParam) {
        Intent intent = new Intent(context, AliPayWebActivity.class);
        intent.putExtra(ALLIN_PARAM, allinParam);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_web);
        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText("收银台");
        // The toolbar back icon skips the WebView history and closes at once. It still goes
        // through finish, so the result event is posted on this path too.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ProgressBar progressBar = findViewById(R.id.my_progress_bar);
        webView = findViewById(R.id.webview);
        // JavaScript and DOM storage are turned on because the cashier page is a scripted web
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible while loading and hides at 100.
                progressBar.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
            }
        });
        String param = getIntent().getStringExtra(ALLIN_PARAM);
        // Anything that is not an http or https URL, including a null or empty extra, falls to the
        // inline notice.
        if (!TextUtils.isEmpty(param) && (param.startsWith("http://") || param.startsWith("https://"))) {
            webView.loadUrl(param);
        } else {
            webView.loadDataWithBaseURL(null,
                    "<html><body style='text-align:center;padding-top:40%;color:#8C8EA4'>收银台暂不可用，未完成付款</body></html>",
                    "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // System back is used to step back through pages first; once there is no history, the
        // default handling closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        EventBus.getDefault().post(new PayResultEvent());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed here so its resources are released with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
