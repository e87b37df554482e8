package com.fh.gj.res.widget.BadgeView;

/**
 * A view that can show a badge (a red dot or a short text).
 */
public interface BGABadgeable {
    void showCirclePointBadge();

    void showTextBadge(String badgeText);

    void hiddenBadge();

    boolean isShowBadge();

    void setDragDismissDelegate(BGADragDismissDelegate delegate);
}
