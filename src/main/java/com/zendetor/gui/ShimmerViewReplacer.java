/*
 * Swaps a source view for a shimmering placeholder in the same position of its parent.
 * replaceWithShimmer inflates the shimmer container, sets its colour, angle and duration, puts the
 * placeholder layout inside and starts the animation, then uses ViewReplacer state to find the
 * source's index and insert the container there. ViewReplacer keeps parent, index and current
 * view, so later swaps remove whatever view it last recorded as current.
 */
package com.zendetor.gui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zendetor.gui.view.ShimmerLayout;

public final class ShimmerViewReplacer {
    public final int layoutRes;
    public final ViewReplacer replacer;
    public final int shimmerAngle;
    public final int shimmerDuration;
    public final int shimmerColor;
    public final View sourceView;

    public ShimmerViewReplacer(ShimmerParams shimmerParams) {
        this.sourceView = shimmerParams.view;
        // The padding parameter is used as the layout resource inflated inside the shimmer
        // container.
        this.layoutRes = shimmerParams.padding;
        this.shimmerDuration = shimmerParams.duration;
        this.shimmerAngle = shimmerParams.angle;
        this.shimmerColor = shimmerParams.color;
        this.replacer = new ViewReplacer(this.sourceView);
    }

    public final void replaceWithShimmer() {
        ShimmerLayout layout;

        ViewParent parent = sourceView.getParent();
        // Without a parent there is nowhere to insert the placeholder, so it logs and makes no
        // change.
        if (parent == null) {
            Log.e("com.zendetor.gui.Zi", "the source view have not attach to any view");
            layout = null;
        } else {
            // Inflated against the parent with attach false so matching layout params are
            // generated without adding the view yet.
            ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(sourceView.getContext()).inflate(R.layout.pn_layout_shimmer, (ViewGroup) parent, false);
            shimmerLayout.setShimmerColor(shimmerColor);
            shimmerLayout.setShimmerAngle(shimmerAngle);
            shimmerLayout.setShimmerAnimationDuration(shimmerDuration);
            View inflate = LayoutInflater.from(sourceView.getContext()).inflate(layoutRes, (ViewGroup) shimmerLayout, false);
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            // When the inflated placeholder has params, the container takes them so it is sized
            // like the placeholder.
            if (layoutParams != null) {
                shimmerLayout.setLayoutParams(layoutParams);
            }
            shimmerLayout.addView(inflate);
            shimmerLayout.addOnAttachStateChangeListener(new ShimmerAttachListener(shimmerLayout));
            shimmerLayout.startShimmerAnimation();
            layout = shimmerLayout;
        }
        if (layout != null) {
            ViewReplacer viewReplacer = replacer;
            // Replacing with the view already shown is a no-op.
            if (viewReplacer.currentView != layout) {
                // A view can have only one parent, so it is detached before being added again.
                if (layout.getParent() != null) {
                    ((ViewGroup) layout.getParent()).removeView(layout);
                }
                // The parent and the source's index are looked up once and reused for later swaps.
                if (viewReplacer.parentView == null) {
                    viewReplacer.parentView = (ViewGroup) viewReplacer.sourceView.getParent();
                    ViewGroup viewGroup = viewReplacer.parentView;
                    if (viewGroup == null) {
                        Log.e("com.zendetor.gui.Wi", "the source view have not attach to any view");
                        // If the source has since lost its parent, nothing is removed or added.
                        return;
                    }
                    int childCount = viewGroup.getChildCount();
                    // If the source is not found among the children, the index keeps its previous
                    // value.
                    for (int i = 0; i < childCount; i++) {
                        if (viewReplacer.sourceView == viewReplacer.parentView.getChildAt(i)) {
                            viewReplacer.viewIndex = i;
                            break;
                        }
                    }
                }
                viewReplacer.targetView = layout;
                ViewGroup viewGroup2 = viewReplacer.parentView;
                viewGroup2.removeView(viewReplacer.currentView);
                // The placeholder takes the stored id and is added at the stored index with the
                // stored params, so it occupies the source's slot.
                viewReplacer.targetView.setId(viewReplacer.viewId);
                viewReplacer.parentView.addView(viewReplacer.targetView, viewReplacer.viewIndex, viewReplacer.layoutParams);
                viewReplacer.currentView = viewReplacer.targetView;
            }
        }
    }
}
