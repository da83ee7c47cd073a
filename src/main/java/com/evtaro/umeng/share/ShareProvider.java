/*
 * Exposes the single cached share.png to other apps as a read-only file and refuses everything
 * else: queries and inserts return null, and deletes and updates report zero rows.
 */
package com.evtaro.umeng.share;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the one image ShareManager shares, read-only, to the app picked in the share sheet. */
public class ShareProvider extends ContentProvider {

    /**
     * Shared with ShareManager, which writes this file; each image share overwrites it.
     */
    static File file(Context context) {
        return new File(context.getCacheDir(), "share.png");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // Ignores the URI path and the requested mode, so every URI this provider answers opens
        // the same file read-only; a missing file throws FileNotFoundException back to the caller.
        return ParcelFileDescriptor.open(file(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
