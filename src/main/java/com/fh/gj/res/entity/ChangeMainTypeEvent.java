/*
 * Serializable event holding three ints (form, type and pointCount) with plain accessors. The four
 * constants define fixed codes, but nothing restricts the fields to those values.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

public class ChangeMainTypeEvent implements Serializable {


    /**
     * The codes are 0, 1, 3 and 4, so a value of 2 matches none of them.
     */
    public static final int HOUSE = 1;
    public static final int WORK = 0;
    public static final int MINE = 4;
    public static final int MESSAGE = 3;

    private int form ;

    private int pointCount;

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type ;

}
