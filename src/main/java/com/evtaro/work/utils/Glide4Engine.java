/*
 * Supplies image loading for the picture picker through Glide. Thumbnails are square bitmaps of
 * resize pixels, centre-cropped, with a placeholder; full images are scaled to the given width and
 * height.
 */
package com.evtaro.work.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/** Loads the picker's pictures with Glide. */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }
}
