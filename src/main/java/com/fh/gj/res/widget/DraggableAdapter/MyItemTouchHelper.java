/*
 * ItemTouchHelper callback that reorders a picture list by dragging. Every cell except the add
 * cell, view type -1, can be dragged in all four directions, and swiping is disabled. On each move
 * it shifts the dragged entry through the shared list one swap at a time and tells the adapter
 * about the move. The picked-up cell is dimmed with a dark overlay, which is removed when the drag
 * ends.
 */
package com.fh.gj.res.widget.DraggableAdapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.res.R;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.utils.ListUtils;

import java.util.Collections;
import java.util.List;

/** * Description:清单中的图片拖动 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback{
    private CommonSelectPicAdapter myAdapter;
    /**
     * This should be the adapter's own data list; otherwise the swaps reorder a list the adapter
     * does not display.
     */
    private List<PictureEntity> list;

    public MyItemTouchHelper(CommonSelectPicAdapter myAdper, List<PictureEntity> list) {
        this.myAdapter = myAdper;
        this.list = list;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        // The add cell gets no drag flags, so it cannot be picked up. The second argument to
        // makeMovementFlags, 0, turns off swiping for every cell.
        if (viewHolder.getItemViewType() != -1) {
            // 上、下、左、右
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags,0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 不允许拖到添加按钮上
        if(target.getItemViewType() == -1)
            return false;
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps shift the entry while the cells in between keep their order, matching
        // notifyItemMoved. Example: moving from 1 to 4 swaps (1,2), (2,3), (3,4).
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                if (!ListUtils.isEmpty(list)) {
                    Collections.swap(list, i, i + 1);
                }
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                if (!ListUtils.isEmpty(list)) {
                    Collections.swap(list,i, i - 1);
                }
            }
        }
        myAdapter.notifyItemMoved(fromPosition,toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {}

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, meaning a drag here, tints the picked-up image with translucent
        // black.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ImageView ivSelectPic = viewHolder.itemView.findViewById(R.id.iv_selected);
            ivSelectPic.setColorFilter(Color.parseColor("#88000000"));
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends and removes the tint that onSelectedChanged added.
        super.clearView(recyclerView, viewHolder);
        ImageView ivSelectPic = viewHolder.itemView.findViewById(R.id.iv_selected);
        ivSelectPic.setColorFilter(null);
    }
}
