/*
 * Gesture listener whose double-tap handler only rejects a null event and then defers to the
 * default, which returns false, so double taps are not consumed.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return super.onDoubleTap(motionEvent);
    }
}
