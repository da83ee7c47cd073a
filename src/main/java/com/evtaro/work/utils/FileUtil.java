package com.evtaro.work.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class FileUtil {
    /** The size in bytes of the file behind uri, or 0 when it cannot be read. */
    public static long getFileSize(Context context, Uri uri) {
        try {
            AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            long length = fd.getLength();
            try {
                fd.close();
            } catch (Exception e) {
                // closing may be refused by the host; the length is already known
            }
            return length;
        } catch (Exception e) {
            return 0;
        }
    }
}
