/*
 * Makes a CommonSelectPicAdapter's cells draggable inside a RecyclerView. A drag listener scales
 * the dragged cell's root up slightly when dragging starts and back to normal size when it ends.
 * The library callback and the ItemTouchHelper both refuse to move the cell at layout position
 * data.size() - 1, so the last data entry stays where it is.
 */
package com.fh.gj.res.widget.DraggableAdapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fh.gj.res.R;

public class CommonSelectPicHelper {

    /**
     * Call once per adapter and RecyclerView pair; it attaches a new ItemTouchHelper and replaces
     * the adapter's drag listener.
     */
    public static void initDrag(CommonSelectPicAdapter itemDragAdapter, RecyclerView rvImgShow){

        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // The cast requires each cell's root view to be a RelativeLayout.
                RelativeLayout rlRoot = (RelativeLayout) viewHolder.itemView;
                ObjectAnimator animatorSet;

                // Scaling to 105% over 100ms lifts the cell visually while it is dragged;
                // onItemDragEnd returns it to 100%.
                PropertyValuesHolder pvhx = PropertyValuesHolder.ofFloat("scaleX", 1.05f);
                PropertyValuesHolder pvhy = PropertyValuesHolder.ofFloat("scaleY", 1.05f);
                PropertyValuesHolder pvha = PropertyValuesHolder.ofFloat("alpha", 1f);
                animatorSet = ObjectAnimator.ofPropertyValuesHolder(rlRoot, pvhx, pvhy, pvha);
                animatorSet.setDuration(100);
                animatorSet.start();
                animatorSet.clone();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder1, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                RelativeLayout rlRoot = (RelativeLayout) viewHolder.itemView;
                ObjectAnimator animatorSet;

                PropertyValuesHolder pvhx = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
                PropertyValuesHolder pvhy = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
                PropertyValuesHolder pvha = PropertyValuesHolder.ofFloat("alpha", 1f);
                animatorSet = ObjectAnimator.ofPropertyValuesHolder(rlRoot, pvhx, pvhy, pvha);
                animatorSet.setDuration(100);
                animatorSet.start();
                animatorSet.clone();
            }
        };

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(itemDragAdapter) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // A move is rejected if either the dragged cell or the drop target is at the last
                // data index. Otherwise the library's onMove reorders the adapter data.
                if(target.getLayoutPosition() == itemDragAdapter.getData().size() - 1 || source.getLayoutPosition() == itemDragAdapter.getData().size() - 1)
                    return false;
                return super.onMove(recyclerView, source, target);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return super.isLongPressDragEnabled();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback){
            @Override
            public void startDrag(RecyclerView.ViewHolder holder) {
                // This blocks a drag from even starting on that same last-index cell, in addition
                // to the onMove check.
                if(itemDragAdapter.getData().size() - 1 == holder.getLayoutPosition()) return;
                super.startDrag(holder);
            }
        };

        itemTouchHelper.attachToRecyclerView(rvImgShow);
        // The cell root with id select_pic_root is the drag handle, and the third argument makes
        // it start a drag on long press.
        itemDragAdapter.enableDragItem(itemTouchHelper, R.id.select_pic_root, true);
        itemDragAdapter.setOnItemDragListener(onItemDragListener);
    }
}
