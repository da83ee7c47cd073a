/*
 * Login result kept by the user repository: a request token plus the user info that syncUInfo
 * replaces.
 */
package com.evtaro.base.contract;

public class LoginUser {
    private String token;
    private User uinfo;

    public String getToken() {
        return token;
    }

    public User getUinfo() {
        return uinfo;
    }

    public void setUinfo(User uinfo) {
        this.uinfo = uinfo;
    }
}
