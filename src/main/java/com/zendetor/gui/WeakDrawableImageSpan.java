/*
 * Draws a resource image inside text, centered vertically in the line, while holding the drawable
 * only through a weak reference. getSize and draw both fetch it from that reference and rebuild it
 * with getDrawable when it has been collected. getSize keeps the text's own font metrics for the
 * line and reserves the drawable's right edge as its width, and draw moves the image to the middle
 * of the line.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class WeakDrawableImageSpan extends ImageSpan {
    /**
     * Null until the first getSize or draw, and the garbage collector may clear it at any time
     * between calls.
     */
    public WeakReference<Drawable> drawableRef;


    public WeakDrawableImageSpan(final Context context, final int n) {
        super(context, n);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, float x, final int n3, final int n4, final int n5, final Paint paint) {
        final WeakReference<Drawable> drawableRef = this.drawableRef;
        Drawable drawable;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        } else {
            drawable = null;
        }
        // Rebuilt from the span's resource whenever the reference is empty, and the new drawable
        // is cached weakly again.
        if (drawable == null) {
            drawable = this.getDrawable();
            this.drawableRef = new WeakReference<Drawable>(drawable);
        }
        canvas.save();
        drawable.getIntrinsicHeight();
        final int ascent = paint.getFontMetricsInt().ascent;
        final int descent = paint.getFontMetricsInt().descent;
        final int bottom = drawable.getBounds().bottom;
        // n5 is the line's bottom, and half the gap between it and the drawable's bottom becomes
        // the vertical offset. Example: a line bottom of 60 and a drawable bottom of 40 give an
        // offset of 10, and integer division drops any half pixel.
        canvas.translate(x, (float)((n5 - bottom) / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
        final WeakReference<Drawable> drawableRef = this.drawableRef;
        Drawable drawable;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            drawable = this.getDrawable();
            this.drawableRef = new WeakReference<Drawable>(drawable);
        }
        final Rect bounds = drawable.getBounds();
        // Copying the paint's metrics keeps the line as tall as the text, so a tall image does not
        // stretch it.
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        // The width is bounds.right, for example 48 for bounds 0,0,48,48.
        return bounds.right;
    }
}
