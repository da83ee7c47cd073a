/*
 * Turns a content URI into a multipart part named "file". toPart reads the whole stream into
 * memory, takes the MIME type from the content resolver and names the part after the URI's last
 * path segment.
 */
package com.evtaro.work.entity;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A local file to upload, read through the content resolver. */
public class CodeRaw {
    private final Context context;
    private final Uri uri;

    public CodeRaw(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public MultipartBody.Part toPart() throws IOException {
        String type = context.getContentResolver().getType(uri);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read yields no bytes; the try block closes the stream
            // even if a read fails.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), out.toByteArray());
        return MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), body);
    }
}
