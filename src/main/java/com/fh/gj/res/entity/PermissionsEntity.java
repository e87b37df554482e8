package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * One function permission: isFunction 0 when the bought package lacks the function, isPermission 0 when the user's job lacks it.
 */
public class PermissionsEntity implements Serializable {
    private int id;
    private String name;
    private int isFunction;
    private int isPermission;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsFunction() {
        return isFunction;
    }

    public void setIsFunction(int isFunction) {
        this.isFunction = isFunction;
    }

    public int getIsPermission() {
        return isPermission;
    }

    public void setIsPermission(int isPermission) {
        this.isPermission = isPermission;
    }

}
