/*
 * Abstract strategy that takes two Sizes and produces a preview Rect and a float score.
 */
package com.zendetor.core;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.Size;

public abstract class ViewDistanceCalculator {
    public abstract Rect scalePreview(Size first, Size second);

    public abstract float getScore(Size first, Size second);
}
