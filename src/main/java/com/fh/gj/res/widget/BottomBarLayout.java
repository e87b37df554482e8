/*
 * Turns each declared or generated child into a tab by wrapping it in a FrameLayout together with
 * a hidden badge TextView. The wrappers and badges are kept in two parallel lists, indexed like
 * the bar's own children. Clicks go through onTabClick, where the listener can consume the click
 * before applySelection marks one tab selected and clears the rest, down through every nested
 * child, so that selector drawables and colour lists follow. currentItem holds the selected index;
 * it starts at -1 and becomes 0 once inflation leaves at least one tab.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar. Its tabs are the child views declared in the layout, or, when it has
 * none, text tabs made from the string array of {@code app:bbl_titles}; {@link #addTabView}
 * inserts more. A click selects the tab unless the listener returns true. Each tab can show a red
 * badge with an unread count.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnBottomItemSelectedListener {
        /**
         * @return true when the click was handled without switching tabs (e.g. it opened a popup)
         */
        boolean onBottomItemSelected(View item, int position);
    }

    /**
     * tabs and badges stay in step: index i in both refers to the same wrapper, which is also
     * child i of this layout.
     */
    private final List<FrameLayout> tabs = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private CharSequence[] titles;
    private int currentItem = -1;
    private OnBottomItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLayout);
            // getTextArray returns null when bbl_titles is not set. The titles are only used when
            // the layout declares no children.
            titles = a.getTextArray(R.styleable.BottomBarLayout_bbl_titles);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected and all removed first, because each must be re-added inside a
        // wrapper and a view can have only one parent.
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        removeAllViews();
        if (children.isEmpty() && titles != null) {
            for (CharSequence title : titles) children.add(createTextTab(title));
        }
        // Adding at tabs.size() appends, which keeps the declared order. The first tab is then
        // selected without going through the listener.
        for (View child : children) addTabView(tabs.size(), child);
        if (!tabs.isEmpty()) applySelection(0);
    }

    private View createTextTab(CharSequence title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.res_selector_bottom_tab, 0, 0);
        tv.setCompoundDrawablePadding(dp(2));
        // The selected state gets the first colour and any other state falls through to the empty
        // state set and the second colour. Order matters, because the first matching set wins.
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFF4680FF, 0xFF8C8EA4}));
        // Width 0 with weight 1 gives every such tab an equal share of the bar's width.
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        lp.gravity = Gravity.BOTTOM;
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * Inserts a tab at position; later tabs move one place on.
     */
    public void addTabView(int position, View view) {
        ViewGroup.LayoutParams childLp = view.getLayoutParams();
        LayoutParams lp;
        if (childLp instanceof LayoutParams) {
            lp = (LayoutParams) childLp;
        } else {
            lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            lp.gravity = Gravity.BOTTOM;
        }
        // A child with a fixed or wrap width and no weight is forced to an equal share. The
        // child's own LinearLayout params move to the wrapper, and the child itself is then added
        // with the FrameLayout params below.
        if (lp.width != 0 && lp.weight == 0) {
            lp.width = 0;
            lp.weight = 1f;
        }
        FrameLayout tab = new FrameLayout(getContext());
        tab.setLayoutParams(lp);
        FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        inner.topMargin = dp(6);
        inner.bottomMargin = dp(4);
        tab.addView(view, inner);

        TextView badge = new TextView(getContext());
        badge.setBackgroundResource(R.drawable.res_shape_badge);
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        badge.setPadding(dp(3), 0, dp(3), 0);
        badge.setVisibility(GONE);
        // The badge sits at the top centre, shifted 14dp to the right, so it overlaps the upper
        // right of a centred icon.
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeLp.leftMargin = dp(14);
        badgeLp.topMargin = dp(2);
        tab.addView(badge, badgeLp);

        // position is clamped to the range 0..size, so -1 inserts first and any value past the end
        // appends.
        position = Math.max(0, Math.min(position, tabs.size()));
        tabs.add(position, tab);
        badges.add(position, badge);
        addView(tab, position);
        // Keeps currentItem on the same tab when one is inserted at or before it: with 1 selected,
        // inserting at 0 makes it 2. While currentItem is -1, nothing shifts.
        if (currentItem >= position) currentItem++;
        // Every click listener is rebuilt, because an insertion shifts the indices captured by
        // earlier lambdas.
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> onTabClick(index));
        }
    }

    private void onTabClick(int position) {
        // getChildAt(0) is the wrapped tab view, since the badge was added second. If the listener
        // returns true, the selection is left unchanged.
        if (listener != null && listener.onBottomItemSelected(tabs.get(position).getChildAt(0), position)) {
            return;
        }
        applySelection(position);
    }

    public void setOnBottomItemSelectedListener(OnBottomItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at position as if it had been clicked.
     */
    public void setItemSelected(int position) {
        if (position < 0 || position >= tabs.size()) return;
        // Goes through the listener like a user click, so the listener can veto the change;
        // out-of-range positions are ignored.
        onTabClick(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void applySelection(int position) {
        currentItem = position;
        for (int i = 0; i < tabs.size(); i++) {
            setSelectedDeep(tabs.get(i).getChildAt(0), i == position);
        }
    }

    /**
     * Recurses so that nested icons and texts get the selected state too, not only the outer view.
     */
    private static void setSelectedDeep(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setSelectedDeep(group.getChildAt(i), selected);
        }
    }

    /**
     * Shows the unread count on the tab (99+ above 99); 0 or less hides it.
     */
    public void displayRedDot(int position, int count) {
        if (position < 0 || position >= badges.size()) return;
        TextView badge = badges.get(position);
        if (count <= 0) {
            badge.setVisibility(GONE);
        } else {
            // A count of 5 shows "5"; a count of 120 shows "99+".
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 6dp at density 2.75 is 16.5, plus 0.5, which gives 17px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
