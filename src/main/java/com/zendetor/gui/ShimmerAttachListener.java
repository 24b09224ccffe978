/*
 * Ties a ShimmerLayout's animation to window attachment: it starts on attach, and on detach the
 * layout's pre-draw listener, when set, is removed from the view tree observer before the
 * animation stops, so nothing stays registered after detach.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.view.ShimmerLayout;

public final class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerLayout layout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.layout = shimmerLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.layout.startShimmerAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.layout.preDrawListener != null) {
            this.layout.getViewTreeObserver().removeOnPreDrawListener(this.layout.preDrawListener);
        }
        this.layout.stopShimmerAnimation();
    }
}
