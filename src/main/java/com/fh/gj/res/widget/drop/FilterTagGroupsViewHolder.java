/*
 * Inflates a panel and, for each title, adds a heading and a TagFlowLayout of that group's labels.
 * For each group it keeps three entries at the same index in three parallel lists: the labels, a
 * mutable list of chosen labels, and the layout. A tag click toggles its label in the chosen list
 * and rebuilds that group's layout. reset and check rewrite the chosen lists and then rebuild. The
 * confirm button passes a copy of every chosen list to the subclass's onConfirm. The selection
 * lives in these lists, and each tag's colour is read from them when its view is built.
 */
package com.fh.gj.res.widget.drop;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.FlowLayout;
import com.fh.gj.res.widget.flowlayout.TagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * "More" filter panel made of titled tag groups; tags toggle, reset clears all, confirm hands
 * the chosen labels of every group to {@link #onConfirm}.
 */
public abstract class FilterTagGroupsViewHolder {
    public View mContentView;
    protected final Context mContext;
    /**
     * groupTags, selected and layouts are indexed by group in parallel. All three grow together in
     * the constructor and keep that size afterwards.
     */
    private final List<List<String>> groupTags = new ArrayList<>();
    private final List<List<String>> selected = new ArrayList<>();
    private final List<TagFlowLayout> layouts = new ArrayList<>();

    protected FilterTagGroupsViewHolder(Context context, String[] titles, String[][] tags) {
        mContext = context;
        mContentView = View.inflate(context, R.layout.filter_tag_groups, null);
        LinearLayout container = mContentView.findViewById(R.id.ll_filter_groups);
        for (int g = 0; g < titles.length; g++) {
            TextView title = new TextView(context);
            title.setText(titles[g]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(ContextCompat.getColor(context, R.color.font_2F3038));
            // pad is 10dp in pixels. For example, at density 3 it is 30, so titles get 30px on the
            // top and sides, and tag layouts get 15px on each side.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, 0);
            container.addView(title);
            TagFlowLayout layout = new TagFlowLayout(context);
            layout.setPadding(pad / 2, 0, pad / 2, 0);
            container.addView(layout);
            final List<String> labels = Arrays.asList(tags[g]);
            final List<String> chosen = new ArrayList<>();
            groupTags.add(labels);
            selected.add(chosen);
            layouts.add(layout);
            // The adapter holds the same chosen list object. Changing that list and then calling
            // onChanged is therefore enough to recolour the tags.
            layout.setAdapter(new GroupTagAdapter(labels, chosen));
            layout.setOnTagClickListener((view, position, parent) -> {
                String label = labels.get(position);
                // remove returns false when the label was not chosen, so this one line toggles the
                // label. Chosen labels keep the order in which they were clicked.
                if (!chosen.remove(label)) chosen.add(label);
                // Rebuilds every tag view of this group from the adapter so the new colours show.
                // The rebuild also clears the check state that TagFlowLayout set on the click, so
                // the chosen list is the only record of the selection.
                layout.onChanged();
            });
        }
        mContentView.findViewById(R.id.bt_reset).setOnClickListener(v -> reset());
        // A fresh copy is handed out, so the subclass can keep the lists while later clicks go on
        // changing the chosen lists.
        mContentView.findViewById(R.id.bt_confirm).setOnClickListener(v -> onConfirm(mContentView, copySelection()));
    }

    protected abstract void onConfirm(View contentView, List<List<String>> selection);

    private List<List<String>> copySelection() {
        List<List<String>> copy = new ArrayList<>();
        for (List<String> s : selected) copy.add(new ArrayList<>(s));
        return copy;
    }

    /**
     * Shows the given labels as chosen; a null list means none in that group.
     */
    protected void check(List<List<String>> lists) {
        // Loops over the groups, not over the given lists. Extra lists are ignored, and missing
        // ones count as null: for example, two lists for four groups clears groups 2 and 3. Labels
        // that are not among the group's tags are dropped, and a label given twice is added twice.
        for (int g = 0; g < selected.size(); g++) {
            List<String> chosen = selected.get(g);
            chosen.clear();
            List<String> list = g < lists.size() ? lists.get(g) : null;
            if (list != null) {
                for (String s : list) {
                    if (groupTags.get(g).contains(s)) chosen.add(s);
                }
            }
            layouts.get(g).onChanged();
        }
    }

    /**
     * Clears every group's chosen labels and rebuilds each layout. The reset button calls this,
     * and so can outside code.
     */
    public void reset() {
        for (int g = 0; g < selected.size(); g++) {
            selected.get(g).clear();
            layouts.get(g).onChanged();
        }
    }

    /**
     * Colours each tag by whether its label is in the shared chosen list. It does not use
     * TagAdapter's position-based preselection.
     */
    private class GroupTagAdapter extends TagAdapter<String> {
        private final List<String> chosen;

        GroupTagAdapter(List<String> labels, List<String> chosen) {
            super(labels);
            this.chosen = chosen;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView view = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            view.setText(s);
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            // Each tag is a quarter of the screen width minus 72dp. For example, 1080px at density
            // 3 gives (1080 - 216) / 4 = 216px.
            view.setWidth((width - (int) (72 * mContext.getResources().getDisplayMetrics().density)) / 4);
            boolean isSelected = chosen.contains(s);
            view.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.font_4680FF : R.color.font_2F3038));
            view.setBackgroundResource(isSelected ? R.drawable.shape_tag_item_bg_common_selected : R.drawable.shape_tag_item_bg_common_unselected);
            return view;
        }
    }
}
