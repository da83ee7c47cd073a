/*
 * Describes a QR code and renders it: draw gets the code from CodeUtils, then lays it over the
 * background color, an optional faded base map and an optional caption strip. copy is a shallow
 * clone, so copies share the logo and baseMap bitmaps.
 */
package com.evtaro.work.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.king.zxing.util.CodeUtils;

/** How a code is drawn. */
public class CodeInfo implements Cloneable {
    public String content;
    public int foreColor = Color.BLACK;
    public int bgColor = Color.WHITE;
    public Bitmap logo;
    public Bitmap baseMap;
    public String text;
    public int textColor = Color.BLACK;

    public CodeInfo(String content) {
        this.content = content;
    }

    public CodeInfo copy() {
        try {
            return (CodeInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Bitmap draw() {
        // With a base map, the code's own background is transparent so the picture shows through;
        // 600 is the requested size.
        Bitmap code = CodeUtils.createQRCode(content, 600, logo, foreColor, baseMap == null ? bgColor : Color.TRANSPARENT);
        if (code == null) {
            return null;
        }
        int w = code.getWidth();
        boolean caption = text != null && !text.isEmpty();
        // A caption adds a sixth of the width below the square, so a 600-wide code gives a 600 by
        // 700 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(w, caption ? w + w / 6 : w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        if (baseMap != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // An alpha of 110 of 255 draws the base map at about 43 percent opacity, scaled into
            // the code square only.
            paint.setAlpha(110);
            canvas.drawBitmap(baseMap, null, new Rect(0, 0, w, w), paint);
        }
        canvas.drawBitmap(code, 0, 0, null);
        if (caption) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(textColor);
            paint.setTextSize(w / 12f);
            paint.setTextAlign(Paint.Align.CENTER);
            // For w = 600 the text is 50 px, centred at x 300, with its baseline at about 666.7
            // inside the 100 px strip.
            canvas.drawText(text, w / 2f, w + w / 9f, paint);
        }
        return bitmap;
    }
}
