/*
 * Starts system activities to choose any openable file or record sound, both with a result for the
 * given request code, and to view image, video or audio URIs.
 */
package com.evtaro.work.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/** Intents to the system's file picker and recorder, and to the viewers of picked media. */
public class MediaUtil {
    public static void newFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void newVoice(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), requestCode);
    }

    public static void openImage(Activity activity, Uri uri) {
        open(activity, uri, "image/*");
    }

    public static void openVideo(Activity activity, Uri uri) {
        open(activity, uri, "video/*");
    }

    public static void openVoice(Activity activity, Uri uri) {
        open(activity, uri, "audio/*");
    }

    private static void open(Activity activity, Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type);
        // The read grant lets the viewer open a content URI it has no permission of its own for.
        // startActivity throws ActivityNotFoundException if no app handles the type.
        activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
