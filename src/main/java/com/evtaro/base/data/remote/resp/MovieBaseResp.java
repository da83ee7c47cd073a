package com.evtaro.base.data.remote.resp;

/**
 * The server's envelope: code 0 is success, msg explains a failure.
 */
public class MovieBaseResp<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
