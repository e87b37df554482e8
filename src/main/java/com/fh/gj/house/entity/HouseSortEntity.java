/*
 * Holds three sort flags, by create time, name and update time, as strings. All start null and are
 * returned unchanged, unlike MapHouseQueryEntity, where the same kind of flag is an int starting
 * at 0.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class HouseSortEntity implements Serializable {
    private String isCreateTimeDesc;
    private String isNameDesc;
    private String isUpdateTimeDesc;

    public String getIsCreateTimeDesc() {
        return isCreateTimeDesc;
    }

    public void setIsCreateTimeDesc(String isCreateTimeDesc) {
        this.isCreateTimeDesc = isCreateTimeDesc;
    }

    public String getIsNameDesc() {
        return isNameDesc;
    }

    public void setIsNameDesc(String isNameDesc) {
        this.isNameDesc = isNameDesc;
    }

    public String getIsUpdateTimeDesc() {
        return isUpdateTimeDesc;
    }

    public void setIsUpdateTimeDesc(String isUpdateTimeDesc) {
        this.isUpdateTimeDesc = isUpdateTimeDesc;
    }
}
