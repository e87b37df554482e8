/*
 * Callback notified when a badge has been dragged away and dismissed.
 */
package com.fh.gj.res.widget.BadgeView;

public interface BGADragDismissDelegate {
    /**
     * 拖拽消失时回调
     */
    void onDismiss(BGABadgeable badge);
}
