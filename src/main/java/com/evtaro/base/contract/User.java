package com.evtaro.base.contract;

/**
 * The server's user; vipexpire is epoch millis, 0 when the user never had VIP.
 */
public class User {
    private int uid;
    private String openid;
    private String nickname;
    private String faceurl;
    private long vipexpire;

    public int getUid() {
        return uid;
    }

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
