// Stand-in for the com.king.zxing scanning library (not served by any registry): draws the scan frame over the preview.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Only View reads attrs; the library's viewfinder attributes are ignored, so colours and frame
     * size stay fixed.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = Math.min(w, h) * 5 / 8;
        int l = (w - size) / 2, t = (h - size) / 2, r = l + size, b = t + size;
        canvas.drawRect(0, 0, w, t, mask);
        canvas.drawRect(0, t, l, b, mask);
        canvas.drawRect(r, t, w, b, mask);
        canvas.drawRect(0, b, w, h, mask);
        canvas.drawRect(l, t, r, b, frame);
    }
}
