/*
 * Holds a fee text and a count. The fee getter replaces a null field with an empty string and
 * stores it, so it never returns null.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class WaitPayEntity implements Serializable {
    private String confireOutLayFee;
    /**
     * A plain int that reads 0 until set.
     */
    private int confireOutLayNum;

    public String getConfireOutLayFee() {
        if(confireOutLayFee==null){
            confireOutLayFee = "";
        }
        return confireOutLayFee;
    }

    public void setConfireOutLayFee(String confireOutLayFee) {
        this.confireOutLayFee = confireOutLayFee;
    }

    public int getConfireOutLayNum() {
        return confireOutLayNum;
    }

    public void setConfireOutLayNum(int confireOutLayNum) {
        this.confireOutLayNum = confireOutLayNum;
    }
}
