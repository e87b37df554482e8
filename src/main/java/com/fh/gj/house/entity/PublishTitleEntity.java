/*
 * Pairs a promotion title with its id, both as strings, behind plain getters and setters. There is
 * no state beyond these two fields.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A promotion title.
 */
public class PublishTitleEntity implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
