/*
 * Fills the activity's progress bar and WebView fields by looking up their view ids under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root. Both lookups are required and name the field when a view cannot be bound.
 */
package com.fh.gj.res.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.res.R;

public class CommonWebActivity_ViewBinding implements Unbinder {

    private CommonWebActivity target;

    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebActivity_ViewBinding(CommonWebActivity target
            , View source) {
        this.target = target;
        target.myProgressBar = Utils.findRequiredViewAsType(source
                , R.id.myProgressBar, "field 'myProgressBar'"
                , ProgressBar.class);
        target.webview = Utils.findRequiredViewAsType(source
                , R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        CommonWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the check above and throws
        // IllegalStateException.
        this.target = null;

        target.myProgressBar = null;
        target.webview = null;
    }
}
