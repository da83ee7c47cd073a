/*
 * Plain Serializable value with no logic; fields start null or 0 and change only through the
 * setters, so it can be passed in an Intent or Bundle extra as is.
 */
package com.evtaro.base.data.entity;

import java.io.Serializable;

/** One item of a server code. */
public class QDataItem implements Serializable {
    private String fileurl;
    private int type;
    private String content;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
