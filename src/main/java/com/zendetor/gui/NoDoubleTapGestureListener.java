/*
 * Gesture listener whose only override checks that the double-tap event is non-null and then
 * defers to the default, which returns false and so consumes nothing.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoDoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(motionEvent, "e");
    return super.onDoubleTap(motionEvent);
  }
}
