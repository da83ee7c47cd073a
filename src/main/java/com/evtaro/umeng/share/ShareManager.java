/*
 * Builds a send intent with the optional text and image and opens the system chooser. A given
 * image is first written as a PNG to the cache file that ShareProvider serves. The intent then
 * switches to an image type and points at a content URI under the app's package, with read
 * permission granted to the receiving app.
 */
package com.evtaro.umeng.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/** Shares a text and an image through the system share sheet (the stand-in for the Umeng share panel). */
public class ShareManager {
    private static final ShareManager sInstance = new ShareManager();
    public static boolean mShareIng;

    public static ShareManager getInstance() {
        return sInstance;
    }

    public void share(Activity activity, String text, Bitmap image, Runnable onOpened) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (image != null) {
            // If the image can't be written the method returns early: no chooser opens, mShareIng
            // stays as it was and onOpened is not run.
            try (FileOutputStream out = new FileOutputStream(ShareProvider.file(activity))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return;
            }
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://" + activity.getPackageName() + ".share/code.png"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        mShareIng = true;
        activity.startActivity(Intent.createChooser(intent, null));
        if (onOpened != null) {
            onOpened.run();
        }
    }
}
