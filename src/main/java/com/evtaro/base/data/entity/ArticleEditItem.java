/*
 * Parcelable holder of an int type, an optional content Uri and text, so it can be put in a Bundle
 * or Intent.
 */
package com.evtaro.base.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** One article item. */
public class ArticleEditItem implements Parcelable {
    /**
     * Fixed at construction; only path and content have setters.
     */
    private int type;
    private Uri path;
    private String content;

    public ArticleEditItem(int type, Uri path, String content) {
        this.type = type;
        this.path = path;
        this.content = content;
    }

    /**
     * Reads in the order writeToParcel writes: type, path, content; changing one order without the
     * other corrupts the item.
     */
    protected ArticleEditItem(Parcel in) {
        type = in.readInt();
        // Uri's class loader is needed to rebuild the Uri; a null path is written and read back as
        // null.
        path = in.readParcelable(Uri.class.getClassLoader());
        content = in.readString();
    }

    public static final Creator<ArticleEditItem> CREATOR = new Creator<ArticleEditItem>() {
        @Override
        public ArticleEditItem createFromParcel(Parcel in) {
            return new ArticleEditItem(in);
        }

        @Override
        public ArticleEditItem[] newArray(int size) {
            return new ArticleEditItem[size];
        }
    };

    public int getType() {
        return type;
    }

    public Uri getPath() {
        return path;
    }

    public void setPath(Uri path) {
        this.path = path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(path, flags);
        dest.writeString(content);
    }
}
