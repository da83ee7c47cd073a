// Stand-in for the Matisse media picker (not usable here): the pick options; the system picker honours the types, obtainResult the count.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * Matisse applies this option, and each of the other setters here that only return this, to
     * its own picker screen; this stub ignores them.
     */
    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    /**
     * Matisse opens its own picker screen here. This stub sends the system ACTION_GET_CONTENT
     * picker instead, which only receives the MIME types and the multiple-selection flag.
     */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        boolean images = true, videos = true;
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeType;
            images &= type.mimeType.startsWith("image/");
            videos &= type.mimeType.startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images ? "image/*" : videos ? "video/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.maxSelectable = maxSelectable;
        matisse.startForResult(intent, requestCode);
    }
}
