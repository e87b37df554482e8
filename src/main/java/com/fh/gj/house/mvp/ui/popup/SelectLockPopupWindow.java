/*
 * A popup that lists locks from a caller-supplied list in a RecyclerView and titles itself by lock
 * type. When a child view inside a row is clicked, the lock id at that position and the lock type
 * are sent to HandleLockListener. Cancel dismisses the popup, while choosing a row leaves it open
 * for the listener to handle.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.house.R;
import com.fh.gj.house.entity.device.LockItemEntity;
import com.fh.gj.house.mvp.ui.adapter.PopupSelectLockAdapter;
import com.fh.gj.res.widget.BasePopupWindow;

import java.util.List;

public class SelectLockPopupWindow extends BasePopupWindow {

    private Context mContext;

    /**
     * The same list is given to the adapter, and click positions index straight into it, so the
     * two must stay in step.
     */
    private List<LockItemEntity> data;

    private HandleLockListener listener;

    /**
     * Sets the title and is sent back with each selection; only the value 1 is treated specially.
     */
    private int lockType;

    public static SelectLockPopupWindow newInstance(Context context,List<LockItemEntity> data,int lockType,HandleLockListener listener) {
        return new SelectLockPopupWindow(context,data,lockType,listener);
    }

    private SelectLockPopupWindow(Context context, List<LockItemEntity> data,int lockType,HandleLockListener listener) {
        super(context, R.layout.popup_select_lock);
        this.mContext = context;
        this.data = data;
        this.listener = listener;
        this.lockType = lockType;
        initView();
    }

    private void initView() {

        RecyclerView recyclerView = view.findViewById(R.id.rl_select_lock);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        PopupSelectLockAdapter adapter = new PopupSelectLockAdapter();

        adapter.setNewData(data);

        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // Inside this lambda, view is the clicked child, not the popup root; data.get(position)
        // fails if the list changed after the adapter was filled.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            listener.jumpToPwdActivity(data.get(position).getId(),lockType);

        });

        // Outside the lambda, view again refers to the popup's root layout.
        TextView tvTitle = view.findViewById(R.id.tv_title);

        // Type 1 gets the access-control title "门禁", and any other value gets the door-lock title
        // "门锁".
        if(lockType == 1){
            tvTitle.setText("门禁");
        }else{
            tvTitle.setText("门锁");
        }

    }

    public interface HandleLockListener{
        void jumpToPwdActivity(int id, int type);
    }
}
