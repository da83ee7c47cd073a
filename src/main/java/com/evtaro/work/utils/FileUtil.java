/*
 * Reports a content URI's length through its asset file descriptor, and returns 0 when the URI
 * cannot be opened.
 */
package com.evtaro.work.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class FileUtil {
    public static long getFileSize(Context context, Uri uri) {
        try {
            AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            // getLength can be AssetFileDescriptor.UNKNOWN_LENGTH (-1), which is returned
            // unchanged.
            long length = fd.getLength();
            try {
                fd.close();
            } catch (Exception e) {
            }
            return length;
        } catch (Exception e) {
            return 0;
        }
    }
}
