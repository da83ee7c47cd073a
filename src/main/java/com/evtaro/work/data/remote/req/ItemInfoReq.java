/*
 * Body holding a single qid, sent by both itemInfo and delete.
 */
package com.evtaro.work.data.remote.req;

public class ItemInfoReq {
    private int qid;

    public void setQid(int qid) {
        this.qid = qid;
    }
}
