/*
 * Flat row model for the appeal type chooser: a channel title row or a selectable type row, told
 * apart by itemType through MultiItemEntity so a multi-type adapter can pick the layout. Type rows
 * carry id, name, description and type id; showLine and isSelected hold view state set by callers
 * rather than loaded data.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Row of the appeal type chooser: a channel title or a type with its description.
 */
public class AppealTypeDataEntity implements MultiItemEntity, Serializable {
    /**
     * Returned by getItemType to choose the row layout; unset, it reads 0.
     */
    private int itemType;
    private int channelType;
    private int id;
    private String name;
    private String appealDesc;
    private String appealTypeId;
    private boolean showLine;
    private boolean isSelected;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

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

    public String getAppealDesc() {
        return appealDesc;
    }

    public void setAppealDesc(String appealDesc) {
        this.appealDesc = appealDesc;
    }

    public String getAppealTypeId() {
        return appealTypeId;
    }

    public void setAppealTypeId(String appealTypeId) {
        this.appealTypeId = appealTypeId;
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * Same value as isShowLine; gives Kotlin callers the property name showLine.
     */
    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Named setSelected, so bean-style tools see the property as selected while the field is
     * called isSelected.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
