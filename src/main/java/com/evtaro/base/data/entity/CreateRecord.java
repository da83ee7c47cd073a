/*
 * Room entity and Serializable row of create_record. Room uses the no-argument constructor and the
 * setters; the @Ignore constructor is for app code and stamps the current time.
 */
package com.evtaro.base.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A made code. */
@Entity(tableName = "create_record")
public class CreateRecord implements Serializable {
    /**
     * 0 before insert, so Room assigns the next id; insert returns that id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private String content;
    /**
     * Not set by the convenience constructor, so it stays 0 unless setQid is called.
     */
    private int qid;
    /**
     * Milliseconds since the epoch; getRecords sorts on it, newest first.
     */
    private long createTime;

    public CreateRecord() {
    }

    @Ignore
    public CreateRecord(int type, String content) {
        this.type = type;
        this.content = content;
        this.createTime = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
