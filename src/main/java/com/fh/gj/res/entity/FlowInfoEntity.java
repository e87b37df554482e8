/*
 * Holds the audit nodes and abort records of one flow in two lazily created lists, and builds the
 * Android view for one row of the audit timeline. Both list getters store and return an empty
 * ArrayList when their field is null, so callers can loop or add without a null check.
 * createFlowItem works on a single FlowAuditNodeListBean and does not see the list, so the caller
 * walks the list and passes isFirst and isLast for each position. For example, index 0 gets
 * true/false, the last index gets false/true and a one-node list gets true/true. The two nested
 * beans carry the same six fields but are distinct types.
 */
package com.fh.gj.res.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The audit flow of a business item: the audit nodes passed so far and, when it was stopped, the abort record.
 */
public class FlowInfoEntity implements Serializable {
    private List<FlowInfoEntity.FlowAuditNodeListBean> flowAuditNodeList;
    private List<FlowInfoEntity.FlowAbortListBean> flowAbortList;

    /**
     * An element added to the returned list stays in this object, because the getter hands out the
     * stored field and not a copy.
     */
    public List<FlowInfoEntity.FlowAuditNodeListBean> getFlowAuditNodeList() {
        if (flowAuditNodeList == null) {
            flowAuditNodeList = new ArrayList<>();
        }
        return flowAuditNodeList;
    }

    /**
     * Stores the list as passed; if it is null, the next getFlowAuditNodeList call replaces it
     * with a new empty list.
     */
    public void setFlowAuditNodeList(List<FlowInfoEntity.FlowAuditNodeListBean> flowAuditNodeList) {
        this.flowAuditNodeList = flowAuditNodeList;
    }

    public List<FlowInfoEntity.FlowAbortListBean> getFlowAbortList() {
        if (flowAbortList == null) {
            flowAbortList = new ArrayList<>();
        }
        return flowAbortList;
    }

    /**
     * Same null handling as the node list: a null stored here becomes an empty list on the next
     * getFlowAbortList call.
     */
    public void setFlowAbortList(List<FlowInfoEntity.FlowAbortListBean> flowAbortList) {
        this.flowAbortList = flowAbortList;
    }

    /**
     * One row of the audit timeline: a dot on a vertical line (no line above the first node, none
     * below the last), the node's status, who audited it and when, and the audit note. The first
     * node is drawn in the highlight colour.
     */
    public static View createFlowItem(Context context, FlowAuditNodeListBean bean, boolean isFirst, boolean isLast) {
        // density converts dp to pixels, and every size below is dp times density cut to an int.
        // For example, density 2.75 gives a 55 px timeline column (20 × 2.75) and a 2 px line
        // width ((int) 2.75).
        float density = context.getResources().getDisplayMetrics().density;
        int highlight = Color.parseColor("#4680FF");
        int gray = Color.parseColor("#C0C4CC");
        // Only the row flagged isFirst gets the highlight colour for its dot and status text;
        // every other row gets the gray dot and the dark status colour.
        int dotColor = isFirst ? highlight : gray;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    
        LinearLayout timeline = new LinearLayout(context);
        timeline.setOrientation(LinearLayout.VERTICAL);
        timeline.setGravity(Gravity.CENTER_HORIZONTAL);
        // The timeline column has a fixed width, and its MATCH_PARENT height lets it stretch to
        // the row height set by the content column. That stretch is what carries the bottom line
        // down to the next row.
        LinearLayout.LayoutParams timelineParams = new LinearLayout.LayoutParams((int) (20 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(timeline, timelineParams);
        View topLine = new View(context);
        topLine.setBackgroundColor(gray);
        // INVISIBLE rather than GONE keeps the 8 dp top gap, so the dot sits at the same height in
        // the first row as in every other row.
        topLine.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        timeline.addView(topLine, new LinearLayout.LayoutParams((int) density, (int) (8 * density)));
        View dot = new View(context);
        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(dotColor);
        dot.setBackground(dotShape);
        timeline.addView(dot, new LinearLayout.LayoutParams((int) (8 * density), (int) (8 * density)));
        View bottomLine = new View(context);
        bottomLine.setBackgroundColor(gray);
        // Hidden on the last row so the line does not run past the final node; again INVISIBLE, so
        // the dot's position does not shift.
        bottomLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // Zero height with weight 1 makes the bottom line take whatever height is left after the 8
        // dp top line and the 8 dp dot. For example, a row 60 dp tall leaves 44 dp for it.
        timeline.addView(bottomLine, new LinearLayout.LayoutParams((int) density, 0, 1f));
    
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The left padding separates the text from the line. The 12 dp bottom padding is the gap
        // between rows and also lengthens the bottom line that joins them.
        content.setPadding((int) (8 * density), (int) (4 * density), 0, (int) (12 * density));
        // Width 0 with weight 1 gives the content column all the width left over after the fixed
        // timeline column.
        root.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView status = new TextView(context);
        // A null bean still yields a full row, with empty status text and empty info text, so the
        // timeline keeps its shape.
        status.setText(bean == null ? "" : bean.getStatusName());
        status.setTextColor(isFirst ? highlight : Color.parseColor("#2F3038"));
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.addView(status);
        TextView info = new TextView(context);
        info.setTextColor(Color.parseColor("#8C8EA4"));
        info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        if (bean != null) {
            // Builds role(auditor)/time; for example, role A, auditor B and time T give A(B)/T.
            // String concatenation writes any null field as the word null.
            info.setText(bean.getRoleName() + "(" + bean.getAuditorName() + ")/" + bean.getCreateTime());
        }
        content.addView(info);
        // TextUtils.isEmpty treats both null and "" as empty, so the note line, with its fixed
        // label prefix, is added only when there is note text. Rows without a note are therefore
        // shorter.
        if (bean != null && !TextUtils.isEmpty(bean.getAuditNote())) {
            TextView note = new TextView(context);
            note.setTextColor(Color.parseColor("#8C8EA4"));
            note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            note.setText("备注：" + bean.getAuditNote());
            content.addView(note);
        }
        // The root already carries LinearLayout.LayoutParams with full width and wrapped height;
        // the caller still has to add it to a container.
        return root;
    }
    /**
     * createFlowItem reads only statusName, roleName, auditorName, createTime and auditNote from
     * this bean; auditStatus is carried but not drawn there.
     */
    public static class FlowAuditNodeListBean implements Serializable {
        private int auditStatus;
        private String statusName;
        private String roleName;
        private String auditorName;
        private String createTime;
        private String auditNote;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public void setAuditorName(String auditorName) {
            this.auditorName = auditorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditNote() {
            return auditNote;
        }

        public void setAuditNote(String auditNote) {
            this.auditNote = auditNote;
        }

    }

    /**
     * Same six fields and accessors as the node bean, but declared as a separate class with no
     * shared supertype.
     */
    public static class FlowAbortListBean implements Serializable {
        private int auditStatus;
        private String statusName;
        private String roleName;
        private String auditorName;
        private String createTime;
        private String auditNote;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public void setAuditorName(String auditorName) {
            this.auditorName = auditorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditNote() {
            return auditNote;
        }

        public void setAuditNote(String auditNote) {
            this.auditNote = auditNote;
        }

    }

}
