/*
 * Applies a PathInterpolator separately inside each segment between consecutive key points,
 * rescaling the input to 0..1 within the segment and mapping the curve's output back onto that
 * segment's span.
 */
package com.zendetor.core;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * 分段 Interpolator
 */
public final class PiecewiseInterpolator implements Interpolator {

    public final PathInterpolator pathInterpolator;
    public float[] keyPoints;

    public PiecewiseInterpolator(PathInterpolator pathInterpolator, float... keyPoints) {
        this.pathInterpolator = pathInterpolator;
        this.keyPoints = keyPoints;
    }

    @Override
    public final float getInterpolation(float input) {
        // With no key points or only one there is no segment, so the whole input goes through the
        // path curve unchanged.
        if (keyPoints.length <= 1) {
            return pathInterpolator.getInterpolation(input);
        }

        // Segments are tested in order and the first one containing the input wins, so a value on
        // a shared boundary belongs to the earlier segment.
        for (int i = 0; i < keyPoints.length - 1; ++i) {
            float start = keyPoints[i];
            float end = keyPoints[i + 1];
            float distance = end - start;

            if (input >= start && input <= end) {
                // Example with key points {0, 0.5, 1} and input 0.25: start 0, distance 0.5, local
                // input 0.5, result 0.5 * curve(0.5) + 0.
                return distance * pathInterpolator.getInterpolation((input - start) / distance) + start;
            }
        }

        // Inputs that lie in no segment, such as values below the first key point, use the plain
        // curve.
        return pathInterpolator.getInterpolation(input);
    }
}
