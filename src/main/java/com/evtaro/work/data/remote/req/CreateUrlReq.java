/*
 * Request body for createUrl, built only through setters. Its fields are read when the object is
 * serialized as the @Body of that call.
 */
package com.evtaro.work.data.remote.req;

import com.evtaro.base.data.entity.QDataItem;

import java.util.List;

/** Creates a server code, or updates the code qid when it is not 0. */
public class CreateUrlReq {
    private int qtype;
    /**
     * Stays 0 unless setQid is called, and by the class rule above that makes the request a
     * create.
     */
    private int qid;
    private String title;
    private String content;
    private List<QDataItem> datainfo;

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatainfo(List<QDataItem> datainfo) {
        this.datainfo = datainfo;
    }
}
