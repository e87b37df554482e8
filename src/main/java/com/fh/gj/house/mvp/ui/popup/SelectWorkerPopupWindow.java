/*
 * Shows a popup for picking one worker from a list and hands the pick to a HandleWorkListener, or
 * lets the caller reject the work. The constructor stores the list, worker type and reassign flag,
 * then initView binds PopupSelectWorkerAdapter. initView tracks the tapped row in mCheckPosition
 * and mirrors it into the adapter. workerType chooses the title, hint and empty-selection toast
 * texts: 1 for maintenance staff, 2 for cleaning staff, anything else generic. isReAssign hides
 * the reject button. Only the cancel button dismisses the popup here; reject and assign do not
 * close it.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.house.R;
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity;
import com.fh.gj.house.mvp.ui.adapter.PopupSelectWorkerAdapter;
import com.fh.gj.res.utils.XmlUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ToastUtils;

import java.util.List;

/**
 * 分配工作人员
 */
public class SelectWorkerPopupWindow extends BasePopupWindow {
    private Context mContext;
    private HandleWorkListener listener;
    private List<WorkerInfoEntity> data;
    //职员类型
    private int workerType;
    //是否是重新分配
    private boolean isReAssign;
    /**
     * Index into data of the checked worker; -1 until a worker is tapped.
     */
    private int mCheckPosition = -1;

    public interface HandleWorkListener {
        void rejectWork();

        void assignWork(WorkerInfoEntity entity);
    }

    /**
     * Factory for the private constructor. The listener is invoked without a null check, so it has
     * to be non-null.
     */
    public static SelectWorkerPopupWindow newInstance(Context context, List<WorkerInfoEntity> data, int workerType, boolean isReAssign, HandleWorkListener listener) {
        return new SelectWorkerPopupWindow(context, data, workerType, isReAssign, listener);
    }

    private SelectWorkerPopupWindow(Context context, List<WorkerInfoEntity> data, int workerType, boolean isReAssign, HandleWorkListener listener) {
        super(context, R.layout.popup_select_worker);
        this.mContext = context;
        this.data = data;
        this.listener = listener;
        this.isReAssign = isReAssign;
        this.workerType = workerType;
        initView();
    }

    private void initView() {
        RecyclerView rlSelectWorker = view.findViewById(R.id.rl_select_worker);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        rlSelectWorker.setLayoutManager(new LinearLayoutManager(mContext));
        PopupSelectWorkerAdapter adapter = new PopupSelectWorkerAdapter();
        adapter.setNewData(data);
        rlSelectWorker.setAdapter(adapter);
        // Stores the tapped position for the assign button and passes it to the adapter so it can
        // mark the checked row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mCheckPosition = position;
            adapter.setCheckPosition(position);
        });

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        TextView tvReject = view.findViewById(R.id.tv_reject);
        TextView tvAssign = view.findViewById(R.id.tv_assign);

        tvReject.setOnClickListener(view -> listener.rejectWork());

        tvAssign.setOnClickListener(view -> {
            // No row tapped yet: a toast matching the worker type is shown and the popup stays
            // open.
            if (mCheckPosition == -1) {
                ToastUtils.show(mContext, workerType == 1 ? "请选择维修人员" : workerType == 2 ? "请选择保洁人员" : "请选择工作人员");
                return;
            }
            // Looks up the entity by the remembered index, so data must not shrink between the tap
            // and the assign press.
            listener.assignWork(data.get(mCheckPosition));
        });

        // Each view gets a rounded rectangle with a 2 dp corner radius: pale fills for the hint
        // and reject views, solid blue for assign.
        tvHint.setBackground(XmlUtils.getCornerShape(GradientDrawable.RECTANGLE, null, DeviceUtils.dp2Px(mContext, 2), "#F2F6FF"));
        tvReject.setBackground(XmlUtils.getCornerShape(GradientDrawable.RECTANGLE, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC"));
        tvAssign.setBackground(XmlUtils.getCornerShape(GradientDrawable.RECTANGLE, null, DeviceUtils.dp2Px(mContext, 2), "#4680FF"));
        if (workerType == 1) {
            tvTitle.setText("请选择维修人员");
            tvHint.setText("审核通过系统自动发送短信通知维修人员");
        } else if (workerType == 2) {
            tvTitle.setText("请选择保洁人员");
            tvHint.setText("审核通过系统自动发送短信通知保洁人员");
        }else {
            tvTitle.setText("请选择工作人员");
            tvHint.setText("审核通过系统自动发送短信通知工作人员");
        }

        // For a reassignment, the reject button is hidden and the assign button is relabelled; a
        // first assignment shows both buttons.
        if (isReAssign) {
            tvReject.setVisibility(View.GONE);
            tvAssign.setText("重新分配");
        } else {
            tvReject.setVisibility(View.VISIBLE);
            tvAssign.setText("分配");
        }
    }
}
