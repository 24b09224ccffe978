/*
 * Extends FrameLayout.LayoutParams with mutable weight and gravity fields. The three constructors
 * mirror the superclass forms for explicit size, XML attributes and copying. None of them sets
 * weight or gravity, so both start at zero, even in the copy constructor.
 */
package com.zendetor.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public int gravity;
    public float weight;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
