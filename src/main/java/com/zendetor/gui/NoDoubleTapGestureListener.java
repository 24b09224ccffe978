package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zendetor.core.FZ;

public final class NoDoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    FZ.l(motionEvent, "e");
    return super.onDoubleTap(motionEvent);
  }
}
