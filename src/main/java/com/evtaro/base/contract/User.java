/*
 * Fields are only read here; Gson fills them from responses and stored JSON.
 */
package com.evtaro.base.contract;

/** The server's user. */
public class User {
    private String openid;
    private String nickname;
    private String faceurl;
    /**
     * Compared with System.currentTimeMillis() by isVipValid.
     */
    private long vipexpire;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public long getVipexpire() {
        return vipexpire;
    }
}
