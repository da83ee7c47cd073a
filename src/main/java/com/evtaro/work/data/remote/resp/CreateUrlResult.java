/*
 * Reply to createUrl, giving the code's qid and its web url.
 */
package com.evtaro.work.data.remote.resp;

public class CreateUrlResult {
    private int qid;
    private String weburl;

    public int getQid() {
        return qid;
    }

    public String getWeburl() {
        return weburl;
    }
}
