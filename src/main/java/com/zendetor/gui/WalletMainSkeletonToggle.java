/*
 * Toggles a shimmering skeleton over the wallet main screen according to a Boolean. True tears
 * down any skeleton held in the fragment's chainSwitchHelper, then builds a new
 * ShimmerViewReplacer over the binding's root and stores it. False only tears down the current
 * skeleton. Teardown stops a ShimmerLayout target and puts the original view back into its parent
 * at its recorded index, with its recorded layout params.
 */
package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.gui.view.ShimmerLayout;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WalletMainSkeletonToggle extends Lambda implements Function1 {
    public final WalletMainFragment this$0;

    public WalletMainSkeletonToggle(WalletMainFragment walletMainFragment) {
        super(1);
        this.this$0 = walletMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            // Restore the original view before showing a fresh skeleton.
            ShimmerViewReplacer shimmerViewReplacer = this.this$0.chainSwitchHelper;
            if (shimmerViewReplacer != null) {
                View view = shimmerViewReplacer.replacer.targetView;
                if (view instanceof ShimmerLayout) {
                    ShimmerLayout shimmerLayout = (ShimmerLayout) view;
                    // Detaches the stored pre-draw listener, when one is set, before the shimmer
                    // is stopped.
                    if (shimmerLayout.preDrawListener != null) {
                        shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(shimmerLayout.preDrawListener);
                    }
                    shimmerLayout.stopShimmer();
                }
                ViewReplacer viewSwapState = shimmerViewReplacer.replacer;
                ViewGroup viewGroup = viewSwapState.parentView;
                // With no recorded parent, the view tree is left untouched.
                if (viewGroup != null) {
                    viewGroup.removeView(viewSwapState.currentView);
                    // Reinserts sourceView at viewIndex with its saved layout params, so sibling
                    // order and sizing match the state before the swap.
                    viewSwapState.parentView.addView(viewSwapState.sourceView, viewSwapState.viewIndex, viewSwapState.layoutParams);
                    // Resetting currentView and targetView keeps the replacer's state in step with
                    // the tree, so a repeated teardown finds no ShimmerLayout to stop.
                    viewSwapState.currentView = viewSwapState.sourceView;
                    viewSwapState.targetView = null;
                }
            }
            WalletMainFragment walletMainFragment = this.this$0;
            View rootView = ((WalletMainBinding) walletMainFragment.getBinding()).getRoot();
            ShimmerParams shimmerParams = new ShimmerParams(rootView);
            // Values as set here: padding takes the skeleton layout resource, duration is 5000,
            // color is shimmer_color resolved against the root's context, and angle is 20.
            shimmerParams.padding = R.layout.pn_fragment_wallet_main_skeleton;
            shimmerParams.duration = 5000;
            shimmerParams.color = ContextCompat.getColor(rootView.getContext(), R.color.shimmer_color);
            shimmerParams.angle = 20;
            ShimmerViewReplacer shimmerViewReplacer2 = new ShimmerViewReplacer(shimmerParams);
            shimmerViewReplacer2.replaceWithShimmer();
            // Stored so that the next toggle, true or false, tears this instance down.
            walletMainFragment.chainSwitchHelper = shimmerViewReplacer2;
        } else {
            // False runs the same teardown but leaves chainSwitchHelper pointing at the restored
            // replacer.
            ShimmerViewReplacer shimmerViewReplacer3 = this.this$0.chainSwitchHelper;
            if (shimmerViewReplacer3 != null) {
                View view2 = shimmerViewReplacer3.replacer.targetView;
                if (view2 instanceof ShimmerLayout) {
                    ShimmerLayout shimmerLayout2 = (ShimmerLayout) view2;
                    if (shimmerLayout2.preDrawListener != null) {
                        shimmerLayout2.getViewTreeObserver().removeOnPreDrawListener(shimmerLayout2.preDrawListener);
                    }
                    shimmerLayout2.stopShimmer();
                }
                ViewReplacer viewSwapState2 = shimmerViewReplacer3.replacer;
                ViewGroup viewGroup2 = viewSwapState2.parentView;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(viewSwapState2.currentView);
                    viewSwapState2.parentView.addView(viewSwapState2.sourceView, viewSwapState2.viewIndex, viewSwapState2.layoutParams);
                    viewSwapState2.currentView = viewSwapState2.sourceView;
                    viewSwapState2.targetView = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
