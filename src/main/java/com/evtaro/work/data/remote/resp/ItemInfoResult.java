/*
 * Holds the reply of itemInfo, password and validity. It is Java Serializable, so serializing it
 * also needs every item in datainfo to be serializable. It has getters only, and its fields are
 * filled from the response.
 */
package com.evtaro.work.data.remote.resp;

import com.evtaro.base.data.entity.QDataItem;

import java.io.Serializable;
import java.util.List;

/** A server code. */
public class ItemInfoResult implements Serializable {
    private int qid;
    private String title;
    private String content;
    private List<QDataItem> datainfo;
    private String password;
    private int validity;

    public int getQid() {
        return qid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<QDataItem> getDatainfo() {
        return datainfo;
    }

    public String getPassword() {
        return password;
    }

    public int getValidity() {
        return validity;
    }
}
