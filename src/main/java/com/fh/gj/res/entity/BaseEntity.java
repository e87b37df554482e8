package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The response envelope {"code":200,"msg":"...","data":...}. success is the server's flag; when a
 * response does not carry it, a code of 200 counts as success.
 */
public class BaseEntity<T> implements Serializable {

    private int code;
    public String msg;
    public T data;
    private Boolean success;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success != null ? success : code == 200;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "BaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + ", success=" + success + '}';
    }
}
