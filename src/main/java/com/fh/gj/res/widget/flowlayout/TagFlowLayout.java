/*
 * A FlowLayout that wraps each adapter item in a TagView, gives the wrapper the tag's layout
 * params, and tracks the checked positions in an ordered set. setAdapter and every adapter
 * notification call changeAdapter. changeAdapter drops all views and the checked set, then
 * rebuilds them from the adapter's pre-checked positions and setSelected. A click runs doSelect,
 * which applies the maximum, updates the wrapper state and the adapter callbacks, and notifies the
 * select listener. The tag-click listener is called after that.
 */
package com.fh.gj.res.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fh.gj.res.R;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Flow of tags from a {@link TagAdapter}. A click toggles the tag (with at most
 * {@code maxSelectCount} checked, -1 = any number; with 1 a click moves the check) and reports it
 * to the tag-click and select listeners.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    /**
     * Only values above 0 limit the count in doSelect, so -1, 0 and other negatives allow any
     * number. The value 1 also switches clicks to moving the single check.
     */
    private int mSelectedMax = -1;
    private boolean enabledClick = true;
    /**
     * A LinkedHashSet keeps the click order. With a maximum of 1, iterator().next() is the single
     * checked position.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            // The tfl_maxSelect XML attribute defaults to -1, which means no limit.
            mSelectedMax = a.getInt(R.styleable.TagFlowLayout_tfl_maxSelect, -1);
            a.recycle();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering as the listener makes the adapter's setSelectedList, clearSelectedList and
        // notifyDataChanged rebuild this layout.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // Clears the set only when the new limit is non-negative and below the current count. For
        // example, with three checked and count 2, all three are removed. Only the set changes;
        // the wrappers keep their look until the next rebuild.
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    /**
     * false: the tags show but do not react to clicks.
     */
    public void setEnabledClick(boolean enabled) {
        this.enabledClick = enabled;
    }

    public Set<Integer> getSelectedList() {
        // Callers get an unmodifiable copy in click order.
        return Collections.unmodifiableSet(new LinkedHashSet<>(mSelectedView));
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild creates every view from scratch; no views are reused.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The tag view takes its drawable state from the TagView wrapper, so state_checked
            // selectors on the tag follow the wrapper's check.
            tagView.setDuplicateParentStateEnabled(true);
            // The wrapper takes over the tag's params, so spacing between tags comes from the
            // tag's own margins. When the tag has no params, the wrapper gets WRAP_CONTENT with
            // 5dp margins, which is 15px at density 3.
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            if (childLp != null) {
                tagViewContainer.setLayoutParams(childLp instanceof MarginLayoutParams
                        ? new MarginLayoutParams((MarginLayoutParams) childLp) : new MarginLayoutParams(childLp));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                tagViewContainer.setLayoutParams(lp);
            }
            // The tag fills its wrapper, so the whole clickable wrapper area shows the tag's
            // background.
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            // A tag is checked if its position is pre-checked or the adapter's setSelected returns
            // true. The adapter's onSelected hook runs for it.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagViewContainer);
            }
            // The tag is made non-clickable so touches reach the wrapper's listener.
            tagView.setClickable(false);
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                // When clicks are turned off or the view is disabled, a click does nothing and no
                // listener is called.
                if (!enabledClick || !isEnabled()) return;
                // doSelect runs first, so the tag-click listener sees the updated state. A
                // listener that triggers onChanged rebuilds the views from the adapter.
                doSelect(tagViewContainer, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
        mSelectedView.addAll(preChecked);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Move mode: with a maximum of 1 and one tag already checked, the old tag is unchecked
            // and the new one checked in one click. getChildAt returns null if the old position is
            // past the current children, and then only the set is updated for it.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                TagView preView = (TagView) getChildAt(pre);
                if (preView != null) setChildUnChecked(pre, preView);
                setChildChecked(position, child);
                mSelectedView.remove(pre);
                mSelectedView.add(position);
            } else {
                // At the limit, a click on an unchecked tag returns before the select listener is
                // called. For example, with a maximum of 3 and three checked, a fourth click is
                // ignored.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            // A click on a checked tag always unchecks it, whatever the limit.
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, so changing it does not touch the tracked set.
            mOnSelectListener.onSelected(new LinkedHashSet<>(mSelectedView));
        }
    }

    /**
     * Rebuilds the tag views from the adapter (after the adapter's data or selection changed).
     */
    @Override
    public void onChanged() {
        // The rebuild restores only the adapter's pre-checked positions. Checks made by clicks
        // that the adapter does not store are lost here.
        mSelectedView.clear();
        changeAdapter();
    }
}
