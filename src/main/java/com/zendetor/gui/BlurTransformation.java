/*
 * Coil image transformation that turns a bitmap into a small, heavily blurred copy. transform
 * draws the source scaled down by 30 into a new bitmap, runs RenderScript's intrinsic blur over it
 * at radius 25, and returns that reduced bitmap without scaling it back up. The cache key embeds
 * the radius and sampling factor, so Coil keeps these results apart from other transformations.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.coroutines.Continuation;
import coil.size.Size;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class BlurTransformation implements Transformation {
    public final Context context;
    public final String cacheKey = BlurTransformation.class.getName() + '-' + 25.0f + '-' + 30.0f;

    @Override // coil.transform.Transformation
    public final String getCacheKey() {
        return this.cacheKey;
    }

    public BlurTransformation(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        double radius = 25.0F;
        // The radius is fixed at 25, the largest value ScriptIntrinsicBlur.setRadius accepts.
        if (!(0.0 <= radius) || !(radius <= 25.0)) {
            throw new IllegalArgumentException("radius must be in [0, 25].");
        }
    }

    @Override // coil.transform.Transformation
    public final Object transform(Bitmap bitmap, Size imageSize, Continuation continuation) {
        // Downscales by 30 before blurring to keep the blur cheap, e.g. 900x600 becomes 30x20. A
        // side under 30 px is kept at 1 px so createBitmap gets a valid size.
        int width = Math.max(1, (int) (bitmap.getWidth() / 30.0F));
        int height = Math.max(1, (int) (bitmap.getHeight() / 30.0F));
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        // Flags 3 combine anti-aliasing and bitmap filtering, so the shrink averages source pixels
        // instead of picking the nearest one.
        Paint paint = new Paint(3);
        canvas.scale(1 / 30.0F, 1 / 30.0F);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

        RenderScript renderScript = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        ScriptIntrinsicBlur blurScript = null;
        try {
            renderScript = RenderScript.create(this.context);
            // The input allocation wraps the small bitmap, and a second allocation of the same
            // type receives the blur, because the intrinsic writes to a separate output.
            allocation = Allocation.createFromBitmap(renderScript, outputBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            allocation2 = Allocation.createTyped(renderScript, allocation.getType());
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blurScript.setRadius(25.0f);
            blurScript.setInput(allocation);
            blurScript.forEach(allocation2);
            // Copying back reuses outputBitmap as the result, so no further bitmap is allocated.
            allocation2.copyTo(outputBitmap);
            return outputBitmap;
        } finally {
            if (renderScript != null) renderScript.destroy();
            if (allocation != null) allocation.destroy();
            if (allocation2 != null) allocation2.destroy();
            if (blurScript != null) blurScript.destroy();
        }
    }
}
