// Stand-in for the Matisse media picker (not usable here): the media types a pick may return.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    PNG("image/png"), JPEG("image/jpeg"), MP4("video/mp4");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
