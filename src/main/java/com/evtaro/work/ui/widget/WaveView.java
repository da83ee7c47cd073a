/*
 * Draws three concentric circles that grow from initialRadius to a share of half the smaller side
 * and fade out, staggered by a third of duration. Each frame schedules the next through
 * postInvalidateOnAnimation for as long as running stays true.
 */
package com.evtaro.work.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Circles growing from the centre and fading out, one each third of the duration, while started. */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long duration = 2000;
    private float initialRadius;
    private float maxRadiusRate = 0.85f;
    private long startTime;
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setMaxRadiusRate(float rate) {
        maxRadiusRate = rate;
    }

    public void start() {
        // A second start while running would reset startTime and make the circles jump, so it is
        // ignored.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        // Example: a 200 by 300 view with the default rate gives max = 100 × 0.85 = 85.
        float max = Math.min(getWidth(), getHeight()) / 2f * maxRadiusRate;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            // Phase f runs from 0 to just under 1. With duration 2000 and elapsed 500, circle 1
            // gets f = (500 + 666) % 2000 / 2000 ≈ 0.583 and alpha 106.
            float f = (elapsed + i * duration / 3) % duration / (float) duration;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (max - initialRadius) * f, paint);
        }
        postInvalidateOnAnimation();
    }
}
