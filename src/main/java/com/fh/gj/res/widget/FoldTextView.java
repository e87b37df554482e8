/*
 * Keeps the full text in fullText and shows either all of it or a cut to foldLines lines ending in
 * "...", toggled by a click. A setText from outside stores new full text and folds it, while
 * apply() measures the text with a StaticLayout at the content width and sets the shown version
 * under the applying flag so it is not stored as new full text. apply is posted after setText and
 * after width changes because before layout the width is 0.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that folds long text to a few lines ending in "..."; a click unfolds it (and folds it
 * again).
 */
public class FoldTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private int foldLines = 2;
    private CharSequence fullText = "";
    private boolean folded = true;
    private boolean applying;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor can call setText before this class's field initializers run, and
        // they then reset fullText to "", so it is read back here.
        fullText = getText();
        setOnClickListener(v -> {
            folded = !folded;
            apply();
        });
    }

    public void setFoldLines(int lines) {
        foldLines = lines;
        apply();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = text == null ? "" : text;
            folded = true;
        }
        super.setText(text, type);
        if (!applying) post(this::apply);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::apply);
    }

    private void apply() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || fullText == null) return;
        CharSequence shown = fullText;
        if (folded) {
            Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width).build();
            if (layout.getLineCount() > foldLines) {
                int end = layout.getLineEnd(foldLines - 1);
                // Removes the ellipsis length plus one more character before the end of the last
                // kept line to leave room for the dots, e.g. a line ending at 40 keeps 36
                // characters plus "...".
                int cut = Math.max(0, end - ELLIPSIS.length() - 1);
                shown = fullText.subSequence(0, cut) + ELLIPSIS;
            }
        }
        applying = true;
        setText(shown);
        applying = false;
    }
}
