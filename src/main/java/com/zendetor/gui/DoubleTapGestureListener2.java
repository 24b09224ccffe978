/*
 * Gesture listener whose double-tap handler rejects a null event and otherwise returns the
 * SimpleOnGestureListener result, which is false, so double taps are not consumed.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapGestureListener2 extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return super.onDoubleTap(motionEvent);
    }
}
