package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The response envelope {"code":200,"msg":"...","data":...}. success is the server's flag, read as a
 * field; a response that does not carry it keeps the initial true (only code 200 reaches onSuccess).
 */
public class BaseEntity<T> implements Serializable {

    private int code;
    public String msg;
    public T data;
    public boolean success = true;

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

    @Override
    public String toString() {
        return "BaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + ", success=" + success + '}';
    }
}
