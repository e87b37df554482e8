/*
 * Runs a two-column picker. Tapping a group on the left swaps the right column to that group's
 * children, and tapping a child records the pick and reports it through onChildPicked. Both
 * columns read the shared groups list and selection indexes, so every change ends by refreshing
 * the affected adapters. Subclasses supply each group's children and each item's display name.
 */
package com.fh.gj.res.widget.threelistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fh.gj.res.R;
import com.fh.gj.res.entity.IThreeListViewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down content with two lists: groups on the left, the chosen group's children on the
 * right. Picking a child ends the choice ({@link #onChildPicked}).
 */
public abstract class BaseTwoListViewHolder<G> {
    public View mContentView;
    protected final Context mContext;
    protected final List<G> groups = new ArrayList<>();
    private int groupPosition;
    /**
     * A value of -1 here, with pickedGroup at -1, means no child has been picked. pickedGroup
     * records which group the pick belongs to.
     */
    private int childPosition = -1;
    private int pickedGroup = -1;
    private final NameAdapter leftAdapter = new NameAdapter(true);
    private final NameAdapter rightAdapter = new NameAdapter(false);

    BaseTwoListViewHolder(Context context) {
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.filter_two_list, null);
        ListView lvLeft = mContentView.findViewById(R.id.lv_filter_left);
        ListView lvRight = mContentView.findViewById(R.id.lv_filter_right);
        lvLeft.setAdapter(leftAdapter);
        lvRight.setAdapter(rightAdapter);
        // Switching group keeps the earlier pick, so returning to that group shows its child
        // highlighted again. Both adapters refresh because the left highlight and the right
        // contents both depend on groupPosition.
        lvLeft.setOnItemClickListener((parent, view, position, id) -> {
            groupPosition = position;
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        });
        // The pick is stored before the callback runs. The callback receives the whole group list
        // and both indexes rather than the items themselves.
        lvRight.setOnItemClickListener((parent, view, position, id) -> {
            childPosition = position;
            pickedGroup = groupPosition;
            rightAdapter.notifyDataSetChanged();
            onChildPicked(groups, groupPosition, position);
        });
    }

    protected abstract List<?> childrenOf(G group);

    protected abstract String nameOf(Object item);

    protected abstract void onChildPicked(List<G> groups, int groupPosition, int childPosition);

    static String threeListName(Object item) {
        if (item instanceof IThreeListViewInterface) return ((IThreeListViewInterface) item).getThreeLViewName();
        return item == null ? "" : item.toString();
    }

    public void changeData(List<G> list) {
        groups.clear();
        if (list != null) groups.addAll(list);
        // Selection restarts at the first group with no child picked; a null list leaves both
        // columns empty.
        groupPosition = 0;
        childPosition = -1;
        pickedGroup = -1;
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    private List<?> currentChildren() {
        // Covers an empty group list, where groupPosition 0 is out of range. A null child list
        // from a subclass is also treated as empty.
        if (groupPosition >= groups.size()) return new ArrayList<>();
        List<?> children = childrenOf(groups.get(groupPosition));
        return children == null ? new ArrayList<>() : children;
    }

    private class NameAdapter extends BaseAdapter {
        private final boolean left;

        NameAdapter(boolean left) {
            this.left = left;
        }

        @Override
        public int getCount() {
            return left ? groups.size() : currentChildren().size();
        }

        @Override
        public Object getItem(int position) {
            return left ? groups.get(position) : currentChildren().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; the item layout's root must be a TextView for
            // the cast to succeed.
            TextView tv = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.item_two_list, parent, false));
            tv.setText(nameOf(getItem(position)));
            // A right-hand row is highlighted only when the pick was made in the group now shown.
            // With pickedGroup 1 and groupPosition 2, no child is marked.
            boolean selected = left ? position == groupPosition : (pickedGroup == groupPosition && position == childPosition);
            tv.setTextColor(selected ? 0xFF4680FF : 0xFF2F3038);
            tv.setBackgroundColor(left && !selected ? 0xFFF6F8FC : 0xFFFFFFFF);
            return tv;
        }
    }
}
