/*
 * Holds two 0/1 flags for descending order by create and update time; both start at 0, meaning no
 * per their comments, and the setters accept any int.
 */
package com.fh.gj.house.entity;

public class MapHouseQueryEntity {
    private int isCreateTimeDesc;//按照创建时间降序（0，否；1，是）
    private int isUpdateTimeDesc;//按照修改时间降序（0，否；1，是）

    public int getIsCreateTimeDesc() {
        return isCreateTimeDesc;
    }

    public void setIsCreateTimeDesc(int isCreateTimeDesc) {
        this.isCreateTimeDesc = isCreateTimeDesc;
    }

    public int getIsUpdateTimeDesc() {
        return isUpdateTimeDesc;
    }

    public void setIsUpdateTimeDesc(int isUpdateTimeDesc) {
        this.isUpdateTimeDesc = isUpdateTimeDesc;
    }
}
