/*
 * Filled by Gson; code 0 means success to RespObserver and UserRepository, and data may still be
 * null.
 */
package com.evtaro.base.data.remote.resp;

/** The server's envelope. */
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
