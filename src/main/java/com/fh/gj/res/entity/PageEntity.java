/*
 * Wraps one page of results of any element type T; getRecords creates and stores an empty list
 * when none was set, so an empty page yields an empty list rather than null.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the records, the total count and the number of pages.
 */
public class PageEntity<T> implements Serializable {
    private List<T> records;
    /**
     * Stored as a long, while pages, current and size are ints; none of these four is computed
     * from the others or checked against the records list.
     */
    private long total;
    private int pages;
    private int current;
    private int size;

    public List<T> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
