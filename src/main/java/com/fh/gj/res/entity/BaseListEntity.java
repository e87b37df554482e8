/*
 * List version of the response envelope, with the same code and msg but data typed as a list.
 * Unlike the entity beans, getData does not create an empty list and returns null when data was
 * never set, so callers must check it.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The response envelope for a list: {"code":200,"msg":"...","data":[...]}.
 */
public class BaseListEntity<T> implements Serializable {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
