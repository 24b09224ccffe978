/*
 * Per-frame driver for a Filament model on an NFT detail screen. Each frame it re-posts itself,
 * and once the fragment's fence is signalled it destroys that fence. It then advances the first
 * animation by the seconds elapsed since this callback was created, and renders. The fragment's
 * choreographer, fence and modelViewer fields are read on every frame, so clearing choreographer
 * ends the loop after the current frame.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NftModelFrameCallback implements Choreographer.FrameCallback {
    public final EvmWalletNftDetailFragment this$0;
    public final long startTimeNanos = System.nanoTime();

    public NftModelFrameCallback(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        this.this$0 = evmWalletNftDetailFragment;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Choreographer choreographer = this.this$0.choreographer;
        if (choreographer != null) {
            // Re-posting first keeps the loop going even if a later step in this frame throws.
            choreographer.postFrameCallback(this);
        }
        Fence fence = this.this$0.fence;
        // A timeout of 0 makes this a non-blocking poll; a fence that is not yet signalled is
        // checked again on the next frame.
        if (fence != null && fence.wait(Fence.Mode.FLUSH, 0) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer modelViewer2 = this.this$0.modelViewer;
            if (modelViewer2 != null) {
                modelViewer2.getEngine().destroyFence(fence);
                this.this$0.fence = null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
        }
        ModelViewer modelViewer3 = this.this$0.modelViewer;
        if (modelViewer3 != null) {
            Animator animator = modelViewer3.getAnimator();
            if (animator != null) {
                if (animator.getAnimationCount() > 0) {
                    // frameTimeNanos shares System.nanoTime's time base, so a frame 2,500,000,000
                    // ns after construction applies animation 0 at 2.5 s.
                    animator.applyAnimation(0, (float) (((double) (frameTimeNanos - this.startTimeNanos)) / 1000000000));
                }
                animator.updateBoneMatrices();
            }
            modelViewer3.render(frameTimeNanos);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
        throw null;
    }
}
