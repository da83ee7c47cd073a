package com.evtaro.work.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class FileUtil {
    /** The size in bytes of the file behind uri, or 0 when it cannot be read. */
    public static long getFileSize(Context context, Uri uri) {
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd.getLength();
        } catch (Exception e) {
            return 0;
        }
    }
}
