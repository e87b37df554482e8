/*
 * Bottom-anchored, full-width menu dialog. The rows are built at run time from a string array,
 * with a fixed cancel row in the layout. Each row's click hands the dialog, the row view and its
 * index to the listener.
 */
package com.fh.gj.res.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Bottom menu: one row per entry and a cancel row. A click reports the row's position.
 */
public class SelectMenuDialog extends Dialog {

    public interface SelectMenuClickListener {
        void onSelectMenuClick(Dialog dialog, View view, int pos);
    }

    private final LinearLayout llMenu;

    public SelectMenuDialog(Context context) {
        super(context, R.style.res_PickerDialog);
        setContentView(R.layout.dialog_select_menu);
        llMenu = findViewById(R.id.ll_select_menu);
        // Cancel only dismisses; the listener is not called.
        findViewById(R.id.tv_select_menu_cancel).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Stretches the window across the screen width and sizes its height to the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.popup_dialogAnim);
        }
    }

    /**
     * Replaces any earlier rows. A row click does not dismiss the dialog; the listener receives
     * the dialog so it can dismiss it itself.
     */
    public void setMenu(String[] menus, SelectMenuClickListener listener) {
        llMenu.removeAllViews();
        // 50 dp converted to pixels. For example, at density 3.0 each row is 150 px tall.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < menus.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(menus[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(0xFF2F3038);
            tv.setBackgroundColor(0xFFFFFFFF);
            // A final copy of i, so that each click lambda reports its own index.
            final int pos = i;
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onSelectMenuClick(SelectMenuDialog.this, v, pos);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // Every row after the first is pushed down 1 px. This leaves a thin gap between the
            // white rows where the container behind them shows through.
            lp.topMargin = i == 0 ? 0 : 1;
            llMenu.addView(tv, lp);
        }
    }
}
