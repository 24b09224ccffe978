package com.zendetor.core;

import android.graphics.Rect;

/**
 * Subclasses define both the merged bounds and the distance for a pair of children.
 */
public abstract class ViewDistanceCalculator {
    public abstract Rect getCombinedRect(ChildLayoutInfo first, ChildLayoutInfo second);

    public abstract float measureDistance(ChildLayoutInfo first, ChildLayoutInfo second);
}
