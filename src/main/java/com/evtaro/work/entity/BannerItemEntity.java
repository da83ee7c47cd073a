/*
 * Holds one banner's title, gotype, gourl and imgurl. The fields are private, with no setters or
 * constructor, so only reflection-based mapping can fill them.
 */
package com.evtaro.work.entity;

/** A banner of the server's configuration. */
public class BannerItemEntity {
    private String title;
    private int gotype;
    private String gourl;
    private String imgurl;

    public String getTitle() {
        return title;
    }

    public int getGotype() {
        return gotype;
    }

    public String getGourl() {
        return gourl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
