/*
 * Mutable holder of one Uri, null until setPath is called.
 */
package com.evtaro.base.data.entity;

import android.net.Uri;

public class WeChatKFEditItem {
    private Uri path;

    public Uri getPath() {
        return path;
    }

    public void setPath(Uri path) {
        this.path = path;
    }
}
