/*
 * Checks that CommonWebActivity.start launches the web screen from a caller, and that the screen
 * built from that intent loads the given URL into its WebView and shows the given name as its
 * toolbar title. The intent is taken from the caller's shadow and replayed through Robolectric, so
 * the screen is built exactly as it was started.
 */
package com.fh.gj.res;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.fh.gj.res.core.Api;
import com.fh.gj.res.ui.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web page screen: a downloaded contract PDF (PDFUtils) opens in the pdf.js viewer page under its file name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWebActivityTest {

    @Test
    public void aDownloadedPdfOpensInTheViewerPage() throws Exception {
        // A bare Activity serves only as the caller, so its shadow can record the intent that
        // start launches.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String url = Api.PDF_FILE_URL + "/data/pdf/lease.pdf";
        CommonWebActivity.start(caller, url, "lease.pdf");

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());

        CommonWebActivity screen = Robolectric.buildActivity(CommonWebActivity.class, started).setup().get();
        // Runs work still queued on the main looper after setup, so the WebView's last loaded URL
        // is read only after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("lease.pdf", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // the page it loads ships in the assets (pdf.js's viewer)
        screen.getAssets().open("pdfjs/web/viewer.html").close();
    }
}
