/*
 * Single-method callback that receives the DropDownMenu and an int request code.
 */
package com.fh.gj.res.widget.drop;

public interface OnDismissListener {
    /**
     * Popupwindow暴露方法给外部与dropDownMenu交互
     */
    void onDismiss(DropDownMenu dropDownMenu, int requestCode);
}
